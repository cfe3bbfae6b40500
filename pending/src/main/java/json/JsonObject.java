/*
 * JSON object backed by a LinkedTreeMap of members. Equality and hash delegate to that map, so
 * objects with the same entries match whatever order the entries were added in.
 */
package json;

import com.google.gson.internal.LinkedTreeMap;

public final class JsonObject extends JsonElement {
    public final LinkedTreeMap members;

    public JsonObject() {
        this.members = new LinkedTreeMap(false);
    }

    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof JsonObject) && ((JsonObject) obj).members.equals(this.members));
    }

    public final int hashCode() {
        return this.members.hashCode();
    }
}
