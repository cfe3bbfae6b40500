package adclient;

import android.os.IBinder;

import com.google.android.gms.internal.ads.pc_2;

/** Stand-in for GMA's client creator proxies over a remote binder. */
public class CreatorProxy implements pc_2 {
    private final IBinder remote;

    public CreatorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
