/*
 * Abstract data-binding base that holds a RadioGroup, a ScrollView and a root ConstraintLayout;
 * SettingsBinding fills these from slots 2, 1 and 0 of its binding array.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ScrollRadioBaseBinding extends ViewDataBinding {


    public final RadioGroup radioGroup;
    public final ScrollView scrollView;
    public final ConstraintLayout rootLayout;

    public ScrollRadioBaseBinding(Object _bindingComponent, View root, RadioGroup group, ScrollView scroll, ConstraintLayout rootView){
        // No observable local fields are reserved.
        super(_bindingComponent, root, 0);
        this.radioGroup = group;
        this.scrollView  = scroll;
        this.rootLayout = rootView;
       }
}
