package modules;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/** The module versions, from Play services' DynamiteModule. */
public final class ModuleLoader {
    public static int getLocalVersion(Context context, String moduleId) {
        return DynamiteModule.getLocalVersion(context, moduleId);
    }

    /**
     * checkRemote is ignored.
     */
    public static int getRemoteVersion(Context context, String moduleId, boolean checkRemote) {
        return DynamiteModule.getRemoteVersion(context, moduleId);
    }
}
