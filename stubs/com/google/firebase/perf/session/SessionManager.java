package com.google.firebase.perf.session;

import android.content.Context;

import session.SessionDetails;

/** Stand-in (Firebase Performance, not served): session gauges are not collected here. */
public final class SessionManager {
    public static void b(SessionManager manager, Context context, SessionDetails details) {
    }
}
