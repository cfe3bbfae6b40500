package text;

import android.text.Editable;

public final class SpanHelper {
    public static final SpanHelper INSTANCE = new SpanHelper();
    /**
     * The class object itself is the span, so each call moves the same single span rather than
     * adding another.
     */
    public static final Class spanType = SpanHelper.class;

    // Clamps both ends to the text length and marks the range in whichever order the ends come.
    public static final void applySpan(Editable editable, int i, int i2) {
        int rangeEnd = i;
        int selectionEnd = i2;
        if (rangeEnd > editable.length()) {
            rangeEnd = editable.length();
        }
        if (selectionEnd > editable.length()) {
            selectionEnd = editable.length();
        }
        // Reversed ends are swapped because setSpan rejects a start after the end.
        if (rangeEnd > selectionEnd) {
            editable.setSpan(spanType, selectionEnd, rangeEnd, 0);
            return;
        }
        editable.setSpan(spanType, rangeEnd, selectionEnd, 0);
    }
}
