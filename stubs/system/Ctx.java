package system;

import android.content.Context;

/** Stand-in for a library context holder. */
public class Ctx {
    public Context context;
}
