/*
 * Runnable that carries a target B, a payload C and an int argument A, and on run does one of nine
 * deliveries chosen by the kind z. These cover activity results, permission results, state and
 * emoji-init callbacks, a system-alarm intent, a foreground notification and a bottom sheet state.
 * The constructors differ in how they fill the fields. The list and single-callback constructors
 * give kind 5, the Intent constructor gives kind 6, and the others take the kind as a parameter.
 * The casts in run() rely on the kind and the fields matching.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.emoji2.text.EmojiCompat;
import androidx.core.app.ActivityCompat;
import androidx.work.impl.background.systemalarm.SystemAlarmDispatcher;
import androidx.work.impl.foreground.SystemForegroundService;

import callbacks.StateCallback;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import holder.StateHolder;

import holders.CallbackHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class g_2 implements Runnable {
    /**
     * Kind selector. Any value outside 0 to 7 sets a bottom sheet state.
     */
    public int z;
    public final Object B;
    public final Object C;
    public final int A;

    /**
     * List form for kind 5. The list is copied, so later changes to the caller's list do not
     * change who is notified, and th is the failure passed to each callback.
     */
    public g_2(List list, int i, Throwable th) {
        this.z = 5;
        if (list == null) {
            throw new NullPointerException("initCallbacks cannot be null");
        }
        this.C = new ArrayList(list);
        this.A = i;
        this.B = th;
    }

    @Override
    public final void run() {
        int i = 0;
        Object target = this.B;
        int argument = this.A;
        Object payload = this.C;
        switch (this.z) {
            case 0: {
                ActivityResultRegistry resultRegistry = (ActivityResultRegistry) target;
                Object result = ((ActivityResultContract.SynchronousResult) payload).getValue();
                // The registry keeps its callbacks private: a request code with no key is ignored,
                // a launched key gets the result, and one with no live callback parks it.
                resultRegistry.dispatchResult(argument, result);
                return;
            }
            case 1:
                ((ActivityResultRegistry) target).dispatchResult(argument, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) payload));
                return;
            case 2:
                ((StateHolder) target).listener.onChanged(argument);
                return;
            case 3: {
                String[] strArr = (String[]) payload;
                // Answers a permission request without prompting the user. Each name is checked
                // against this package, giving 0 for granted and -1 for denied; two names, for
                // example, give a two-entry array. The target must implement
                // OnRequestPermissionsResultCallback, or the cast fails.
                int[] grantResults = new int[strArr.length];
                Context activity = (Activity) target;
                PackageManager pm = activity.getPackageManager();
                String packageName = activity.getPackageName();
                int length = strArr.length;
                for (; i < length; i++) {
                    grantResults[i] = pm.checkPermission(strArr[i], packageName);
                }
                ((ActivityCompat.OnRequestPermissionsResultCallback) activity).onRequestPermissionsResult(argument, strArr, grantResults);
                return;
            }
            case 4: {
                StateCallback stateCallback = (StateCallback) ((CallbackHolder) payload).callback;
                // A holder with no callback set is skipped.
                if (stateCallback != null) {
                    stateCallback.onState(argument);
                }
                return;
            }
            case 5: {
                List callbacks = (List) payload;
                int size = callbacks.size();
                // Argument 1 calls onInitialized on every callback. Any other value calls onFailed
                // with B, which is null when the runnable was built through the (int, ArrayList)
                // or single-callback constructors.
                if (argument != 1) {
                    for (; i < size; i++) {
                        ((EmojiCompat.InitCallback) callbacks.get(i)).onFailed((Throwable) target);
                    }
                } else {
                    for (; i < size; i++) {
                        ((EmojiCompat.InitCallback) callbacks.get(i)).onInitialized();
                    }
                }
                return;
            }
            case 6:
                ((SystemAlarmDispatcher) payload).add((Intent) target, argument);
                return;
            case 7:
                ((NotificationManager) ((SystemForegroundService) target).getSystemService(Context.NOTIFICATION_SERVICE)).notify(argument, (Notification) payload);
                return;
            default:
                ((BottomSheetBehavior) target).setState(argument);
        }
    }

    public g_2(Object target, Intent intent, int i) {
        this.z = 6;
        this.C = target;
        this.B = intent;
        this.A = i;
    }

    public g_2(Object target, Object payload, int i, int i2) {
        this.z = i2;
        this.B = target;
        this.C = payload;
        this.A = i;
    }

    public g_2(EmojiCompat.InitCallback cb, int i) {
        // Wraps one non-null callback in a one-entry list and delegates to the list constructor
        // with no throwable.
        this((List) Arrays.asList(new EmojiCompat.InitCallback[]{Objects.requireNonNull(cb, "initCallback cannot be null")}), i, null);
    }

    public g_2(int i, ArrayList list) {
        this(list, i, null);
    }

    /**
     * Fills the same fields as the other four-argument constructor, only in a different parameter
     * order: B, A, C, then the kind.
     */
    public g_2(Object findDelegate, int i, Object coordinatorLayout, int i2) {
        this.z = i2;
        this.B = findDelegate;
        this.A = i;
        this.C = coordinatorLayout;
    }
}
