/*
 * Displays the events of one month, or of one selected day within it, for the month named by the
 * "day_code" argument. onCreateView reads that code, sets the month title, and creates the config
 * and the EventsLoader that onResume later points at the month and loads. The loader is built with
 * this fragment as its EventsListener. onEventsChanged posts the received list to the UI thread
 * and queries the database for a window around the month. showFilteredEvents narrows the events
 * field to the month or to selectedDate and posts the result, and onPause and onResume share
 * configFlag to detect compact-mode changes.
 */
package app.calendar.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.binding.MonthDayBinding;
import app.binding.MonthListBinding;
import colors.ColorUtils;
import app.data.AppDatabase;
import app.calendar.db.EventsListener;
import app.prefs2.AppHelper;
import app.events.CalendarConfig;
import app.events.EventsLoader;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.models.Event;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.base.AbstractDateTime;

public final class MonthDayFragment extends Fragment implements EventsListener {
   public static final int COMPANION;
   /**
    * Zero until the first accepted update; onEventsChanged then stores the code-plus-events hash
    * here, and onResume sets it to -1 after a compact-mode change.
    */
   public long lastHash;
   public EventsLoader loader;
   public MonthListBinding binding;
   public CalendarConfig config;
   /**
    * Compact setting recorded by refreshConfig, which onResume compares against the current value.
    */
   public boolean configFlag;
   public String dayCode = "";
   /**
    * Empty means no day is selected, which makes showFilteredEvents filter by month instead of by
    * day.
    */
   public String selectedDate = "";
   /**
    * showFilteredEvents casts every item to Event, so storing anything else raises
    * ClassCastException there.
    */
   public ArrayList events = new ArrayList<>();

   static {
      COMPANION = 0;
   }

   /**
    * Does nothing while the fragment is detached; otherwise it filters in two passes, first by
    * date here and then through AppHelper.filterEvents, whose third argument is true only when no
    * day is selected.
    */
   public static final void showFilteredEvents(MonthDayFragment fragment) {
      if (fragment.getActivity() != null) {
         ArrayList filtered = new ArrayList<>();
         Iterator iterator = fragment.events.iterator();

         while (true) {
            boolean hasNext = iterator.hasNext();
            boolean matches = true;
            if (!hasNext) {
               break;
            }

            Object item = iterator.next();
            Event event = (Event) item;
            if (fragment.selectedDate.length() == 0) {
               // No day selected: keep the events starting in the shown month
               AbstractDateTime monthTime = app.calendar.util.AppHelper.getDateTimeFromCode(fragment.dayCode);
               AbstractDateTime startTime = app.calendar.util.AppHelper.toDateTime(event.getStartTS());
               // Both year and month must match, so an event in the same month of another year is
               // dropped.
               if (monthTime.getYear() != startTime.getYear() || monthTime.getMonthOfYear() != startTime.getMonthOfYear()) {
                  matches = false;
               }
            } else {
               // A day is selected: keep the events whose span covers it
               LocalDate selected = app.calendar.util.AppHelper.getDateTimeFromCode(fragment.selectedDate).toLocalDate();
               LocalDate start = app.calendar.util.AppHelper.toLocalDate(event.getStartTS());
               LocalDate end = app.calendar.util.AppHelper.toLocalDate(event.getEndTS());
               // Both bounds are inclusive: an event running from the 3rd to the 5th is kept for a
               // selected 3rd, 4th or 5th and dropped for the 6th.
               if (selected.compareTo(start) < 0 || selected.compareTo(end) > 0) {
                  matches = false;
               }
            }

            if (matches) {
               filtered.add(item);
            }
         }

         FragmentActivity activity = fragment.requireActivity();
         ArrayList shownEvents = AppHelper.filterEvents(activity, filtered, fragment.selectedDate.length() == 0, false);
         // With a day selected, the subtitle shows the formatted day in place of the month title
         // set in onCreateView.
         if (fragment.selectedDate.length() > 0) {
            MonthListBinding currentBinding = fragment.binding;
            FragmentActivity titleActivity = fragment.requireActivity();
            String title = app.calendar.util.AppHelper.formatDayCode(titleActivity, fragment.selectedDate, false);
            currentBinding.subtitleView.setText(title);
         }

         // The activity is looked up and null-checked again before posting to the UI thread.
         Activity hostActivity = fragment.getActivity();
         if (hostActivity != null) {
            hostActivity.runOnUiThread(new DayEventsUpdater(fragment, shownEvents, 1));
         }
      }
   }

