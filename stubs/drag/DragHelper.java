package drag;

import androidx.customview.widget.ViewDragHelper;

/** Stand-in for the side sheet's ViewDragHelper field. */
public class DragHelper {
    public ViewDragHelper helper;

    public boolean continueSettling() {
        return helper != null && helper.continueSettling(true);
    }
}
