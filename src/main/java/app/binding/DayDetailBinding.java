/*
 * Binds three ints kept in DayLabelsBaseBinding to a ConstraintLayout and its eight MediumTextView
 * labels. Each setter stores its value, raises one dirty bit (dayState 0x1, dayTextColor 0x2,
 * daySize 0x4) and asks for a rebind. executeBindings later takes and clears the bits under the
 * lock and applies only the matching updates. invalidateAll raises 0x8, which every branch also
 * tests, so the first pass applies all three values.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.utils.customViews.MediumTextView;

public final class DayDetailBinding extends DayLabelsBaseBinding  {

    // Bit set of bound values that still have to be applied to the views
    public long dirtyFlags = -1;
    
    public DayDetailBinding(View root) {
        // mapBindings fills a nine-slot array by each view's binding index: slot 0 is the root
        // ConstraintLayout and slots 1 to 8 are the labels.
        this(null, root, mapBindings(null, root, 9, null, null));
    }
    private DayDetailBinding(Object _bindingComponent, View _root,
                             Object  ...
                                     bindings) {
        // The casts follow the superclass parameter order, not slot order (5, 6, 8, 3, 7, 4, 1,
        // 2); swapping two indexes still compiles but binds the wrong label.
        super(_bindingComponent, _root
              , (MediumTextView) bindings[5]
              , (MediumTextView) bindings[6]
              , (MediumTextView) bindings[8]
              , (MediumTextView) bindings[3]
              , (MediumTextView) bindings[7]
              , (MediumTextView) bindings[4]
              , (MediumTextView) bindings[1]
              , (MediumTextView) bindings[2]
        );

        
        ((ConstraintLayout) bindings[0]).setTag(null);
        
        // mapBindings finds views by the tags the layout gives them; clearing the tags after
        // mapping leaves the views untagged.
        this.labelOne.setTag(null);
        
        this.labelTwo.setTag(null);
        
        this.labelThree.setTag(null);
        
        this.labelFour.setTag(null);
        
        this.labelFive.setTag(null);
        
        this.labelSix.setTag(null);
        
        this.labelSeven.setTag(null);
        
        this.labelEight.setTag(null);
        
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x8 alone; every mask in executeBindings includes
            // 0x8, so all three updates still run.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setDayTextColor(int dayTextColor) {
        this.dayTextColor = dayTextColor;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls in a row are applied in one pass.
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setDayTextSize(int daySize) {
        this.daySize = daySize;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setDayState(int dayState) {
        this.dayState = dayState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under one lock means a setter running during this pass
            // leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        long dirtyFlagsLocal = dirtyFlags;
        if ((dirtyFlagsLocal & 0xfL) != 0) {

                int dayState = this.dayState;
                int dayTextColor = this.dayTextColor;
                int daySize = this.daySize;
                // Example: setDayTextColor alone leaves 0x2. 0x2 & 0xa is nonzero while 0x2 & 0x9
                // and 0x2 & 0xc are zero, so only the seven text colors change and labelEight is
                // not touched.
                if((dirtyFlagsLocal & 0xaL) != 0) {
                    this.labelOne.setTextColor(dayTextColor);
                    this.labelTwo.setTextColor(dayTextColor);
                    this.labelThree.setTextColor(dayTextColor);
                    this.labelFour.setTextColor(dayTextColor);
                    this.labelFive.setTextColor(dayTextColor);
                    this.labelSix.setTextColor(dayTextColor);
                    this.labelSeven.setTextColor(dayTextColor);
                }
                // setBackgroundTintList exists only from API 21, so below that a dayState change
                // has no effect on labelSix.
                if (((dirtyFlagsLocal & 0x9L) != 0) && (getBuildSdkInt() >= 21)) {
                    this.labelSix.setBackgroundTintList(ColorStateList.valueOf(dayState));
                }
                if((dirtyFlagsLocal & 0xcL) != 0) {
                    this.labelEight.setTextColor(daySize);
                }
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
