/*
 * Carries out one of three UI updates on the holiday list of AddHolidaysActivity, chosen by type,
 * and is posted by AddHolidaysTask through runOnUiThread so that view and adapter changes run on
 * the main thread. Type 0 makes the list fully opaque, turns adapter clicks back on and resets the
 * search. Type 1 attaches the adapter to the RecyclerView. Any other type swaps the adapter's
 * items for the activity's country list.
 */
package app.calendar.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.gardatix.calendar.views.activities.AddHolidaysActivity;

import java.util.ArrayList;

import app.calendar.adapters.ColorHolidayAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class AddHolidaysRunnable2 implements Runnable {
   public final AddHolidaysActivity activity;
   // Selects which UI update this runnable performs
   public final int type;

   public AddHolidaysRunnable2(AddHolidaysActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void run() {
      int currentType = this.type;
      AddHolidaysActivity holidaysActivity = this.activity;
      switch(currentType) {
      case 0:
         Intrinsics.checkNotNullParameter(holidaysActivity, "this$0");
         int alphaCaseValue = AddHolidaysActivity.initialValue;
         holidaysActivity.getBinding().recyclerViewHolidays.setAlpha(1.0F);
         ColorHolidayAdapter adapter = holidaysActivity.holidayAdapter;
         // holidayAdapter must be assigned before this runs. A null value throws the
         // uninitialized-property exception, and the list stays at its current alpha.
         if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("holidayAdapter");
            throw null;
         }

         adapter.clickable = true;
         holidaysActivity.resetSearch();
         break;
      case 1:
         Intrinsics.checkNotNullParameter(holidaysActivity, "this$0");
         int adapterCaseValue = AddHolidaysActivity.initialValue;
         RecyclerView recyclerView = holidaysActivity.getBinding().recyclerViewHolidays;
         ColorHolidayAdapter currentAdapter = holidaysActivity.holidayAdapter;
         if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("holidayAdapter");
            throw null;
         }

         recyclerView.setAdapter(currentAdapter);
         break;
      default:
         Intrinsics.checkNotNullParameter(holidaysActivity, "this$0");
         ColorHolidayAdapter listAdapter = holidaysActivity.holidayAdapter;
         if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("holidayAdapter");
            throw null;
         }

         ArrayList countries = holidaysActivity.countryList;
         Intrinsics.checkNotNullParameter(countries, "countryList");
         // This is a plain field assignment, so the adapter holds the same list object as
         // countryList, not a copy. notifyDataSetChanged then rebinds every row.
         listAdapter.items = countries;
         listAdapter.notifyDataSetChanged();
      }

   }
}
