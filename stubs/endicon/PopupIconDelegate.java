package endicon;

import android.widget.AutoCompleteTextView;

/** Stand-in for Material's drop-down end-icon delegate: its text field and popup state. */
public class PopupIconDelegate {
    public AutoCompleteTextView textView;
    public android.widget.ImageButton icon;
    public boolean popupShowing;

    public void setIconChecked(boolean checked) {
        if (icon != null) {
            icon.setSelected(checked);
        }
    }
}
