/*
 * Serves AddHolidaysActivity as a one-argument callback whose kind, fixed at construction, decides
 * what the argument is. Kinds 0 and 1 take the clicked View and forward it to the back or search
 * handler. Any other kind takes a search string, filters the activity's country list by name,
 * replaces the holiday adapter's items and switches between the list and the no-results views.
 * Each call returns Unit.
 */
package app.calendar.handlers;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.models.HolidayModel;
import com.gardatix.calendar.utils.customViews.RegularTextView;
import com.gardatix.calendar.views.activities.AddHolidaysActivity;

import java.util.ArrayList;

import app.calendar.adapters.ColorHolidayAdapter;

// Shape varies by `kind` (0 and 1 = click handlers, else = search query over the
// country list, filtering holidayAdapter items).
public final class HolidayListLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final AddHolidaysActivity activity;
    public final void handleClick(View view) {
        int i = this.kind;
        AddHolidaysActivity addHolidaysActivity = this.activity;
        // Kind 0 goes back; every other kind reaching here, which from invoke is only 1, opens
        // search.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                addHolidaysActivity.onBackClicked();
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                addHolidaysActivity.onSearchClicked();
                return;
        }
    }
    @Override public Object invoke(Object p) {
        kotlin.Unit r = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0: case 1:
                handleClick((View) p);
                return r;
            default:
                // A non-String argument fails this cast with ClassCastException, so the other
                // kinds must only be given query text.
                String str = (String) p;
                Intrinsics.checkNotNullParameter(str, "it");
                AddHolidaysActivity addHolidaysActivity = this.activity;
                ArrayList<HolidayModel> countries = addHolidaysActivity.countryList;
                ArrayList<HolidayModel> filtered = new ArrayList<>();
                for (Object obj : countries) {
                    // Matching is a case-insensitive substring test: the query "ind" keeps both
                    // "India" and "Indonesia", and an empty query keeps every country.
                    if (kotlin.text.StringsKt.contains(((HolidayModel) obj).getCountryName(), str, true)) filtered.add((HolidayModel) obj);
                }
                ColorHolidayAdapter colorHolidayAdapter = addHolidaysActivity.holidayAdapter;
                // The adapter is a lateinit-style property; running the search before the activity
                // has set it throws UninitializedPropertyAccessException instead of filtering.
                if (colorHolidayAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("holidayAdapter");
                    throw null;
                }
                // The adapter gets its own copy, so later changes to filtered do not reach it;
                // notifyDataSetChanged then redraws every row.
                colorHolidayAdapter.items = new ArrayList<>(filtered);
                colorHolidayAdapter.notifyDataSetChanged();
                if (new ArrayList(filtered).isEmpty()) {
                    View view = addHolidaysActivity.getBinding().recyclerViewCountries;
                    Intrinsics.checkNotNullExpressionValue(view, "recyclerViewCountries");
                    // Visibility 4 is View.INVISIBLE: the list stops showing but keeps its layout
                    // space, while the empty-state text and image are passed to ca1.l.
                    view.setVisibility(4);
                    RegularTextView regularTextView = addHolidaysActivity.getBinding().textViewNoSearchResultFound;
                    Intrinsics.checkNotNullExpressionValue(regularTextView, "textViewNoSearchResultFound");
                    ca1.l(regularTextView);
                    ImageView imageView = addHolidaysActivity.getBinding().imageViewNoSearchResults;
                    Intrinsics.checkNotNullExpressionValue(imageView, "imageViewNoSearchResults");
                    ca1.l(imageView);
                } else {
                    RecyclerView recyclerView = addHolidaysActivity.getBinding().recyclerViewCountries;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerViewCountries");
                    ca1.l(recyclerView);
                    RegularTextView regularTextView2 = addHolidaysActivity.getBinding().textViewNoSearchResultFound;
                    Intrinsics.checkNotNullExpressionValue(regularTextView2, "textViewNoSearchResultFound");
                    regularTextView2.setVisibility(4);
                    ImageView imageView = addHolidaysActivity.getBinding().imageViewNoSearchResults;
                    Intrinsics.checkNotNullExpressionValue(imageView, "imageViewNoSearchResults");
                    imageView.setVisibility(4);
                }
                // The names are collected only to build the text passed to ca1.S; nothing else
                // reads countryNames.
                ArrayList<String> countryNames = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(filtered, 10));
                for (HolidayModel holidayModel : filtered) countryNames.add(holidayModel.getCountryName());
                ca1.S("Searched Data => " + countryNames);
                return r;
        }
    }
    public HolidayListLambda(AddHolidaysActivity addHolidaysActivity, int i) { super(1); this.kind = i; this.activity = addHolidaysActivity; }
}
