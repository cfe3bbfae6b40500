/*
 * Shows the public holidays for one country calendar, fetched through a CalendarViewModel.
 * onCreate reads the calendar id and country name from the launching intent, defaulting to
 * "indian" and the India string, then themes the toolbar and picks a light or dark loader
 * animation. It adds the current year to selectedYears and reads the accent colour. It then
 * attaches observers to the view model's events and loading LiveData before asking it to fetch
 * holidays for the id, colour and years. calendarId, selectedColor and selectedYears are the state
 * passed into that fetch.
 */
package com.gardatix.calendar.views.activities;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelLazy;

import com.bumptech.glide.d_2;
import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.bc1;
import com.google.android.gms.internal.ads.ca1;
import com.google.android.gms.internal.ads.dc1;
import com.gardatix.calendar.models.EventResponse;
import com.gardatix.calendar.utils.customViews.SemiBoldTextView;

import app.calendar.handlers.BaseThemedActivity;
import app.calendar.handlers.BindingFactory;
import app.calendar.handlers.CreationExtrasLambda;
import app.calendar.handlers.HolidayListHandler;
import app.calendar.handlers.ObserverAdapter;
import app.calendar.handlers.ViewModelProviders;

import java.util.ArrayList;

import analytics.AnalyticsLogger;
import kotlin.jvm.internal.Reflection;

import app.calendar.CalendarViewModel;

import app.binding.EmptyStateBindingBase;
import app.binding.FragmentHolidaysBinding;

import app.prefs2.AppHelper;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class HolidayListActivity extends BaseThemedActivity {
    public static final int DEFAULT_VALUE;

    /**
     * Years are kept as strings. The list starts empty and gains the current year in each
     * onCreate.
     */
    public ArrayList<String> selectedYears;
    public final Lazy binding$delegate;

    /**
     * ViewModelLazy resolves the CalendarViewModel on its first getValue, using the store, factory
     * and creation-extras providers. Later calls return the same instance, which survives
     * configuration changes as a ViewModel does.
     */
    public final ViewModelLazy viewModel;
    /**
     * Starts as a response with an empty list and all other fields null.
     */
    public EventResponse response;

    /**
     * Both strings stay empty until onCreate fills them from the intent.
     */
    public String calendarId = "";

    public String countryName = "";

    public int selectedColor;
    public final ArrayList events;

    public boolean isLoaded;

    /** Set once years and a colour are chosen in the year sheet: the fetched holidays are then added. */
    public boolean isDarkMode;

    public HolidayListActivity() {
        // Neither the binding nor the view model exists yet. Both are built on first use in
        // onCreate, once the activity is attached.
        this.binding$delegate = bc1.p(LazyThreadSafetyMode.NONE, new BindingFactory(this, 10));
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CalendarViewModel.class), new ViewModelProviders(this, 9), new ViewModelProviders(this, 8), new CreationExtrasLambda(this, 4));
        this.events = new ArrayList<>();
        this.selectedYears = new ArrayList<>();
        this.response = new EventResponse(null, null, new ArrayList<>(), null, null, null, null, null, null, null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());
        AnalyticsLogger.logEvent(this, "activity", "open", "HolidayListActivity");
        d_2.q(this);
        // The key must match the spelling the sender uses. If the extra is missing, the id falls
        // back to "indian".
        String calendarExtra = getIntent().getStringExtra("calender_id");
        this.calendarId = calendarExtra != null ? calendarExtra : "indian";
        String countryExtra = getIntent().getStringExtra("country");
        this.countryName = countryExtra != null ? countryExtra : getString(R.string.India);
        // The cast to the concrete binding class is needed to set the primary colour. Any other
        // binding class would throw ClassCastException here.
        FragmentHolidaysBinding bindingImpl = (FragmentHolidaysBinding) getBinding();
        bindingImpl.setPrimaryColor(dividerColor);
        getBinding().setAccentColor(iconColor);
        // result unused
        dc1.d(0.5F, secondaryColor);
        // The title joins the holidays string, the "of" string and countryName with single spaces,
        // for example "<holidays> <of> India" when the country extra is absent.
        getBinding().includedLayout.titleText.setText(getString(R.string.holidays) + ' ' + getString(R.string.of) + ' ' + countryName);
        getBinding().includedLayout.setBackgroundColor(backgroundColor);
        getBinding().includedLayout.setTextColor(textPrimaryColor);
        getBinding().includedLayout.setIconColor(textPrimaryColor);
        getBinding().includedLayout.imageViewEdit.setImageResource(R.drawable.ic_add);
        ImageView imageViewViewType = getBinding().includedLayout.imageViewViewType;
        ca1.j(imageViewViewType);
        ImageView imageViewSearch = getBinding().includedLayout.imageViewSearch;
        ca1.j(imageViewSearch);
        ImageView imageViewCurrentDay = getBinding().includedLayout.imageViewCurrentDay;
        ca1.j(imageViewCurrentDay);
        SemiBoldTextView textViewCurrentDate = getBinding().includedLayout.subtitleText;
        ca1.j(textViewCurrentDate);
        // The animation is chosen from isDarkMode as it stands when onCreate runs.
        if (isDarkMode) {
            getBinding().emptyAnimation.setAnimation(R.raw.calendar_loader_dark);
            ca1.S("<============ Dark mode enabled ============>");
        } else {
            getBinding().emptyAnimation.setAnimation(R.raw.calendar_loader_light);
            ca1.S("<============ Light mode enabled ============>");
        }
        // Adds the current year once per onCreate. The list is passed to the fetch below.
        this.selectedYears.add(String.valueOf(ca1.y(System.currentTimeMillis())));
        // The accent colour is read once here, and this value is the one sent to the fetch.
        this.selectedColor = AppHelper.getInstance(this).getAccentColor();
        ImageView imageViewStartIcon = getBinding().includedLayout.imageViewStartIcon;
        ca1.A(imageViewStartIcon, new HolidayListHandler(this, 0));
        ImageView imageViewEdit = getBinding().includedLayout.imageViewEdit;
        ca1.A(imageViewEdit, new HolidayListHandler(this, 1));

        ((CalendarViewModel) this.viewModel.getValue()).events.observe(this, new ObserverAdapter(2, new HolidayListHandler(this, 2)));
        ((CalendarViewModel) this.viewModel.getValue()).loadingView.observe(this, new ObserverAdapter(2, new HolidayListHandler(this, 4)));
        ((CalendarViewModel) this.viewModel.getValue()).fetchCalendarEvents(this, this.calendarId, this.selectedColor, this.selectedYears);
    }

    /**
     * Goes through the activity's back dispatch rather than calling finish directly.
     */
    public final void onBackClicked() {
        dispatchBackPress();
    }

    @Override
    public final void onBackAction() {
        finish();
    }

    public final EmptyStateBindingBase getBinding() {
        return (EmptyStateBindingBase) this.binding$delegate.getValue();
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
