/*
 * Both versions and the choice.
 */
package modules;

/** Stand-in for DynamiteModule.VersionPolicy.SelectionResult. */
public class ModuleSelection {
    public int localVersion;
    public int remoteVersion;
    public int choice;
}
