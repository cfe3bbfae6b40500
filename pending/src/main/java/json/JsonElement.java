/*
 * Base of the JSON value types. Its toString renders any element as JSON text: it passes the
 * element and a Gson JsonWriter over a StringWriter to bc1.z, then returns the buffered text.
 */
package json;

import com.google.android.gms.internal.ads.bc1;

import java.io.IOException;
import java.io.StringWriter;

import com.google.gson.stream.JsonWriter;

public abstract class JsonElement {
    public final String toString() {
        try {
            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            // Lenient mode lets the writer accept values that strict mode rejects, such as NaN.
            jsonWriter.setLenient(true);
            bc1.z(this, jsonWriter);
            return stringWriter.toString();
        } catch (IOException e) {
            // StringWriter does not throw IOException, so reaching this point means an unexpected
            // failure, which is reported as an AssertionError.
            throw new AssertionError(e);
        }
    }
}
