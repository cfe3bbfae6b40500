/*
 * ViewHolder for language rows that keeps the EventCardBaseBinding, so ChoiceListAdapter can reach
 * its text and image views when binding.
 */
package app.calendar.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.EventCardBaseBinding;

public final class LanguageItemHolder extends RecyclerView.ViewHolder {
    public final EventCardBaseBinding binding;

    public LanguageItemHolder(EventCardBaseBinding eventCardBaseBinding) {
        super(eventCardBaseBinding.getRoot());
        this.binding = eventCardBaseBinding;
    }
}
