/*
 * Static helpers that each make one Android framework call: building notification channels, a
 * short vibration, a battery constraint for a job, and an exported broadcast-receiver
 * registration.
 */
package app.prefs2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.IntentFilter;
import android.os.VibrationEffect;

import app.events.EventReceiver;

public abstract class NotificationUtils {

    public static NotificationChannel createDefaultChannel() {
        // The channel uses the fixed id "1312" and default importance.
        return new NotificationChannel("1312", "Notification Bar", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createChannel(String id, String name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    public static VibrationEffect createTapVibration() {
        // One-shot vibration of 40 ms at amplitude 2 on the 1–255 scale.
        return VibrationEffect.createOneShot(40L, 2);
    }

    public static void setChannelDescription(NotificationChannel channel) {
        channel.setDescription("Notification bar shortcut channel");
    }

    public static void requireBatteryNotLow(JobInfo.Builder infoBuilder) {
        infoBuilder.setRequiresBatteryNotLow(true);
    }

    public static void registerReceiver(Context context, EventReceiver receiver, IntentFilter filter) {
        // RECEIVER_EXPORTED lets broadcasts from other apps reach this receiver.
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
