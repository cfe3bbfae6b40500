package com.google.android.gms.internal.measurement;

import android.content.Intent;

/** Stand-in for a measurement service internal that checks an incoming intent. */
public class d1_2 {
    public static void a(Intent intent) {
        if (intent == null) {
            throw new IllegalArgumentException("intent");
        }
    }
}
