package app.calendar.handlers;

/**
 * Every index returns the owner's default view-model creation extras, through both a() and
 * getCreationExtras. The index only tells instances apart.
 */
public final class CreationExtrasLambda extends kd.h_2 implements jd.a_2 {
    public final int index;
    public final androidx.activity.p_2 owner;

    @Override
    public final Object a() {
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
                // Indexes 4 and 5 fall through to the same call as every other index.
                break;
            case 5:
                break;
            default:
                break;
        }
        return getCreationExtras();
    }

    public final m1.b_2 getCreationExtras() {
        int i = index;
        androidx.activity.p_2 componentActivity = owner;
        switch (i) {
            case 0:
                m1.b_2 defaultViewModelCreationExtras = componentActivity.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras;
            case 1:
                m1.b_2 defaultViewModelCreationExtras2 = componentActivity.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras2;
            case 2:
                m1.b_2 defaultViewModelCreationExtras3 = componentActivity.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras3;
            case 3:
                m1.b_2 defaultViewModelCreationExtras4 = componentActivity.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras4;
            case 4:
                m1.b_2 defaultViewModelCreationExtras5 = componentActivity.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras5;
            case 5:
                m1.b_2 defaultViewModelCreationExtras6 = componentActivity.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras6;
            default:
                m1.b_2 defaultViewModelCreationExtras7 = componentActivity.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras7;
        }
    }

    public CreationExtrasLambda(androidx.activity.p_2 componentActivity, int i) {
        super(0);
        this.index = i;
        this.owner = componentActivity;
    }
}
