/* Stand-in for a measurement SDK internal (package-private there) that app/calendar/util/AppHelper.kt (an R8-merged class) implements: a source of config values. */
package measurement;

public interface ConfigSource {
    String getConfigValue(String key, String param);
}
