package com.google.android.gms.internal.ads;

/** Stand-in for Glide's private ByteBufferUtil.SafeArray: an array, its offset and its limit. */
public class f3_2 {
    public final byte[] a;
    public final int b;
    public final int c;

    public f3_2(byte[] a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
