/*
 * Supplies either the default view-model factory or the view-model store of one activity, as a
 * no-argument Kotlin function. invoke picks between them by mode. Each helper returns the same
 * owner call in every case, so the mode only decides factory or store.
 */
package app.calendar.handlers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Even modes up to 12 supply the owner's default view model factory,
 * all other modes its view model store.
 */
public final class ViewModelProviders extends Lambda implements Function0 {
    public final int mode;
    public final androidx.activity.ComponentActivity owner;

    /**
     * Example: mode 4 returns the factory and mode 7 the store, while mode 14 or -2 falls to the
     * default and returns the store even though it is even.
     */
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return factoryProvider();
            case 1:
                return storeProvider();
            case 2:
                return factoryProvider();
            case 3:
                return storeProvider();
            case 4:
                return factoryProvider();
            case 5:
                return storeProvider();
            case 6:
                return factoryProvider();
            case 7:
                return storeProvider();
            case 8:
                return factoryProvider();
            case 9:
                return storeProvider();
            case 10:
                return factoryProvider();
            case 11:
                return storeProvider();
            case 12:
                return factoryProvider();
            default:
                return storeProvider();
        }
    }

    /**
     * Called only from the even cases of invoke, but returns the owner's default factory whatever
     * the mode.
     */
    public final androidx.lifecycle.ViewModelProvider.Factory factoryProvider() {
        int currentMode = this.mode;
        androidx.activity.ComponentActivity activity = this.owner;
        switch (currentMode) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 2:
                return activity.getDefaultViewModelProviderFactory();
            case 4:
                return activity.getDefaultViewModelProviderFactory();
            case 6:
                return activity.getDefaultViewModelProviderFactory();
            case 8:
                return activity.getDefaultViewModelProviderFactory();
            case 10:
                return activity.getDefaultViewModelProviderFactory();
            default:
                return activity.getDefaultViewModelProviderFactory();
        }
    }

    /**
     * getViewModelStore throws IllegalStateException if the activity is not yet attached to its
     * application, so this must not run before that point.
     */
    public final androidx.lifecycle.ViewModelStore storeProvider() {
        int currentMode = this.mode;
        androidx.activity.ComponentActivity activity = this.owner;
        switch (currentMode) {
            case 1:
                return activity.getViewModelStore();
            case 3:
                return activity.getViewModelStore();
            case 5:
                return activity.getViewModelStore();
            case 7:
                return activity.getViewModelStore();
            case 9:
                return activity.getViewModelStore();
            case 11:
                return activity.getViewModelStore();
            default:
                return activity.getViewModelStore();
        }
    }

    /**
     * super(0) gives the Kotlin lambda an arity of zero, matching Function0.
     */
    public ViewModelProviders(androidx.activity.ComponentActivity activity, int mode) {
        super(0);
        this.mode = mode;
        this.owner = activity;
    }
}
