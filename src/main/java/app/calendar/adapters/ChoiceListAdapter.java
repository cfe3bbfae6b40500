/*
 * RecyclerView adapter that serves two kinds of single-choice list from one class: when viewType
 * is 0 it shows LanguageData rows with an icon and a checkbox image, and for any other value it
 * shows QuickReplyModel rows with a radio image. The fixed viewType field, not the per-row type,
 * picks the branch in onCreateViewHolder and onBindViewHolder, so both must agree for every value.
 * selectedIndex is the shared state. onBindViewHolder draws the marked row from it, and
 * ItemClickListener in modes 0 and 1 changes it and calls notifyItemChanged on the old and new
 * rows, which rebinds them.
 */
package app.calendar.adapters;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.EventCardBaseBinding;
import app.binding.RadioItemBaseBinding;
import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.models.LanguageData;
import com.gardatix.calendar.models.QuickReplyModel;
import app.prefs2.AppHelper;

import java.util.ArrayList;

public final class ChoiceListAdapter extends RecyclerView.Adapter {
    /**
     * Chooses the layout, the bind path and the click mode for the whole list; it is set once in
     * the constructor.
     */
    public final int viewType;
    public final Context context;
    /**
     * Holds LanguageData when viewType is 0 and QuickReplyModel otherwise; rows are cast to those
     * types in onBindViewHolder, so a list of the wrong kind fails there with ClassCastException.
     */
    public final ArrayList items;
    /**
     * Called by ItemClickListener with the boxed row index: on every language click, but for quick
     * replies only when the already selected row is clicked again.
     */
    public final kotlin.jvm.functions.Function1 onItemSelected;
    /**
     * Index of the marked row, or -1 for none. Only the viewType 1 path sets -1; otherwise it
     * starts at the int default 0, so the first language row is drawn checked before any click.
     */
    public int selectedIndex;

    public ChoiceListAdapter(Context context, ArrayList arrayList, kotlin.jvm.functions.Function1<? super Integer, ?> onItemSelected, int viewType) {
        this.viewType = viewType;
        // Both branches store the same three fields; they differ only in the parameter name passed
        // to the null check and in whether selectedIndex is reset to -1.
        if (viewType != 1) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(arrayList, "list");
            this.context = context;
            this.items = arrayList;
            this.onItemSelected = onItemSelected;
            return;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrayList, "quickReplyList");
        this.context = context;
        this.items = arrayList;
        this.onItemSelected = onItemSelected;
        this.selectedIndex = -1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Both branches return the list size, so an empty list shows no rows.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // For viewType 1 every position is its own view type (position 3 reports type 3), so
        // RecyclerView only reuses a holder for that same position; other lists report the single
        // default type.
        switch (this.viewType) {
            case 1:
                return position;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(holder, "holder");
                LanguageItemHolder languageItemHolder = (LanguageItemHolder) holder;
                languageItemHolder.binding.textView.setText(((LanguageData) this.items.get(position)).getName());
                languageItemHolder.binding.textView.setTextColor(AppHelper.config(this.context).getTextColor());
                languageItemHolder.binding.textView.setBackgroundTintList(ColorStateList.valueOf(AppHelper.config(this.context).getBackgroundColor()));
                Drawable icon = ((LanguageData) this.items.get(position)).getIcon();
                ImageView imageView = languageItemHolder.binding.imageFirst;
                imageView.setImageDrawable(icon);
                // The checkbox drawable is set on every bind rather than toggled, so each rebind
                // after a selection change redraws it from selectedIndex.
                if (this.selectedIndex == position) {
                    languageItemHolder.binding.imageSecond.setImageDrawable(AppCompatResources.getDrawable(this.context, R.drawable.checkbox_selected));
                } else {
                    languageItemHolder.binding.imageSecond.setImageDrawable(AppCompatResources.getDrawable(this.context, R.drawable.checkbox_unselected));
                }
                // The listener captures this position at bind time; notifyItemChanged rebinds the
                // row, which installs a fresh listener.
                languageItemHolder.binding.getRoot().setOnClickListener(new ItemClickListener(this, position, 0));
                return;
            default:
                Intrinsics.checkNotNullParameter(holder, "holder");
                QuickReplyItemHolder quickReplyItemHolder = (QuickReplyItemHolder) holder;
                Object obj = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                QuickReplyModel quickReplyModel = (QuickReplyModel) obj;
                quickReplyItemHolder.binding.nameText.setText(quickReplyModel.getName());
                // The selected row takes the primary color for both its text and its tinted radio
                // image, and other rows take the text color. Both drawables are set on every bind
                // because holders are reused.
                if (this.selectedIndex == position) {
                    quickReplyItemHolder.binding.nameText.setTextColor(AppHelper.config(this.context).getPrimaryColor());
                    quickReplyItemHolder.binding.radioImage.setImageDrawable(AppCompatResources.getDrawable(this.context, R.drawable.ic_radio_select_caller));
                    quickReplyItemHolder.binding.radioImage.setColorFilter(AppHelper.config(this.context).getPrimaryColor());
                } else {
                    quickReplyItemHolder.binding.nameText.setTextColor(AppHelper.config(this.context).getTextColor());
                    quickReplyItemHolder.binding.radioImage.setImageDrawable(AppCompatResources.getDrawable(this.context, R.drawable.ic_radio_unselect_caller));
                    quickReplyItemHolder.binding.radioImage.setColorFilter(AppHelper.config(this.context).getTextColor());
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so radioIcon shows only on the selected
                // row.
                quickReplyItemHolder.binding.radioIcon.setVisibility(this.selectedIndex == position ? 0 : 8);
                quickReplyItemHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 1));
                // 4 is View.INVISIBLE, so the last row hides its divider but keeps its space. With
                // 5 items, position 4 gives 5 - 1 == 4 and the divider is hidden.
                quickReplyItemHolder.binding.dividerView.setVisibility(this.items.size() - 1 == position ? 4 : 0);
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Switches on the adapter's viewType, not the type argument, so every row of one list gets
        // the same layout and holder class.
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                EventCardBaseBinding eventCardBaseBinding = (EventCardBaseBinding) DataBindingUtil.inflate(from, R.layout.item_langunge, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(eventCardBaseBinding, "inflate(...)");
                return new LanguageItemHolder(eventCardBaseBinding);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
                RadioItemBaseBinding radioItemBaseBinding = (RadioItemBaseBinding) DataBindingUtil.inflate(from2, R.layout.item_quick_reply, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(radioItemBaseBinding, "inflate(...)");
                return new QuickReplyItemHolder(radioItemBaseBinding);
        }
    }
}
