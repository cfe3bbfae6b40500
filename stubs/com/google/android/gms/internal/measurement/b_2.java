package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement script's "internal.platform" object. */
public class b_2 extends n_2 {
}
