/*
 * A one-argument function object for AddHolidaysNewActivity's toolbar and search box. Type 0 goes
 * back and type 1 toggles search mode. Any other type filters countryList by a query, ignoring
 * case, gives the matches to listAdapter and switches between the list and the no-results views.
 * The toggle and the filter share the end icon's tag, listAdapter and the search text. Opening
 * search clears the tag and closing it sets the tag to "search".
 */
package app.calendar.handlers;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;
import com.google.android.gms.internal.ads.dc1;
import com.gardatix.calendar.models.Country;
import com.gardatix.calendar.utils.customViews.RegularTextView;
import com.gardatix.calendar.views.activities.AddHolidaysNewActivity;
import com.simplemobiletools.commons.views.MyRecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.calendar.adapters.CountryListAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SearchToggleHandler extends kotlin.jvm.internal.Lambda implements Function1 {

    /**
     * 0 goes back, 1 toggles search, and any other value treats the argument as a query string.
     */
    public final int type;

    public final AddHolidaysNewActivity activity;

    public SearchToggleHandler(AddHolidaysNewActivity addHolidaysNewActivity, int type) {
        super(1);
        this.type = type;

        this.activity = addHolidaysNewActivity;
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (type) {
            case 0: {
                onSearchToggle((View) value);
                break;
            }
            case 1: {
                onSearchToggle((View) value);
                break;
            }
            default: {
                String query = (String) value;
                Intrinsics.checkNotNullParameter(query , "it");
                AddHolidaysNewActivity addHolidaysNewActivity = activity;
                // The filter always starts from the full countryList, not the adapter's current
                // list, so each query is independent of the one before.
                Iterable countries = addHolidaysNewActivity.countryList;
                Collection collection = new ArrayList();
                for (Object element : countries) {
                    Country country = (Country) element;
                    String text = country.getCountryName();
                    // A country with a null name throws here.
                    Intrinsics.checkNotNull(text);
                    // Substring match that ignores case: query "LAN" keeps "Finland" and "Poland".
                    // An empty query keeps every country.
                    if (kotlin.text.StringsKt.contains(text, query, true))
                        collection.add(element);
                }
                ArrayList filteredCountries = (ArrayList) collection;
                CountryListAdapter adapter = addHolidaysNewActivity.listAdapter;
                // listAdapter must be set before any query arrives, or this throws as an
                // uninitialised property.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("countryAdapter");
                    throw null;
                }
                // The adapter gets its own copy of the matches, and notifyDataSetChanged redraws
                // every row.
                adapter.countries = new ArrayList(filteredCountries);
                adapter.notifyDataSetChanged();
                List filteredCountries1 = new ArrayList(filteredCountries);
                if (filteredCountries1.isEmpty()) {
                    MyRecyclerView countriesListView = addHolidaysNewActivity.getBinding().recyclerViewCountries;
                    Intrinsics.checkNotNullExpressionValue(countriesListView, "recyclerViewCountries");
                    // 4 is View.INVISIBLE, so the list keeps its space while the no-results text
                    // and image take over.
                    countriesListView.setVisibility(4);
                    RegularTextView emptyListTextView = addHolidaysNewActivity.getBinding().textViewNoSearchResultFound;
                    Intrinsics.checkNotNullExpressionValue(emptyListTextView, "textViewNoSearchResultFound");
                    ca1.l(emptyListTextView);
                    ImageView emptyListImageView = addHolidaysNewActivity.getBinding().imageViewNoSearchResults;
                    Intrinsics.checkNotNullExpressionValue(emptyListImageView, "imageViewNoSearchResults");
                    ca1.l(emptyListImageView);
                } else {
                    MyRecyclerView countriesListView = addHolidaysNewActivity.getBinding().recyclerViewCountries;
                    Intrinsics.checkNotNullExpressionValue(countriesListView, "recyclerViewCountries");
                    ca1.l(countriesListView);
                    View emptyListTextView = addHolidaysNewActivity.getBinding().textViewNoSearchResultFound;
                    Intrinsics.checkNotNullExpressionValue(emptyListTextView, "textViewNoSearchResultFound");
                    // The no-results views are made INVISIBLE rather than removed, so the layout
                    // does not shift between empty and filled results.
                    emptyListTextView.setVisibility(4);
                    ImageView emptyListImageView = addHolidaysNewActivity.getBinding().imageViewNoSearchResults;
                    Intrinsics.checkNotNullExpressionValue(emptyListImageView, "imageViewNoSearchResults");
                    emptyListImageView.setVisibility(4);
                }
                Iterable iterable = filteredCountries1;
                // The matched country names are collected only to be passed to ca1.S.
                collection = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Country country : (ArrayList<Country>) iterable) {
                    collection.add(country.getCountryName());
                }
                ca1.S("Searched Data => " + collection);
                break;
            }
        }

        return unit;
    }

    public final void onSearchToggle(View view) {
        AddHolidaysNewActivity addHolidaysNewActivity;
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(view , "it");
                addHolidaysNewActivity = activity;
                addHolidaysNewActivity.onBackClicked();
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(view , "it");
                // The end icon's tag holds the mode: "search" means search is closed and a click
                // opens it; any other tag means search is open and a click closes it.
                if (Intrinsics.areEqual(activity.getBinding().layoutToolbar.imageViewEndIcon.getTag(), "search")) {
                    activity.getBinding().layoutToolbar.imageViewEndIcon.setImageResource(R.drawable.ic_close);
                    // An empty tag marks search as open, so the next click takes the closing
                    // branch.
                    activity.getBinding().layoutToolbar.imageViewEndIcon.setTag("");
                    EditText holidaysSearchEditText = activity.getBinding().layoutToolbar.editTextSearch;
                    Intrinsics.checkNotNullExpressionValue(holidaysSearchEditText , "editTextSearch");
                    ca1.l(holidaysSearchEditText);
                    ImageView iconLeft = activity.getBinding().layoutToolbar.imageViewStartIcon;
                    Intrinsics.checkNotNullExpressionValue(iconLeft , "imageViewStartIcon");
                    ca1.l(iconLeft);
                    // A fresh adapter over the full countryList is attached on the UI thread
                    // through AddHolidaysRunnable type 0, so an opened search starts unfiltered.
                    activity.listAdapter = new CountryListAdapter(activity, activity.countryList, activity);
                    activity.runOnUiThread(new AddHolidaysRunnable(activity, 0));
                    EditText holidaysSearchEditText1 = activity.getBinding().layoutToolbar.editTextSearch;
                    Intrinsics.checkNotNullExpressionValue(holidaysSearchEditText1 , "editTextSearch");
                    dc1.u(activity, holidaysSearchEditText1);
                    ca1.H(50, new HolidayDataLoader(activity, 1));
                } else {
                    activity.getBinding().layoutToolbar.imageViewEndIcon.setImageResource(R.drawable.ic_search);
                    // Restoring the "search" tag makes the next click open search again.
                    activity.getBinding().layoutToolbar.imageViewEndIcon.setTag("search");
                    // Closing also rebuilds the adapter over the full list. AddHolidaysRunnable
                    // type 1 throws only on a null adapter, and one was just assigned.
                    activity.listAdapter = new CountryListAdapter(activity, activity.countryList, activity);
                    activity.runOnUiThread(new AddHolidaysRunnable(activity, 1));
                    // Clears the query so that the box is empty the next time search opens.
                    activity.getBinding().layoutToolbar.editTextSearch.setText("");
                    ca1.H(50, new HolidayDataLoader(activity, 2));
                    EditText holidaysSearchEditText2 = activity.getBinding().layoutToolbar.editTextSearch;
                    Intrinsics.checkNotNullExpressionValue(holidaysSearchEditText2 , "editTextSearch");
                    ca1.j(holidaysSearchEditText2);
                    ImageView iconLeft = activity.getBinding().layoutToolbar.imageViewStartIcon;
                    Intrinsics.checkNotNullExpressionValue(iconLeft , "imageViewStartIcon");
                    ca1.l(iconLeft);
                    EditText holidaysSearchEditText3 = activity.getBinding().layoutToolbar.editTextSearch;
                    Intrinsics.checkNotNullExpressionValue(holidaysSearchEditText3 , "editTextSearch");
                    dc1.o(activity, holidaysSearchEditText3);
                }
            }
        }

    }
}
