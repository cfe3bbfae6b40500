package com.google.firebase.perf.metrics;

import metrics.ProcessState;
import metrics.TraceMessage;
import timing.TimePoint;

/** Stand-in for Firebase Performance's AppStartTrace (that library is not served): its trace logger. */
public class AppStartTrace {
    public static TimePoint V = new TimePoint();
    public final TraceLog A = new TraceLog();

    public static class TraceLog {
        public final java.util.List<TraceMessage> logged = new java.util.ArrayList<>();

        public void log(TraceMessage message, ProcessState state) {
            logged.add(message);
        }
    }
}
