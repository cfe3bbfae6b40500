/* Stand-in for cardview's package-private CardViewDelegate, which app/calendar/util/AppHelper.kt (an R8-merged class) names: A the card's background, B the card, E its shadow padding. */
package com.google.android.gms.internal.measurement;

import android.view.View;

public class p4_2 {
    public Object A;
    public Object B;

    public void E(int left, int top, int right, int bottom) {
        ((View) B).setPadding(left, top, right, bottom);
    }
}
