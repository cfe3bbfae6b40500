/*
 * Turns a single callback entry point into many behaviours, chosen by caseId, for calendar
 * screens, dialogs and async completions. The override invoke(Any?) picks a handler by caseId and
 * casts the argument to suit it: views go to onClick, integer positions go to onItemSelected,
 * event lists go to onEventsLoaded, and a nullable Throwable goes to invoke(Throwable?). Each
 * handler then casts payload and target to the types its case expects. An instance built with
 * mismatched objects therefore fails with ClassCastException only when the callback fires, not
 * when it is constructed.
 */
package app.calendar.actions

import app.calendar.adapters.AgendaAdapter
import app.calendar.adapters.EventListAdapter
import app.calendar.adapters.ThemeAdapter
import app.calendar.adapters.TaskListAdapter
import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.concurrent.BackgroundExecutor
import app.ui3.ActionCallbackWrapper
import com.bumptech.glide.j_2
import com.google.android.gms.internal.ads.ca1
import com.google.android.gms.internal.ads.dc1
import com.gardatix.calendar.MyApplication
import com.gardatix.calendar.models.Event
import com.gardatix.calendar.models.ListEvent
import com.gardatix.calendar.models.QuickReplyModel
import com.gardatix.calendar.views.activities.AddBirthdayAnniversaryActivity
import com.gardatix.calendar.views.activities.AddHolidaysActivity
import com.gardatix.calendar.views.activities.AllTaskActivity
import com.gardatix.calendar.views.activities.BirthdayAnniversaryActivity
import com.gardatix.calendar.views.activities.EventActivity
import com.gardatix.calendar.views.activities.HomeActivity
import com.gardatix.calendar.views.activities.PostCallActivity
import com.gardatix.calendar.views.activities.SearchActivity
import com.gardatix.calendar.views.activities.TaskActivity
import com.gardatix.calendar.views.activities.ViewEventActivity
import kotlinx.coroutines.Deferred
import app.binding.ColorPickerBaseBinding
import app.binding.MyRecyclerBaseBinding
import app.binding.DeleteRepeatBinding
import app.binding.EventColorBinding
import app.data.AppDatabase
import dialogs.RepeatDialog
import android.os.Handler
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.calendar.handlers.EventActionHandler
import app.calendar.handlers.SearchActivityHandler
import app.prefs2.AppHelper
import app.logging.DebugLog
import app.calendar.adapters.ChoiceListAdapter
import app.calendar.fragments.MessagesFragment
import kotlinx.coroutines.sync.Mutex
import startup.ActionRunnable
import app.calendar.util.AppHelper as DateHelper
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/** One-argument callback whose behaviour is selected by [caseId]. */
class CalendarActionHandler(
    val caseId: Int,
    val payload: Any?,
    val target: Any?
) : Lambda<Any>(1), (Any?) -> Any {
    /**
     * Any caseId not matched by a branch falls to the dialog branch at the end; the dispatcher
     * sends only 18 there.
     */
    fun onClick(it: View) {
        when (caseId) {
            // Opens the birthday/anniversary editor for an agenda item, but only when both the id
            // and the start timestamp are nonzero; otherwise the click does nothing.
            3 -> {
                val eventMin = payload as ListEvent
                val adapter = target as AgendaAdapter
                if (eventMin.id != 0L && eventMin.startTS != 0L) {
                    dc1.n(adapter.activity)
                    val intent = Intent(adapter.activity, AddBirthdayAnniversaryActivity::class.java)
                    intent.putExtra("event_id", eventMin.id)
                    intent.putExtra("event_occurrence_ts", eventMin.startTS)
                    adapter.activity.startActivity(intent)
                    ca1.L(adapter.activity)
                }
            }
            4 -> {
                val event = payload as ListEvent
                val adapter = target as TaskListAdapter
                // Items whose source is the "google-calendar" string are never opened here, and,
                // as in case 3, both the id and startTS must be nonzero.
                if (event.source != "google-calendar" && event.id != 0L && event.startTS != 0L) {
                    dc1.n(adapter.activity)
                    val intent: Intent
                    // Birthdays and anniversaries always go to the birthday/anniversary editor.
                    // Everything else opens TaskActivity when isTask is true and EventActivity
                    // otherwise, and only that path forwards the completion flag.
                    if (event.eventType != HomeActivity.birthdayEventTypeId && event.eventType != HomeActivity.anniversaryEventTypeId) {
                        intent = if (event.isTask) {
                            Intent(adapter.activity, TaskActivity::class.java)
                        } else {
                            Intent(adapter.activity, EventActivity::class.java)
                        }
                        intent.putExtra("event_id", event.id)
                        intent.putExtra("event_occurrence_ts", event.startTS)
                        intent.putExtra("is_task_completed", event.isTaskCompleted)
                        adapter.activity.startActivity(intent)
                    } else {
                        intent = Intent(adapter.activity, AddBirthdayAnniversaryActivity::class.java)
                        intent.putExtra("event_id", event.id)
                        intent.putExtra("event_occurrence_ts", event.startTS)
                        adapter.activity.startActivity(intent)
                    }
                    ca1.L(adapter.activity)
                }
            }
            5 -> {
                val adapter = payload as ThemeAdapter
                // The ObjectRef is dereferenced at click time, so the listener gets whatever
                // element holds when tapped, not what it held when this handler was built.
                val ref = target as Ref.ObjectRef<*>
                adapter.listener.invoke(ref.element)
            }
            6 -> {
                val event = payload as Event
                val adapter = target as EventListAdapter
                // Like case 4, but for full Event objects from EventListAdapter; events from the
                // external source string are ignored.
                if (event.source != "google-calendar") {
                    ca1.S("----------------Event Clicked----------------")
                    val activity = adapter.activity

                    activity.intent.getLongExtra("event_id", 0L)
                    activity.intent.getLongExtra("event_occurrence_ts", 0L)

                    // Clears both extras from the host activity's own intent before launching, so
                    // later reads of that intent get the 0L default.
                    activity.intent.removeExtra("event_id")
                    activity.intent.removeExtra("event_occurrence_ts")

                    ca1.S("----------------Event ID :" + event.id)
                    ca1.S("----------------Event StartTS :" + event.startTS)
                    val id = event.id
                    if ((id == null || id != 0L) && event.startTS != 0L) {
                        dc1.n(activity)
                        // Always opens EventActivity, whatever the event's isTask value, unlike
                        // case 4.
                        val intent = Intent(activity, EventActivity::class.java)
                        intent.putExtra("event_id", event.id)
                        intent.putExtra("event_occurrence_ts", event.startTS)
                        activity.startActivity(intent)
                        ca1.L(activity)
                    }
                }
            }
            10 -> {
                val adapterHolder = payload as EventColorBinding
                val task = adapterHolder.colorsList.adapter as TaskListAdapter
                // Finds the first ListEvent not flagged as past; rows of other types fail the type
                // check. When none exists the index is -1 and nothing is posted.
                val indexOfFirst = task.items.indexOfFirst {
                    it is ListEvent && !it.isPastEvent
                }
                if (indexOfFirst != -1) {
                    val activity = target as AllTaskActivity
                    // Posted through runOnUiThread so the runnable runs on the main thread even if
                    // this callback fires elsewhere. The trailing argument differs per case: 2
                    // here, 3 in case 11 and 5 in case 13.
                    activity.runOnUiThread(
                        ActionRunnable(
                            adapterHolder,
                            indexOfFirst,
                            activity,
                            2
                        )
                    )
                }
            }
            // Same search as case 10, run over the agenda adapter of a
            // BirthdayAnniversaryActivity.
            11 -> {
                val adapterHolder = payload as EventColorBinding
                val birthdayAdapter = adapterHolder.colorsList.adapter as AgendaAdapter
                val indexOfFirst = birthdayAdapter.items.indexOfFirst {
                    it is ListEvent && !it.isPastEvent
                }
                if (indexOfFirst != -1) {
                    val activity = target as BirthdayAnniversaryActivity
                    activity.runOnUiThread(
                        ActionRunnable(
                            adapterHolder,
                            indexOfFirst,
                            activity,
                            3
                        )
                    )
                }
            }
            // Same search as case 10, run over the search screen's recycler adapter.
            13 -> {
                val adapterHolder = payload as MyRecyclerBaseBinding
                val task = adapterHolder.recyclerView.adapter as TaskListAdapter
                val indexOfFirst = task.items.indexOfFirst {
                    it is ListEvent && !it.isPastEvent
                }
                if (indexOfFirst != -1) {
                    val activity = target as SearchActivity
                    activity.runOnUiThread(
                        ActionRunnable(
                            adapterHolder,
                            indexOfFirst,
                            activity,
                            5
                        )
                    )
                }
            }
            15 -> {
                target as ViewEventActivity
                // Opens EventActivity without an event_id, passing only a time for the viewed day.
                // getStartOfDaySeconds yields seconds and the *1000 turns them into milliseconds,
                // so 1,700,000,000 becomes 1,700,000,000,000.
                val intent = Intent(target, EventActivity::class.java)
                intent.putExtra(
                    "event_occurrence_ts",
                    DateHelper.getStartOfDaySeconds(target.dayCode) * 1000
                )
                target.startActivity(intent)
            }
            16 -> {
                val adapter = payload as RepeatDialog
                val b = adapter.binding
                val dialog = target as Dialog
                val id = b.optionGroup.checkedRadioButtonId
                // The option3 button maps to 2 and the option2 button to 1; the option1 button and
                // no selection (checkedRadioButtonId is -1) both map to 0.
                val option = if (id == b.option3Button.id) 2 else if (id == b.option2Button.id) 1 else 0
                // The dialog is dismissed before the callback receives the chosen option.
                dialog.dismiss()
                adapter.callback.invoke(option)
            }
            17 -> {
                val options = payload as j_2
                // Uses the same option mapping as case 16. Reading value on the Lazy creates the
                // binding on first access if it does not exist yet.
                val b = (options.C as Lazy<*>).value as DeleteRepeatBinding
                val dialog = target as Dialog
                val id = b.optionGroup.checkedRadioButtonId
                val option = if (id == b.option3Button.id) 2 else if (id == b.option2Button.id) 1 else 0
                dialog.dismiss()
                (options.B as (Any?) -> Any?).invoke(option)
            }
            else -> {
                // Reached for case 18. It dismisses the dialog first and then runs the wrapper's
                // no-argument third callback.
                val dialog = payload as Dialog
                val wrapper = target as ActionCallbackWrapper
                dialog.dismiss()
                (wrapper.third as () -> Any?).invoke()
            }
        }
    }

    fun onItemSelected(position: Int) {
        when (caseId) {
            7 -> {
                // The message text is the selected quick reply's name, passed through the sms_body
                // extra on an ACTION_VIEW intent.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("sms:"))
                val quickReplyModel = payload as ChoiceListAdapter
                val obj = quickReplyModel.items[position] as QuickReplyModel
                intent.putExtra("sms_body", obj.name)
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the RecyclerView's
                // context is not an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                MyApplication.openAdHidden = true
                (target as RecyclerView).context.startActivity(intent)
                // Rebinds every row of the choice list after the messaging intent has been
                // started.
                quickReplyModel.notifyDataSetChanged()
            }
            8 -> {
                val colorPickerBinding = payload as ColorPickerBaseBinding
                target as AddHolidaysActivity
                // Here position is used directly as an ARGB color int, not as a list index, both
                // for the tint and for the stored selectedColor.
                colorPickerBinding.detailText.backgroundTintList = ColorStateList.valueOf(position)
                target.selectedColor = position
            }
            12 -> {
                val activity = payload as EventActivity
                // The test reads calDavCalendarId before it is overwritten below, so it fires only
                // when switching from a nonzero calendar to position 0. In that case the default
                // event type is restored and an EventActionHandler is queued on
                // BackgroundExecutor.
                if (activity.calDavCalendarId != 0 && position == 0) {
                    activity.eventTypeId = AppHelper.getInstance(activity).getDefaultEventType()
                    ca1.S("Event Type ID on selection =======> " + activity.eventTypeId)
                    BackgroundExecutor.execute(EventActionHandler(activity, 10))
                }
                activity.isTitleChanged = true
                activity.calDavCalendarId = position
                ca1.S("Selected Calendar ID ==> " + position)
                // The new calendar id is saved through AppHelper before the screen selection is
                // updated from the calendar list held in target.
                AppHelper.getInstance(activity).setCalendarId(position)
                activity.setCalendarSelection(activity.findCalDavCalendarById(position, target as List<Nothing>))
            }
            else -> {
                // Case 19: position indexes the fragment's quickReplies, and the reply's name is
                // handed to openSmsApp.
                val activity = payload as PostCallActivity
                val quickReplyModel = (target as MessagesFragment).quickReplies[position]
                activity.openSmsApp(quickReplyModel.name)
            }
        }
    }

    /**
     * Completion path: e is null on success. Case 0 bridges a Deferred into a
     * CallbackToFutureAdapter future, case 20 cancels a posted runnable, and every other id
     * unlocks a Mutex.
     */
    fun invoke(e: Throwable?) {
        when (caseId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val completer = payload as CallbackToFutureAdapter.Completer<Any?>
                if (e != null) {
                    // CancellationException is checked before the general failure path, so it
                    // cancels rather than fails the future.
                    if (e is CancellationException) {
                        completer.setCancelled()
                    } else {
                        completer.setException(e)
                    }
                } else {
                    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
                    val result = (target as Deferred<*>).getCompleted()
                    completer.set(result)
                }
            }
            20 -> {
                val handler = payload as Handler
                // Removes any pending posts of the target runnable from the handler's queue; runs
                // that already happened are unaffected.
                handler.removeCallbacks(target as Runnable)
            }
            else -> {
                val lock = payload as Mutex
                // target is the owner token. Mutex.unlock throws IllegalStateException when the
                // mutex is not locked or is held by a different owner.
                lock.unlock(target)
            }
        }
    }

    /**
     * Every branch returns Unit. Any id missing from the lists below, for example 1 or 2, takes
     * the Throwable path and ends in the Mutex branch.
     */
    override fun invoke(p1: Any?): Any {
        when (caseId) {
            0 -> {
                this.invoke(p1 as Throwable?)
            }
            3,4,5,6,10,11,13,15,16,17,18 -> onClick(p1 as View)
            7,8,12,19 -> onItemSelected((p1 as Number).toInt())
            // Cases 9 and 14 receive a loaded event list; case 14 reaches the search branch of
            // onEventsLoaded.
            9,14 -> onEventsLoaded(p1 as ArrayList<*>)
            20 -> {
                this.invoke(p1 as Throwable?)
            }
            else -> {
                this.invoke(p1 as Throwable?)
            }
        }
        return Unit
    }

    fun onEventsLoaded(result: ArrayList<*>) {
        when (caseId) {
            9 -> {
                val allTaskActivity = payload
                allTaskActivity as AllTaskActivity
                // Keeps events whose isTask matches the activity's mode and drops birthday and
                // anniversary types. With isTask true, for example, both a plain event and a task
                // of birthday type are removed.
                var filteredResult = result.filter {
                    it as Event
                    it.isTask == allTaskActivity.isTask && it.eventType != HomeActivity.birthdayEventTypeId && it.eventType != HomeActivity.anniversaryEventTypeId
                }

                // Copies the filtered events into a new ArrayList that replaces allEvents, which
                // onEventsReceived then reads.
                var allEvents = ArrayList(filteredResult.map { it as Event })
                allTaskActivity.allEvents = allEvents
                DebugLog.log("Task list size showTask ====> ", ((target as Ref.ObjectRef<*>).element as ArrayList<*>).size)
                allTaskActivity.onEventsReceived(allTaskActivity.allEvents, 0, !allTaskActivity.rangeComputed, true)
            }
            else -> {
                val query = payload as String?
                val activity = target as SearchActivity
                // Results for a query that no longer equals the activity's current searchQuery are
                // dropped, so a slower earlier search cannot replace newer results.
                if (query != activity.searchQuery) return
                // With 30 or more matches the results are filtered right away. With fewer, say 12,
                // the time range is widened to start at 0 and end at the fixed value below, and
                // the same query runs again, answered through SearchActivityHandler.
                if (result.size >= 30) {
                    SearchActivity.filterEvents(activity, ArrayList<Any>(result), 0)
                } else {
                    activity.startTime = 0L
                    activity.endTime = 2051218800L
                    AppDatabase.loadEvents(
                        AppHelper.getEventsHelper(activity),
                        activity.startTime,
                        activity.endTime,
                        0L,
                        query,
                        SearchActivityHandler(activity, 4),
                        12
                    )
                }
            }
        }
    }
}
