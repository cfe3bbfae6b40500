/*
 * Abstract binding that only keeps the RelativeLayout container and passes 0 observed local fields
 * to ViewDataBinding.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class ContainerBaseBinding extends ViewDataBinding  {

  // variables

  public final RelativeLayout container;

  public ContainerBaseBinding(Object bindingComponent, View root, RelativeLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }
}
