/*
 * Keeps a stack of back-press callbacks and sends each back press to the topmost enabled callback,
 * or else to a fallback runnable. On API 33 and above it keeps a platform OnBackInvokedCallback
 * registered only while at least one callback is enabled. Callbacks enter through a0_2 on
 * lifecycle start and leave through b0_2. Both of those paths, like enabled changes made through
 * c0_2, end in d(). d() recomputes the enabled flag and calls c() to register or unregister only
 * when that flag flips.
 */
package androidx.activity;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArrayDeque;

import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class d0_2 {
    /**
     * Callback of a gesture already in progress. b() prefers it over a fresh stack search and then
     * clears it.
     */
    public OnBackPressedCallback c;
    /**
     * Fallback that runs when no enabled callback takes a back press; it may be null.
     */
    public final Runnable a;
    /**
     * Last computed answer to whether any stacked callback is enabled. d() compares against it so
     * that it acts only on changes.
     */
    public boolean g;
    public OnBackInvokedCallback d;
    public final ArrayDeque b;
    public OnBackInvokedDispatcher e;
    /**
     * Whether d is currently registered with e, so c() never registers twice or unregisters twice.
     */
    public boolean f;

    public d0_2(Runnable runnable) {
        this.a = runnable;
        final int i = 1;
        this.b = new ArrayDeque();
        if (Build.VERSION.SDK_INT >= 33) {
            final int i2 = 2;
            if (Build.VERSION.SDK_INT >= 34) {
                // On API 34 and above the platform callback is built by z_2 from two u_2 and two
                // v_2 objects. API 33 uses b() directly, and below 33 d stays null, so c() does
                // nothing.
                OnBackInvokedCallback onBackInvokedCallback = z_2.a.a(new u_2(this, 0), new u_2(this, 1), new v_2(this, 0), new v_2(this, i));
                this.d = onBackInvokedCallback;
            } else {
                OnBackInvokedCallback onBackInvokedCallback2 = this::b;
                this.d = onBackInvokedCallback2;
            }
        }
    }

    public final void a(LifecycleOwner lifecycleOwner, OnBackPressedCallback onBackPressedCallback) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        // A destroyed owner never starts again, so the callback is not attached.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        // The a0_2 adds itself to the lifecycle. The callback only goes onto the stack when
        // ON_START arrives.
        onBackPressedCallback.addCancellable(new a0_2(this, lifecycle, onBackPressedCallback));
        d();
        onBackPressedCallback.setEnabledChangedCallback$activity_release(new c0_2(this, 0));
    }

    public final void b() {
        OnBackPressedCallback onBackPressedCallback = null;
        OnBackPressedCallback onBackPressedCallback2 = this.c;
        if (onBackPressedCallback2 == null) {
            ArrayDeque callbackStack = this.b;
            // Scans from the end, where a0_2 adds callbacks. For example, with [A enabled, B
            // disabled], B is skipped and A handles the press.
            ListIterator listIterator = callbackStack.listIterator(callbackStack.size());
            while (true) {
                if (!listIterator.hasPrevious()) {
                    break;
                } else {
                    Object previous = listIterator.previous();
                    if (((OnBackPressedCallback) previous).isEnabled()) {
                        onBackPressedCallback = (OnBackPressedCallback) previous;
                        break;
                    }
                }
            }
            onBackPressedCallback2 = onBackPressedCallback;
        }
        // c is cleared before the press is dispatched, so a press always ends any gesture tracked
        // in c.
        this.c = null;
        if (onBackPressedCallback2 != null) {
            onBackPressedCallback2.handleOnBackPressed();
            return;
        }
        Runnable runnable = this.a;
        if (runnable != null) {
            runnable.run();
        }
    }

    public final void c(boolean z) {
        OnBackInvokedDispatcher onBackInvokedDispatcher = this.e;
        if (onBackInvokedDispatcher != null) {
            OnBackInvokedCallback onBackInvokedCallback = this.d;
            if (onBackInvokedCallback != null) {
                // Priority 0 is the platform's default priority. The f flag prevents duplicate
                // registration calls.
                if (z && !this.f) {
                    onBackInvokedDispatcher.registerOnBackInvokedCallback(0, onBackInvokedCallback);
                    this.f = true;
                } else if (!z && this.f) {
                    onBackInvokedDispatcher.unregisterOnBackInvokedCallback(onBackInvokedCallback);
                    this.f = false;
                }
            }
        }
    }

    public final void d() {
        boolean z = false;
        boolean z2 = this.g;
        ArrayDeque callbackStack = this.b;
        // An empty stack leaves z false. For example, when the last enabled callback leaves, g
        // flips from true to false and the platform callback is unregistered.
        if (!(callbackStack instanceof Collection) || !callbackStack.isEmpty()) {
            Iterator it = callbackStack.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (((OnBackPressedCallback) it.next()).isEnabled()) {
                    z = true;
                    break;
                }
            }
        }
        this.g = z;
        // Only a flip of the flag reaches c(), and only on API levels where the platform
        // dispatcher exists.
        if (z != z2 && Build.VERSION.SDK_INT >= 33) {
            c(z);
        }
    }
}
