/*
 * ViewHolder for quick-reply rows that keeps the RadioItemBaseBinding, whose name, radio and
 * divider views ChoiceListAdapter updates on each bind.
 */
package app.calendar.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.RadioItemBaseBinding;

public final class QuickReplyItemHolder extends RecyclerView.ViewHolder {
    public final RadioItemBaseBinding binding;

    public QuickReplyItemHolder(RadioItemBaseBinding radioItemBaseBinding) {
        super(radioItemBaseBinding.getRoot());
        this.binding = radioItemBaseBinding;
    }
}
