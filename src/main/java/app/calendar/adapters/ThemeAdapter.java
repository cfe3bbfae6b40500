/*
 * Lists ThemeModel entries, each with an image, a title and selection markers. Each bind first
 * hides the centre and right icons instantly and then animates them back in only for the selected
 * theme, so a recycled row keeps no stale marker. Text colour and the right icon's tint are read
 * from preferences on every bind. Each row's container is handed a CalendarActionHandler built
 * from code 5, this adapter and a holder for the row's model.
 */
package app.calendar.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;
import com.google.android.gms.internal.ads.dc1;
import com.gardatix.calendar.models.ThemeModel;

import app.calendar.actions.CalendarActionHandler;
import app.binding.EventItemBinding4;
import kotlin.jvm.functions.Function1;
import app.calendar.handlers.ThemeLambda;
import app.prefs2.AppHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;

public final class ThemeAdapter extends RecyclerView.Adapter {
    /**
     * Mutable list of ThemeModel entries; getItemCount and every bind read it by position.
     */
    public ArrayList themeList;
    public final Function1 listener;
    public final Context context;
    public ThemeAdapter(Context context, ArrayList arrayList, ThemeLambda themeLambda) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrayList, "themeList");
        this.context=context;
        this.themeList=arrayList;
        this.listener=themeLambda;
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ThemeViewHolder themeViewHolder=(ThemeViewHolder)viewHolder;
        Intrinsics.checkNotNullParameter(themeViewHolder, "holder");
        // The ObjectRef wraps the current model so the CalendarActionHandler created at the end of
        // this bind receives it.
        Ref.ObjectRef adapterHolder=new Ref.ObjectRef();
        Object item=this.themeList.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        adapterHolder.element=item;
        EventItemBinding4  eventItemBinding4=themeViewHolder.binding;
        eventItemBinding4.iconLeft.setImageResource(((ThemeModel)item).getThemeImage());
        Context context=this.context;
        eventItemBinding4.titleView.setTextColor(AppHelper.getPrefs(context).getTextColor());
        eventItemBinding4.titleView.setText(((ThemeModel)adapterHolder.element).getThemeTitle());
        eventItemBinding4.iconRight.setImageTintList(ColorStateList.valueOf(dc1.d(0.75f, AppHelper.getPrefs(context).getBackgroundColor())));
        // Zero-duration animations reset the markers at once before the selection check decides
        // whether to show them.
        eventItemBinding4.iconCenter.animate().scaleY(0.0f).scaleX(0.0f).alpha(0.0f).setDuration(0L);
        eventItemBinding4.iconRight.animate().alpha(0.0f).setDuration(0L);
        if(((ThemeModel)adapterHolder.element).isSelected()){
            // For the selected theme, the right icon fades in over 350 ms while the centre icon
            // scales and fades in over 250 ms.
            eventItemBinding4.iconRight.animate().alpha(1.0f).setDuration(350L);
            eventItemBinding4.iconCenter.animate().scaleY(1.0f).scaleX(1.0f).alpha(1.0f).setDuration(250L);
        }
        ConstraintLayout constraintLayout=eventItemBinding4.container;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutColor");
        ca1.A(constraintLayout,new CalendarActionHandler(5, this, adapterHolder));
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflaterFrom=LayoutInflater.from(viewGroup.getContext());
        // The list_item_theme layout is inflated through data binding, not attached to the parent.
        EventItemBinding4 eventItemBinding4=(EventItemBinding4)DataBindingUtil.inflate(layoutInflaterFrom, R.layout.list_item_theme, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(eventItemBinding4, "inflate(...)");
        return new ThemeViewHolder(eventItemBinding4);
    }

    @Override
    public final int getItemViewType(int position) {
        // The position doubles as the view type, so each row gets its own type.
        return position;
    }

    @Override
    public final int getItemCount() {
        return this.themeList.size();
    }
}
