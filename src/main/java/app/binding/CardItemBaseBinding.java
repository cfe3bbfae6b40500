/*
 * Abstract data-binding holder for a card item: it keeps references to a divider view, the card
 * and its label, and passes 0 to the ViewDataBinding constructor, where that argument is the count
 * of observed local fields.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.gardatix.calendar.utils.customViews.SemiBoldTextView;

public abstract class CardItemBaseBinding extends ViewDataBinding  {

  // variables

  public final View dividerView;
  public final CardView cardView;
  public final SemiBoldTextView labelText;

  public static final int layoutVersion = 0;

  public CardItemBaseBinding(Object bindingComponent, View root, View dividerView, CardView cardView, SemiBoldTextView labelText) {
        super(bindingComponent, root, layoutVersion);
        this.dividerView = dividerView;
        this.cardView = cardView;
        this.labelText = labelText;
    }
}
