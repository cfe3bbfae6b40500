/* Stand-in for a measurement SDK internal that app/calendar/util/AppHelper.kt (an R8-merged class) names: the supplier of a phenotype flag group; the app never runs it. */
package com.google.android.gms.internal.measurement;

public final class x7_2 {
    public static final x7_2 A = new x7_2();

    public Object get() {
        return y7_2.a;
    }
}
