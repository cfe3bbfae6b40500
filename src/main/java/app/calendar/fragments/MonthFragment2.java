/*
 * Fragment for a month view identified by the "day_code" argument. onCreateView stores the code,
 * creates the config and the EventsLoader, and colors the root layout. onResume points the loader
 * at the month and loads it, and onEventsChanged passes the resulting list to a TaskRunner on the
 * UI thread. onPause and onResume share configFlag so that a compact-mode change resets lastHash.
 */
package app.calendar.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.binding.MonthCellBinding;
import app.binding.MonthViewBaseBinding;
import colors.ColorUtils;
import app.calendar.db.EventsListener;
import app.prefs2.AppHelper;
import app.events.CalendarConfig;
import app.events.EventsLoader;
import app.tasks2.TaskRunner;

import com.calendar.scheduleplanner.agendaplanner.R;

import java.util.ArrayList;
import java.util.Objects;

import org.joda.time.DateTime;

public final class MonthFragment2 extends Fragment implements EventsListener {
   public static final int COMPANION;
   public long lastHash;
   public EventsLoader loader;
   public CalendarConfig config;
   public MonthViewBaseBinding binding;
   public boolean configFlag;
   public String dayCode = "";

   static {
      COMPANION = 0;
   }

   @Override
   public final void onEventsChanged(Context context, String prevCode, ArrayList events, boolean forceUpdate, DateTime prevDateTime) {
      // The int hashes are summed as longs; for example, a code hash of 10 plus a list hash of 5
      // gives 15.
      long hash = (long) prevCode.hashCode() + events.hashCode();
      // Skip updates whose events did not change
      if (this.lastHash == 0L || forceUpdate) {
         if (this.lastHash != hash) {
            this.lastHash = hash;
            Activity activity = this.getActivity();
            if (activity != null) {
               activity.runOnUiThread(new TaskRunner(26, this, events));
            }
         }
      }
   }

   /**
    * Reads config, so it must not run before onCreateView assigns it.
    */
   public final void refreshConfig() {
      CalendarConfig currentConfig = this.config;
      this.configFlag = currentConfig.isCompact();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_month, group, false);
      this.getResources();
      this.requireActivity().getPackageName();
      // Throws NullPointerException when the "day_code" argument is missing.
      this.dayCode = Objects.requireNonNull(this.requireArguments().getString("day_code"));
      this.config = AppHelper.getConfig(this.requireContext());
      this.refreshConfig();
      ColorUtils.getContrastColor(this.requireContext());
      this.loader = new EventsLoader(this, this.requireContext());
      MonthViewBaseBinding currentBinding = this.binding;
      currentBinding.rootLayout.setBackgroundColor(AppHelper.getConfig(currentBinding.getRoot().getContext()).getBackgroundColor());

      currentBinding = this.binding;
      int color = AppHelper.getConfig(currentBinding.getRoot().getContext()).getBackgroundColor();
      // Sets the binding variable and schedules a rebind
      MonthCellBinding bindingImpl = (MonthCellBinding) currentBinding;
      bindingImpl.setColor(color);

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
      // Setting -1 makes the next forced update pass the equality check even if its events are
      // unchanged, unless its hash is -1.
      if (currentConfig.isCompact() != this.configFlag) {
         this.lastHash = -1L;
      }

      EventsLoader currentLoader = this.loader;
      // The loader must be pointed at the month before refresh and loadEvents use it.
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
   }
}
