/*
 * Builds a list of 64 country entries, each a display name paired with an .ics file name, and
 * shows it through a ColorHolidayAdapter whose selection callback is onCountrySelected. The
 * imported flag of the chosen model picks the path. If it is not imported, a dialog built from its
 * own binding shows the colorList swatches and confirm/cancel actions carrying the country and its
 * file. If it is imported, a removal question is prepared with HolidayRemovalTask. The search
 * icon's tag holds whether search is open, and toggleSearch and resetSearch switch the adapter and
 * toolbar between the two states.
 */
package com.gardatix.calendar.views.activities;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.bc1;
import com.google.android.gms.internal.ads.ca1;
import com.google.android.gms.internal.ads.dc1;
import com.gardatix.calendar.models.ColorsModel;
import com.gardatix.calendar.models.HolidayModel;
import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.utils.customViews.RegularTextView;
import com.gardatix.calendar.utils.customViews.SemiBoldTextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.calendar.handlers.AddHolidaysTask;
import app.calendar.handlers.BaseThemedActivity;
import app.calendar.handlers.BindingFactory;
import app.calendar.handlers.CalendarSyncLambda;
import app.calendar.handlers.DismissDialogLambda;
import app.calendar.handlers.HolidayListLambda;
import app.calendar.handlers.HolidayRemovalTask;

import app.calendar.db.HolidayInterface;

import app.calendar.actions.CalendarActionHandler;

import app.calendar.adapters.ColorHolidayAdapter;

import app.binding.ColorPickerBaseBinding;
import app.binding.ColorPickerDialogBinding;
import app.binding.RecyclerBaseBinding;

import app.prefs2.SyncOptions;

import analytics.AnalyticsLogger;

import app.concurrent.BackgroundExecutor;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Lists country holiday calendars, each tied to a bundled .ics file name. Tapping a country that
 * is not imported opens a colour picker to import it. Tapping an imported one asks whether to
 * remove it. Finishes when onBackAction is called.
 */
public final class AddHolidaysActivity extends BaseThemedActivity implements HolidayInterface {
    public static final int initialValue;
    /**
     * Built on the first getValue by BindingFactory mode 3; NONE mode takes no lock, so that first
     * read must not race with another thread.
     */
    public final Lazy binding$delegate;
    /**
     * Full country list in insertion order; at creation each HolidayModel's key equals its index
     * here, and onCountrySelected reads it by position n.
     */
    public ArrayList<HolidayModel> countryList;
    public ColorHolidayAdapter holidayAdapter;
    /**
     * Only emptied in the shown code, by resetSearch.
     */
    public final ArrayList<HolidayModel> searchResults;
    /**
     * A colour value, not an index: the colour of the swatch that was selected when the last
     * colour dialog opened.
     */
    public int selectedColor;
    /**
     * The same ColorsModel objects are handed to every colour dialog's adapter, so any isSelected
     * change made on them carries over to the next dialog.
     */
    public final ArrayList<ColorsModel> colorList;

    static {
        initialValue = 0;
    }

    /**
     * Only lazy holders and empty lists are made here; the binding itself is created on the first
     * getBinding call, which onCreate makes at setContentView.
     */
    public AddHolidaysActivity() {
        this.binding$delegate = bc1.p(LazyThreadSafetyMode.NONE, new BindingFactory(this, 3));
        this.countryList = new ArrayList<>();
        this.searchResults = new ArrayList<>();
        this.colorList = new ArrayList<>();
    }

