/*
 * Runs one step of the holiday import screen, picked by type. invoke ignores the type, always
 * calls execute and returns Unit. Type 1 asks the sync helper to refresh and hands it a type 0
 * task, which posts AddHolidaysRunnable2 type 0 to restore the list. Type 2 and the default both
 * merge the titles of stored event types into searchResults and flag each country as imported when
 * its name is among them; type 2 then posts runnable 1 to attach the adapter, and the default
 * posts runnable 2 to refill it. Types 3 and 4 pass the toolbar title view to ca1.j and ca1.l
 * respectively.
 */
package app.calendar.handlers;

import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.models.EventType;
import com.gardatix.calendar.models.HolidayModel;
import com.gardatix.calendar.utils.customViews.SemiBoldTextView;
import com.gardatix.calendar.views.activities.AddHolidaysActivity;

import java.util.ArrayList;
import java.util.Iterator;

import app.prefs2.AppHelper;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddHolidaysTask extends Lambda implements Function0 {
   public final AddHolidaysActivity activity;
   // Selects which step of the holiday import this task performs
   public final int type;

   public AddHolidaysTask(AddHolidaysActivity activity, int type) {
      super(0);
      this.type = type;
      this.activity = activity;
   }

   public final void execute() {
      int currentType = this.type;
      AddHolidaysActivity holidaysActivity = this.activity;
      switch(currentType) {
      case 0:
         holidaysActivity.runOnUiThread(new AddHolidaysRunnable2(holidaysActivity, 0));
         break;
      case 1:
         // The new task is only the third argument of refresh. It does nothing until invoked, and
         // when invoked it only posts the type 0 UI update.
         AppHelper.getSyncHelper(holidaysActivity).refresh(true, true, new AddHolidaysTask(holidaysActivity, 0));
         break;
      case 2:
         ArrayList titles = holidaysActivity.searchResults;
         ArrayList eventTypes = AppHelper.getEventsHelper(holidaysActivity).getEventTypes();
         // collectionSizeOrDefault returns the real size for a collection, so the new list is
         // presized to the number of event types.
         ArrayList mappedTitles = new ArrayList(CollectionsKt.collectionSizeOrDefault(eventTypes, 10));
         Iterator typeIterator = eventTypes.iterator();

         while(typeIterator.hasNext()) {
            mappedTitles.add(((EventType)typeIterator.next()).getTitle());
         }

         // The titles are appended to whatever searchResults already holds; nothing clears the
         // list in this class.
         titles.addAll(mappedTitles);
         Iterator holidayIterator = holidaysActivity.countryList.iterator();

         while(holidayIterator.hasNext()) {
            HolidayModel holiday = (HolidayModel)holidayIterator.next();
            // contains uses equals, so the match is exact and case-sensitive. For example, a
            // country named "France" is marked imported only if some event type title is exactly
            // "France".
            holiday.setImported(holidaysActivity.searchResults.contains(holiday.getCountryName()));
         }

         ca1.S("Holiday List ====> " + holidaysActivity.countryList);
         ca1.S("EventType List ====> " + holidaysActivity.searchResults);
         holidaysActivity.runOnUiThread(new AddHolidaysRunnable2(holidaysActivity, 1));
         break;
      case 3:
         currentType = AddHolidaysActivity.initialValue;
         SemiBoldTextView toolbarTitle = holidaysActivity.getBinding().layoutToolbar.titleText;
         Intrinsics.checkNotNullExpressionValue(toolbarTitle, "textViewToolBarTitle");
         ca1.j(toolbarTitle);
         break;
      case 4:
         currentType = AddHolidaysActivity.initialValue;
         SemiBoldTextView toolbarTitleView = holidaysActivity.getBinding().layoutToolbar.titleText;
         Intrinsics.checkNotNullExpressionValue(toolbarTitleView, "textViewToolBarTitle");
         ca1.l(toolbarTitleView);
         break;
      default:
         ArrayList importedTitles = holidaysActivity.searchResults;
         ArrayList allEventTypes = AppHelper.getEventsHelper(holidaysActivity).getEventTypes();
         ArrayList eventTitles = new ArrayList(CollectionsKt.collectionSizeOrDefault(allEventTypes, 10));
         Iterator eventTypeIterator = allEventTypes.iterator();

         while(eventTypeIterator.hasNext()) {
            eventTitles.add(((EventType)eventTypeIterator.next()).getTitle());
         }

         importedTitles.addAll(eventTitles);
         for(HolidayModel countryHoliday : (ArrayList<HolidayModel>)holidaysActivity.countryList) {
            countryHoliday.setImported(holidaysActivity.searchResults.contains(countryHoliday.getCountryName()));
         }

         // Unlike type 2, this path posts runnable type 2, which gives countryList to the adapter
         // and notifies it instead of attaching the adapter to the list.
         holidaysActivity.runOnUiThread(new AddHolidaysRunnable2(holidaysActivity, 2));
      }

   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch(this.type) {
      case 0:
         this.execute();
         return unit;
      case 1:
         this.execute();
         return unit;
      case 2:
         this.execute();
         return unit;
      case 3:
         this.execute();
         return unit;
      case 4:
         this.execute();
         return unit;
      default:
         this.execute();
         return unit;
      }
   }
}
