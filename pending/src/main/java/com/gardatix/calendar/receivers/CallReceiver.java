package com.gardatix.calendar.receivers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.view.w0_2;

import app.tasks.PhoneCallReceiver;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.MyApplication;
import com.gardatix.calendar.services.ForegroundService;
import com.gardatix.calendar.views.activities.PostCallActivity;

import g0.a1_2;
import g0.b1_2;
import g0.e0_2;
import g0.e1_2;
import g0.g1_2;
import g0.i0_2;
import g0.j_2;

import java.util.Date;

import analytics.AnalyticsLogger;

import scheduling.AlarmScheduler;

import kotlin.jvm.internal.Intrinsics;

import notifications.ChannelSupport;

import common.AppUtils;

import utils.SharedPrefsStore;

import prefs.PrefsWriter;

public final class CallReceiver extends PhoneCallReceiver {

    /**
     * Opens the post-call screen directly when overlays are permitted, otherwise offers it through
     * a notification. Call state is reset and alarms are rescheduled in every case.
     */
    public final void openPostCallActivity(Context context, String phoneNumber, Date startDate, Date endDate, String callType) {
        // Null or empty numbers become "", so the extra is never null.
        if (phoneNumber == null || phoneNumber.length() == 0) {
            phoneNumber = "";
        }
        Log.i("msg", "openPostCallActivity checkPermission-->> " + overlayPermitted + "  isEnablePostCallScreen-> " + receiverActive + " isShowPostCallScreen-> " + this.postCallEnabled + " str--> " + phoneNumber + " START_TIME " + (startDate != null) + " END_TIME true  CALL_TYPE " + callType);
        // Close any post-call screen still open so that only one instance is shown.
        PostCallActivity postCallActivity = PostCallActivity.instance;
        if (postCallActivity != null) {
            postCallActivity.closeActivity();
        }
        // Errors while stopping the service are ignored so the post-call flow continues. The flag
        // is cleared first, so the service is stopped only once.
        try {
            if (!(context == null || !MyApplication.nativeAdInitialized)) {
                MyApplication.nativeAdInitialized = false;
                Context applicationContext = context.getApplicationContext();
                Intent intent = new Intent(context.getApplicationContext(), ForegroundService.class);
                applicationContext.stopService(intent);
            }
        } catch (Exception e) {
        }
        if (receiverActive && this.postCallEnabled) {
            SharedPrefsStore counterStore = null;
            if (context != null) {
                counterStore = AppUtils.getPrefsStore(context);
            }
            // From here on, context must be non-null. startDate and endDate must also be non-null,
            // because their times are read below.
            Intrinsics.checkNotNull(counterStore);
            // The activity receives the count from before this call, so the first call sends 0.
            // The stored value is then incremented.
            int callCounter = counterStore.prefs.getInt("prefs_call_counter", 0);
            Intent postCallIntent = new Intent(context, PostCallActivity.class);
            postCallIntent.putExtra("extra_mobile_number", phoneNumber);
            postCallIntent.putExtra("call_time", startDate);
            Intrinsics.checkNotNull(startDate);
            postCallIntent.putExtra("start_time", startDate.getTime());
            postCallIntent.putExtra("end_time", endDate.getTime());
            postCallIntent.putExtra("call_type", callType);
            postCallIntent.putExtra("CALL_COUNTER", callCounter);
            // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a non-activity context.
            postCallIntent.addFlags(268435456);
            int nextCounter = callCounter + 1;
            SharedPrefsStore prefsStore = null;
            if (context != null) {
                prefsStore = AppUtils.getPrefsStore(context);
            }
            if (prefsStore != null) {
                PrefsWriter.putInt(prefsStore.prefs, "prefs_call_counter", nextCounter);
            }
            if (overlayPermitted) {
                postCallIntent.putExtra("isOpenFromNotification", false);
                Intrinsics.checkNotNull(context);
                context.startActivity(postCallIntent);
            } else {
                postCallIntent.putExtra("isOpenFromNotification", true);
                if (context != null) {
                    Log.w("msg", "showPostCallNotification");
                    try {
                        // Clears earlier notifications so that only the latest call's notification
                        // remains.
                        if (j_2.a(context, "android.permission.POST_NOTIFICATIONS") == 0) {
                            new g1_2(context).b.cancelAll();
                        }
                    } catch (Exception e) {
                    }
                    postCallIntent.addFlags(67108864);
                    int sdkInt = Build.VERSION.SDK_INT;
                    // The truncated clock gives each PendingIntent its own request code. API 31
                    // and later require an explicit mutability flag, hence the separate flag
                    // value.
                    PendingIntent pendingIntent = sdkInt >= 31 ? PendingIntent.getActivity(context, (int) System.currentTimeMillis(), postCallIntent, 67108866) : PendingIntent.getActivity(context, (int) System.currentTimeMillis(), postCallIntent, 134217728);
                    g1_2 managerCompat = new g1_2(context);
                    e0_2 builder = new e0_2(context, "PostCall");
                    builder.c("See call information");
                    Notification notification = builder.y;
                    notification.icon = R.drawable.ic_notification_phone_call;
                    builder.o = "call";
                    builder.g(new i0_2());
                    builder.k = 2;
                    notification.when = System.currentTimeMillis();
                    builder.h = pendingIntent;
                    builder.e(128, true);
                    builder.d(1);
                    builder.e(16, true);
                    notification.vibrate = new long[0];
                    NotificationManager notificationManager = managerCompat.b;
                    // Notification channels exist only from API 26.
                    if (sdkInt >= 26) {
                        builder.v = "PostCall";
                        ChannelSupport.prepare();
                        NotificationChannel channel = w0_2.c();
                        w0_2.h(channel);
                        w0_2.s(channel);
                        w0_2.x(channel);
                        ChannelSupport.apply(channel);
                        if (sdkInt >= 26) {
                            a1_2.a(notificationManager, channel);
                        }
                    }
                    // Nothing is posted or logged unless the POST_NOTIFICATIONS check returns 0.
                    if (j_2.a(context, "android.permission.POST_NOTIFICATIONS") == 0) {
                        // A fresh id from the clock means each call posts its own notification
                        // instead of replacing one.
                        int notificationId = (int) System.currentTimeMillis();
                        Notification builtNotification = builder.a();
                        // Side-channel notifications are handed to the side-channel handler instead of being posted directly
                        if (builtNotification.extras != null && builtNotification.extras.getBoolean("android.support.useSideChannel")) {
                            b1_2 notifyTask = new b1_2(context.getPackageName(), notificationId, builtNotification);
                            synchronized (g1_2.f) {
                                if (g1_2.g == null) {
                                    g1_2.g = new e1_2(context.getApplicationContext());
                                }
                                g1_2.g.A.obtainMessage(0, notifyTask).sendToTarget();
                            }
                            notificationManager.cancel(null, notificationId);
                        } else {
                            notificationManager.notify(null, notificationId, builtNotification);
                        }
                        AnalyticsLogger.logEvent(context, "Display_CallEnd_Notification", "Display_CallEnd", "Notification");
                    }
                }
            }
        }
        // Reset on every path, shown or not, so the next call starts from a clean state.
        PhoneCallReceiver.incomingCall = false;
        PhoneCallReceiver.outgoingCall = false;
        PhoneCallReceiver.lastCallState = -1;
        // Alarms are rescheduled after every call when a context is available.
        if (context != null) {
            AlarmScheduler.scheduleAlarms(context);
        }
    }
}
