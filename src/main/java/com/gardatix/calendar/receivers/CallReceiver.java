/*
 * Handles the end of a phone call. It first closes any open post-call screen and stops the
 * foreground service if MyApplication marks it as started. When the inherited receiverActive and
 * postCallEnabled flags are both set, it passes the call details and a stored call counter to
 * PostCallActivity. It does this by launching the activity directly if overlayPermitted is set,
 * and otherwise through a high-priority notification. Finally it resets PhoneCallReceiver's shared
 * call-state statics and reschedules alarms.
 */
package com.gardatix.calendar.receivers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import app.tasks.PhoneCallReceiver;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.MyApplication;
import com.gardatix.calendar.services.ForegroundService;
import com.gardatix.calendar.views.activities.PostCallActivity;


import java.util.Date;

import analytics.AnalyticsLogger;

import scheduling.AlarmScheduler;

import kotlin.jvm.internal.Intrinsics;

import app.events.CalendarConfig;
import app.mappers.EventMapper;
import app.prefs2.AppHelper;

public final class CallReceiver extends PhoneCallReceiver {

    /**
     * A null or empty number becomes an empty string. On the post-call path, a null startDate
     * makes checkNotNull throw, and endDate is dereferenced directly, so both must be set there.
     */
    public final void onCallEnded(Context context, String phoneNumber, Date startDate, Date endDate, String callType) {
        if (phoneNumber == null || phoneNumber.length() == 0) {
            phoneNumber = "";
        }
        Log.i("msg", "openPostCallActivity checkPermission-->> " + overlayPermitted + "  isEnablePostCallScreen-> " + receiverActive + " isShowPostCallScreen-> " + this.postCallEnabled + " str--> " + phoneNumber + " START_TIME " + (startDate != null) + " END_TIME true  CALL_TYPE " + callType);
        // Only one post-call screen is kept: an existing instance is closed before another may be
        // opened.
        PostCallActivity postCallActivity = PostCallActivity.instance;
        if (postCallActivity != null) {
            postCallActivity.closeActivity();
        }
        // Stopping the service is best-effort; exceptions are swallowed so the rest of the
        // call-end handling still runs. The flag is cleared before stopService is called.
        try {
            if (!(context == null || !MyApplication.foregroundServiceStarted)) {
                MyApplication.foregroundServiceStarted = false;
                Context applicationContext = context.getApplicationContext();
                Intent intent = new Intent(context.getApplicationContext(), ForegroundService.class);
                applicationContext.stopService(intent);
            }
        } catch (Exception e) {
        }
        if (receiverActive && this.postCallEnabled) {
            CalendarConfig counterStore = null;
            if (context != null) {
                counterStore = AppHelper.getConfig(context);
            }
            // With a null context this check throws, so the post-call path requires a context.
            Intrinsics.checkNotNull(counterStore);
            // Defaults to 0 on first use. The screen receives the value before the increment: a
            // stored 3 is sent as 3, and 4 is saved.
            int callCounter = counterStore.prefs.getInt("prefs_call_counter", 0);
            Intent postCallIntent = new Intent(context, PostCallActivity.class);
            postCallIntent.putExtra("extra_mobile_number", phoneNumber);
            postCallIntent.putExtra("call_time", startDate);
            Intrinsics.checkNotNull(startDate);
            postCallIntent.putExtra("start_time", startDate.getTime());
            postCallIntent.putExtra("end_time", endDate.getTime());
            postCallIntent.putExtra("call_type", callType);
            postCallIntent.putExtra("CALL_COUNTER", callCounter);
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed to start an activity from a
            // receiver context.
            postCallIntent.addFlags(268435456);
            int nextCounter = callCounter + 1;
            CalendarConfig prefsStore = null;
            if (context != null) {
                prefsStore = AppHelper.getConfig(context);
            }
            if (prefsStore != null) {
                EventMapper.putInt(prefsStore.prefs, "prefs_call_counter", nextCounter);
            }
            // Overlay path: starts the activity immediately. Otherwise the same intent is wrapped
            // in a notification and marked as opened from it.
            if (overlayPermitted) {
                postCallIntent.putExtra("isOpenFromNotification", false);
                Intrinsics.checkNotNull(context);
                context.startActivity(postCallIntent);
            } else {
                postCallIntent.putExtra("isOpenFromNotification", true);
                if (context != null) {
                    Log.w("msg", "showPostCallNotification");
                    try {
                        // 0 is PERMISSION_GRANTED; earlier notifications are cleared only when
                        // posting is allowed, and failures are ignored.
                        if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
                            NotificationManagerCompat.from(context).cancelAll();
                        }
                    } catch (Exception e) {
                    }
                    // 67108864 is FLAG_ACTIVITY_CLEAR_TOP.
                    postCallIntent.addFlags(67108864);
                    int sdkInt = Build.VERSION.SDK_INT;
                    // The request code is the current time cast to int, so each call-end gets a
                    // distinct PendingIntent. API 31+ uses a flag set that includes the
                    // immutability bit required there; older levels use FLAG_UPDATE_CURRENT.
                    PendingIntent pendingIntent = sdkInt >= 31 ? PendingIntent.getActivity(context, (int) System.currentTimeMillis(), postCallIntent, 67108866) : PendingIntent.getActivity(context, (int) System.currentTimeMillis(), postCallIntent, 134217728);
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "PostCall");
                    builder.setContentTitle("See call information");
                    builder.setSmallIcon(R.drawable.ic_notification_phone_call);
                    builder.setCategory("call");
                    builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
                    builder.setPriority(NotificationCompat.PRIORITY_MAX);
                    builder.setWhen(System.currentTimeMillis());
                    builder.setContentIntent(pendingIntent);
                    builder.setDefaults(Notification.DEFAULT_SOUND);
                    builder.setAutoCancel(true);
                    builder.setVibrate(new long[0]);
                    NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                    // Channels exist only from API 26. Recreating the same channel id on each call
                    // does not duplicate it.
                    if (sdkInt >= 26) {
                        NotificationChannel channel = new NotificationChannel("PostCall", "PostCall", NotificationManager.IMPORTANCE_HIGH);
                        notificationManager.createNotificationChannel(channel);
                    }
                    // Without notification permission, both the notification and its analytics
                    // event are skipped.
                    if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
                        // A time-based id keeps each call-end notification separate instead of
                        // replacing the previous one.
                        int notificationId = (int) System.currentTimeMillis();
                        Notification builtNotification = builder.build();
                        builtNotification.flags |= Notification.FLAG_HIGH_PRIORITY;
                        notificationManager.notify(null, notificationId, builtNotification);
                        AnalyticsLogger.logEvent(context, "Display_CallEnd_Notification", "Display_CallEnd", "Notification");
                    }
                }
            }
        }
        // These shared statics are reset even when nothing was shown, so the next call's tracking
        // starts fresh.
        PhoneCallReceiver.isIncomingCall = false;
        PhoneCallReceiver.isOutgoingCall = false;
        PhoneCallReceiver.lastCallState = -1;
        if (context != null) {
            // Alarms are rescheduled after every call end that has a context.
            AlarmScheduler.scheduleAlarms(context);
        }
    }
}
