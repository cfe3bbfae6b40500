/*
 * Abstract binding for the shared toolbar_common layout, which the editor bindings hold as an
 * included toolbar. It keeps a card, a search field, eight icon views, the toolbar container and
 * two texts passed in by a subclass. The constructor also finds imageViewDone by id, which stays
 * null when the inflated layout has no such id, and stores the search field a second time as
 * searchCard. Color setters are abstract, and the inflate helpers build the binding from
 * toolbar_common.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calendar.scheduleplanner.agendaplanner.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarCommonBindingBase extends ViewDataBinding {
    // variables
    public int mTint;
    public int mTextColor;
    public int mIconColor;
    /**
     * These four ints start at 0 and nothing in this class reads them.
     */
    public int mBackgroundColor;
    // views
    public final androidx.cardview.widget.CardView cardContainer;
    public final android.widget.EditText editTextSearch;
    public final android.widget.ImageView imageViewEdit;
    public final android.widget.ImageView imageViewDelete;
    public final android.widget.ImageView imageViewClose;
    public final android.widget.ImageView imageViewEndIcon;
    public final android.widget.ImageView imageViewCurrentDay;
    public final android.widget.ImageView imageViewSearch;
    public final android.widget.ImageView imageViewStartIcon;
    public final android.widget.ImageView imageViewViewType;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutToolbar;
    public final com.gardatix.calendar.utils.customViews.SemiBoldTextView titleText;
    public final com.gardatix.calendar.utils.customViews.SemiBoldTextView subtitleText;
    /** The language screen's Done icon (untagged: found by its id). */
    public final android.widget.ImageView imageViewDone;
    /** The search field, shown in place of the title while searching. */
    public final android.widget.EditText searchCard;

    /**
     * The eight ImageView parameters look interchangeable to the compiler, so ImageViewEdit through
     * ImageViewViewType must arrive in declared order or icons bind to the wrong fields. The same holds
     * for the two SemiBoldTextView texts.
     */
    public ToolbarCommonBindingBase(Object bindingComponent, View root
        , androidx.cardview.widget.CardView CardContainer
        , android.widget.EditText EditTextSearch
        , android.widget.ImageView ImageViewEdit
        , android.widget.ImageView ImageViewDelete
        , android.widget.ImageView ImageViewClose
        , android.widget.ImageView ImageViewEndIcon
        , android.widget.ImageView ImageViewCurrentDay
        , android.widget.ImageView ImageViewSearch
        , android.widget.ImageView ImageViewStartIcon
        , android.widget.ImageView ImageViewViewType
        , androidx.constraintlayout.widget.ConstraintLayout LayoutToolbar
        , com.gardatix.calendar.utils.customViews.SemiBoldTextView TitleText
        , com.gardatix.calendar.utils.customViews.SemiBoldTextView SubtitleText
    ) {
        // Zero observable local fields are reserved.
        super(bindingComponent, root, 0);
        this.cardContainer = CardContainer;
        this.editTextSearch = EditTextSearch;
        this.imageViewEdit = ImageViewEdit;
        this.imageViewDelete = ImageViewDelete;
        this.imageViewClose = ImageViewClose;
        this.imageViewEndIcon = ImageViewEndIcon;
        this.imageViewCurrentDay = ImageViewCurrentDay;
        this.imageViewSearch = ImageViewSearch;
        this.imageViewStartIcon = ImageViewStartIcon;
        this.imageViewViewType = ImageViewViewType;
        this.layoutToolbar = LayoutToolbar;
        this.titleText = TitleText;
        this.subtitleText = SubtitleText;
        // findViewById returns null when the id is absent and throws ClassCastException if the
        // view there is not an ImageView.
        this.imageViewDone = root.findViewById(R.id.imageViewDone);
        this.searchCard = EditTextSearch;
    }

    public abstract void setTint(int Tint);

    /**
     * No field in this class stores the hint text color; a subclass decides where it goes.
     */
    public abstract void setHintTextColor(int hintTextColor);

    public abstract void setTextColor(int TextColor);

    public abstract void setIconColor(int IconColor);

    public abstract void setBackgroundColor(int BackgroundColor);

    /**
     * Inflates without a parent and without attaching it.
     */
    public static ToolbarCommonBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarCommonBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; the generic result is
        // cast to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_common, root, attachToRoot, null);
    }
}
