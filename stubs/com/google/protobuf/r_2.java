package com.google.protobuf;

/** Stand-in for protobuf-lite's GeneratedMessageLite.Builder: build() is h(). */
public abstract class r_2 {
    public abstract Object h();
}
