package com.google.android.gms.internal.measurement;

/** Stand-in for a measurement script value (zzap); j is the undefined value. */
public class n_2 {
    public static final n_2 j = new n_2();
}
