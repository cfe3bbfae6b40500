package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement script's "require" function over its module table. */
public class eb_2 extends n_2 {
    public final Object modules;

    public eb_2(Object modules) {
        this.modules = modules;
    }
}