   @Override
   public final void onEventsChanged(Context context, String prevCode, ArrayList events, boolean forceUpdate, DateTime prevDateTime) {
      // Both int hashes are widened to long before adding, so the sum cannot overflow; a code hash
      // of 10 and a list hash of 5 give 15.
      long hash = (long) prevCode.hashCode() + events.hashCode();
      // Skip updates whose events did not change
      if (this.lastHash == 0L || forceUpdate) {
         if (this.lastHash != hash) {
            this.lastHash = hash;
            Activity activity = this.getActivity();
            if (activity != null) {
               activity.runOnUiThread(new DayEventsUpdater(this, events, 0));
            }

            // The window starts one week before the month code and spans seven weeks, so it runs
            // from 7 days before to 42 days after that day.
            DateTime from = app.calendar.util.AppHelper.parseLocalDateTime(this.dayCode).minusWeeks(1);
            DateTime to = from.plusWeeks(7);
            FragmentActivity hostActivity = this.getActivity();
            if (hostActivity != null) {
               AppDatabase database = AppHelper.getDatabase(hostActivity);
               // The query takes epoch seconds, so 1,000,000 ms becomes 1000.
               long fromSeconds = from.getMillis() / 1000L;
               AppDatabase.queryEvents(database, fromSeconds, to.getMillis() / 1000L, 0L, null, new EventCallback(this, 1), 28);
            }
         }
      }
   }

   /**
    * Needs config to be set by onCreateView; calling it earlier throws NullPointerException.
    */
   public final void refreshConfig() {
      CalendarConfig currentConfig = this.config;
      this.configFlag = currentConfig.isCompact();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_month_day, group, false);
      this.getResources();
      this.requireActivity().getPackageName();
      // A missing "day_code" argument throws NullPointerException here.
      String code = Objects.requireNonNull(this.requireArguments().getString("day_code"));
      this.dayCode = code;
      DateTime time = app.calendar.util.AppHelper.getDateTimeFromCode(code);
      MonthListBinding currentBinding = this.binding;
      FragmentActivity activity = this.requireActivity();
      String title = app.calendar.util.AppHelper.getMonthName(activity, time.getMonthOfYear());
      // Both years are formatted with the same pattern and compared as strings.
      String year = time.toString("YYYY");
      // The year is only shown for other years than the current one
      if (!year.equals(new DateTime().toString("YYYY"))) {
         title = title + " " + year;
      }

      TextView subtitleView = currentBinding.subtitleView;
      subtitleView.setText(title);
      ca1.A(subtitleView, new EventCallback(this, 0));
      // config must be assigned before refreshConfig, which reads it.
      this.config = AppHelper.getConfig(this.requireContext());
      this.refreshConfig();
      int textColor = ColorUtils.getContrastColor(this.requireContext());
      this.binding.titleView.setTextColor(textColor);
      // onResume uses this loader, so it relies on onCreateView having run first.
      this.loader = new EventsLoader(this, this.requireContext());
      return this.binding.getRoot();
   }

   @Override
   public final void onPause() {
      super.onPause();
      this.refreshConfig();
   }

   @Override
   public final void onResume() {
      super.onResume();
      CalendarConfig currentConfig = this.config;
      // If compact mode changed while paused, lastHash becomes -1, so a forced update with
      // unchanged events is no longer skipped by the equality check, unless its hash is itself -1.
      if (currentConfig.isCompact() != this.configFlag) {
         this.lastHash = -1L;
      }

      EventsLoader currentLoader = this.loader;
      // The loader is pointed at this month before it is refreshed and asked to load.
      currentLoader.dateTime = app.calendar.util.AppHelper.getDateTimeFromCode(this.dayCode);
      currentLoader.refresh(false);
      this.refreshConfig();
      currentLoader = this.loader;
      if (currentLoader != null) {
         currentLoader.loadEvents(app.calendar.util.AppHelper.getDateTimeFromCode(this.dayCode));
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Context context = view.getContext();
      int gradientColor = AppHelper.getConfig(context).getBackgroundColor();
      // Sets the binding variable and schedules a rebind
      MonthDayBinding bindingImpl = (MonthDayBinding) this.binding;
      // Dirty flag 1 marks the gradient variable as changed.
      bindingImpl.setSecondaryColor(gradientColor);

      // Each color is read again from the config for the view's context.
      context = view.getContext();
      this.binding.setTextColor(AppHelper.getConfig(context).getTextColor());

      context = view.getContext();
      AppHelper.getConfig(context).getTintColor();

      context = view.getContext();
      this.binding.setAccentColor(AppHelper.getConfig(context).getAccentColor());

      context = view.getContext();
      this.binding.setPrimaryColor(AppHelper.getConfig(context).getPrimaryColor());
   }
}
