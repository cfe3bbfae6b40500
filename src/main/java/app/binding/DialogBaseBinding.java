/*
 * Declares the view fields of a card dialog layout and the colour setters that a subclass must
 * implement. The inflate methods build the binding from the activity_custom_notification layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calendar.scheduleplanner.agendaplanner.R;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a card dialog with two buttons and four texts. backgroundColor, accentColor and
 * textColor are held for subclasses to apply.
 */
public abstract class DialogBaseBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;
    public final MaterialCardView cardView;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView subtitleText;
    public final TextView footerText;
    public int backgroundColor;
    public int accentColor;
    public int textColor;
      

    public DialogBaseBinding(Object containingBinding, View view, MaterialButton positiveButton, MaterialButton negativeButton, MaterialCardView cardView, ConstraintLayout rootLayout, TextView titleText, TextView messageText, TextView subtitleText, TextView footerText) {
        // The local field count is zero, so no child object is observed. Colour changes reach the
        // views only through the subclass setters.
        super(containingBinding, view, 0);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
    
    public abstract void setBackgroundColor(int var1);
    public abstract void setTextColor(int var1);
    public abstract void setAccentColor(int accentColor);

    public static DialogBaseBinding inflate(LayoutInflater inflater) {
        // Passes a null root and false, so the dialog view comes back unattached for the caller to
        // place.
        return inflate(inflater, null, false);
    }

    public static DialogBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The null binding component makes the data binding library use its default component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_custom_notification, root, attachToRoot, null);
    }
}
