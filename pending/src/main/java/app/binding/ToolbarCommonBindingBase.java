package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Toolbar binding holding a card, a title input, eight icons, a layout and two texts.
 * EventEditBinding casts its slot 36 to this type.
 */
public abstract class ToolbarCommonBindingBase extends ViewDataBinding {
    // variables
    public int mTint;
    public int mTextColor;
    public int mIconColor;
    public int mBackgroundColor;
    // views
    public final androidx.cardview.widget.CardView cardContainer;
    public final android.widget.EditText titleInput;
    public final android.widget.ImageView iconOne;
    public final android.widget.ImageView iconTwo;
    public final android.widget.ImageView iconThree;
    public final android.widget.ImageView iconFour;
    public final android.widget.ImageView iconFive;
    public final android.widget.ImageView iconSix;
    public final android.widget.ImageView iconSeven;
    public final android.widget.ImageView iconEight;
    public final androidx.constraintlayout.widget.ConstraintLayout toolbarLayout;
    public final com.gardatix.calendar.utils.customViews.SemiBoldTextView titleText;
    public final com.gardatix.calendar.utils.customViews.SemiBoldTextView subtitleText;

    /**
     * The eight ImageView parameters look interchangeable to the compiler, so IconOne through
     * IconEight must arrive in declared order or icons bind to the wrong fields. The same holds
     * for the two SemiBoldTextView texts.
     */
    public ToolbarCommonBindingBase(Object bindingComponent, View root
        , androidx.cardview.widget.CardView CardContainer
        , android.widget.EditText TitleInput
        , android.widget.ImageView IconOne
        , android.widget.ImageView IconTwo
        , android.widget.ImageView IconThree
        , android.widget.ImageView IconFour
        , android.widget.ImageView IconFive
        , android.widget.ImageView IconSix
        , android.widget.ImageView IconSeven
        , android.widget.ImageView IconEight
        , androidx.constraintlayout.widget.ConstraintLayout ToolbarLayout
        , com.gardatix.calendar.utils.customViews.SemiBoldTextView TitleText
        , com.gardatix.calendar.utils.customViews.SemiBoldTextView SubtitleText
    ) {
        super(bindingComponent, root, 0);
        this.cardContainer = CardContainer;
        this.titleInput = TitleInput;
        this.iconOne = IconOne;
        this.iconTwo = IconTwo;
        this.iconThree = IconThree;
        this.iconFour = IconFour;
        this.iconFive = IconFive;
        this.iconSix = IconSix;
        this.iconSeven = IconSeven;
        this.iconEight = IconEight;
        this.toolbarLayout = ToolbarLayout;
        this.titleText = TitleText;
        this.subtitleText = SubtitleText;
    }

    public abstract void setTint(int Tint);

    public abstract void setTextColor(int TextColor);

    public abstract void setIconColor(int IconColor);

    public abstract void setBackgroundColor(int BackgroundColor);
}
