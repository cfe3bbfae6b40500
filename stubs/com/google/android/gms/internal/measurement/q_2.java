package com.google.android.gms.internal.measurement;

/** Stand-in for a measurement script command value. */
public class q_2 extends n_2 {
}
