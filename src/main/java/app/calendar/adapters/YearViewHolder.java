/*
 * Holder that keeps a year chip's ContainerBinding and passes its constraint root to RecyclerView
 * as the item view.
 */
package app.calendar.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ContainerBinding;

public final class YearViewHolder extends RecyclerView.ViewHolder {
    public final ContainerBinding binding;
    public YearViewHolder(ContainerBinding binding) {
        super((View) binding.getConstraintRoot());
        this.binding = binding;
    }
}
