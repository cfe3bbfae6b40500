package com.google.android.gms.internal.measurement;

/** Stand-in for a measurement script statement. */
public class d4_2 {
    public n_2 value = n_2.j;
}
