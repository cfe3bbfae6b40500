package adclient;

import android.os.IBinder;

/** Stand-in for GMA's IOutOfContextTesterCreator proxy. */
public class OutOfContextTesterCreatorProxy extends CreatorProxy {
    public OutOfContextTesterCreatorProxy(IBinder remote) {
        super(remote);
    }
}
