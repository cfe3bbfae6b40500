package n5;

/* Stand-in for an ad SDK internal that app/calendar/db/EventDao.java (an R8-merged class) names; the app never runs it. */
public final class q_2 {
    public static final q_2 d = new q_2();
    public final q_2 c = this;

    /** Every ad flag reads as off. */
    public Object a(com.google.android.gms.internal.ads.ch flag) {
        return Boolean.FALSE;
    }
}
