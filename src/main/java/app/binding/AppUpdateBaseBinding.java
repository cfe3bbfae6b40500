/*
 * Declares the view handles and colour fields for the app-update screen's data binding, plus
 * static factories that inflate activity_app_update and return its binding. The concrete subclass
 * takes the four text views from the inflated hierarchy and applies textColor and backgroundColor
 * when it rebinds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calendar.scheduleplanner.agendaplanner.R;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.gardatix.calendar.utils.customViews.RegularTextView;
import com.gardatix.calendar.utils.customViews.SemiBoldTextView;

public abstract class AppUpdateBaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final SemiBoldTextView updateButton;
    public final SemiBoldTextView appNameText;
    public final SemiBoldTextView versionText;
    public final RegularTextView descriptionText;
    /**
     * The subclass reads these on its next rebind pass. Setting a field directly marks nothing
     * dirty, so use the setters if the views must update.
     */
    public int textColor;
    public int backgroundColor;

    public AppUpdateBaseBinding(Object bindingComponent, View rootView,
            SemiBoldTextView updateButton, SemiBoldTextView appNameText,
            SemiBoldTextView versionText, RegularTextView descriptionText) {
        // NO_ID (0) is passed as the count of observed local fields, so this binding tracks no
        // observable objects.
        super(bindingComponent, rootView, NO_ID);
        this.updateButton = updateButton;
        this.appNameText = appNameText;
        this.versionText = versionText;
        this.descriptionText = descriptionText;
    }

    public abstract void setTextColor(int textColor);

    public static AppUpdateBaseBinding inflate(LayoutInflater inflater) {
        // Inflates detached from any parent: a null root with attachToRoot false.
        return inflate(inflater, null, false);
    }

    public static AppUpdateBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_update, root, attachToRoot, null);
    }
}
