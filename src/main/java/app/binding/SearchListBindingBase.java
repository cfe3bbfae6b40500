/*
 * Abstract binding holding a search field, a clear button, a search icon and a results list, with
 * two color setters left to a subclass; nothing here reads the color fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchListBindingBase extends ViewDataBinding {
    // fields
    public static final int sPosition;
    // views
    public final android.widget.EditText searchInput;
    public final androidx.appcompat.widget.AppCompatImageView clearButton;
    public final android.widget.ImageView searchIcon;
    public final androidx.recyclerview.widget.RecyclerView resultsList;
    // variables
    public int mSearchColor;
    public int mTextColor;

    public SearchListBindingBase(Object bindingComponent, View root
        , android.widget.EditText SearchInput
        , androidx.appcompat.widget.AppCompatImageView ClearButton
        , android.widget.ImageView SearchIcon
        , androidx.recyclerview.widget.RecyclerView ResultsList
    ) {
        // Zero observable local fields are reserved, so this base tracks no observables.
        super(bindingComponent, root, 0);
        this.searchInput = SearchInput;
        this.clearButton = ClearButton;
        this.searchIcon = SearchIcon;
        this.resultsList = ResultsList;
    }

    public abstract void setSearchColor(int SearchColor);

    public abstract void setTextColor(int TextColor);

    static {
        // Set once to 0 when the class loads; nothing here reads it.
        sPosition = 0;
    }
}
