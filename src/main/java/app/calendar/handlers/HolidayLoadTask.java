/*
 * Creates an event type from the given name and mode, imports events into it under the given label
 * with three reminder slots all set to -1, then posts a TaskRunner carrying the import result to
 * the activity's UI thread. Everything before the post runs on whichever thread calls invoke.
 */
package app.calendar.handlers;

import com.gardatix.calendar.views.activities.AddHolidaysActivity;

import java.util.ArrayList;

import app.prefs2.AppHelper;
import importer.HolidayImporter;
import importer.ImportResult;

// Background task: gets an event type id, runs the import with it and posts the
// result back to the activity on the UI thread.
public final class HolidayLoadTask extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AddHolidaysActivity activity;
    public final String name;
    public final int mode;
    public final String label;
    @Override public Object invoke() {
        AddHolidaysActivity addHolidaysActivity = this.activity;
        long eventTypeId = AppHelper.getEventsDb(addHolidaysActivity).createEventType(name, mode, 3, true);
        HolidayImporter importer = new HolidayImporter(addHolidaysActivity);
        ArrayList<Integer> reminders = kotlin.collections.CollectionsKt.arrayListOf(-1, -1, -1);
        ImportResult result = importer.importEvents(label, eventTypeId, reminders);
        addHolidaysActivity.runOnUiThread(new app.tasks2.TaskRunner(21, result, addHolidaysActivity));
        return kotlin.Unit.INSTANCE;
    }
    /**
     * Arguments come in a different order than the fields: the int is the mode, the first string
     * the name, the second the label.
     */
    public HolidayLoadTask(int i, AddHolidaysActivity addHolidaysActivity, String str, String str2) { super(0); this.activity = addHolidaysActivity; this.name = str; this.mode = i; this.label = str2; }
}
