package emojicompat;

import android.text.Spannable;
import android.text.SpannableString;

public final class EmojiSpanHandler implements SpanHandler {
    public SsScreen spannable;
    public final e8.e_2 spanFactory;

    public EmojiSpanHandler(SsScreen charSequence, e8.e_2 spanFactory) {
        this.spannable = charSequence;
        this.spanFactory = spanFactory;
    }

    @Override
    public final boolean addSpan(CharSequence charSequence, int start, int end, EmojiMetadata metadata) {
        // Metadata with bit 4 of its flags set gets no span but still counts as handled.
        if ((metadata.flags & 4) > 0) {
            return true;
        }
        // The target is created on the first span and wraps the input directly when it is already
        // Spannable. getResult stays null if no target was given and no span was added.
        if (spannable == null) {
            spannable = new SsScreen(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        this.spanFactory.getClass();
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge does not join the
        // span.
        spannable.setSpan(new EmojiGlyphSpan(metadata), start, end, 33);
        return true;
    }
    @Override
    public final Object getResult() {
        return spannable;
    }
}
