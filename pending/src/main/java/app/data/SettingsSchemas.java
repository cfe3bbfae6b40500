package app.data;

import androidx.datastore.preferences.protobuf.b2_2;
import androidx.datastore.preferences.protobuf.d2_2;
import androidx.datastore.preferences.protobuf.f2_2;
import androidx.datastore.preferences.protobuf.p0_2;

public abstract class SettingsSchemas {

    public static final p0_2 settingsSchema;

    static {

        b2_2 keyCodec = f2_2.B;
        d2_2 valueCodec = f2_2.MESSAGE;

        SchemaDescriptor schemaDescriptor = SchemaDescriptor.create();
        settingsSchema = new p0_2(keyCodec, valueCodec, schemaDescriptor);

    }
}
