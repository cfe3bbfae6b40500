package androidx.activity;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.work.impl.foreground.SystemForegroundService;

import callbacks.StateCallback;

import com.google.android.gms.internal.ads.g61;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import commands.CommandDispatcher;

import compat.PermissionResultCallback;

import holder.StateHolder;

import holders.CallbackHolder;

import initialization.LoadCallback;

import registry.CallbackEntry;
import registry.ResultCallback;
import registry.ResultRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Runnable for several small tasks. z selects the task, B and C hold target and payload, and A
 * holds an int argument. Constructors fill these slots differently.
 */
public final class g_2 implements Runnable {
    public int z;
    public final Object B;
    public final Object C;
    public final int A;

    /**
     * Copies the list, so later changes by the caller do not alter delivery. Fixes the task to 5.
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
                ResultRegistry resultRegistry = (h_2) target;
                Object result = ((g61) payload).z;
                // A request code with no key is ignored.
                String key = (String) resultRegistry.requestCodeKeys.get(argument);
                if (key != null) {
                    CallbackEntry entry = (CallbackEntry) resultRegistry.callbacks.get(key);
                    if (entry != null) {
                        ResultCallback callback = entry.callback;
                        if (callback != null) {
                            // Delivers only if the key was launched. remove both checks and
                            // consumes, so a second delivery for the same launch is dropped.
                            if (resultRegistry.launchedKeys.remove(key)) {
                                callback.onResult(result);
                            }
                            // Registered but not launched: the result is dropped, not stored.
                            return;
                        }
                    }
                    // With no live callback the result is parked in pendingResults, replacing any
                    // earlier parsed result for the key.
                    resultRegistry.parsedResults.remove(key);
                    resultRegistry.pendingResults.put(key, result);
                }
                return;
            }
            case 1:
                ((h_2) target).a(argument, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) payload));
                return;
            case 2:
                ((StateHolder) target).listener.onChanged(argument);
                return;
            case 3: {
                String[] strArr = (String[]) payload;
                // Each grant result is read back from the package manager in the same order as the
                // requested names. An empty request yields an empty array.
                int[] grantResults = new int[strArr.length];
                Context activity = (Activity) target;
                PackageManager pm = activity.getPackageManager();
                String packageName = activity.getPackageName();
                int length = strArr.length;
                for (; i < length; i++) {
                    grantResults[i] = pm.checkPermission(strArr[i], packageName);
                }
                ((PermissionResultCallback) activity).onRequestPermissionsResult(argument, strArr, grantResults);
                return;
            }
            case 4: {
                StateCallback stateCallback = (StateCallback) ((CallbackHolder) payload).callback;
                if (stateCallback != null) {
                    stateCallback.onState(argument);
                }
                return;
            }
            case 5: {
                List callbacks = (List) payload;
                int size = callbacks.size();
                // Any value other than 1 counts as failure.
                if (argument != 1) {
                    for (; i < size; i++) {
                        ((LoadCallback) callbacks.get(i)).onLoadFailed();
                    }
                } else {
                    for (; i < size; i++) {
                        ((LoadCallback) callbacks.get(i)).onLoadSucceeded();
                    }
                }
                return;
            }
            case 6:
                ((CommandDispatcher) payload).dispatch(argument, (Intent) target);
                return;
            case 7:
                ((SystemForegroundService) target).D.notify(argument, (Notification) payload);
                return;
            default:
                ((BottomSheetBehavior) target).E(argument, (View) payload, false);
        }
    }

    /**
     * Puts the intent in B and the target in C, the reverse of the general constructor. Task 6
     * reads them that way.
     */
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

    /**
     * Wraps a single callback in a one-element list. A null callback is rejected with a message.
     */
    public g_2(LoadCallback cb, int i) {
        this((List) Arrays.asList(new LoadCallback[]{Objects.requireNonNull(cb, "initCallback cannot be null")}), i, null);
    }

    public g_2(int i, ArrayList list) {
        this(list, i, null);
    }

    /**
     * Same slots as the general constructor, with the int given before the payload.
     */
    public g_2(Object findDelegate, int i, Object coordinatorLayout, int i2) {
        this.z = i2;
        this.B = findDelegate;
        this.A = i;
        this.C = coordinatorLayout;
    }
}
