/*
 * Wraps a layout whose root is a single view as a view binding, with getRoot choosing its cast
 * from an int type code. The static factories inflate or take the view, reject null, and pick the
 * code that getRoot later uses. In every factory here, root and rootAlias are the same view.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.simplemobiletools.commons.views.MyTextView;

public final class SingleViewBinding implements ViewBinding {

    public final int type;
    public final View rootAlias;
    public final View root;

    @Override
    public final View getRoot() {
        View root = this.root;
        // Code 2 returns the view uncast and code 3 casts it before returning. Code 6, from
        // bindImageView, falls to the default and is cast to ImageView.
        switch (this.type) {
            case 0:
                return (DatePicker) root;
            case 1:
                return (MediumTextView) root;
            case 2:
                break;
            case 3:
                root = (ConstraintLayout) root;
                break;
            case 4:
                return (RelativeLayout) root;
            case 5:
                return (MyTextView) root;
            default:
                return (ImageView) root;
        }
        return root;
    }

    /** The text of a single-text row (the list section rows). */
    public final android.widget.TextView getTextView() {
        // Throws ClassCastException if rootAlias is not a TextView.
        return (android.widget.TextView) rootAlias;
    }

    public SingleViewBinding(View root, View rootAlias, int type) {
        this.type = type;
        this.root = root;
        this.rootAlias = rootAlias;
    }

    public static SingleViewBinding bindMediumTextView(View root) {
        // A null view fails here with the message rootView, rather than later at a cast.
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        return new SingleViewBinding((MediumTextView) root, (MediumTextView) root, 1);
    }

    public static SingleViewBinding bindImageView(View root) {
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        return new SingleViewBinding((ImageView) root, (ImageView) root, 6);
    }

    public static SingleViewBinding inflateEventListSection(LayoutInflater inflater, ViewGroup parent) {
        // Passing false for attachToRoot lets parent supply layout params without adding the row
        // to it, so the caller must add the row.
        View root = inflater.inflate(R.layout.event_list_section_day, parent, false);
        return bindMediumTextView(root);
    }

    public static SingleViewBinding inflateWeeklyColumn(LayoutInflater inflater, LinearLayout parent) {
        View root = inflater.inflate(R.layout.weekly_view_day_column, parent, false);
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        return new SingleViewBinding((RelativeLayout) root, (RelativeLayout) root, 4);
    }
}
