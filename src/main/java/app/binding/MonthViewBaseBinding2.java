/*
 * Abstract binding that holds a MonthView and a backgroundColor value that a subclass paints onto
 * it; it passes 0 observed local fields to ViewDataBinding.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.gardatix.calendar.views.MonthView;

public abstract class MonthViewBaseBinding2 extends ViewDataBinding  {

  // variables

  public final MonthView monthView;
  public int backgroundColor;

  public static final int layoutVersion = 0;

  public MonthViewBaseBinding2(Object bindingComponent, View root, MonthView monthView) {
        super(bindingComponent, root, layoutVersion);
        this.monthView = monthView;
    }
}
