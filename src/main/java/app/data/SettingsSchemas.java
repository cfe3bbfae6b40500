/*
 * Builds, once when the class loads, the protobuf-lite map entry that pairs string keys with
 * Preferences Value messages, using an empty key and the default Value as entry defaults.
 */
package app.data;

import androidx.datastore.preferences.PreferencesProto.Value;
import androidx.datastore.preferences.protobuf.MapEntryLite;
import androidx.datastore.preferences.protobuf.WireFormat.FieldType;

public abstract class SettingsSchemas {

    public static final MapEntryLite settingsSchema;

    static {

        FieldType keyCodec = FieldType.STRING;
        FieldType valueCodec = FieldType.MESSAGE;

        Value schemaDescriptor = Value.getDefaultInstance();
        settingsSchema = MapEntryLite.newDefaultInstance(keyCodec, "", valueCodec, schemaDescriptor);

    }
}
