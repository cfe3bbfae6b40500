package proto.cache;

import androidx.datastore.preferences.protobuf.MapEntryLite;
import androidx.datastore.preferences.protobuf.WireFormat.FieldType;

public abstract class LongMapDefaults {
  /**
   * The default entry for a string-to-int64 map field.
   */
  public static final MapEntryLite DEFAULT_ENTRY =
      MapEntryLite.newDefaultInstance(FieldType.STRING, "",
          FieldType.INT64, Long.valueOf(0));
}
