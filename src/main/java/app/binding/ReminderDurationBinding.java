/*
 * Binds a card of six reminder-length text views and colors the card: one color fills the card
 * background and another sets its shadow colors. The setter stores its value in a base field, ORs
 * a bit and asks for a rebind. executeBindings clears the flags under the lock and applies only
 * the blocks whose mask overlaps them. Bit 8 from invalidateAll reaches both blocks.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.material.card.MaterialCardView;
import com.gardatix.calendar.utils.customViews.RegularTextView;

public final class ReminderDurationBinding extends DetailCardBaseBinding {
    /**
     * Despite the name, the values are slot indexes in the eight-slot bindings array, not minute
     * counts.
     */
    public static final SparseIntArray durationByViewId = new SparseIntArray();
    // Bits of changes not yet applied by C()
    public long mDirtyFlags = -1;

    static {
        durationByViewId.put(R.id.textView_5Minutes, 2);
        durationByViewId.put(R.id.textView_10Minutes, 3);
        durationByViewId.put(R.id.textView_15Minutes, 4);
        durationByViewId.put(R.id.textView_30Minutes, 5);
        durationByViewId.put(R.id.textView_45Minutes, 6);
        durationByViewId.put(R.id.textView_1Hour, 7);
    }

    public ReminderDurationBinding(View root) {
        this(root, mapBindings(null, root, 8, null, durationByViewId));
    }

    // bindings holds the views found under root, at the indexes given by the id map
    private ReminderDurationBinding(View root, Object[] bindings) {
        // Slots are passed in the order the base constructor takes: card, layout, then the
        // 10-minute, 15-minute, 1-hour, 30-minute, 45-minute and 5-minute views.
        super(null, root, (MaterialCardView) bindings[1], (ConstraintLayout) bindings[0], (RegularTextView) bindings[3], (RegularTextView) bindings[4], (RegularTextView) bindings[7], (RegularTextView) bindings[5], (RegularTextView) bindings[6], (RegularTextView) bindings[2]);
        this.cardView.setTag(null);
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void setTextColor(int TextColor) {
        // The value goes to accentColor, which executeBindings uses for the shadows, not to the
        // textColor field.
        this.accentColor = TextColor;
        synchronized (this) {
            // Example: with only this bit set, j is 2. 2 & 10 is 2, so the shadows are recolored,
            // and 2 & 9 is 0, so the card background is left alone.
            this.mDirtyFlags |= 2;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // textColor feeds the card background, so the card fill and the shadow come from two
        // different fields.
        int cardBackgroundColor = this.textColor;
        int backgroundColor = this.accentColor;
        long j2 = j & 9;
        // The outline shadow color setters exist only from API 28, so older devices skip this
        // block.
        if ((j & 10) != 0 && getBuildSdkInt() >= 28) {
            this.cardView.setOutlineSpotShadowColor(backgroundColor);
            this.cardView.setOutlineAmbientShadowColor(backgroundColor);
        }
        if (j2 != 0) {
            this.cardView.setCardBackgroundColor(cardBackgroundColor);
        }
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
