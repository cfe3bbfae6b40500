/*
 * RecyclerView adapter listing countries, each row with a flag, a name and a mark when that
 * country's holidays are already present. The context must be an AddHolidaysNewActivity, since
 * binding reads its selectedCountries to decide the mark. Tapping a row goes through an
 * ItemClickAction of kind 0, which forwards the country name and position to holidayInterface. The
 * first and last rows get extra vertical padding.
 */
package app.calendar.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.models.Country;
import com.gardatix.calendar.views.activities.AddHolidaysNewActivity;

import java.util.ArrayList;
import java.util.List;

import app.binding.ImageItemBaseBinding;
import app.calendar.db.HolidayInterface;
import kotlin.jvm.internal.Intrinsics;
import app.prefs2.AppHelper;
import androidx.databinding.DataBindingUtil;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

public final class CountryListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public ArrayList<Country> countries;
    public final HolidayInterface holidayInterface;

    /**
     * Both parameters are typed as AddHolidaysNewActivity; onBindViewHolder relies on that cast of
     * context.
     */
    public CountryListAdapter(AddHolidaysNewActivity context, ArrayList countryList, AddHolidaysNewActivity holidayInterface) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(countryList, "countryList");
        Intrinsics.checkNotNullParameter(holidayInterface, "holidayInterface");
        this.context = context;
        this.countries = countryList;
        this.holidayInterface = holidayInterface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        ImageItemBaseBinding binding = (ImageItemBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.list_item_country, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new CountryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder o1, @SuppressLint("RecyclerView") int i2) {
        CountryViewHolder holder1=(CountryViewHolder)o1;
        Intrinsics.checkNotNullParameter(holder1, "holder");
        Ref.ObjectRef adapterHolder = new Ref.ObjectRef();
        adapterHolder.element=countries.get(i2);
        ImageItemBaseBinding itemCountryBinding=(ImageItemBaseBinding)holder1.binding;
        ImageView leftImage = itemCountryBinding.leftImage;
        Integer imageResId = ((Country) ((Ref.ObjectRef) adapterHolder).element).getImage();
        // A country with no image falls back to ic_india_flag, and one with no name to the India
        // string below, instead of a blank row.
        int resImage = imageResId != null ? imageResId : R.drawable.ic_india_flag;
        leftImage.setImageResource(resImage);
        itemCountryBinding.captionText.setTextColor(AppHelper.getConfig(context).getTextColor());
        itemCountryBinding.captionText.setBackgroundTintList(ColorStateList.valueOf(AppHelper.getConfig(context).getBackgroundColor()));
        itemCountryBinding.rightImage.setImageTintList(ColorStateList.valueOf(AppHelper.getConfig(context).getTextColor()));
        String countryName = ((Country) ((Ref.ObjectRef) adapterHolder).element).getCountryName();
        if (countryName == null) {
            countryName = context.getString(R.string.India);
        }
        itemCountryBinding.captionText.setText(countryName);
        itemCountryBinding.rootLayout.setAlpha(1.0f);
        // A country whose holidays are stored (an event type named by it, or "Holidays in <country>") is marked.
        boolean imported = false;
        for (Object title : ((AddHolidaysNewActivity) context).selectedCountries) {
            // Example: with countryName Canada, titles Canada and Holidays in Canada both match
            // while Canadian does not; the loop keeps going after a match.
            imported |= countryName.equals(title) || String.valueOf(title).endsWith(" in " + countryName);
        }
        // INVISIBLE rather than GONE keeps the row's layout the same whether or not the mark
        // shows.
        itemCountryBinding.rightImage.setVisibility(imported ? View.VISIBLE : View.INVISIBLE);
        ca1.A(itemCountryBinding.rootLayout, new ItemClickAction(this,i2, adapterHolder, 0));


        // These fields are overwritten on every bind with the root's current padding, so they hold
        // the values of the last row bound.
        paddingStart = itemCountryBinding.getRoot().getPaddingStart();
        paddingEnd=itemCountryBinding.getRoot().getPaddingEnd();
        paddingTop=itemCountryBinding.getRoot().getPaddingTop();
        int paddingBottom = itemCountryBinding.getRoot().getPaddingBottom();

        // Extra space above the first item and below the last one
        if (i2 == 0) {
            // Top padding becomes twice the start padding; e.g. a start padding of 16 px gives 32
            // px above the first row.
            itemCountryBinding.getRoot().setPadding( paddingStart, paddingStart * 2,paddingEnd,paddingBottom);
        }

        int lastIndex = CollectionsKt.getLastIndex((List) countries);
        if (i2 == lastIndex) {
            // With a single row both branches run, and this call restores the top padding read
            // before the first one, so that row only gets the extra bottom space.
            itemCountryBinding.getRoot().setPadding(paddingStart, paddingTop, paddingEnd, paddingStart * 2);
        }
    }
    @Override
    public int getItemCount() {
        return countries.size();
    }



    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so holders are reused only for the same row.
        return position;
    }
    public int paddingStart;
    public int paddingEnd;
    public int paddingTop;
}
