/*
 * Builds the data and toolbar state of an AddHolidaysNewActivity, as a no-argument function whose
 * kind picks one of three jobs. Kind 0 makes a Country for each listed nation from its localized
 * name string and flag drawable, sorts them by name into the activity's countryList, appends the
 * title of every event type from the events helper to selectedCountries, builds a
 * CountryListAdapter over the sorted list and posts AddHolidaysRunnable kind 2 to the UI thread.
 * Kind 1 hands the toolbar title view to ca1.j, and any other kind hands it to ca1.l. invoke only
 * forwards to populateScreen.
 */
package app.calendar.handlers;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.models.Country;
import com.gardatix.calendar.models.EventType;
import com.gardatix.calendar.utils.customViews.SemiBoldTextView;
import com.gardatix.calendar.views.activities.AddHolidaysNewActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.calendar.adapters.CountryListAdapter;
import app.prefs2.AppHelper;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Extending Lambda with arity 0 and implementing Function0 lets Kotlin code hold an instance as a
 * () -> Unit value; kind and activity are fixed at construction, so one instance performs the same
 * job each time it is invoked.
 */
public final class HolidayDataLoader extends Lambda implements Function0 {
    /**
     * Selects the job: 0 builds the country list and adapter, 1 passes the toolbar title to ca1.j,
     * and every other value, including negative ones, passes it to ca1.l.
     */
    public final int kind;
    /**
     * The screen this loader reads and writes; kind 0 replaces its countryList and listAdapter and
     * grows its selectedCountries, while the other kinds only read its binding.
     */
    public final AddHolidaysNewActivity activity;

