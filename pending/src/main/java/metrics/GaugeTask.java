/*
 * Runnable that passes a trace id and a GaugeInfo to one of two static GaugeManager entry points.
 * taskType 0 selects the first entry point and any other value selects the second.
 */
package metrics;

import com.google.firebase.perf.session.gauges.GaugeManager;

import perfproto.GaugeInfo;

public final class GaugeTask implements Runnable {
    public final GaugeInfo dataType;
    public final String gaugeMetricTraceId;
    public final int taskType;
    public final GaugeManager gaugeManager;

    public GaugeTask(GaugeManager gaugeManager, String str, GaugeInfo gaugeInfo, int i) {
        this.taskType = i;
        this.gaugeManager = gaugeManager;
        this.gaugeMetricTraceId = str;
        this.dataType = gaugeInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The manager is passed in as the first argument because both entry points are static.
        switch (this.taskType) {
            case 0:
                GaugeManager.d(this.gaugeManager, this.gaugeMetricTraceId, this.dataType);
                return;
            default:
                GaugeManager.c(this.gaugeManager, this.gaugeMetricTraceId, this.dataType);
                return;
        }
    }
}
