/*
 * RecyclerView adapter that shows either color swatches or holiday countries, fixed at
 * construction by mode. onCreateViewHolder picks list_item_colors or list_item_holidays by mode
 * alone, and onBindViewHolder casts items to ColorsModel or HolidayModel to match. Each bind wraps
 * the current item in a Ref.ObjectRef and hands it, with a click action, to ca1.A on the row's
 * view. When invoked for a holiday row, ItemClickAction reads clickable and listener back from
 * this adapter.
 */
package app.calendar.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.models.ColorsModel;
import com.gardatix.calendar.models.HolidayModel;

import java.util.ArrayList;

import app.binding.ColorItemBaseBinding;
import app.binding.HolidayItemBaseBinding;
import app.calendar.db.HolidayInterface;
import app.calendar.flow.ColorClickAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.prefs2.AppHelper;
import androidx.databinding.DataBindingUtil;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.internal.Ref;

/**
 * Serves two lists, chosen once by the constructor through mode. Mode 0 binds ColorsModel swatches
 * and listener is a Function1. Mode 1 binds HolidayModel rows and listener is a
 * HolidayInterface.
 */
public final class ColorHolidayAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Holds ColorsModel in mode 0 and HolidayModel in mode 1; the binder casts without checking,
     * so a mixed list fails with ClassCastException.
     */
    public ArrayList items;
    /**
     * Typed Object because it holds either a Function1 or a HolidayInterface; readers cast it by
     * mode.
     */
    public final Object listener;
    // 0 for the colors list, 1 for the holidays list
    public int mode;

    // Constructor for the colors list
    public ColorHolidayAdapter(
            Context context,
            ArrayList items,
            boolean clickable,
            Function1 listener
    ) {
        super();
        mode = 0;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(items, "colorsList");
        this.context = context;
        this.items = items;
        // Overrides the field initializer below, which Java runs after super() and before this
        // body.
        this.clickable = clickable;
        this.listener = listener;
    }

    // Overloaded constructor for the colors list (clickable defaults to true)
    public ColorHolidayAdapter(
            Context context,
            ArrayList items,
            Function1 listener
    ) {
        this(context, items, true, listener);
    }
    /**
     * The holiday constructor never assigns this, so it stays true there and ItemClickAction
     * forwards holiday taps.
     */
    public boolean clickable=true;

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so RecyclerView reuses a holder only for the same position;
        // onCreateViewHolder ignores the type and picks a layout by mode.
        return position;
    }
    /**
     * Holiday-list constructor; items is not null-checked here, so a null list fails on the first
     * getItemCount.
     */
    public ColorHolidayAdapter(Context context,ArrayList items, HolidayInterface holidayInterface) {
        super();
        mode =1;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(holidayInterface, "holidayInterface");
        this.context = context;
        this.items = items;
        this.listener = holidayInterface;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder o1, @SuppressLint("RecyclerView") int i2) {
        // Mode 0 binds and returns; any other mode falls through to the holiday binding below.
        switch (mode){
            case 0:
                ItemBindingViewHolder holder= (ItemBindingViewHolder) o1;
                Intrinsics.checkNotNullParameter(holder, "holder");
                // Holder for the current item, shared with the click action
                Ref.ObjectRef adapterHolder = new Ref.ObjectRef();
                // Wrapped in a ref so the click action built below receives this row's model.
                adapterHolder.element=items.get(i2);
                // Get the binding object from the ViewHolder to access UI elements
                ColorItemBaseBinding binding = holder.binding;
                // Set the background tint of the color image view
                binding.colorImage.setBackgroundTintList(
                        ColorStateList.valueOf(((ColorsModel) ((Ref.ObjectRef) adapterHolder).element).getColor()));
                // A selected swatch scales its marker to full size and an unselected one to zero,
                // animating from whatever scale the reused view had.
                boolean isSelected = ((ColorsModel) ((Ref.ObjectRef) adapterHolder).element).isSelected();
                if (isSelected) {
                    binding.selectedColorImage.animate().scaleY(1.0f).scaleX(1.0f);
                } else {
                    binding.selectedColorImage.animate().scaleY(0.0f).scaleX(0.0f);
                }
                // With clickable false the image stops taking clicks; the click action is still
                // attached below.
                binding.colorImage.setClickable(clickable);
                ca1.A(binding.colorImage, new ColorClickAction(this, adapterHolder, binding, 1));
                return;
            case 1:break;
        }
        // The holder must be a ListSectionHolder, as created by onCreateViewHolder's default
        // branch.
        ListSectionHolder holder1=(ListSectionHolder)o1;

        Intrinsics.checkNotNullParameter(holder1, "holder");
        Ref.ObjectRef adapterHolder = new Ref.ObjectRef();
        adapterHolder.element=items.get(i2);
        HolidayItemBaseBinding binding=(HolidayItemBaseBinding)holder1.binding;
        // Colors come from the current config on every bind, so a rebind picks up theme changes.
        binding.imageHoliday.setImageTintList(ColorStateList.valueOf(AppHelper.getConfig(context).getIconColor()));
        binding.textCountry.setTextColor(AppHelper.getConfig(context).getTextColor());
        binding.textRemoving.setTextColor(AppHelper.getConfig(context).getTextColor());
        binding.textCountry.setText(((HolidayModel) ((Ref.ObjectRef) adapterHolder).element).getCountryName());
        // Imported countries get the green check after the name and textRemoving passed to ca1.l;
        // others get no drawable and ca1.j.
        if (((HolidayModel) ((Ref.ObjectRef) adapterHolder).element).isImported()) {
            ca1.l(binding.textRemoving);
            Drawable drawableForImported = AppCompatResources.getDrawable(context, R.drawable.ic_selected_green);
            binding.textCountry.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableForImported, null);
        } else {
            binding.textCountry.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            ca1.j(binding.textRemoving);
        }
        // Restores full opacity on each bind.
        binding.container.setAlpha(1f);
        // Kind 1 makes ItemClickAction call the HolidayInterface with this row's name, position i2
        // and ICS value.
        ca1.A(binding.container, new ItemClickAction(this, i2, adapterHolder, 1));

    }



    @Override
    public int getItemCount() {
        // Both modes count the same list.
        switch (mode){
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup,@SuppressLint("RecyclerView") int i2) {
        switch (mode){
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
                // Inflated without attaching; RecyclerView adds the root to the parent itself.
                ColorItemBaseBinding binding = (ColorItemBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.list_item_colors, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new ItemBindingViewHolder(binding);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater layoutInflater1 = LayoutInflater.from(viewGroup.getContext());
                HolidayItemBaseBinding binding1 = (HolidayItemBaseBinding) DataBindingUtil.inflate(layoutInflater1, R.layout.list_item_holidays, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(binding1, "inflate(...)");
                return new ListSectionHolder(binding1);
        }
    }

}
