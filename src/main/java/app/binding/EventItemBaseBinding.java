/*
 * Declares the handles for a five-row item layout, where each row has an icon, a title, a badge
 * and a divider; the first row's container is also kept. Three colour fields and three abstract
 * colour setters leave the painting to a subclass. No inflate factory is declared, so an instance
 * has to come from a concrete subclass built on an already inflated view.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardatix.calendar.utils.customViews.RegularTextView;

public abstract class EventItemBaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    /**
     * The icon types differ by row: the first, third and fifth icons are ImageView, and the second
     * and fourth are AppCompatImageView. Every badge is an AppCompatImageView and every divider a
     * plain View.
     */
    public final ImageView firstIcon;
    public final RegularTextView firstTitle;
    public final AppCompatImageView firstBadge;
    public final View firstDivider;
    /**
     * Only the first row exposes its container layout.
     */
    public final ConstraintLayout firstLayout;
    public final AppCompatImageView secondIcon;
    public final AppCompatImageView secondBadge;
    public final RegularTextView secondTitle;
    public final View secondDivider;
    public final ImageView thirdIcon;
    public final RegularTextView thirdTitle;
    public final AppCompatImageView thirdBadge;
    public final View thirdDivider;
    public final AppCompatImageView fourthBadge;
    public final RegularTextView fourthTitle;
    public final AppCompatImageView fourthIcon;
    public final View fourthDivider;
    public final ImageView fifthIcon;
    public final RegularTextView fifthTitle;
    public final AppCompatImageView fifthBadge;
    public final View fifthDivider;
    /**
     * These are plain fields. Writing them directly marks nothing dirty, so values meant to reach
     * the views go through the setters.
     */
    public int primaryColor;
    public int accentColor;
    public int backgroundColor;

    public EventItemBaseBinding(Object bindingComponent, View rootView, ImageView firstIcon,
            RegularTextView firstTitle, AppCompatImageView firstBadge, View firstDivider,
            ConstraintLayout firstLayout, AppCompatImageView secondIcon,
            AppCompatImageView secondBadge, RegularTextView secondTitle, View secondDivider,
            ImageView thirdIcon, RegularTextView thirdTitle, AppCompatImageView thirdBadge,
            View thirdDivider, AppCompatImageView fourthBadge, RegularTextView fourthTitle,
            AppCompatImageView fourthIcon, View fourthDivider, ImageView fifthIcon,
            RegularTextView fifthTitle, AppCompatImageView fifthBadge, View fifthDivider) {
        // Passes 0 as the observed-field count.
        super(bindingComponent, rootView, NO_ID);
        this.firstIcon = firstIcon;
        this.firstTitle = firstTitle;
        this.firstBadge = firstBadge;
        this.firstDivider = firstDivider;
        this.firstLayout = firstLayout;
        this.secondIcon = secondIcon;
        this.secondBadge = secondBadge;
        this.secondTitle = secondTitle;
        this.secondDivider = secondDivider;
        this.thirdIcon = thirdIcon;
        this.thirdTitle = thirdTitle;
        this.thirdBadge = thirdBadge;
        this.thirdDivider = thirdDivider;
        this.fourthBadge = fourthBadge;
        this.fourthTitle = fourthTitle;
        this.fourthIcon = fourthIcon;
        this.fourthDivider = fourthDivider;
        this.fifthIcon = fifthIcon;
        this.fifthTitle = fifthTitle;
        this.fifthBadge = fifthBadge;
        this.fifthDivider = fifthDivider;
    }

    public abstract void setPrimaryColor(int primaryColor);

    public abstract void setAccentColor(int accentColor);

    /**
     * This setter has no matching field in this class, so where the value is kept is up to the
     * implementing subclass.
     */
    public abstract void setDividerColor(int dividerColor);
}