    /**
     * Every branch calls populateScreen and returns Unit.INSTANCE, so the result is the same for
     * any kind and the real choice between jobs is made inside populateScreen.
     */
    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case 0 -> {
                populateScreen();
                return result;
            }
            case 1 -> {
                populateScreen();
                return result;
            }
            default -> {
                populateScreen();
                return result;
            }
        }
    }


    /**
     * Copies both fields into locals and switches on kind; the arrow-form switch never falls
     * through, so kind 0 ends after posting its runnable without reaching the toolbar branches,
     * even though it has no return or break.
     */
    public final void populateScreen() {
        int kind = this.kind;
        AddHolidaysNewActivity activity = this.activity;
        switch (kind) {
            case 0 -> {
                // Throws a NullPointerException when activity is null, so no resource lookup or
                // list change happens without a screen.
                Intrinsics.checkNotNullParameter(activity, "<this>");
                // The insertion order of the countries below does not matter because the list is
                // sorted by name afterwards; each entry pairs an R.string name with an R.drawable
                // flag id.
                ArrayList list = new ArrayList();
                // Each name comes from getString, so it is in the activity's current locale; names
                // are captured as plain strings at this moment, so they do not follow a later
                // locale change unless kind 0 runs again.
                list.add(new Country(activity.getString(R.string.United_States), Integer.valueOf(R.drawable.ic_united_states_flag)));
                list.add(new Country(activity.getString(R.string.United_Kingdom), Integer.valueOf(R.drawable.ic_united_kingdom_flag)));
                list.add(new Country(activity.getString(R.string.Albania), Integer.valueOf(R.drawable.ic_albania_flag)));
                list.add(new Country(activity.getString(R.string.India), Integer.valueOf(R.drawable.ic_india_flag)));
                list.add(new Country(activity.getString(R.string.Indonesia), Integer.valueOf(R.drawable.ic_indonesia)));
                list.add(new Country(activity.getString(R.string.Argentina), Integer.valueOf(R.drawable.ic_argentina_flag)));
                list.add(new Country(activity.getString(R.string.Austria), Integer.valueOf(R.drawable.ic_austria_flag)));
                list.add(new Country(activity.getString(R.string.Australia), Integer.valueOf(R.drawable.ic_australia_flag)));
                list.add(new Country(activity.getString(R.string.Bosnia), Integer.valueOf(R.drawable.ic_bosnia_flag)));
                list.add(new Country(activity.getString(R.string.Belgium), Integer.valueOf(R.drawable.ic_belgium_flag)));
                list.add(new Country(activity.getString(R.string.Bulgaria), Integer.valueOf(R.drawable.ic_bulgaria_flag)));
                list.add(new Country(activity.getString(R.string.Brazil), Integer.valueOf(R.drawable.ic_brazil_flag)));
                list.add(new Country(activity.getString(R.string.Belarus), Integer.valueOf(R.drawable.ic_belarus_flag)));
                list.add(new Country(activity.getString(R.string.Canada), Integer.valueOf(R.drawable.ic_canada_flag)));
                list.add(new Country(activity.getString(R.string.Switzerland), Integer.valueOf(R.drawable.ic_switzerlan_flagd)));
                list.add(new Country(activity.getString(R.string.Chile), Integer.valueOf(R.drawable.ic_chile_flag)));
                list.add(new Country(activity.getString(R.string.China), Integer.valueOf(R.drawable.ic_china_flag)));
                list.add(new Country(activity.getString(R.string.Colombia), Integer.valueOf(R.drawable.ic_colombia_flag)));
                list.add(new Country(activity.getString(R.string.Costa_Rica), Integer.valueOf(R.drawable.ic_costa_rica_flag)));
                list.add(new Country(activity.getString(R.string.Germany), Integer.valueOf(R.drawable.ic_germany_flag)));
                list.add(new Country(activity.getString(R.string.Denmark), Integer.valueOf(R.drawable.ic_denmark_flag)));
                list.add(new Country(activity.getString(R.string.Ecuador), Integer.valueOf(R.drawable.ic_ecuador_flag)));
                list.add(new Country(activity.getString(R.string.Egypt), Integer.valueOf(R.drawable.ic_egypt_flag)));
                list.add(new Country(activity.getString(R.string.Mongolia), Integer.valueOf(R.drawable.ic_mongolia)));
                list.add(new Country(activity.getString(R.string.Estonia), Integer.valueOf(R.drawable.ic_estonia_flag)));
                list.add(new Country(activity.getString(R.string.Spain), Integer.valueOf(R.drawable.ic_spain__flag)));
                list.add(new Country(activity.getString(R.string.France), Integer.valueOf(R.drawable.ic_france_flag)));
                list.add(new Country(activity.getString(R.string.Greece), Integer.valueOf(R.drawable.ic_greece_flag)));
                list.add(new Country(activity.getString(R.string.Croatia), Integer.valueOf(R.drawable.ic_croatia_flag)));
                list.add(new Country(activity.getString(R.string.Hungary), Integer.valueOf(R.drawable.ic_hungary_flag)));
                list.add(new Country(activity.getString(R.string.Ireland), Integer.valueOf(R.drawable.ic_ireland_flag)));
                list.add(new Country(activity.getString(R.string.Italy), Integer.valueOf(R.drawable.ic_italy_flag)));
                list.add(new Country(activity.getString(R.string.Japan), Integer.valueOf(R.drawable.ic_japan_flag)));
                list.add(new Country(activity.getString(R.string.Kazakhstan), Integer.valueOf(R.drawable.ic_kazakhstan_flag)));
                list.add(new Country(activity.getString(R.string.Liechtenstein), Integer.valueOf(R.drawable.ic_liechtenstein_flag)));
                list.add(new Country(activity.getString(R.string.Lithuania), Integer.valueOf(R.drawable.ic_lithuania_flag)));
                list.add(new Country(activity.getString(R.string.Luxembourg), Integer.valueOf(R.drawable.ic_luxembourg_flag)));
                list.add(new Country(activity.getString(R.string.Latvia), Integer.valueOf(R.drawable.ic_latvia_flag)));
                list.add(new Country(activity.getString(R.string.Moldova), Integer.valueOf(R.drawable.ic_moldova_flag)));
                list.add(new Country(activity.getString(R.string.Montenegro), Integer.valueOf(R.drawable.ic_montenegro__flag)));
                list.add(new Country(activity.getString(R.string.Macedonia), Integer.valueOf(R.drawable.ic_macedonia_flag)));
                list.add(new Country(activity.getString(R.string.Malta), Integer.valueOf(R.drawable.ic_malta_flag)));
                list.add(new Country(activity.getString(R.string.Mexico), Integer.valueOf(R.drawable.ic_mexico_flag)));
                list.add(new Country(activity.getString(R.string.Nigeria), Integer.valueOf(R.drawable.ic_nigeria_flag)));
                list.add(new Country(activity.getString(R.string.Nicaragua), Integer.valueOf(R.drawable.ic_nicaragua_flag)));
                list.add(new Country(activity.getString(R.string.Netherlands), Integer.valueOf(R.drawable.ic_netherlands_flag)));
                list.add(new Country(activity.getString(R.string.New_Zealand), Integer.valueOf(R.drawable.ic_new_zealand_flag)));
                list.add(new Country(activity.getString(R.string.Norway), Integer.valueOf(R.drawable.ic_norway_flag)));
                list.add(new Country(activity.getString(R.string.Panama), Integer.valueOf(R.drawable.ic_panama_flag)));
                list.add(new Country(activity.getString(R.string.Peru), Integer.valueOf(R.drawable.ic_peru_flag)));
                list.add(new Country(activity.getString(R.string.Poland), Integer.valueOf(R.drawable.ic_poland_flag)));
                list.add(new Country(activity.getString(R.string.Portugal), Integer.valueOf(R.drawable.ic_portugal_flag)));
                list.add(new Country(activity.getString(R.string.Paraguay), Integer.valueOf(R.drawable.ic_paraguay_flag)));
                list.add(new Country(activity.getString(R.string.Romania), Integer.valueOf(R.drawable.ic_romania_flag)));
                list.add(new Country(activity.getString(R.string.Serbia), Integer.valueOf(R.drawable.ic_serbia_flag)));
                list.add(new Country(activity.getString(R.string.Russia), Integer.valueOf(R.drawable.ic_russia_flag)));
                list.add(new Country(activity.getString(R.string.Slovenia), Integer.valueOf(R.drawable.ic_slovenia_flag)));
                list.add(new Country(activity.getString(R.string.Slovakia), Integer.valueOf(R.drawable.ic_slovakia__flag)));
                list.add(new Country(activity.getString(R.string.Uruguay), Integer.valueOf(R.drawable.ic_uruguay_flag)));
                list.add(new Country(activity.getString(R.string.Venezuela), Integer.valueOf(R.drawable.ic_venezuela_flag)));
                list.add(new Country(activity.getString(R.string.South_Africa), Integer.valueOf(R.drawable.ic_south_africa_flag)));
                list.add(new Country(activity.getString(R.string.South_Korea), Integer.valueOf(R.drawable.ic_south_korea)));
                list.add(new Country(activity.getString(R.string.Afghanistan), Integer.valueOf(R.drawable.ic_afghanistan)));
                list.add(new Country(activity.getString(R.string.Angola), Integer.valueOf(R.drawable.ic_angola)));
                list.add(new Country(activity.getString(R.string.Barbados), Integer.valueOf(R.drawable.ic_barbados)));
                list.add(new Country(activity.getString(R.string.Bangladesh), Integer.valueOf(R.drawable.ic_bangladesh)));
                list.add(new Country(activity.getString(R.string.Bahrain), Integer.valueOf(R.drawable.ic_bahrain)));
                list.add(new Country(activity.getString(R.string.Benin), Integer.valueOf(R.drawable.ic_benin)));
                list.add(new Country(activity.getString(R.string.Bolivia), Integer.valueOf(R.drawable.ic_bolivia)));
                list.add(new Country(activity.getString(R.string.Bahamas), Integer.valueOf(R.drawable.ic_bahamas)));
                list.add(new Country(activity.getString(R.string.Botswana), Integer.valueOf(R.drawable.ic_botswana)));
                list.add(new Country(activity.getString(R.string.Congo), Integer.valueOf(R.drawable.ic_congo)));
                list.add(new Country(activity.getString(R.string.Ivory_Coast), Integer.valueOf(R.drawable.ic_ivory_coast)));
                list.add(new Country(activity.getString(R.string.Cameroon), Integer.valueOf(R.drawable.ic_cameroon)));
                list.add(new Country(activity.getString(R.string.Cyprus), Integer.valueOf(R.drawable.ic_cyprus)));
                list.add(new Country(activity.getString(R.string.Czech_Republic), Integer.valueOf(R.drawable.ic_czech_flag)));
                list.add(new Country(activity.getString(R.string.Dominican_Republic), Integer.valueOf(R.drawable.ic_dominican_republic)));
                list.add(new Country(activity.getString(R.string.Algeria), Integer.valueOf(R.drawable.ic_algeria)));
                list.add(new Country(activity.getString(R.string.Ethiopia), Integer.valueOf(R.drawable.ic_ethiopia)));
                list.add(new Country(activity.getString(R.string.Finland), Integer.valueOf(R.drawable.ic_finland)));
                list.add(new Country(activity.getString(R.string.Ghana), Integer.valueOf(R.drawable.ic_ghana)));
                list.add(new Country(activity.getString(R.string.Guinea), Integer.valueOf(R.drawable.ic_guinea)));
                list.add(new Country(activity.getString(R.string.Equatorial_Guinea), Integer.valueOf(R.drawable.ic_equatorial_guinea)));
                list.add(new Country(activity.getString(R.string.Guatemala), Integer.valueOf(R.drawable.ic_guatemala)));
                list.add(new Country(activity.getString(R.string.Honduras), Integer.valueOf(R.drawable.ic_honduras)));
                list.add(new Country(activity.getString(R.string.Haiti), Integer.valueOf(R.drawable.ic_haiti)));
                list.add(new Country(activity.getString(R.string.Israel), Integer.valueOf(R.drawable.ic_israel)));
                list.add(new Country(activity.getString(R.string.Iraq), Integer.valueOf(R.drawable.ic_iraq)));
                list.add(new Country(activity.getString(R.string.Iceland), Integer.valueOf(R.drawable.ic_iceland)));
                list.add(new Country(activity.getString(R.string.Jamaica), Integer.valueOf(R.drawable.ic_jamaica)));
                list.add(new Country(activity.getString(R.string.Jordan), Integer.valueOf(R.drawable.ic_palestine)));
                list.add(new Country(activity.getString(R.string.Kenya), Integer.valueOf(R.drawable.ic_kenya)));
                list.add(new Country(activity.getString(R.string.Cambodia), Integer.valueOf(R.drawable.ic_cambodia)));
                list.add(new Country(activity.getString(R.string.Kuwait), Integer.valueOf(R.drawable.ic_kuwait)));
                list.add(new Country(activity.getString(R.string.Laos), Integer.valueOf(R.drawable.ic_laos)));
                list.add(new Country(activity.getString(R.string.Lebanon), Integer.valueOf(R.drawable.ic_lebanon)));
                list.add(new Country(activity.getString(R.string.Sri_Lanka), Integer.valueOf(R.drawable.ic_sri_lanka)));
                list.add(new Country(activity.getString(R.string.Libya), Integer.valueOf(R.drawable.ic_libya)));
                list.add(new Country(activity.getString(R.string.Morocco), Integer.valueOf(R.drawable.ic_morocco)));
                list.add(new Country(activity.getString(R.string.Monaco), Integer.valueOf(R.drawable.ic_monaco)));
                list.add(new Country(activity.getString(R.string.Madagascar), Integer.valueOf(R.drawable.ic_madagascar)));
                list.add(new Country(activity.getString(R.string.Mali), Integer.valueOf(R.drawable.ic_mali)));
                list.add(new Country(activity.getString(R.string.Myanmar), Integer.valueOf(R.drawable.ic_myanmar)));
                list.add(new Country(activity.getString(R.string.Macao), Integer.valueOf(R.drawable.ic_macao)));
                list.add(new Country(activity.getString(R.string.Martinique), Integer.valueOf(R.drawable.ic_martinique)));
                list.add(new Country(activity.getString(R.string.Mauritius), Integer.valueOf(R.drawable.ic_mauritius)));
                list.add(new Country(activity.getString(R.string.Malaysia), Integer.valueOf(R.drawable.ic_malaysia)));
                list.add(new Country(activity.getString(R.string.Mozambique), Integer.valueOf(R.drawable.ic_mozambique)));
                list.add(new Country(activity.getString(R.string.Namibia), Integer.valueOf(R.drawable.ic_namibia)));
                list.add(new Country(activity.getString(R.string.Nepal), Integer.valueOf(R.drawable.ic_nepal)));
                list.add(new Country(activity.getString(R.string.Oman), Integer.valueOf(R.drawable.ic_oman)));
                list.add(new Country(activity.getString(R.string.Philippines), Integer.valueOf(R.drawable.ic_philippines)));
                list.add(new Country(activity.getString(R.string.Pakistan), Integer.valueOf(R.drawable.ic_pakistan)));
                list.add(new Country(activity.getString(R.string.Puerto_Rico), Integer.valueOf(R.drawable.ic_puerto_rico)));
                list.add(new Country(activity.getString(R.string.Qatar), Integer.valueOf(R.drawable.ic_qatar)));
                list.add(new Country(activity.getString(R.string.Rwanda), Integer.valueOf(R.drawable.ic_rwanda)));
                list.add(new Country(activity.getString(R.string.Sweden), Integer.valueOf(R.drawable.ic_sweden)));
                list.add(new Country(activity.getString(R.string.Singapore), Integer.valueOf(R.drawable.ic_singapore)));
                list.add(new Country(activity.getString(R.string.San_Marino), Integer.valueOf(R.drawable.ic_san_marino)));
                list.add(new Country(activity.getString(R.string.Senegal), Integer.valueOf(R.drawable.ic_senegal)));
                list.add(new Country(activity.getString(R.string.Suriname), Integer.valueOf(R.drawable.ic_suriname)));
                list.add(new Country(activity.getString(R.string.El_Salvador), Integer.valueOf(R.drawable.ic_el_salvador)));
                list.add(new Country(activity.getString(R.string.Turks_Caicos_Islands), Integer.valueOf(R.drawable.ic_turks_caicos_islands)));
                list.add(new Country(activity.getString(R.string.Turkey), Integer.valueOf(R.drawable.ic_turkey_flag)));
                list.add(new Country(activity.getString(R.string.Thailand), Integer.valueOf(R.drawable.ic_thailand)));
                list.add(new Country(activity.getString(R.string.Tunisia), Integer.valueOf(R.drawable.ic_tunisia)));
                list.add(new Country(activity.getString(R.string.Trinidad_and_Tobago), Integer.valueOf(R.drawable.ic_trinidad_and_tobago)));
                list.add(new Country(activity.getString(R.string.Tanzania), Integer.valueOf(R.drawable.ic_tanzania)));
                list.add(new Country(activity.getString(R.string.Taiwan), Integer.valueOf(R.drawable.ic_taiwan)));
                list.add(new Country(activity.getString(R.string.Ukraine), Integer.valueOf(R.drawable.ic_ukraine)));
                list.add(new Country(activity.getString(R.string.Uganda), Integer.valueOf(R.drawable.ic_uganda)));
                list.add(new Country(activity.getString(R.string.Uzbekistan), Integer.valueOf(R.drawable.ic_uzbekistan)));
                list.add(new Country(activity.getString(R.string.Vatican_City), Integer.valueOf(R.drawable.ic_vatican_city)));
                list.add(new Country(activity.getString(R.string.Vietnam), Integer.valueOf(R.drawable.ic_vietnam_flag)));
                list.add(new Country(activity.getString(R.string.Zambia), Integer.valueOf(R.drawable.ic_zambia)));
                list.add(new Country(activity.getString(R.string.Zimbabwe), Integer.valueOf(R.drawable.ic_zimbabwe)));
                // sortedWith returns a new sorted list and leaves list untouched; compareValues
                // orders the names by String.compareTo, which compares character codes rather than
                // locale rules, so for example "Zambia" sorts before "albania", an initial such as
                // É sorts after every plain Latin letter, and a null name would sort first.
                // Wrapping the result in a new ArrayList gives the activity its own mutable list.
                activity.countryList = new ArrayList(CollectionsKt.sortedWith(list, (a, b) -> ComparisonsKt.compareValues(((Country) a).getCountryName(), ((Country) b).getCountryName())));
                // selected is the activity's own list, not a copy, so the addAll below changes
                // selectedCountries in place; nothing clears it first, so a second run of kind 0
                // appends every event type title again, leaving duplicates.
                ArrayList selected = activity.selectedCountries;
                // Reads the stored event types through the events helper; an empty result leaves
                // selectedCountries as it was.
                ArrayList eventTypes = AppHelper.getEventsHelper(activity).getEventTypes();
                // Presizes the title list to the event type count, falling back to 10 only for an
                // Iterable that is not a Collection; the capacity affects allocation, not content.
                ArrayList titles = new ArrayList(CollectionsKt.collectionSizeOrDefault(eventTypes, 10));
                Iterator it = eventTypes.iterator();
                // Collects titles in the helper's order, one per event type, so three event types
                // give three titles even when two of them share a title.
                while (it.hasNext()) {
                    titles.add(((EventType) it.next()).getTitle());
                }
                // Titles go after any entries already present, keeping the earlier ones at the
                // front.
                selected.addAll(titles);
                // Both strings are built by concatenation, which calls each list's toString,
                // before being passed to ca1.S.
                ca1.S("Country List ====> " + activity.countryList);
                ca1.S("EventType List ====> " + selected);
                // Must follow the countryList assignment so the adapter receives the sorted list
                // rather than null or an older one; the activity is passed as both the first and
                // the third argument.
                activity.listAdapter = new CountryListAdapter(activity, activity.countryList, activity);
                // Posted last so the runnable, built with kind 2, sees countryList,
                // selectedCountries and listAdapter already set; runOnUiThread runs it at once
                // when called on the UI thread and otherwise queues it there.
                activity.runOnUiThread(new AddHolidaysRunnable(activity, 2));
            }
            case 1 -> {
                int defaultPosition = AddHolidaysNewActivity.DEFAULT_POSITION;
                // Kind 1 and the default branch differ only in which ca1 method receives the
                // toolbar title view, which is read from the activity's binding on each call.
                SemiBoldTextView view = activity.getBinding().toolbar.titleText;
                // Throws if the binding holds no title view, with the given label in the message,
                // before ca1.j sees it.
                Intrinsics.checkNotNullExpressionValue(view, "textViewToolBarTitle");
                ca1.j(view);
            }
            // Reached for every kind other than 0 and 1, so an unexpected kind value ends up here
            // rather than being rejected.
            default -> {
                int defaultPosition = AddHolidaysNewActivity.DEFAULT_POSITION;
                SemiBoldTextView view = activity.getBinding().toolbar.titleText;
                Intrinsics.checkNotNullExpressionValue(view, "textViewToolBarTitle");
                // Same lookup and null check as kind 1; only the receiving ca1 method differs.
                ca1.l(view);
            }
        }
    }

    /**
     * Takes the activity first and the kind second; super(0) records the zero arity that Lambda
     * reports for Function0.
     */
    public HolidayDataLoader(AddHolidaysNewActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }
}
