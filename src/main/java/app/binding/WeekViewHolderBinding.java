/*
 * Binds the week view layout and applies two colors to it: colorPrimary becomes the background of
 * horizontalGridHolder and colorTint the background tint of weekLettersHolder. setTintColor and
 * invalidateAll mark bits in dirtyFlags and request a rebind. executeBindings reads and clears the
 * bits under the lock, then applies only the groups they select.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.views.DailyViewGrid;
import com.gardatix.calendar.views.MyScrollView;

public final class WeekViewHolderBinding extends WeekViewBinding3 {

    public long dirtyFlags = -1L;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.week_letters_holder, 2);
        VIEWS_WITH_IDS.put(R.id.week_all_day_holder, 3);
        VIEWS_WITH_IDS.put(R.id.week_events_scrollview, 4);
        VIEWS_WITH_IDS.put(R.id.week_events_holder, 5);
        VIEWS_WITH_IDS.put(R.id.week_horizontal_grid_holder, 6);
        VIEWS_WITH_IDS.put(R.id.week_events_columns_holder, 7);
    }

    public WeekViewHolderBinding(View root) {
        // Eight slots: the ids in VIEWS_WITH_IDS fill slots 2 to 7, and slots 0 and 1 are tagged
        // views whose tags the constructor clears.
        this(root, mapBindings(null, root, 8, null, VIEWS_WITH_IDS));
    }

    private WeekViewHolderBinding(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[3],
                (LinearLayout) bindings[7],
                (RelativeLayout) bindings[5],
                (MyScrollView) bindings[4],
                (RelativeLayout) bindings[0],
                (DailyViewGrid) bindings[6],
                (LinearLayout) bindings[2],
                (RelativeLayout) bindings[1]);

        this.horizontalGridHolder.setTag(null);
        this.weekLettersHolder.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int colorPrimary = this.colorPrimary;
        int colorTint = this.colorTint;

        // Bit 4, set by invalidateAll, hits both masks. Bit 2, from setTintColor, hits only the
        // tint mask, since 2 & 5 is 0. No setter here marks bit 1, so a new colorPrimary shows
        // only on a pass that carries bit 4.
        boolean tintChanged = (dirtyFlags & 6) != 0;
        boolean primaryChanged = (dirtyFlags & 5) != 0;

        if (primaryChanged) {
            this.horizontalGridHolder.setBackground(new ColorDrawable(colorPrimary));
        }

        if (tintChanged) {
            // setBackgroundTintList exists only from API 21, so on older devices the letters
            // holder keeps its own background.
            if (getBuildSdkInt() >= 21) {
                this.weekLettersHolder.setBackgroundTintList(ColorStateList.valueOf(colorTint));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The constructor calls this method, which replaces the -1 from the field initializer
            // with 4, so the first pass applies both colors.
            this.dirtyFlags = 4;
        }

        requestRebind();
    }

    @Override
    public final void setTintColor(int color) {
        this.colorTint = color;
        synchronized (this) {
            dirtyFlags |= 2;
        }

        notifyChange();

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
