/*
 * Abstract binding for a location-picking screen. It holds a search card, a current-location card,
 * an info card, an address text, dialog buttons and an included toolbar binding. It passes 1 to
 * the ViewDataBinding constructor as its count of observed local fields, and keeps backgroundTint
 * for the subclass to apply.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.utils.customViews.RegularTextView;

public abstract class LocationDialogBaseBinding extends ViewDataBinding  {

  // variables

  public final MaterialCardView cardViewCurrentLocation;
  public final MaterialCardView cardViewLocationInfo;
  public final MaterialCardView searchCard;
  public final RegularTextView dialogBtnNegative;
  public int backgroundTint;
  public final MediumTextView dialogBtnPositive;
  public final TextInputEditText searchInput;
  public final RegularTextView selectedAddressText;
  public final ToolbarCommonBindingBase toolbar;
  // The views by the names the map screen uses (their ids).
  public final MaterialCardView cardViewSearch;
  /**
   * One declaration assigns both names, so search and parentLayout hold the same input view.
   */
  public final TextInputEditText search, parentLayout;
  public final RegularTextView textViewAddress, textAddress;

  public static final int layoutVersion = 0;

  public LocationDialogBaseBinding(Object bindingComponent, View root, MaterialCardView cardViewCurrentLocation, MaterialCardView cardViewLocationInfo, MaterialCardView searchCard, RegularTextView dialogBtnNegative, MediumTextView dialogBtnPositive, TextInputEditText searchInput, RegularTextView selectedAddressText, ToolbarCommonBindingBase toolbar) {
        super(bindingComponent, root, 1);
        this.cardViewCurrentLocation = cardViewCurrentLocation;
        this.cardViewLocationInfo = cardViewLocationInfo;
        this.searchCard = searchCard;
        this.dialogBtnNegative = dialogBtnNegative;
        this.dialogBtnPositive = dialogBtnPositive;
        this.searchInput = searchInput;
        this.selectedAddressText = selectedAddressText;
        this.toolbar = toolbar;
        // The aliases copy references: cardViewSearch is searchCard, and the four names below
        // point at only two views, the search input and the selected-address text.
        this.cardViewSearch = searchCard;
        this.search = this.parentLayout = searchInput;
        this.textViewAddress = this.textAddress = selectedAddressText;
    }
}
