/*
 * Picks a module version.
 */
package modules;

import android.content.Context;

/** Stand-in for DynamiteModule.VersionPolicy. */
public interface ModulePolicy {
    ModuleSelection selectModule(Context context, String moduleId, VersionSource versions);
}
