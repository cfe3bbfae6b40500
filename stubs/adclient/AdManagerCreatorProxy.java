package adclient;

import android.os.IBinder;

/** Stand-in for GMA's IAdManagerCreator proxy. */
public class AdManagerCreatorProxy extends CreatorProxy {
    public AdManagerCreatorProxy(IBinder remote) {
        super(remote);
    }
}
