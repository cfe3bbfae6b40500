package n9;

import java.util.List;

/* Stand-in for a Crashlytics report model class that app/calendar/db/EventDao.java (an R8-merged class) builds; the app never runs it. */
public final class g0_2 extends d2_2 {
    public final String a;
    public final String b;
    public final String c;
    public final Long d;
    public final Long e;
    public final Boolean f;
    public final l1_2 g;
    public final c2_2 h;
    public final b2_2 i;
    public final m1_2 j;
    public final List k;
    public final Integer l;

    public g0_2(String a, String b, String c, Long d, Long e, Boolean f, l1_2 g, c2_2 h, b2_2 i, m1_2 j, List k, Integer l) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
    }
}
