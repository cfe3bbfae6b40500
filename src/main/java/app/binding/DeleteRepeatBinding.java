/*
 * Declares the views and variables of a dialog with a title, a subtitle, three radio options and
 * two action views, and leaves it to a subclass to push the variables into the views. The subclass
 * passes the views in, and the constructor stores them. It also stores the title and subtitle
 * views a second time under button names, so each of those pairs of fields holds one and the same
 * view object. The variables are plain public fields filled by the setters, and assigning one
 * directly bypasses its setter, so the shown subclass does not mark it for redrawing.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RadioGroup;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.utils.customViews.RegularTextView;
import com.gardatix.calendar.utils.customViews.SemiBoldTextView;

public abstract class DeleteRepeatBinding extends ViewDataBinding {
  /**
   * Passed to the base class as its count of observed local fields. Zero means this binding
   * watches no observable objects.
   */
  public static final int NO_FLAGS = 0;
  public final RegularTextView titleView;
  public final SemiBoldTextView subtitleView;
  public final MaterialRadioButton option1Button;
  public final MaterialRadioButton option2Button;
  public final MaterialRadioButton option3Button;
  public final RadioGroup optionGroup;
  public final MediumTextView titleTextView;
  public final MediumTextView optionTextView;
  // The dialog's buttons by their ids (the two text views above, in the ids' alphabetical order).
  public final RegularTextView dialogBtnNegative;
  public final SemiBoldTextView dialogBtnPositive;
  public int optionTextColor;
  public String title;
  public String thirdOption;
  /**
   * Has no setter in this class, and the shown subclass applies it only when it rebinds
   * everything.
   */
  public int tintColor;
  public String firstOption;
  public String secondOption;
  public String subtitle;
  public int textColor;
  public DeleteRepeatBinding(Object component, View view,
      RegularTextView titleView,
      SemiBoldTextView subtitleView,
      MaterialRadioButton option1Button,
      MaterialRadioButton option2Button,
      MaterialRadioButton option3Button,
      RadioGroup optionGroup,
      MediumTextView titleTextView,
      MediumTextView optionTextView) {
    super(component, view, NO_FLAGS);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.option1Button = option1Button;
    this.option2Button = option2Button;
    this.option3Button = option3Button;
    this.optionGroup = optionGroup;
    this.titleTextView = titleTextView;
    this.optionTextView = optionTextView;
    // These are reference assignments, so a text color bound to titleView also shows on
    // dialogBtnNegative, and the same holds for subtitleView and dialogBtnPositive.
    this.dialogBtnNegative = titleView;
    this.dialogBtnPositive = subtitleView;
  }
  /**
   * Each setter replaces one variable, and the subclass writes the new value to its views on the
   * next rebind.
   */
  public abstract void setTitle(String title);
  public abstract void setSubtitle(String subtitle);
  public abstract void setFirstOption(String firstOption);
  public abstract void setSecondOption(String secondOption);
  public abstract void setThirdOption(String thirdOption);
  public abstract void setTextColor(int textColor);
  public abstract void setOptionTextColor(int optionTextColor);
}
