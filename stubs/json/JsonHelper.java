package json;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

/** Stand-in for a GMA JSON helper: writes a map as name/value members. */
public final class JsonHelper {
    public static Object defaults;

    public static void writeMap(JsonWriter writer, Map<?, ?> map) throws IOException {
        if (map == null) {
            return;
        }
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            writer.name(String.valueOf(entry.getKey())).value(String.valueOf(entry.getValue()));
        }
    }
}
