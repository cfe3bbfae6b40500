package proto.cache;

import com.google.protobuf.l0_2;
import com.google.protobuf.x1_2;

public abstract class LongMapDefaults {
  /**
   * The default entry for a string-to-int64 map field.
   */
  public static final l0_2 DEFAULT_ENTRY =
      new l0_2(x1_2.C,
          x1_2.INT64, Long.valueOf(0));
}
