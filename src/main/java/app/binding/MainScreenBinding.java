/*
 * Binds the main screen, a drawer layout holding cards, menu rows, icons, texts and an included
 * toolbar, and recolors it from five int colors. The constructor finds the views through
 * mapBindings, clears their tags, links the toolbar binding and invalidates everything. Each
 * setter then stores a color, marks one bit in dirtyFlags and requests a rebind. executeBindings
 * snapshots and clears the bits under the lock, applies only the color groups whose masks they
 * hit, and then runs the toolbar's own pending bindings.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.utils.customViews.RegularTextView;
import com.gardatix.calendar.utils.customViews.SemiBoldTextView;

public final class MainScreenBinding extends MainActivityBaseBinding {

    /**
     * These are the views this class declares itself; the rest come from the base binding through
     * the super call.
     */
    public final ConstraintLayout mainLayout;
    public final ImageView iconToday;
    public final RegularTextView titleToday;
    public final ImageView iconWeek;
    public final RegularTextView titleWeek;
    public final ImageView iconMonth;
    public final RegularTextView titleMonth;
    public final ImageView iconSync;
    public final MaterialDivider dividerTop;
    public final ImageView iconMenu;
    public final MaterialDivider dividerMiddle;
    public final RegularTextView titleMenu;
    public final MaterialDivider dividerBottom;
    public final ImageView iconSettings;
    public final RegularTextView titleSettings;

    /**
     * Holds one bit per color plus 0x100 for a full rebind, and is read and written only under
     * this object's lock. The -1 from the initializer is replaced by 0x100 when the constructor
     * calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    /**
     * Maps view ids to slots 66 to 73 of the bindings array, for the views that mapBindings finds
     * by their id.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Describes the one included layout, the toolbar, so that mapBindings can create its binding
     * in slot 65.
     */
    public static final IncludedLayouts INCLUDES;

    static {
        // 74 is the slot count, matching the count passed to mapBindings below.
        INCLUDES = new IncludedLayouts(74);
        String[] includeIds = new String[1];
        includeIds[0] = "toolbar_common";
        // The view in slot 1, mainLayout, contains the include, and slot 65 receives the
        // toolbar_common binding.
        INCLUDES.setIncludes(1, includeIds, new int[]{65}, new int[]{
                R.layout.toolbar_common
        });

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ad_divider, 71);
        VIEWS_WITH_IDS.put(R.id.flNative, 72);
        VIEWS_WITH_IDS.put(R.id.linearProgressbar, 67);
        VIEWS_WITH_IDS.put(R.id.imageView_btnNext, 70);
        VIEWS_WITH_IDS.put(R.id.imageView_btnPrevious, 69);
        VIEWS_WITH_IDS.put(R.id.layout_nextPreviousButtons, 68);
        VIEWS_WITH_IDS.put(R.id.switch_sync, 73);
        VIEWS_WITH_IDS.put(R.id.layout_viewTypes, 66);
    }

    public MainScreenBinding(View root) {
        // Slot 65 holds the toolbar binding and slots 66 to 73 hold the views found by id; the
        // constructor below casts every slot to its field type.
        this(root, mapBindings(null, root, 74, INCLUDES, VIEWS_WITH_IDS));
    }

    private MainScreenBinding(View root, Object[] bindings) {
        // Each slot is cast to the type its base-class parameter expects, so a layout edit that
        // changes a view's class or slot makes this cast throw ClassCastException.
        super(null, root,
                (View) bindings[71],
                (MaterialCardView) bindings[22],
                (MaterialCardView) bindings[20],
                (MaterialCardView) bindings[18],
                (CardView) bindings[2],
                (LinearLayout) bindings[45],
                (ConstraintLayout) bindings[24],
                (DrawerLayout) bindings[0],
                (FrameLayout) bindings[72],
                (FrameLayout) bindings[21],
                (CardView) bindings[25],
                (ImageView) bindings[36],
                (ImageView) bindings[30],
                (ImageView) bindings[61],
                (ImageView) bindings[39],
                (ImageView) bindings[49],
                (ImageView) bindings[58],
                (ImageView) bindings[44],
                (ImageView) bindings[55],
                (ImageView) bindings[42],
                (ImageView) bindings[33],
                (ImageView) bindings[52],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[12],
                (ConstraintLayout) bindings[35],
                (ConstraintLayout) bindings[29],
                (ConstraintLayout) bindings[60],
                (ConstraintLayout) bindings[38],
                (ConstraintLayout) bindings[48],
                (ConstraintLayout) bindings[57],
                (ConstraintLayout) bindings[54],
                (ConstraintLayout) bindings[41],
                (ConstraintLayout) bindings[32],
                (ConstraintLayout) bindings[51],
                (LinearLayout) bindings[9],
                (ConstraintLayout) bindings[68],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[15],
                (LinearProgressIndicator) bindings[67],
                (MaterialSwitch) bindings[73],
                (SemiBoldTextView) bindings[26],
                (MediumTextView) bindings[64],
                (RegularTextView) bindings[37],
                (SemiBoldTextView) bindings[19],
                (RegularTextView) bindings[31],
                (SemiBoldTextView) bindings[28],
                (SemiBoldTextView) bindings[47],
                (RegularTextView) bindings[62],
                (RegularTextView) bindings[40],
                (RegularTextView) bindings[50],
                (RegularTextView) bindings[59],
                (RegularTextView) bindings[56],
                (RegularTextView) bindings[43],
                (RegularTextView) bindings[34],
                (RegularTextView) bindings[53],
                (ToolbarCommonBindingBase) bindings[65]);

        // Each tagged view's tag is cleared once the view sits in its field, so View tags stay
        // free for other code.
        this.cardMonth.setTag(null);
        this.cardEvents.setTag(null);
        this.cardBottom.setTag(null);
        this.cardProfile.setTag(null);
        this.drawerLayout.setTag(null);
        this.adDivider.setTag(null);
        this.drawerLayout.setTag(null);
        this.frameStart.setTag(null);
        this.cardSettings.setTag(null);
        this.imageMenu.setTag(null);
        this.imageMore.setTag(null);
        this.imageRefresh.setTag(null);
        this.imageSettings.setTag(null);
        this.imageNext.setTag(null);
        this.imageSync.setTag(null);
        this.imageClose.setTag(null);
        this.imageFilter.setTag(null);
        this.imageToday.setTag(null);
        this.imageSearch.setTag(null);
        this.imageAdd.setTag(null);
        this.layoutMain.setTag(null);
        this.layoutWeek.setTag(null);
        this.layoutDay.setTag(null);
        this.layoutWeek.setTag(null);
        this.layoutRate.setTag(null);
        this.layoutSync.setTag(null);
        this.layoutMonth.setTag(null);
        this.layoutAbout.setTag(null);
        this.layoutShare.setTag(null);
        this.layoutHeader.setTag(null);
        this.layoutEvents.setTag(null);
        this.layoutAgenda.setTag(null);
        this.layoutHolidays.setTag(null);
        this.layoutSettings.setTag(null);
        this.layoutMonth.setTag(null);
        // mainLayout, in slot 1, is also the parent of the included toolbar.
        this.mainLayout = (ConstraintLayout) bindings[1];
        this.mainLayout.setTag(null);
        this.iconToday = (ImageView) bindings[10];
        this.iconToday.setTag(null);
        this.titleToday = (RegularTextView) bindings[11];
        this.titleToday.setTag(null);
        this.iconWeek = (ImageView) bindings[13];
        this.iconWeek.setTag(null);
        this.titleWeek = (RegularTextView) bindings[14];
        this.titleWeek.setTag(null);
        this.iconMonth = (ImageView) bindings[16];
        this.iconMonth.setTag(null);
        this.titleMonth = (RegularTextView) bindings[17];
        this.titleMonth.setTag(null);
        this.iconSync = (ImageView) bindings[23];
        this.iconSync.setTag(null);
        this.dividerTop = (MaterialDivider) bindings[27];
        this.dividerTop.setTag(null);
        this.iconMenu = (ImageView) bindings[4];
        this.iconMenu.setTag(null);
        this.dividerMiddle = (MaterialDivider) bindings[46];
        this.dividerMiddle.setTag(null);
        this.titleMenu = (RegularTextView) bindings[5];
        this.titleMenu.setTag(null);
        this.dividerBottom = (MaterialDivider) bindings[63];
        this.dividerBottom.setTag(null);
        this.iconSettings = (ImageView) bindings[7];
        this.iconSettings.setTag(null);
        this.titleSettings = (RegularTextView) bindings[8];
        this.titleSettings.setTag(null);
        this.textHeader.setTag(null);
        this.textFooter.setTag(null);
        this.textLabel.setTag(null);
        this.textDay.setTag(null);
        this.switchSync.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        this.textDate.setTag(null);
        this.textEmpty.setTag(null);
        this.textHoliday.setTag(null);
        this.textYear.setTag(null);
        this.textWeek.setTag(null);
        this.textMonth.setTag(null);
        this.textEvents.setTag(null);
        this.textHint.setTag(null);
        // The included toolbar binding reports to this binding as its container.
        ViewDataBinding includedBinding = this.toolbar;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        // Storing this binding under the root's dataBinding tag lets the data binding library
        // return it for that view. invalidateAll must come last, after every field is set, because
        // it schedules a pass that reads them.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Only the flag snapshot and reset sit inside the synchronized block. A setter that marks a
     * bit while the views are being updated leaves that bit set for the next pass instead of
     * having it cleared here.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The colors are copied to locals once, so each group uses the value present at the start
        // of the pass even if a setter writes the field meanwhile.
        int accentColor = this.accentColor;
        int textColor = this.textColor;
        int secondaryColor = this.secondaryColor;
        int iconColor = this.iconColor;
        int surfaceColor = this.surfaceColor;
        int primaryColor = this.primaryColor;

        // Each group fires on its own bit or on 0x100, the bit H() sets. For example, setIconColor
        // marks 0x10, and 0x10 & 0x110 is nonzero, so only the iconColor group runs; after H(),
        // 0x100 hits all six masks. No setter here marks 0x40, so surfaceColor is applied only
        // on a pass that carries 0x100.
        boolean accentColorChanged = (dirtyFlags & 0x102L) != 0;
        boolean textColorChanged = (dirtyFlags & 0x104L) != 0;
        boolean secondaryColorChanged = (dirtyFlags & 0x108L) != 0;
        boolean iconColorChanged = (dirtyFlags & 0x110L) != 0;
        boolean backgroundColorChanged = (dirtyFlags & 0x140L) != 0;
        boolean primaryColorChanged = (dirtyFlags & 0x180L) != 0;

        // The accent color fills the month, events and bottom cards and sets the ripple of the
        // month and profile cards.
        if (accentColorChanged) {
            this.cardMonth.setCardBackgroundColor(accentColor);
            this.cardMonth.setRippleColor(ColorStateList.valueOf(accentColor));
            this.cardEvents.setCardBackgroundColor(accentColor);
            this.cardMonth.setRippleColor(ColorStateList.valueOf(accentColor));
            this.cardBottom.setCardBackgroundColor(accentColor);
            this.cardProfile.setRippleColor(ColorStateList.valueOf(accentColor));
        }

        if (textColorChanged) {
            // The text color is also the profile card's fill, the drawer's background and the
            // color of all three dividers.
            this.cardProfile.setCardBackgroundColor(textColor);
            // A new ColorDrawable replaces the drawer's background on every pass of this group.
            this.drawerLayout.setBackground(new ColorDrawable(textColor));
            this.dividerTop.setDividerColor(textColor);
            this.dividerMiddle.setDividerColor(textColor);
            this.dividerBottom.setDividerColor(textColor);

            // setBackgroundTintList exists only from API 21, so on older devices the layouts keep
            // their own backgrounds while the cards and dividers above still change.
            if (getBuildSdkInt() >= 21) {
                this.layoutMain.setBackgroundTintList(ColorStateList.valueOf(textColor));
                this.layoutWeek.setBackgroundTintList(ColorStateList.valueOf(textColor));
                this.layoutDay.setBackgroundTintList(ColorStateList.valueOf(textColor));
                this.layoutWeek.setBackgroundTintList(ColorStateList.valueOf(textColor));
                this.layoutRate.setBackgroundTintList(ColorStateList.valueOf(textColor));
                this.layoutSync.setBackgroundTintList(ColorStateList.valueOf(textColor));
                this.layoutMonth.setBackgroundTintList(ColorStateList.valueOf(textColor));
                this.layoutAbout.setBackgroundTintList(ColorStateList.valueOf(textColor));
                this.layoutShare.setBackgroundTintList(ColorStateList.valueOf(textColor));
                this.layoutHeader.setBackgroundTintList(ColorStateList.valueOf(textColor));
                this.layoutEvents.setBackgroundTintList(ColorStateList.valueOf(textColor));
                this.layoutAgenda.setBackgroundTintList(ColorStateList.valueOf(textColor));
                this.layoutHolidays.setBackgroundTintList(ColorStateList.valueOf(textColor));
                this.layoutSettings.setBackgroundTintList(ColorStateList.valueOf(textColor));
                this.layoutMonth.setBackgroundTintList(ColorStateList.valueOf(textColor));
            }
        }

        // mainLayout and frameStart get new ColorDrawables each time this group runs.
        // adDivider is tinted only when w is at least 21.
        if (backgroundColorChanged) {
            if (getBuildSdkInt() >= 21) {
                this.adDivider.setBackgroundTintList(ColorStateList.valueOf(surfaceColor));
            }
            this.frameStart.setBackground(new ColorDrawable(surfaceColor));
            // cardSettings is the one card filled with the surface color.
            this.cardSettings.setCardBackgroundColor(surfaceColor);
            this.mainLayout.setBackground(new ColorDrawable(surfaceColor));
        }

        // This group tints fifteen image views on API 21 and above; on older devices it changes
        // nothing.
        if (secondaryColorChanged) {
            if (getBuildSdkInt() >= 21) {
                this.imageMenu.setImageTintList(ColorStateList.valueOf(secondaryColor));
                this.imageMore.setImageTintList(ColorStateList.valueOf(secondaryColor));
                this.imageRefresh.setImageTintList(ColorStateList.valueOf(secondaryColor));
                this.imageSettings.setImageTintList(ColorStateList.valueOf(secondaryColor));
                this.imageNext.setImageTintList(ColorStateList.valueOf(secondaryColor));
                this.imageSync.setImageTintList(ColorStateList.valueOf(secondaryColor));
                this.imageFilter.setImageTintList(ColorStateList.valueOf(secondaryColor));
                this.imageToday.setImageTintList(ColorStateList.valueOf(secondaryColor));
                this.imageSearch.setImageTintList(ColorStateList.valueOf(secondaryColor));
                this.imageAdd.setImageTintList(ColorStateList.valueOf(secondaryColor));
                this.iconToday.setImageTintList(ColorStateList.valueOf(secondaryColor));
                this.iconWeek.setImageTintList(ColorStateList.valueOf(secondaryColor));
                this.iconMonth.setImageTintList(ColorStateList.valueOf(secondaryColor));
                this.iconMenu.setImageTintList(ColorStateList.valueOf(secondaryColor));
                this.iconSettings.setImageTintList(ColorStateList.valueOf(secondaryColor));
            }
        }

        // iconColor sets the text color of every title and label. The only icon it tints is
        // imageClose, and only when w is at least 21.
        if (iconColorChanged) {
            if (getBuildSdkInt() >= 21) {
                this.imageClose.setImageTintList(ColorStateList.valueOf(iconColor));
            }
            this.titleToday.setTextColor(iconColor);
            this.titleWeek.setTextColor(iconColor);
            this.titleMonth.setTextColor(iconColor);
            this.titleMenu.setTextColor(iconColor);
            this.titleSettings.setTextColor(iconColor);
            this.textHeader.setTextColor(iconColor);
            this.textFooter.setTextColor(iconColor);
            this.textLabel.setTextColor(iconColor);
            this.textDay.setTextColor(iconColor);
            // The switch takes the color as the text color of its label.
            this.switchSync.setTextColor(iconColor);
            this.textTitle.setTextColor(iconColor);
            this.textSubtitle.setTextColor(iconColor);
            this.textDate.setTextColor(iconColor);
            this.textEmpty.setTextColor(iconColor);
            this.textHoliday.setTextColor(iconColor);
            this.textYear.setTextColor(iconColor);
            this.textWeek.setTextColor(iconColor);
            this.textMonth.setTextColor(iconColor);
            this.textEvents.setTextColor(iconColor);
            this.textHint.setTextColor(iconColor);
        }

        // The primary color is used only for the sync icon's tint, and only from API 21.
        if (primaryColorChanged) {
            if (getBuildSdkInt() >= 21) {
                this.iconSync.setImageTintList(ColorStateList.valueOf(primaryColor));
            }
        }

        // Runs the toolbar binding's pending bindings after this binding's views, within the same
        // pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }

        // Own bits are checked under the lock. When none are set, the answer comes from the
        // toolbar, so a change pending only there still counts.
        return toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any single-color bits; 0x100 alone already
            // selects every group.
            this.dirtyFlags = 256;
        }

        // The toolbar is invalidated too, so the next pass redraws it as well as this layout.
        toolbar.invalidateAll();

        requestRebind();
    }

    /**
     * Stores the color in textColor and marks 0x4. For example, setPrimaryColor(c) leaves the
     * flags at 0x4, and 0x4 & 0x104 is nonzero, so the next pass fills the profile card, drawer
     * and dividers with c and leaves the other groups alone.
     */
    @Override
    public final void setPrimaryColor(int color) {
        this.textColor = color;
        synchronized (this) {
            dirtyFlags |= 4;
        }

        // notifyChange tells the observers registered on this binding that its properties changed,
        // before the rebind is requested.
        notifyChange();

        // requestRebind schedules a pass rather than running executeBindings at once, so several
        // setter calls in a row can share one pass.
        requestRebind();
    }

    /**
     * Stores the color in accentColor and marks 0x2, which selects the card fill and ripple group.
     */
    @Override
    public final void setSecondaryColor(int color) {
        this.accentColor = color;
        synchronized (this) {
            dirtyFlags |= 2;
        }

        notifyChange();

        requestRebind();
    }

    /**
     * Stores the color in primaryColor and marks 0x80, which selects only the sync icon tint.
     */
    @Override
    public final void setAccentColor(int color) {
        this.primaryColor = color;
        synchronized (this) {
            dirtyFlags |= 128;
        }

        notifyChange();

        requestRebind();
    }

    /**
     * Stores the color in secondaryColor and marks 0x8, which selects the fifteen icon tints.
     */
    @Override
    public final void setSurfaceColor(int color) {
        this.secondaryColor = color;
        synchronized (this) {
            dirtyFlags |= 8;
        }

        notifyChange();

        requestRebind();
    }

    @Override
    public final void setIconColor(int color) {
        this.iconColor = color;
        // Setting a bit that is already set changes nothing, so repeated calls before a pass only
        // overwrite the field, and the pass applies the last value.
        synchronized (this) {
            dirtyFlags |= 16;
        }

        notifyChange();

        requestRebind();
    }

    /**
     * Returns false for every variable id; the colors reach this binding only through the typed
     * setters above.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are registered, so there is no change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
