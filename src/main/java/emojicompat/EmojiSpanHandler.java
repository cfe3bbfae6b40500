/*
 * Collects TypefaceEmojiSpan marks for matched emoji ranges into one Spannable. Unless one is
 * supplied, that Spannable is created lazily from the first text that needs a span. getResult()
 * returns it, or null if nothing was spanned and none was given.
 */
package emojicompat;

import android.text.Spannable;
import android.text.SpannableString;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.TypefaceEmojiRasterizer;
import androidx.emoji2.text.TypefaceEmojiSpan;

public final class EmojiSpanHandler implements SpanHandler {
    public Spannable spannable;
    public final EmojiCompat.SpanFactory spanFactory;

    public EmojiSpanHandler(Spannable charSequence, EmojiCompat.SpanFactory spanFactory) {
        this.spannable = charSequence;
        this.spanFactory = spanFactory;
    }

    @Override
    public final boolean addSpan(CharSequence charSequence, int start, int end, TypefaceEmojiRasterizer metadata) {
        // Metadata preferring the system rendering gets no span but still counts as handled.
        if (metadata.isPreferredSystemRender()) {
            return true;
        }
        // Text that is not already Spannable is copied into a SpannableString, so later spans in
        // the same pass land on that copy.
        if (spannable == null) {
            spannable = charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence);
        }
        // spanFactory is only null-checked, and the span is built directly.
        this.spanFactory.getClass();
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not extend
        // the span.
        spannable.setSpan(new TypefaceEmojiSpan(metadata), start, end, 33);
        return true;
    }
    @Override
    public final Object getResult() {
        return spannable;
    }
}
