package endicon;

import android.view.View;

/** Stand-in for a Material text-field end-icon delegate that animates its icon in or out. */
public class ToggleIconDelegate {
    public View icon;

    public void animateIcon(boolean show) {
        if (icon != null) {
            icon.animate().alpha(show ? 1f : 0f).scaleX(show ? 1f : 0.8f).scaleY(show ? 1f : 0.8f);
        }
    }
}
