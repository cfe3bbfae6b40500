package proto.cache;

import androidx.datastore.preferences.protobuf.MapEntryLite;
import androidx.datastore.preferences.protobuf.WireFormat.FieldType;

public abstract class StringMapDefaults {
  /**
   * The default entry for a string-to-string map field.
   */
  public static final MapEntryLite DEFAULT_ENTRY =
      MapEntryLite.newDefaultInstance(FieldType.STRING, "",
          FieldType.STRING, "");
}
