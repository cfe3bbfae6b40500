/*
 * ViewHolder that wraps a HolidayItemBaseBinding, using its root as the item view and keeping the
 * binding for later access to its views.
 */
package app.calendar.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.HolidayItemBaseBinding;

public final class ListSectionHolder extends RecyclerView.ViewHolder {
    public final HolidayItemBaseBinding binding;

    public ListSectionHolder(HolidayItemBaseBinding holidayItemBaseBinding) {
        super(holidayItemBaseBinding.getRoot());
        this.binding = holidayItemBaseBinding;
    }
}
