/*
 * Watches the device calendar provider through a content-triggered job. schedule registers job 1
 * on the calendars and events URIs, including their descendants. onStartJob refreshes alarms when
 * content changes started the run, then posts worker to the main thread. A content-trigger job
 * fires once per schedule, so it is registered again both on stop and through performUpdate.
 */
package com.gardatix.calendar.jobs

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.CalendarContract
import androidx.activity.d_2
import app.prefs2.AppHelper
import app.prefs2.NotificationUtils
import app.prefs2.RefreshCallback

/**
 * Job 1: runs when the device's calendars or their events change; then the synced calendars are
 * brought in again (when CalDAV sync is on) and the job is set up for the next change.
 */
class CalDAVUpdateListener : JobService() {
    @JvmField
    var jobParameters: JobParameters? = null
    private val handler = Handler(Looper.getMainLooper())
    private val worker = d_2(this, 15)

    override fun onStartJob(params: JobParameters): Boolean {
        jobParameters = params
        // A run without changed authorities skips the alarm refresh but still posts worker.
        if (params.triggeredContentAuthorities != null) {
            AppHelper.refreshAlarms(this, false, RefreshCallback.DEFAULT)
        }
        handler.post(worker)
        // Returning true tells the system the work continues after this method returns, so the job
        // stays open until it is finished or stopped.
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        handler.removeCallbacks(worker)
        schedule(this)
        // Returning false means the system does not retry the stopped run; the schedule call above
        // is what brings the next one.
        return false
    }

    companion object {
        private const val JOB_ID = 1

        @JvmStatic
        fun schedule(context: Context) {
            val builder = JobInfo.Builder(JOB_ID, ComponentName(context, CalDAVUpdateListener::class.java))
            builder.addTriggerContentUri(JobInfo.TriggerContentUri(CalendarContract.Calendars.CONTENT_URI, JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS))
            builder.addTriggerContentUri(JobInfo.TriggerContentUri(CalendarContract.Events.CONTENT_URI, JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS))
            if (Build.VERSION.SDK_INT >= 26) NotificationUtils.requireBatteryNotLow(builder)
            // A missing JobScheduler service leaves the job unscheduled without an error, and
            // scheduling the same id replaces the pending job.
            context.getSystemService(JobScheduler::class.java)?.schedule(builder.build())
        }

        /** After a run: the job waits for the next change. */
        @JvmStatic
        fun performUpdate(listener: CalDAVUpdateListener) = schedule(listener)
    }
}
