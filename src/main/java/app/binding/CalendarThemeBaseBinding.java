/*
 * Declares the theme screen's binding: handles for the apply button, card, preview and icon images
 * and the theme list, plus accentColor and primaryColor. Each colour has an abstract setter that
 * the concrete binding uses to mark it dirty. The static factories inflate activity_theme.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calendar.scheduleplanner.agendaplanner.R;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class CalendarThemeBaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final MaterialButton applyButton;
    public final MaterialCardView cardView;
    /**
     * The subclass reads these colours when it rebinds. Assign them through setAccentColor or
     * setPrimaryColor, since writing a field directly sets no dirty bit.
     */
    public int accentColor;
    public int primaryColor;
    public final ImageView previewImage;
    public final ImageView iconImage;
    public final RecyclerView themeList;

    public CalendarThemeBaseBinding(Object bindingComponent, View rootView, MaterialButton applyButton,
            MaterialCardView cardView, ImageView previewImage, ImageView iconImage,
            RecyclerView themeList) {
        // NO_ID tells the base class there are no observable fields to track.
        super(bindingComponent, rootView, NO_ID);
        this.applyButton = applyButton;
        this.cardView = cardView;
        this.previewImage = previewImage;
        this.iconImage = iconImage;
        this.themeList = themeList;
    }

    public abstract void setAccentColor(int accentColor);

    public abstract void setPrimaryColor(int primaryColor);

    public static CalendarThemeBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CalendarThemeBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates activity_theme with no binding component. Called with a null root and
        // attachToRoot false, the view stays unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_theme, root, attachToRoot, null);
    }
}