    @Override
    public final void onCountrySelected(final String countryTitle, final int n, final String countryIcs) {
        // n is a position in countryList, not in searchResults, and an index outside it throws
        // IndexOutOfBoundsException; countryTitle and countryIcs come from the caller, not from
        // the model.
        if (!countryList.get(n).isImported()) {
            // A fresh Lazy on each call, so every dialog gets its own binding from BindingFactory
            // mode 2 instead of views already placed in an earlier dialog.
            final Lazy bindingLazy = bc1.p(LazyThreadSafetyMode.NONE, new BindingFactory(this, 2));

            final AlertDialog dialog = new AlertDialog.Builder(this, R.style.CustomAlertDialog).create();
            // Reading the Lazy here creates the binding; the later getValue in setView returns
            // this same cached instance, so the colours and actions set below are on the view the
            // dialog shows.
            final ColorPickerBaseBinding value = (ColorPickerBaseBinding) bindingLazy.getValue();
            // Binding setter: store the value, mark it dirty and rebind
            final ColorPickerDialogBinding valueImpl = (ColorPickerDialogBinding) value;
            valueImpl.setBackgroundTint(this.secondaryColor);
            value.setSecondaryTextColor(this.iconColor);
            value.setTitleTextColor(this.textPrimaryColor);
            value.setPrimaryTextColor(this.accentColor);
            // Joins the holidays string, the "of" string and the title with single spaces, e.g.
            // holidays + " " + of + " " + "France".
            value.detailText.setText(getString(R.string.holidays) + " " + getString(R.string.of) + " " + countryTitle);
            final View titleText = value.titleText;

            // The first swatch with isSelected set tints the title; this needs at least one
            // selected swatch, since with none colorsModel stays null and getColor throws
            // NullPointerException.
            ColorsModel colorsModel = null;
            for (final ColorsModel colorsItem : this.colorList) {
                if (colorsItem.isSelected()) {
                    colorsModel = colorsItem;
                    break;
                }
            }
            titleText.setBackgroundTintList(ColorStateList.valueOf(colorsModel.getColor()));

            // The same search runs again, so selectedColor starts each dialog as the colour of the
            // currently selected swatch, e.g. the first swatch's colour if no selection changed
            // since onCreate.
            ColorsModel colorsSelection = null;
            for (final ColorsModel colorsItem : this.colorList) {
                if (colorsItem.isSelected()) {
                    colorsSelection = colorsItem;
                    break;
                }
            }
            this.selectedColor = colorsSelection.getColor();

            // Handler mode 8 gets this dialog's binding and the activity, and the adapter shows
            // the shared colorList.
            final ColorHolidayAdapter colorAdapter = new ColorHolidayAdapter(this, this.colorList, new CalendarActionHandler(8, value, this));
            value.colorsRecyclerView.setAdapter(colorAdapter);

            final MediumTextView dialogBtnPositive = value.dialogBtnPositive;
            // The confirm action carries the dialog, the activity, the country title and its .ics
            // file name in CalendarSyncLambda mode 0.
            ca1.A(dialogBtnPositive, new CalendarSyncLambda(dialog, this, countryTitle, countryIcs, 0));

            final RegularTextView dialogBtnNegative = value.dialogBtnNegative;
            ca1.A(dialogBtnNegative, new DismissDialogLambda(dialog, 0));

            dialog.setView(((ColorPickerBaseBinding) bindingLazy.getValue()).getRoot());
            dialog.show();
        } else {
            // The removal question is formatted with countryTitle as its one argument.
            final String string = this.getString(R.string.do_you_want_to_remove_holidays_of, new Object[]{countryTitle});
            final String string2 = this.getString(R.string.yes);
            final String string3 = this.getString(R.string.cancel);
            // The question, yes and cancel labels and a HolidayRemovalTask (mode 1) bound to
            // countryTitle go together with SyncOptions.ON_NEGATIVE and ON_DISMISS; the .ics name
            // is not used in this branch.
            bc1.w(this, string, string2, string3, true, new HolidayRemovalTask(this, countryTitle, 1), SyncOptions.ON_NEGATIVE, SyncOptions.ON_DISMISS);
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // This first getBinding call creates the binding; every later call returns the same
        // instance.
        this.setContentView(this.getBinding().getRoot());

        AnalyticsLogger.logEvent(this, "activity", "open", "AddHolidaysActivity");
        final ArrayList<HolidayModel> countries = new ArrayList<HolidayModel>();
        // LinkedHashMap keeps insertion order, so list order and keys follow these lines; keys are
        // display names, so a repeated name would overwrite the earlier file name and leave one
        // fewer country.
        final LinkedHashMap<String, String> icsFileByCountry = new LinkedHashMap<String, String>();
        icsFileByCountry.put("Algeria", "algeria.ics");
        icsFileByCountry.put("Argentina", "argentina.ics");
        icsFileByCountry.put("Australia", "australia.ics");
        icsFileByCountry.put("België", "belgium.ics");
        icsFileByCountry.put("Bolivia", "bolivia.ics");
        icsFileByCountry.put("Brasil", "brazil.ics");
        icsFileByCountry.put("България", "bulgaria.ics");
        icsFileByCountry.put("Canada", "canada.ics");
        icsFileByCountry.put("China", "china.ics");
        icsFileByCountry.put("Colombia", "colombia.ics");
        icsFileByCountry.put("Česká republika", "czech.ics");
        icsFileByCountry.put("Danmark", "denmark.ics");
        icsFileByCountry.put("Deutschland", "germany.ics");
        icsFileByCountry.put("Eesti", "estonia.ics");
        icsFileByCountry.put("España", "spain.ics");
        icsFileByCountry.put("Éire", "ireland.ics");
        icsFileByCountry.put("France", "france.ics");
        icsFileByCountry.put("Fürstentum Liechtenstein", "liechtenstein.ics");
        icsFileByCountry.put("Hellas", "greece.ics");
        icsFileByCountry.put("Hrvatska", "croatia.ics");
        icsFileByCountry.put("India", "india.ics");
        icsFileByCountry.put("Indonesia", "indonesia.ics");
        icsFileByCountry.put("Ísland", "iceland.ics");
        icsFileByCountry.put("Israel", "israel.ics");
        icsFileByCountry.put("Italia", "italy.ics");
        icsFileByCountry.put("Қазақстан Республикасы", "kazakhstan.ics");
        icsFileByCountry.put("المملكة المغربية", "morocco.ics");
        icsFileByCountry.put("Latvija", "latvia.ics");
        icsFileByCountry.put("Lietuva", "lithuania.ics");
        icsFileByCountry.put("Luxemburg", "luxembourg.ics");
        icsFileByCountry.put("Makedonija", "macedonia.ics");
        icsFileByCountry.put("Malaysia", "malaysia.ics");
        icsFileByCountry.put("Magyarország", "hungary.ics");
        icsFileByCountry.put("México", "mexico.ics");
        icsFileByCountry.put("Nederland", "netherlands.ics");
        icsFileByCountry.put("República de Nicaragua", "nicaragua.ics");
        icsFileByCountry.put("日本", "japan.ics");
        icsFileByCountry.put("Nigeria", "nigeria.ics");
        icsFileByCountry.put("Norge", "norway.ics");
        icsFileByCountry.put("Österreich", "austria.ics");
        icsFileByCountry.put("Pākistān", "pakistan.ics");
        icsFileByCountry.put("Polska", "poland.ics");
        icsFileByCountry.put("Portugal", "portugal.ics");
        icsFileByCountry.put("Россия", "russia.ics");
        icsFileByCountry.put("República de Costa Rica", "costarica.ics");
        icsFileByCountry.put("República Oriental del Uruguay", "uruguay.ics");
        icsFileByCountry.put("République d'Haïti", "haiti.ics");
        icsFileByCountry.put("România", "romania.ics");
        icsFileByCountry.put("Schweiz", "switzerland.ics");
        icsFileByCountry.put("Singapore", "singapore.ics");
        icsFileByCountry.put("한국", "southkorea.ics");
        icsFileByCountry.put("Srbija", "serbia.ics");
        icsFileByCountry.put("Slovenija", "slovenia.ics");
        icsFileByCountry.put("Slovensko", "slovakia.ics");
        icsFileByCountry.put("South Africa", "southafrica.ics");
        icsFileByCountry.put("Sri Lanka", "srilanka.ics");
        icsFileByCountry.put("Suomi", "finland.ics");
        icsFileByCountry.put("Sverige", "sweden.ics");
        icsFileByCountry.put("Taiwan", "taiwan.ics");
        icsFileByCountry.put("ราชอาณาจักรไทย", "thailand.ics");
        icsFileByCountry.put("Türkiye Cumhuriyeti", "turkey.ics");
        icsFileByCountry.put("Ukraine", "ukraine.ics");
        icsFileByCountry.put("United Kingdom", "unitedkingdom.ics");
        icsFileByCountry.put("United States", "unitedstates.ics");
        // Keys count up from 0 in map order: Algeria gets 0, Argentina 1, and the last entry,
        // United States, gets 63; every model starts with 0 and false in its other two fields.
        int key = 0;
        for (final Map.Entry<String, String> entry : icsFileByCountry.entrySet()) {
            countries.add(new HolidayModel(key, 0, entry.getKey(), entry.getValue(), false));
            ++key;
        }
        // Assigned before the adapter is built, so the adapter receives this list instance, and
        // toggleSearch later points the adapter back at it.
        this.countryList = countries;
        this.holidayAdapter = new ColorHolidayAdapter(this, this.countryList, this);
        // Started only after countryList and holidayAdapter are assigned, so both are already set
        // when the task is handed to the executor.
        BackgroundExecutor.execute(new AddHolidaysTask(this, 2));

        // Binding setter: store the value, mark it dirty and rebind
        this.getBinding().setItemColor(this.dividerColor);
        this.getBinding().setTitleTextColor(this.iconColor);
        this.getBinding().setItemTextColor(dc1.d(0.5f, this.secondaryColor));

        this.getBinding().toolbarBinding.titleText.setText(this.getString(R.string.add_holidays));
        this.getBinding().toolbarBinding.setBackgroundColor(this.backgroundColor);
        this.getBinding().toolbarBinding.setTextColor(this.textPrimaryColor);
        this.getBinding().toolbarBinding.setIconColor(this.textPrimaryColor);
        this.getBinding().toolbarBinding.setTint(this.headerColor);
        // A plain text field for typing country names.
        this.getBinding().toolbarBinding.editTextSearch.setInputType(InputType.TYPE_CLASS_TEXT);

        final ImageView imageViewClose = this.getBinding().toolbarBinding.imageViewClose;
        ca1.j(imageViewClose);

        final ImageView imageViewViewType = this.getBinding().toolbarBinding.imageViewViewType;
        ca1.j(imageViewViewType);

        final ImageView imageViewDelete = this.getBinding().toolbarBinding.imageViewDelete;
        ca1.j(imageViewDelete);

        final ImageView imageViewCurrentDay = this.getBinding().toolbarBinding.imageViewCurrentDay;
        ca1.j(imageViewCurrentDay);

        final SemiBoldTextView textViewCurrentDate = this.getBinding().toolbarBinding.subtitleText;
        ca1.j(textViewCurrentDate);

        // Ten swatches are added and only the first is marked selected. onCountrySelected relies on
        // exactly one being selected when it looks up the current colour.
        this.colorList.add(new ColorsModel(ContextCompat.getColor(this, R.color.event_bg_01_original), true));
        this.colorList.add(new ColorsModel(ContextCompat.getColor(this, R.color.event_bg_02_original), false));
        this.colorList.add(new ColorsModel(ContextCompat.getColor(this, R.color.event_bg_03_original), false));
        this.colorList.add(new ColorsModel(ContextCompat.getColor(this, R.color.event_bg_04_original), false));
        this.colorList.add(new ColorsModel(ContextCompat.getColor(this, R.color.event_bg_05_original), false));
        this.colorList.add(new ColorsModel(ContextCompat.getColor(this, R.color.event_bg_06_original), false));
        this.colorList.add(new ColorsModel(ContextCompat.getColor(this, R.color.event_bg_07_original), false));
        this.colorList.add(new ColorsModel(ContextCompat.getColor(this, R.color.event_bg_08_original), false));
        this.colorList.add(new ColorsModel(ContextCompat.getColor(this, R.color.event_bg_09_original), false));
        this.colorList.add(new ColorsModel(ContextCompat.getColor(this, R.color.event_bg_10_original), false));

        final ImageView imageViewStartIcon = this.getBinding().toolbarBinding.imageViewStartIcon;
        // The start icon, the search icon and the search field each get a HolidayListLambda with
        // its own mode: 0, 1 or 2.
        ca1.A(imageViewStartIcon, new HolidayListLambda(this, 0));

        final ImageView imageViewSearch = this.getBinding().toolbarBinding.imageViewSearch;
        ca1.A(imageViewSearch, new HolidayListLambda(this, 1));

        final EditText editTextSearch = this.getBinding().toolbarBinding.editTextSearch;
        ca1.B(editTextSearch, new HolidayListLambda(this, 2));
    }

    /**
     * The search icon's tag stores the state: "search" means closed and "" means open. With tag
     * "search", the icon becomes a close icon, the tag becomes "" and the adapter goes back to the
     * full countryList. With any other tag, including null, the icon and tag revert to "search"
     * and the typed text is cleared. Each path schedules its own AddHolidaysTask, mode 3 or 4.
     */
    public final void toggleSearch() {
        if ("search".equals(this.getBinding().toolbarBinding.imageViewSearch.getTag())) {
            this.getBinding().toolbarBinding.imageViewSearch.setImageResource(R.drawable.ic_close);
            this.getBinding().toolbarBinding.imageViewSearch.setTag("");
            final EditText editTextSearch = this.getBinding().toolbarBinding.editTextSearch;
            ca1.l(editTextSearch);
            final ColorHolidayAdapter holidayAdapter = this.holidayAdapter;
            final ArrayList<HolidayModel> countryList = this.countryList;
            // The full list is restored before notifyDataSetChanged, so opening search starts from
            // every country rather than from whatever list the adapter held.
            holidayAdapter.items = countryList;
            holidayAdapter.notifyDataSetChanged();
            final EditText editTextSearch2 = this.getBinding().toolbarBinding.editTextSearch;
            dc1.u(this, editTextSearch2);
            ca1.H(50L, new AddHolidaysTask(this, 3));
        }
        else {
            this.getBinding().toolbarBinding.imageViewSearch.setImageResource(R.drawable.ic_search);
            this.getBinding().toolbarBinding.imageViewSearch.setTag("search");
            // The field is cleared before the mode 4 task is handed over, so the text is already
            // empty at that point.
            this.getBinding().toolbarBinding.editTextSearch.setText("");
            ca1.H(50L, new AddHolidaysTask(this, 4));
            final EditText editTextSearch3 = this.getBinding().toolbarBinding.editTextSearch;
            ca1.j(editTextSearch3);
            final EditText editTextSearch4 = this.getBinding().toolbarBinding.editTextSearch;
            dc1.o(this, editTextSearch4);
        }
    }

    /**
     * Empties searchResults, closes the search only when it is open (tag ""), then runs
     * AddHolidaysTask mode 5 in the background; when search is already closed, toggleSearch is
     * skipped so it is not opened.
     */
    public final void resetSearch() {
        this.searchResults.clear();
        if ("".equals(this.getBinding().toolbarBinding.imageViewSearch.getTag())) {
            this.toggleSearch();
        }
        BackgroundExecutor.execute(new AddHolidaysTask(this, 5));
    }

    /** The back icon. */
    public final void onBackClicked() {
        dispatchBackPress();
    }

    /** The search icon: opens or closes the country search. */
    public final void onSearchClicked() {
        toggleSearch();
    }

    @Override
    public final void onBackAction() {
        // Ends the activity directly through finish.
        this.finish();
    }

    /**
     * Casts the lazily created binding; BindingFactory mode 3 must produce a RecyclerBaseBinding,
     * or this cast throws ClassCastException.
     */
    public final RecyclerBaseBinding getBinding() {
        return (RecyclerBaseBinding) this.binding$delegate.getValue();
    }
}
