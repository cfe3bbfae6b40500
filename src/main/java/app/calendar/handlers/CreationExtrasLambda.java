/*
 * Supplies the owning ComponentActivity's default ViewModel creation extras as a zero-argument
 * function object. The index given at construction selects a switch branch in invoke and in
 * getCreationExtras. Every branch ends in the same getDefaultViewModelCreationExtras call on the
 * stored activity, so the result does not depend on the index. Nothing is cached, and each invoke
 * asks the activity again.
 */
package app.calendar.handlers;

public final class CreationExtrasLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Branch selector fixed at construction. Any int is accepted, and values outside 0 to 5 take
     * the default branch, which returns the same extras.
     */
    public final int index;
    public final androidx.activity.ComponentActivity owner;

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return getCreationExtras();
            case 1:
                return getCreationExtras();
            case 2:
                return getCreationExtras();
            case 3:
                return getCreationExtras();
            case 4:
                break;
            case 5:
                break;
            default:
                break;
        }
        return getCreationExtras();
    }

    /**
     * Reads the extras from owner on every call rather than storing them, so each result comes
     * from the activity at the moment of the call.
     */
    public final androidx.lifecycle.viewmodel.CreationExtras getCreationExtras() {
        int i = index;
        androidx.activity.ComponentActivity componentActivity = owner;
        switch (i) {
            case 0:
                androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = componentActivity.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras;
            case 1:
                androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras2 = componentActivity.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras2;
            case 2:
                androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras3 = componentActivity.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras3;
            case 3:
                androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras4 = componentActivity.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras4;
            case 4:
                androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras5 = componentActivity.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras5;
            case 5:
                androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras6 = componentActivity.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras6;
            default:
                androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras7 = componentActivity.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras7;
        }
    }

    public CreationExtrasLambda(androidx.activity.ComponentActivity componentActivity, int i) {
        // Passing 0 to the Lambda base records that invoke takes no arguments, matching Function0.
        super(0);
        this.index = i;
        this.owner = componentActivity;
    }
}
