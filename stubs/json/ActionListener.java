package json;

import android.util.JsonWriter;

import java.io.IOException;

/** Stand-in for a GMA JSON writable (zzdcv-style "write yourself" callback). */
public interface ActionListener {
    void writeJson(JsonWriter writer) throws IOException;
}
