/*
 * Declares the binding for a header made of an image and a semi-bold app-name text. It builds the
 * header by inflating the activity_splash layout through the data-binding library, and the
 * concrete subclass supplies the found views and the rebind logic.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calendar.scheduleplanner.agendaplanner.R;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.gardatix.calendar.utils.customViews.SemiBoldTextView;

public abstract class AppHeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final SemiBoldTextView appNameView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Passes 0 as the local-field count, so this binding observes no observable fields; the two
     * views arrive already found by the subclass.
     */
    public AppHeaderBinding(Object obj, View view, ImageView imageView,
            SemiBoldTextView textView) {
        super(obj, view, 0);
        this.imageView = imageView;
        this.appNameView = textView;
    }

    public static AppHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null binding component makes inflateInternal use the default one; the one-argument
     * overload passes a null root and false, so the inflated view comes back unattached.
     */
    public static AppHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, null);
    }
}
