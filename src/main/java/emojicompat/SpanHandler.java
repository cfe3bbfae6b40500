/*
 * Receives each matched emoji range with its metadata, then yields the accumulated result.
 */
package emojicompat;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

public interface SpanHandler {
    boolean addSpan(CharSequence charSequence, int start, int end, TypefaceEmojiRasterizer metadata);

    Object getResult();
}
