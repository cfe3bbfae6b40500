/*
 * Holder that keeps the country row's ImageItemBaseBinding and registers its root view with
 * RecyclerView.
 */
package app.calendar.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageItemBaseBinding;

public final class CountryViewHolder extends RecyclerView.ViewHolder {
    public final ImageItemBaseBinding binding;
    public CountryViewHolder(ImageItemBaseBinding binding) {
        super((View) binding.getRoot());
        this.binding = binding;
    }
}
