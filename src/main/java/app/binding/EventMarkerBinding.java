/*
 * View binding for week-view event markers, built from one of two layouts that each hold a label
 * and a task image. Each static inflater inflates its layout without a parent and looks up both
 * children by id. If both are found, it wraps them with a variant number: 1 for the timed marker
 * and 0 for the all-day marker. A missing child ends in a NullPointerException that names its
 * resource id.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.utils.customViews.RegularTextView;

public final class EventMarkerBinding implements ViewBinding {
    /**
     * 1 when built by inflateMarker, 0 when built by inflateAllDayMarker.
     */
    public final int variant;

    public final ConstraintLayout rootView;

    public final ConstraintLayout container;

    /**
     * Typed as AppCompatTextView so one field can hold either the RegularTextView or the
     * MediumTextView label that the two inflaters find.
     */
    public final androidx.appcompat.widget.AppCompatTextView labelView;

    public final ImageView taskImage;

    public EventMarkerBinding(ConstraintLayout rootView, ConstraintLayout container,
                               androidx.appcompat.widget.AppCompatTextView labelView, ImageView taskImage, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.container = container;
        this.labelView = labelView;
        this.taskImage = taskImage;
    }

    @Override
    public View getRoot() {
        // Both layout variants share the same root view.
        switch (variant) {
            default:
                return rootView;
        }
    }

    public static EventMarkerBinding inflateMarker(LayoutInflater inflater) {
        // Null parent with attachToRoot false, so the caller must add getRoot() to its own
        // container.
        View root = inflater.inflate(R.layout.week_event_marker, null, false);
        int id;
        // Labelled block: each failed lookup records its id and breaks out to the throw below, so
        // the return is reached only when both children are found.
        missingId: {
            // The layout root must be a ConstraintLayout or this cast throws; the same object is
            // passed as both rootView and container.
            ConstraintLayout container = (ConstraintLayout) root;
            id = R.id.week_event_label;
            RegularTextView labelView = (RegularTextView) ViewBindings.findChildViewById(root, R.id.week_event_label);
            if (labelView == null) {
                break missingId;
            }
            id = R.id.week_event_task_image;
            ImageView taskImage = (ImageView) ViewBindings.findChildViewById(root, R.id.week_event_task_image);
            if (taskImage == null) {
                break missingId;
            }
            return new EventMarkerBinding((ConstraintLayout) root, container, labelView, taskImage, 1);
        }
        // getResourceName turns the recorded id into its full resource name for the message, for
        // example the label's id when the label lookup is the one that failed.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static EventMarkerBinding inflateAllDayMarker(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.week_all_day_event_marker, null, false);
        int id;
        missingId: {
            ConstraintLayout container = (ConstraintLayout) root;
            id = R.id.week_event_label;
            // Same lookups as inflateMarker, except that the label is cast to MediumTextView.
            MediumTextView labelView = (MediumTextView) ViewBindings.findChildViewById(root, R.id.week_event_label);
            if (labelView == null) {
                break missingId;
            }
            id = R.id.week_event_task_image;
            ImageView taskImage = (ImageView) ViewBindings.findChildViewById(root, R.id.week_event_task_image);
            if (taskImage == null) {
                break missingId;
            }
            return new EventMarkerBinding((ConstraintLayout) root, container, labelView, taskImage, 0);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
