/*
 * Responds to a year chip being toggled. It builds a message for ca1.S and records the new state
 * on the Year model. It then adds or removes the year string in the owning YearListAdapter's
 * selectedYears, recolours the chip through applyChipColors, and passes the whole list to the
 * owner's listener.
 */
package app.calendar.adapters;

import android.widget.CompoundButton;

import com.google.android.gms.internal.ads.ca1;
import com.google.android.material.chip.Chip;
import com.gardatix.calendar.models.Year;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;

public final class YearCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final YearListAdapter owner;
    public final Chip chip;
    /**
     * Holds the Year bound to this chip; it is read on each toggle, not copied.
     */
    public final Ref.ObjectRef year;

    public YearCheckedChangeListener(Ref.ObjectRef adapterHolder, YearListAdapter yearViewAdapter, Chip chip) {
        this.year = adapterHolder;
        this.owner = yearViewAdapter;
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Ref.ObjectRef year = this.year;
        Intrinsics.checkNotNullParameter(year, "$year");
        YearListAdapter owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Chip chip = this.chip;
        Intrinsics.checkNotNullParameter(chip, "$this_with");
        String message = "Year =========> " + year.element + " |  Checked =========> " + isChecked;
        ca1.S(message);

        ArrayList selectedYears = owner.selectedYears;
        // The model follows the chip, so a later bind re-checks it instead of undoing the choice.
        ((Year) year.element).setSelected(isChecked);
        if (isChecked) {
            String yearNumber = ((Year) year.element).getYear();
            Intrinsics.checkNotNull(yearNumber);
            // ArrayList.add accepts duplicates, and remove(Object) drops only the first equal
            // string, so the list tracks check and uncheck pairs.
            selectedYears.add(yearNumber);
        } else {
            String yearNumber = ((Year) year.element).getYear();
            Intrinsics.checkNotNull(yearNumber);
            selectedYears.remove(yearNumber);
        }
        YearListAdapter.applyChipColors(chip, isChecked);
        // The listener receives the owner's live list itself, not a snapshot.
        owner.listener.invoke(selectedYears);
    }
}
