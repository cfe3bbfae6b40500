package com.google.android.gms.internal.measurement;

/** Stand-in for a measurement script function-call value. */
public class o_2 extends n_2 {
}
