package adclient;

import android.os.IBinder;

/** Stand-in for GMA's IAdLoaderBuilderCreator proxy. */
public class AdLoaderBuilderCreatorProxy extends CreatorProxy {
    public AdLoaderBuilderCreatorProxy(IBinder remote) {
        super(remote);
    }
}
