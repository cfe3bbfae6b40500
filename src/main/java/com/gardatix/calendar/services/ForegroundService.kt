/*
 * Every start command makes sure the channel exists, builds one ongoing notification and promotes
 * the service with it. The same notification id is used each time, so repeated starts during a
 * call replace one notification rather than stacking. Nothing can bind to the service, and it is
 * not recreated after the process is killed.
 */
package com.gardatix.calendar.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.calendar.scheduleplanner.agendaplanner.R

/**
 * Runs in the foreground while a phone call lasts (started by the call receiver when the phone
 * rings or goes off-hook, stopped when the call ends), so the app is alive to show its post-call
 * screen. Its notification is a quiet one on the "PostCall" channel.
 */
class ForegroundService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Notification channels exist only from API 26; creating a channel that already exists has
        // no effect, so this is safe to repeat on each start.
        if (Build.VERSION.SDK_INT >= 26) {
            getSystemService(NotificationManager::class.java)
                ?.createNotificationChannel(NotificationChannel("PostCall", "PostCall", NotificationManager.IMPORTANCE_LOW))
        }
        val notification = NotificationCompat.Builder(this, "PostCall")
            .setSmallIcon(R.drawable.ic_notification_phone_call)
            .setContentTitle(getString(R.string.app_name))
            .setOngoing(true)
            .setSilent(true)
            .build()
        // The overload that takes a foreground service type exists only from API 29, so older
        // devices use the two-argument form.
        if (Build.VERSION.SDK_INT >= 29) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        // If the system kills the process, the service stays stopped until the next start command.
        return START_NOT_STICKY
    }

    companion object {
        /**
         * A fixed id lets each start update the same ongoing notification.
         */
        private const val NOTIFICATION_ID = 1411
    }
}
