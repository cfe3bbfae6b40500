package modules;

import android.content.Context;

/** Stand-in for DynamiteModule.VersionPolicy.IVersions (whose methods are obfuscated there). */
public interface VersionSource {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean checkRemote);
}
