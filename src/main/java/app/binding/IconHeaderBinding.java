/*
 * Declares a header with a close icon, a colored background, a title and a subtitle, plus text and
 * tint color variables that a subclass applies. The static inflate methods build it from the
 * permission setting info layout through the data binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calendar.scheduleplanner.agendaplanner.R;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.utils.customViews.SemiBoldTextView;

public abstract class IconHeaderBinding extends ViewDataBinding {
  /**
   * Passed as the observed local field count; zero, so nothing observable is watched.
   */
  public static final int NO_FLAGS = 0;
  public final ImageView icClose;
  public final RelativeLayout root;
  public final LinearLayout background;
  public final SemiBoldTextView titleText;
  public final MediumTextView subtitleText;
  /**
   * Plain fields; assigning them directly schedules no redraw, since in the subclass only the
   * setters do.
   */
  public int tintColor;
  public int textColor;
  public IconHeaderBinding(Object component, View view,
      ImageView icClose,
      RelativeLayout root,
      LinearLayout background,
      SemiBoldTextView titleText,
      MediumTextView subtitleText) {
    super(component, view, NO_FLAGS);
    this.icClose = icClose;
    this.root = root;
    this.background = background;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
  public abstract void setTextColor(int textColor);

  public abstract void setTintColor(int tintColor);

    /**
     * Creates a detached root, which takes no layout params from a parent.
     */
    public static IconHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IconHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_permission_setting_info, root, attachToRoot, null);
    }
}
