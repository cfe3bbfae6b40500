/*
 * Scans a list of events and schedules one reminder: for the first event that is not skipped as a
 * completed task and has an offset where the start minus that offset exceeds windowMillis, the
 * trigger time is that difference times 1000. It then returns at once. If nothing is scheduled and
 * showMessage is set, the saving string is passed to ca1.Q.
 */
package app.prefs2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.models.Event;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EventReminderScheduler extends Lambda implements Function1 {
	public final boolean skipCompletedTasks;
	public final List reminderOffsets;
	public final long windowMillis;
	public final Context context;
	public final boolean showMessage;

	public EventReminderScheduler(boolean skipCompletedTasks, ArrayList reminderOffsets, long windowMillis, Context context, boolean showMessage) {
		super(1);
		this.skipCompletedTasks = skipCompletedTasks;
		this.reminderOffsets = reminderOffsets;
		this.windowMillis = windowMillis;
		this.context = context;
		this.showMessage = showMessage;
	}

	@Override
	public final Object invoke(Object o) {
		ArrayList<Event> events = (ArrayList) o;
		Intrinsics.checkNotNullParameter(events, "events");

		ca1.S(">>>>>>>>>>>>>>>>>>>>> Entered in eventsHelper.getEvents");
		if (!events.isEmpty()) {
			Iterator eventIterator = events.iterator();

			nextEvent:
			while (eventIterator.hasNext()) {
				Event event = (Event) eventIterator.next();
				if (this.skipCompletedTasks && event.isTaskCompleted()) {
					continue;
				}

				Iterator offsetIterator = reminderOffsets.iterator();
				long offset;
				// Offsets are tried in list order, and the first that qualifies wins; with start
				// 1000, offsets [600, 100] and windowMillis 500, 400 fails and 900 passes, giving
				// trigger 900000.
				while (true) {
					if (!offsetIterator.hasNext()) {
						// When the offsets run out, the event gets no reminder and the outer loop
						// moves on.
						continue nextEvent;
					}
					// The offset is cut to an int before it is widened back to long.
					offset = ((Number) offsetIterator.next()).intValue();
					if (event.getEventStartTS() - offset > this.windowMillis) {
						break;
					}
				}

				long triggerMillis = (event.getEventStartTS() - offset) * 1000L;

				AppHelper.scheduleReminderAt(context, triggerMillis, event, showMessage);
				// Returning here caps each call at one scheduled reminder and skips the message
				// below.
				return Unit.INSTANCE;
			}
		}
		// Reached only for an empty list, for all events skipped, or for no qualifying offset.
		if (this.showMessage) {
			String message = this.context.getString(R.string.saving);
			Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
			Context toastContext = this.context;
			ca1.Q(1, toastContext, message, true);
		}
		return Unit.INSTANCE;
	}
}
