package proto.cache;

import com.google.protobuf.l0_2;
import com.google.protobuf.x1_2;

public abstract class StringMapDefaults {
  /**
   * The default entry for a string-to-string map field.
   */
  public static final l0_2 DEFAULT_ENTRY =
      new l0_2(x1_2.C,
          x1_2.C, "");
}
