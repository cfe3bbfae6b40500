/*
 * RecyclerView adapter that shows each Year as a Chip and keeps the chip's checked state and
 * colors in line with the Year's selection. onCreateViewHolder inflates list_item_year, requires
 * its chip_year child and wraps both in a ContainerBinding held by YearViewHolder.
 * onBindViewHolder detaches the old listener, sets the checked state and colors from the Year,
 * records selected years, and only then attaches a YearCheckedChangeListener sharing the Year ref,
 * this adapter and the chip. applyChipColors holds the checked and unchecked palettes.
 */
package app.calendar.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;
import com.google.android.gms.internal.ads.dc1;
import com.google.android.material.chip.Chip;
import com.gardatix.calendar.models.Year;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;

import app.binding.ContainerBinding;
import app.events.CalendarConfig;
import app.prefs2.AppHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Adapter of year chips. selectedYears gathers the year strings found selected while binding, each
 * only once. This class only ever adds to it; YearCheckedChangeListener also removes a year when
 * its chip is unchecked.
 */
public final class YearListAdapter extends RecyclerView.Adapter{
    public final ArrayList years;
    public final Function1 listener;
    /**
     * Holds year strings, so the membership test in bind compares by string equality.
     */
    public final ArrayList selectedYears;

    public YearListAdapter(Activity activity, ArrayList<Year> yearsList, Function1 callback) {
        super();
        // The activity is only null-checked; this adapter reads its colors from each chip's own
        // context.
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(yearsList, "yearsList");
        this.years = yearsList;
        this.listener = callback;
        this.selectedYears = new ArrayList<>();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflated = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_year, parent, false);
        int chipId = R.id.chip_year;
        Chip chip = (Chip) ViewBindings.findChildViewById((View) inflated, chipId);
        if (chip == null) {
            String missingId = inflated.getResources().getResourceName(chipId);
            // A layout without chip_year fails at inflation with its resource name in the message,
            // instead of a later null access.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            ConstraintLayout rootLayout = (ConstraintLayout) inflated;
            // The constraint root serves as both root and container; the chip is the binding's
            // view field that bind casts back to Chip.
            ContainerBinding binding = new ContainerBinding(rootLayout, chip, rootLayout, 1);
            return new YearViewHolder(binding);
        }
    }
    @Override
    public int getItemCount() {
        return years.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,  int position) {
        YearViewHolder viewHolder = (YearViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        Ref.ObjectRef adapterHolder = new Ref.ObjectRef();
        adapterHolder.element = years.get(position);

        Chip chipView = (Chip) viewHolder.binding.view;

// Set chip stroke color
        Context context = chipView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        CalendarConfig config = AppHelper.getConfig(context);
        int primaryColor = config.getPrimaryColor();
        // These base colors are set first; applyChipColors below sets stroke, background and text
        // again for the chip's checked state.
        chipView.setChipStrokeColor(ColorStateList.valueOf(dc1.d(0.2f, primaryColor)));

// Set chip background color
        context = chipView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        config = AppHelper.getConfig(context);
        chipView.setChipBackgroundColor(ColorStateList.valueOf(config.getBackgroundColor()));

// Set chip text color
        context = chipView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        chipView.setTextColor(AppHelper.getConfig(context).getUnselectedTextColor());
        // Log the year and its selection state
        String yearText = ((Year)adapterHolder.element).getYear();
        // getYear and isSelected must be non-null; a null value stops the bind here with an
        // exception.
        Intrinsics.checkNotNull(yearText);

        Boolean isSelected=((Year)adapterHolder.element).isSelected();
        Intrinsics.checkNotNull(isSelected);
         ca1.S("Year =========> " + yearText + " " + isSelected);
        Intrinsics.checkNotNull(((Year)adapterHolder.element).isSelected());
        // This runs before the new listener is attached, and any listener left on this chip by an
        // earlier bind is cleared first.
        chipView.setOnCheckedChangeListener(null);
        // With no listener attached, restoring the state from the model raises no callback.
        chipView.setChecked(((Year)adapterHolder.element).isSelected());
        Intrinsics.checkNotNull(((Year)adapterHolder.element).isSelected());
                // Only adds: a selected year already present is skipped by contains, and an
                // unselected year found here is not removed. E.g. binding 2024 twice as selected
                // leaves one 2024 entry.
                if(((Year)adapterHolder.element).isSelected() && !selectedYears.contains(((Year)adapterHolder.element).getYear())){
                    selectedYears.add(((Year)adapterHolder.element).getYear());
                }
        Intrinsics.checkNotNull(((Year)adapterHolder.element).isSelected());
        applyChipColors(chipView, ((Year)adapterHolder.element).isSelected());
        chipView.setText((CharSequence) ((Year)adapterHolder.element).getYear());
        // Attached last so nothing set above is reported to it.
        CompoundButton.OnCheckedChangeListener listener =new YearCheckedChangeListener(adapterHolder, this, chipView);
        chipView.setOnCheckedChangeListener(listener);
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so each chip holder is reused only for its own row.
        return position;
    }
    /**
     * Static so it needs only the chip; every color comes from the config of the chip's context.
     */
    public static void applyChipColors( Chip chip, boolean isChecked) {
        Context context = chip.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        int primaryColor = AppHelper.getConfig(context).getPrimaryColor();

        // Checked uses the full primary stroke; unchecked uses primary passed through dc1.d with
        // 0.2f.
        int strokeColor = isChecked
                ? primaryColor
                : dc1.d(0.2f, primaryColor);
        chip.setChipStrokeColor(ColorStateList.valueOf(strokeColor));

        context = chip.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        int backgroundColor = isChecked
                ? AppHelper.getConfig(context).getPrimaryColor()
                : AppHelper.getConfig(context).getBackgroundColor();
        chip.setChipBackgroundColor(ColorStateList.valueOf(backgroundColor));

        context = chip.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Ripple and checked-icon tint are the same in both states.
        chip.setRippleColor(ColorStateList.valueOf(AppHelper.getConfig(context).getTextColor()));

        context = chip.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        chip.setCheckedIconTint(ColorStateList.valueOf(AppHelper.getConfig(context).getHighlightColor()));

        // Checked chips use the highlight color for text and unchecked ones the unselected text
        // color, matching the base set in bind.
        int textColor;
        if (isChecked) {
            context = chip.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            textColor = AppHelper.getConfig(context).getHighlightColor();
        } else {
            context = chip.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            textColor = AppHelper.getConfig(context).getUnselectedTextColor();
        }

        chip.setTextColor(textColor);
    }
}
