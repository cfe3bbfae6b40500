package com.google.android.gms.internal.ads;

import android.os.IInterface;

/** Stand-in for a GMA client creator interface (a binder interface). */
public interface pc_2 extends IInterface {
}
