/*
 * Abstract binding for a radio-style row that holds an icon, a name text, a radio image and a
 * divider. The constructor's parameters come in a different order from the field declarations, so
 * callers must pass the icon, name, radio image and then the divider.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.gardatix.calendar.utils.customViews.RegularTextView;

public abstract class RadioItemBaseBinding extends ViewDataBinding  {

  // variables

  public final AppCompatImageView radioIcon;
  public final View dividerView;
  public final RegularTextView nameText;
  public final ImageView radioImage;

  public static final int layoutVersion = 0;

  public RadioItemBaseBinding(Object bindingComponent, View root, AppCompatImageView radioIcon, RegularTextView nameText, ImageView radioImage, View dividerView) {
        super(bindingComponent, root, layoutVersion);
        this.radioIcon = radioIcon;
        this.nameText = nameText;
        this.radioImage = radioImage;
        this.dividerView = dividerView;
    }
}
