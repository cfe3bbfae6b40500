/*
 * Abstract binding for a colour-picker dialog: it holds the dialog's text views and colour list,
 * four colour values that a subclass applies, and abstract setters for those values. The two
 * button fields are extra names for views that are already passed in, so code using either name
 * reaches the same view. The static inflate methods build the binding from
 * R.layout.dialog_add_holidays through ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calendar.scheduleplanner.agendaplanner.R;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.utils.customViews.RegularTextView;

public abstract class ColorPickerBaseBinding extends ViewDataBinding  {

  // variables

  public final RegularTextView primaryText;
  /**
   * The colour fields are written by the subclass setters and read when bindings execute. In
   * ColorPickerDialogBinding, primaryTextColor colours both primaryText and accentText.
   */
  public int primaryTextColor;
  public final MediumTextView accentText;
  public int backgroundTint;
  public final RecyclerView colorsRecyclerView;
  public final RegularTextView secondaryText;
  public int secondaryTextColor;
  public final MediumTextView detailText;
  public int titleTextColor;
  public final MediumTextView titleText;
  // The dialog's buttons: OK in the accent colour, Cancel beside it.
  public final MediumTextView dialogBtnPositive;
  public final RegularTextView dialogBtnNegative;

  public abstract void setTitleTextColor(int value);

  public abstract void setBackgroundTint(int value);

  public abstract void setPrimaryTextColor(int value);

  public abstract void setSecondaryTextColor(int value);

  public static final int layoutVersion = 0;

  public ColorPickerBaseBinding(Object bindingComponent, View root, RegularTextView primaryText, MediumTextView accentText, RecyclerView colorsRecyclerView, RegularTextView secondaryText, MediumTextView detailText, MediumTextView titleText) {
        super(bindingComponent, root, layoutVersion);
        this.primaryText = primaryText;
        this.accentText = accentText;
        this.colorsRecyclerView = colorsRecyclerView;
        this.secondaryText = secondaryText;
        this.detailText = detailText;
        this.titleText = titleText;
        // Aliases: the positive button is accentText and the negative button is primaryText, not
        // separate views.
        this.dialogBtnPositive = accentText;
        this.dialogBtnNegative = primaryText;
    }

    public static ColorPickerBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ColorPickerBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the view is added to root; the return type is inferred from
        // the assignment.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_holidays, root, attachToRoot, null);
    }
}
