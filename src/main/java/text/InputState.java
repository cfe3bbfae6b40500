package text;

import android.view.inputmethod.EditorInfo;

/**
 * Pairs a replaceable EditorInfo with an enabled flag that is fixed at construction.
 */
public final class InputState {
    public EditorInfo editorInfo;
    public final boolean enabled;

    public InputState(EditorInfo editorInfo, boolean enabled) {
        this.editorInfo = editorInfo;
        this.enabled = enabled;
    }
}
