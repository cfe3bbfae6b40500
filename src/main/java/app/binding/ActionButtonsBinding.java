/*
 * Binds a dialog layout of a card, two material buttons and four text views to three colors. Each
 * typed setter stores its color in a base-class field, ORs one bit into mDirtyFlags, notifies
 * observers and asks for a rebind. executeBindings later reads and clears the flags under the lock
 * and repaints only the views whose mask overlaps them. Bit 1 is the accent color, bit 2 the
 * background color, bit 4 the text color and bit 8 the full refresh set by invalidateAll, so every
 * mask includes bit 8.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ActionButtonsBinding extends DialogBaseBinding {
    /**
     * Extra id-to-slot entry for mapBindings: the view with id imageView_icon lands at index 8 of
     * the nine-slot bindings array, and the other slots are filled from the layout's binding tags.
     */
    public static final SparseIntArray iconIdToValue = new SparseIntArray();
    // Bits of changes not yet applied by C()
    public long mDirtyFlags = -1;

    static {
        iconIdToValue.put(R.id.imageView_icon, 8);
    }

    public ActionButtonsBinding(View root) {
        // Nine slots cover indexes 0 through 8, the highest index the id map uses.
        this(root, mapBindings(null, root, 9, null, iconIdToValue));
    }

    // bindings holds the views found under root, at the indexes given by the id map
    private ActionButtonsBinding(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[6], (MaterialButton) bindings[7], (MaterialCardView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        // Clearing the tags removes the binding tag strings that mapBindings used to find these
        // views, so they do not stay on the views as tags.
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.cardView.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        // Storing the binding under R.id.dataBinding on root lets the data-binding library find
        // this instance from the root view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty, so the first executeBindings applies all three colors even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit 8 rather than ORing it in, and every mask in executeBindings tests bit
            // 8, so one pass repaints all views.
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
    public final void setBackgroundColor(int BackgroundColor) {
        // Mask 10: the card background and the negative button tint.
        this.backgroundColor = BackgroundColor;
        synchronized (this) {
            // Example: setBackgroundColor alone leaves the flags at 2. In executeBindings, 2 & 10
            // is nonzero while 2 & 9 and 2 & 12 are zero, so only the card and the negative button
            // tint are repainted.
            this.mDirtyFlags |= 2;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setAccentColor(int accentColor) {
        // Mask 9: the positive button tint and the negative button ripple.
        this.accentColor = accentColor;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setTextColor(int TextColor) {
        this.textColor = TextColor;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Reading and clearing in one synchronized block means a setter running on another
            // thread either lands in this pass or sets a fresh bit for the next one.
            this.mDirtyFlags = 0L;
        }
        // The local names do not match their sources: backgroundColor3 holds accentColor and
        // textColor2 holds backgroundColor.
        int backgroundColor3 = this.accentColor;
        int textColor2 = this.backgroundColor;
        int textColor3 = this.textColor;
        // Bit 2 (mask 10) applies backgroundColor.
        long j2 = j & 10;
        long j3 = j & 12;
        if ((j & 9) != 0) {
            // setBackgroundTintList is gated at API 21. Below that the buttons keep their default
            // tint, while the ripple and card colors still apply.
            if (getBuildSdkInt() >= 21) {
                this.positiveButton.setBackgroundTintList(ColorStateList.valueOf(backgroundColor3));
            }
            this.negativeButton.setRippleColor(ColorStateList.valueOf(backgroundColor3));
        }
        if (j2 != 0) {
            if (getBuildSdkInt() >= 21) {
                this.negativeButton.setBackgroundTintList(ColorStateList.valueOf(textColor2));
            }
            this.cardView.setCardBackgroundColor(textColor2);
        }
        if (j3 != 0) {
            // Mask 12 is text color bit 4 plus refresh bit 8. The negative button's label uses the
            // same text color as the rest of the dialog.
            this.negativeButton.setTextColor(textColor3);
            this.titleText.setTextColor(textColor3);
            this.messageText.setTextColor(textColor3);
            this.subtitleText.setTextColor(textColor3);
            this.footerText.setTextColor(textColor3);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled, so callers must use the typed setters. Returning false
        // tells the library the id was not consumed.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so there is no field change to react to.
        return false;
    }
}
