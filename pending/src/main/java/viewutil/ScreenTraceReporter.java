/*
 * Copies three frame counts from the frame-metrics argument onto the Trace as the custom metrics
 * "_fr_tot", "_fr_slo" and "_fr_fzn", then builds a summary string with the trace's C value and
 * all three counts and hands it to the static logger field.
 */
package viewutil;

import com.google.firebase.perf.metrics.Trace;

public abstract class ScreenTraceReporter {
	public static final oa.a_2 logger = oa.a_2.d();

	public static void reportScreenTrace(Trace trace, pa.d_2 frameMetrics) {
		int totalFrames = frameMetrics.a;
		// A count of zero or less adds no metric, but the summary string still shows it.
		if (totalFrames > 0) {
			trace.putMetric("_fr_tot", (long) totalFrames);
		}
		int slowFrames = frameMetrics.b;
		if (slowFrames > 0) {
			trace.putMetric("_fr_slo", (long) slowFrames);
		}
		int frozenFrames = frameMetrics.c;
		if (frozenFrames > 0) {
			trace.putMetric("_fr_fzn", (long) frozenFrames);
		}
		oa.a_2 traceLogger = logger;
		StringBuilder sb = new StringBuilder("Screen trace: ");
		sb.append(trace.C);
		sb.append(" _fr_tot:");
		sb.append(frameMetrics.a);
		sb.append(" _fr_slo:");
		sb.append(slowFrames);
		sb.append(" _fr_fzn:");
		sb.append(frozenFrames);
		traceLogger.a(sb.toString());
	}
}
