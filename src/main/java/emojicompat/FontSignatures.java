/*
 * Returns the platform's emoji consistency set on API 34 and later, and an empty set on older
 * devices.
 */
package emojicompat;

import android.os.Build;
import android.text.EmojiConsistency;

import java.util.Collections;
import java.util.Set;

public abstract class FontSignatures {
    public static Set<int[]> getSignatures() {
        return Build.VERSION.SDK_INT >= 34 ? EmojiConsistency.getEmojiConsistencySet() : Collections.emptySet();
    }
}
