/* Stand-in for a measurement SDK internal that app/calendar/util/AppHelper.kt (an R8-merged class) names: a phenotype flag, read at its default; the app never runs it. */
package com.google.android.gms.internal.measurement;

public final class y7_2 {
    public static final y7_2 a = new y7_2(0L);

    private final Object defaultValue;

    private y7_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object a() {
        return defaultValue;
    }
}
