/*
 * Abstract binding that keeps a single MaterialRadioButton and passes 0 observed local fields to
 * ViewDataBinding.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class RadioButtonBaseBinding extends ViewDataBinding  {

  // variables

  public final MaterialRadioButton radioButton;

  public RadioButtonBaseBinding(Object bindingComponent, View root, MaterialRadioButton radioButton) {
        super(bindingComponent, root, 0);
        this.radioButton = radioButton;
    }
}
