/*
 * Adapts one target object to many unrelated callback and helper interfaces. The int kind chosen
 * at construction decides what target holds and, in several methods, which branch runs. Each
 * method casts target to the type it needs, so a caller may only invoke the methods that match how
 * the instance was built; any other call fails with ClassCastException. Kind 26 instances hold an
 * EnumMap from consent type to source, which toString and fromString turn into a string and back.
 * Other instances wrap a WorkDatabase for id counters, a transcoder list, a service for stored URI
 * and time checks, or a view, menu or task being forwarded to.
 */
package work.utils;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.a0_2;
import androidx.core.view.g1_2;
import androidx.core.view.n0_2;
import androidx.core.view.o0_2;
import androidx.work.impl.WorkDatabase;

import b4.g0_2;
import b4.h0_2;
import b4.w_2;
import b4.x;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.gms.internal.ads.pc_2;
import com.google.android.gms.internal.ads.t11;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.material.behavior.SwipeDismissBehavior;

import f7.g7_2;
import f7.h5_2;
import f7.i4_2;
import f7.m5_2;
import f7.s4_2;
import f7.v_2;
import f7.x4_2;

import app.tasks2.l0_2;
import app.tasks2.y_2;

import j7.Task;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import l.b0_2;
import l.i0_2;

public final class ActionDelegate implements b0_2, a0_2, p4.a_2, x, b4.a_2, g0_2, MediaViewListener, y4.b_2, t11,
        h6.m_2, r8.g_2, h6.j_2, j7.b_2, g7_2, r0.b0_2 {

    /**
     * Selects the behavior, for example 5 for clip content, 14 for the z3.f_2 wrapper, 16 for a
     * transcoder list, 24 for location availability and 26 for consent sources; other values come
     * from the (target, kind) constructor.
     */
    public final int kind;
    /**
     * Holds the single object every method casts and works on; its type depends on kind.
     */
    public final Object target;

    public ActionDelegate(ClipData clip, int src) {
        this.kind = 5;
        // On API 31 and above the clip is wrapped in e_2, otherwise in g_2; both take the same
        // clip and source arguments.
        if (Build.VERSION.SDK_INT >= 31) {
            this.target = new androidx.core.view.e_2(clip, src);
            return;
        }

        this.target = new androidx.core.view.g_2(clip, src);
    }

    public ActionDelegate(EnumMap consentSettings) {
        EnumMap map;
        this.kind = 26;
        // Copies the given map into a new EnumMap, so later setSource calls change the copy and
        // not the caller's map.
        this.target = map = new EnumMap<>(h5_2.class);
        map.putAll(consentSettings);
    }

    public ActionDelegate() {
        this.kind = 14;
        this.target = new z3.f_2(this);
    }

    public ActionDelegate(LocationAvailability availability) {
        this.kind = 24;
        this.target = availability;
    }

    public ActionDelegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public ActionDelegate(int kind) {
        this.kind = kind;
        // Kind 16 gets an empty transcoder list and kind 26 an empty consent map; every other kind
        // gets a y_2 built around this with 13.
        if (kind != 16) {
            if (kind != 26) {
                this.target = new y_2(this, 13);
                return;
            }
            this.target = new EnumMap<>(h5_2.class);
            return;
        }
        this.target = new ArrayList<>();
    }

    @Override  // f7.g7_2
    public final void a(String str, String str2, Bundle bundle) {
        // Only an empty or null first argument is handled: the event is forwarded with origin
        // "auto" and the current wall-clock time. Any other value throws IllegalStateException.
        if (TextUtils.isEmpty(str)) {
            m5_2 client = (m5_2) this.target;
            ((m6.b_2) client.zzb()).getClass();
            client.Q("auto", str2, bundle, true, true, System.currentTimeMillis());
            return;
        }
        ((x4_2) ((m5_2) this.target).A).getClass();
        throw new IllegalStateException("Unexpected call on client side");
    }

    @Override
    public final void b(l.o_2 menu, boolean allMenusAreClosing) {
        Object object = this.target;
        // Kind 1 hands the closed menu to the l0_2 target. Otherwise the target is a presenter,
        // and the close is passed on to its D callback when one is set.
        if (this.kind == 1) {
            ((l0_2) object).u(menu);
            return;
        }
        if (menu instanceof i0_2) {
            menu.k().c(false);
        }
        b0_2 callback = ((androidx.appcompat.widget.m_2) object).D;
        if (callback != null) {
            callback.b(menu, allMenusAreClosing);
        }
    }

    @Override  // b4.g0_2
    public final void c(i6.j_2 client, Object result) {
        try {
            // Kind 21 sends the stored request as a one-way call (flag 1) with no reply. It writes
            // 0 for a null request, or 1 followed by the request's fields, and then completes
            // source with null right away.
            if (this.kind == 21) {
                Parcelable request = (i6.r_2) this.target;
                i6.e_2 serviceClient = (k6.d_2) client;
                j7.i_2 source = (j7.i_2) result;
                pc_2 service = (k6.a_2) serviceClient.p();
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(service.B);
                int classInit = t6.b_2.a;
                if (request == null) {
                    parcel.writeInt(0);
                } else {
                    parcel.writeInt(1);
                    request.writeToParcel(parcel, 0);
                }
                try {
                    service.A.transact(1, parcel, null, 1);
                } finally {
                    parcel.recycle();
                }
                source.b(null);
                return;
            }
            // Any other kind sends a new c6.c_2 plus a callback binder that completes source
            // later. This call waits for a reply, and readException rethrows any remote failure.
            // Both parcels are recycled in finally, even when transact throws.
            i6.e_2 serviceClient = (s6.b_2) client;
            j7.i_2 source = (j7.i_2) result;
            s6.d_2 service = (s6.d_2) serviceClient.p();
            c6.c_2 request = new c6.c_2(null, null);
            s6.g_2 callback = new s6.g_2(source);
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            int classInit = s6.a_2.a;
            parcel.writeInt(1);
            request.writeToParcel(parcel, 0);
            parcel.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                service.z.transact(1, parcel, reply, 0);
                reply.readException();
            } finally {
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable throwable) {
            // Checked exceptions from the binder calls leave through rethrow unchanged, because
            // the interface method does not declare them.
            throw rethrow(throwable);
        }
    }

    @Override  // b4.a_2
    public final com.bumptech.glide.load.data.e_2 d(Uri uri) {
        ContentResolver contentResolver = (ContentResolver) this.target;
        return new com.bumptech.glide.load.data.n_2(contentResolver, uri);
    }

    @Override
    public final boolean e(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;
        // Only views the behavior accepts are moved; for any other view nothing changes and false
        // is returned.
        if (behavior.r(view)) {
            WeakHashMap viewState = g1_2.a;
            boolean rtl = o0_2.d(view) == 1;
            int swipeDirection = behavior.e;
            // The view moves left for direction 0 in an RTL layout or direction 1 in an LTR one.
            // Example: with width 200, direction 0 and RTL give an offset of -200, while direction
            // 0 and LTR give +200.
            boolean toLeft = swipeDirection == 0 && rtl || swipeDirection == 1 && !rtl;
            int width = view.getWidth();
            // move the view fully out of its bounds and hide it
            view.offsetLeftAndRight(toLeft ? -width : width);
            view.setAlpha(0.0f);
            z7.k_2 listener = behavior.b;
            if (listener != null) {
                listener.a(view);
            }
            return true;
        }
        return false;
    }

    @Override
    public final w_2 i(b4.b0_2 factory) {
        Object object = this.target;
        // Kind 12 builds an asset loader over the AssetManager, kind 13 builds an e_2 over the y_2
        // target, and every other kind builds an h0_2 that calls back into this.
        if (this.kind != 12) {
            if (this.kind != 13) {
                return new h0_2(this);
            }
            return new b4.e_2((y_2) object, 1);
        }
        return new b4.b_2((AssetManager) object, this);
    }

    @Override
    public final Object j() {
        j0.c_2 pair = (j0.c_2) this.target;
        return new x3.l_2((f6.i_2) pair.B, (q0.d_2) pair.C);
    }

    @Override
    public final com.bumptech.glide.load.data.j_2 k(AssetManager assetManager, String string) {
        return new com.bumptech.glide.load.data.j_2(assetManager, string, 0);
    }

    @Override
    public final void l() {
    }

    @Override
    public final boolean f(l.o_2 menu) {
        Object object = this.target;
        // For the presenter kinds the root menu B returns false. Any other menu is offered to the
        // D callback, whose answer is returned, or false when no callback is set.
        if (this.kind != 1) {
            androidx.appcompat.widget.m_2 presenter = (androidx.appcompat.widget.m_2) object;
            if (menu != presenter.B) {
                ((i0_2) menu).A.getClass();
                b0_2 callback = presenter.D;
                if (callback != null) {
                    return callback.f(menu);
                }
            }
            return false;
        }
        // Kind 1 reports the opened menu to the window callback when there is one, and returns
        // true either way.
        Window.Callback callback = ((l0_2) object).E();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        CoordinatorLayout layout = (CoordinatorLayout) this.target;
        // Work happens only when the insets differ from the stored M, so repeated identical
        // dispatches skip the relayout.
        if (!q0.b_2.a(layout.M, windowInsetsCompat)) {
            layout.M = windowInsetsCompat;
            // N records whether there is a top system inset. Drawing is turned off only when there
            // is neither such an inset nor a background.
            boolean hasTopInset = windowInsetsCompat != null && windowInsetsCompat.getSystemWindowInsetTop() > 0;
            layout.N = hasTopInset;
            layout.setWillNotDraw(!hasTopInset && layout.getBackground() == null);
            if (!windowInsetsCompat.isConsumed()) {
                int childCount = layout.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View child = layout.getChildAt(index);
                    WeakHashMap viewState = g1_2.a;
                    if (n0_2.b(child) && ((e0.d_2) child.getLayoutParams()).a != null
                            && windowInsetsCompat.isConsumed()) {
                        break;
                    }
                }
            }
            // Layout is requested after every change, so children are laid out against the new
            // insets.
            layout.requestLayout();
        }
        return windowInsetsCompat;
    }

    @Override
    public final void g(w6.j_2 value) {
        ((AtomicReference) this.target).set(value);
    }

    @Override  // com.facebook.ads.MediaViewListener
    public final void onPause(MediaView mediaView) {
    }

    @Override
    public final void h(Object object) {
        x6.h_2 result = (x6.h_2) object;
    }

    @Override  // com.facebook.ads.MediaViewListener
    public final void onVolumeChange(MediaView mediaView, float volume) {
    }

    @Override  // com.facebook.ads.MediaViewListener
    public final void onComplete(MediaView mediaView) {
        s4.e_2 adapter = (s4.e_2) this.target;
        // Completion is forwarded only when adapter.u is set; otherwise it is ignored.
        if (adapter.u != null) {
            adapter.u.b();
        }
    }

    @Override  // com.facebook.ads.MediaViewListener
    public final void onEnterFullscreen(MediaView mediaView) {
    }

    @Override  // com.facebook.ads.MediaViewListener
    public final void onExitFullscreen(MediaView mediaView) {
    }

    @Override  // com.facebook.ads.MediaViewListener
    public final void onFullscreenBackground(MediaView mediaView) {
    }

    @Override  // com.facebook.ads.MediaViewListener
    public final void onFullscreenForeground(MediaView mediaView) {
    }

    @Override  // com.facebook.ads.MediaViewListener
    public final void onPlay(MediaView mediaView) {
    }

    @Override  // j7.b_2
    public final Object then(Task task) {
        j7.i_2 source = (j7.i_2) this.target;
        // A successful task completes source with its Location result. A failed one passes its
        // exception through c_2.q and then fails source with it. The continuation returns null in
        // both cases.
        if (task.m()) {
            source.d((Location) task.k());
        } else {
            Exception exception = task.j();
            com.bumptech.glide.c_2.q(exception);
            source.c(exception);
        }
        return null;
    }

    @Override
    public final Object get() {
        String packageName = ((Context) ((wc.a_2) this.target).get()).getPackageName();
        // A null package name throws NullPointerException instead of being returned.
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    // Parses the form written by toString(): "1" followed by one source code per consent type.
    public static ActionDelegate fromString(String string) {
        EnumMap map = new EnumMap<>(h5_2.class);
        // The string must be longer than the number of consent types and start with '1'; otherwise
        // a kind 26 instance with an empty map is returned. Example: with three types, "1" plus
        // three codes has length 4 and parses, while "1" plus two codes has length 3 and falls
        // back. Extra trailing characters are ignored.
        if (string.length() > h5_2.values().length && string.charAt(0) == '1') {
            int position = 1;
            for (h5_2 type : h5_2.values()) {
                char code = string.charAt(position);
                position++;
                // A character that matches no source's z code stays UNSET, so unknown codes never
                // throw.
                f7.h_2 source = f7.h_2.UNSET;
                for (f7.h_2 candidate : f7.h_2.values()) {
                    if (candidate.z == code) {
                        source = candidate;
                        break;
                    }
                }
                map.put(type, source);
            }
            return new ActionDelegate(map);
        }
        return new ActionDelegate(26);
    }

    @Override
    public final String toString() {
        // Only kind 26 has this serialized form; other kinds use Object.toString.
        if (this.kind != 26) {
            return super.toString();
        }
        StringBuilder stringBuilder = new StringBuilder("1");
        for (h5_2 type : h5_2.values()) {
            f7.h_2 source = (f7.h_2) ((EnumMap) this.target).get(type);
            // Types missing from the map are written as UNSET. This keeps one character per type
            // after the leading "1", which is the length fromString checks for.
            if (source == null) {
                source = f7.h_2.UNSET;
            }
            stringBuilder.append(source.z);
        }
        return stringBuilder.toString();
    }

    public final synchronized h4.a_2 getTranscoder(Class from, Class to) {
        // When the source class is already assignable to the target, aa.e_2.L is returned without
        // consulting the list.
        if (to.isAssignableFrom(from)) {
            return aa.e_2.L;
        }
        // The list is scanned in order, and the first entry whose input accepts from and whose
        // output is assignable to to wins. With no match an IllegalArgumentException is thrown.
        for (h4.b_2 entry : (List<h4.b_2>) this.target) {
            if (entry.a.isAssignableFrom(from) && to.isAssignableFrom(entry.b)) {
                return entry.c;
            }
        }
        throw new IllegalArgumentException("No transcoder registered to transcode from " + from + " to " + to);
    }

    public final synchronized ArrayList getTranscodeClasses(Class from, Class to) {
        ArrayList list = new ArrayList<>();
        // A direct assignment returns just the target class. Otherwise each matching entry's
        // output class is collected once, in list order; an empty list means no match.
        if (to.isAssignableFrom(from)) {
            list.add(to);
            return list;
        }
        for (h4.b_2 entry : (List<h4.b_2>) this.target) {
            if (entry.a.isAssignableFrom(from) && to.isAssignableFrom(entry.b) && !list.contains(entry.b)) {
                list.add(entry.b);
            }
        }
        return list;
    }

    // Returns the stored id for the key and stores the next one, wrapping to 0 after Integer.MAX_VALUE.
    public final int nextId(String key) {
        // The read and the write both run between c() and k(). Because k() is in finally, it also
        // runs when either step throws, and n() is reached only after both succeed.
        WorkDatabase database = (WorkDatabase) this.target;
        database.c();
        int value;
        try {
            // A missing key counts as 0. Example: with no stored value, 0 is returned and 1 is
            // stored; a stored 41 returns 41 and stores 42; Integer.MAX_VALUE returns MAX_VALUE
            // and stores 0 instead of overflowing.
            Long stored = database.q().b(key);
            if (stored != null) {
                value = stored.intValue();
            } else {
                value = 0;
            }
            int next = value != Integer.MAX_VALUE ? value + 1 : 0;
            a3.c_2 dao = database.q();
            a3.d_2 preference = new a3.d_2(key, next);
            // The write goes through the room object's own b, c, n, k sequence, nested inside the
            // outer database unit.
            y1.w_2 room = dao.a;
            room.b();
            room.c();
            try {
                dao.b.n(preference);
                room.n();
            } finally {
                room.k();
            }
            database.n();
        } finally {
            database.k();
        }
        return value;
    }

    public final int nextJobSchedulerId(int maxId) {
        // Locking on the class serializes id allocation across all instances in the process.
        synchronized (ActionDelegate.class) {
            int id = nextId("next_job_scheduler_id");
            // Out-of-range ids reset the counter: the stored next value becomes 1 and 0 is
            // returned. Example: with maxId 100 and a stored 101, nextId stores 102, which is then
            // overwritten with 1; this call returns 0 and the following call returns 1.
            if (id < 0 || id > maxId) {
                a3.c_2 dao = ((WorkDatabase) this.target).q();
                a3.d_2 preference = new a3.d_2("next_job_scheduler_id", 1);
                y1.w_2 room = dao.a;
                room.b();
                room.c();
                try {
                    dao.b.n(preference);
                    room.n();
                } finally {
                    room.k();
                }
                id = 0;
            }
            return id;
        }
    }

    // Stores the bundle as a URI (origin as path, entries as query parameters) together with the current time.
    public final void saveUri(Bundle bundle, String origin) {
        x4_2 service = (x4_2) this.target;
        s4_2 scheduler = service.I;
        x4_2.d(scheduler);
        scheduler.t();
        // When service.e() returns true, nothing is stored.
        if (!service.e()) {
            String uri;
            // An empty bundle produces no URI and leaves the stored values untouched. Example:
            // origin "app" with one entry a="1" builds "app?a=1"; a null or empty origin uses the
            // path "auto".
            if (bundle.isEmpty()) {
                uri = null;
            } else {
                String path = origin == null || origin.isEmpty() ? "auto" : origin;
                Uri.Builder builder = new Uri.Builder();
                builder.path(path);
                for (String key : bundle.keySet()) {
                    // Values are read with getString, so entries whose value is not a String are
                    // read as null.
                    builder.appendQueryParameter(key, bundle.getString(key));
                }
                uri = builder.build().toString();
            }
            if (!TextUtils.isEmpty(uri)) {
                i4_2 storage = service.G;
                x4_2.c(storage);
                // The URI and the current time are stored together; hasStoredTime and
                // isStoredTimeExpired later read that time from Y.
                storage.X.i(uri);
                i4_2 timeStorage = service.G;
                x4_2.c(timeStorage);
                service.M.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                timeStorage.Y.b(currentTimeMillis);
            }
        }
    }

    public final void setSourceFromCode(h5_2 type, int code) {
        f7.h_2 source = f7.h_2.UNSET;
        // Codes map to sources as follows: -30 to TCF, -20 and 0 to API, -10 to MANIFEST and 30 to
        // INITIALIZATION. Any other code, such as 10, stores UNSET.
        if (code == -30) {
            source = f7.h_2.TCF;
        } else if (code == -20) {
            source = f7.h_2.API;
        } else if (code == -10) {
            source = f7.h_2.MANIFEST;
        } else if (code == 0) {
            source = f7.h_2.API;
        } else if (code == 30) {
            source = f7.h_2.INITIALIZATION;
        }
        ((EnumMap) this.target).put(type, source);
    }

    public final void setSource(h5_2 type, f7.h_2 source) {
        ((EnumMap) this.target).put(type, source);
    }

    public final boolean hasStoredTime() {
        i4_2 storage = ((x4_2) this.target).G;
        x4_2.c(storage);
        // A stored time counts only when it is positive, so 0 means none has been saved.
        return storage.Y.a() > 0L;
    }

    public final boolean isStoredTimeExpired() {
        if (!hasStoredTime()) {
            return false;
        }
        x4_2 service = (x4_2) this.target;
        service.M.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        i4_2 storage = service.G;
        x4_2.c(storage);
        // Expired means more milliseconds have passed since the stored time than the limit read
        // from F for v_2.U. Example: stored time 1000, now 5000 and a limit of 3000 give 4000 >
        // 3000, so the result is true. With no stored time the result is false.
        return currentTimeMillis - storage.Y.a() > service.F.A(null, v_2.U);
    }

    @Override
    public final w8.a_2 zza() {
        x5.g_2 loader = (x5.g_2) this.target;
        // Loads a "BANNER" request through the loader with its B value and an empty Bundle, and
        // returns the unwrapped result.
        return (w8.a_2) loader.K3(loader.B, null, "BANNER", null, null, new Bundle()).b.zzb();
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as is. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
