package com.google.android.gms.internal.ads;

/** Stand-in for a GMA string helper: m(a, b) joins two strings. */
public final class rz {
    public static String m(String first, String second) {
        return first + second;
    }
}
