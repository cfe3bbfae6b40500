/*
 * Abstract binding for the dialog_manual_permission layout, holding a title, two radio buttons, a
 * subtitle and a description, with the setters left to a subclass. The m-prefixed fields are plain
 * values that nothing in this class reads.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionsBindingBase extends ViewDataBinding {
    // fields
    public static final int sPosition;
    // views
    public final com.gardatix.calendar.utils.customViews.SemiBoldTextView titleText;
    public final com.google.android.material.radiobutton.MaterialRadioButton firstRadio;
    public final com.google.android.material.radiobutton.MaterialRadioButton secondRadio;
    public final com.gardatix.calendar.utils.customViews.SemiBoldTextView subtitleText;
    public final com.gardatix.calendar.utils.customViews.RegularTextView descriptionText;
    // variables
    public int mSelectedColor;
    public int mTextColor;
    public int mCheckedId;
    public java.lang.String mTitle;
    public java.lang.String mSubtitle;

    public RadioOptionsBindingBase(Object bindingComponent, View root
        , com.gardatix.calendar.utils.customViews.SemiBoldTextView TitleText
        , com.google.android.material.radiobutton.MaterialRadioButton FirstRadio
        , com.google.android.material.radiobutton.MaterialRadioButton SecondRadio
        , com.gardatix.calendar.utils.customViews.SemiBoldTextView SubtitleText
        , com.gardatix.calendar.utils.customViews.RegularTextView DescriptionText
    ) {
        // Zero observable local fields are reserved, so this base tracks no observables.
        super(bindingComponent, root, 0);
        this.titleText = TitleText;
        this.firstRadio = FirstRadio;
        this.secondRadio = SecondRadio;
        this.subtitleText = SubtitleText;
        this.descriptionText = DescriptionText;
    }

    public abstract void setTitle(java.lang.String Title);

    /**
     * Abstract like the others; no field in this class holds the value it receives.
     */
    public abstract void setBackgroundColor(int BackgroundColor);

    /**
     * Inflates with no parent and no attach, so the dialog view is returned unattached; the result
     * is cast to this type, so a layout bound to another class throws ClassCastException.
     */
    public static RadioOptionsBindingBase inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.calendar.scheduleplanner.agendaplanner.R.layout.dialog_manual_permission, null, false);
    }

    public abstract void setSelectedColor(int SelectedColor);

    public abstract void setTextColor(int TextColor);

    /**
     * Abstract; mSubtitle exists for a subclass to store into.
     */
    public abstract void setSubtitle(java.lang.String Subtitle);

    static {
        // Set once to 0 when the class loads; nothing here reads it.
        sPosition = 0;
    }
}
