/*
 * Declares a root with left and right halves and three color variables that a subclass applies to
 * them and to their contents.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class SplitLayoutBinding extends ViewDataBinding {
  public static final int NO_FLAGS = 0;
  public final LinearLayout leftLayout;
  public final LinearLayout rightLayout;
  public final ConstraintLayout rootLayout;
  /**
   * Plain fields; only the setters mark them for redrawing in the subclass.
   */
  public int backgroundTint;
  public int textColor;
  public int imageTint;
  public SplitLayoutBinding(Object component, View view,
      LinearLayout leftLayout,
      LinearLayout rightLayout,
      ConstraintLayout rootLayout) {
    // Zero observed local fields, so nothing observable is watched.
    super(component, view, NO_FLAGS);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.rootLayout = rootLayout;
  }
  public abstract void setBackgroundTint(int backgroundTint);
  public abstract void setTextColor(int textColor);
  public abstract void setImageTint(int imageTint);
}
