/*
 * Wraps a view group and two more views as a view binding whose root is the container, cast to the
 * layout class that an int code names. The code given to the constructor must match the
 * container's real class, or getRoot throws ClassCastException.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContainerBinding implements ViewBinding {

    public final ViewGroup container;
    public final int type;
    public final View secondaryView;
    public final View view;

    @Override
    public final View getRoot() {
        // Codes 0 and 1 give a constraint layout, 2 gives a relative layout, and 3 or any other
        // value gives a scroll view; the two other views are never returned as root.
        switch (this.type) {
            case 0:
                return getConstraintRoot();
            case 1:
                return getConstraintRoot();
            case 2:
                return (RelativeLayout) this.container;
            case 3:
                return getScrollView();
            default:
                return getScrollView();
        }
    }

    public ContainerBinding(ViewGroup container, View view, View secondaryView, int type) {
        this.type = type;
        this.container = container;
        this.view = view;
        this.secondaryView = secondaryView;
    }

    public final ConstraintLayout getConstraintRoot() {
        return (ConstraintLayout) this.container;
    }

    public final ScrollView getScrollView() {
        switch (this.type) {
            case 3:
                return (ScrollView) this.container;
            default:
                return (ScrollView) this.container;
        }
    }
}
