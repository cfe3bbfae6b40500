/*
 * Runs one of four bundled actions, chosen by branch, on four untyped slots that each action casts
 * to the types it needs. Branch 0 posts a notification for an event held in a shared Ref. Branch 1
 * saves an event type and hands the result to a callback on the UI thread. Branch 2 looks up
 * event-type ids whose caldav_email matches a string, appends them to a shared Ref list, then
 * posts a follow-up runnable. Any other branch shows the first geocoded address and re-centres the
 * map on a point with a marker. Slots that don't match the branch throw ClassCastException.
 */
package app.prefs2

import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.database.Cursor
import android.location.Address
import android.widget.ImageView
import app.logging.DebugLog
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as roomQuery
import app.data.AppDatabase
import app.ui.editor.ActivityTaskRunnable
import com.google.android.gms.internal.ads.ca1
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.gardatix.calendar.models.Event
import com.gardatix.calendar.models.EventType
import com.gardatix.calendar.views.activities.HomeActivity
import com.gardatix.calendar.views.activities.MapActivity
import kotlin.jvm.internal.Ref
import storage.EventTypesDao

class CalendarTask : () -> Unit {
    override fun invoke() {
        runAction()
    }

    // branch selects which of the bundled actions this instance performs
    fun runAction() {
        if (branch == 0) {
            // Task events go through the events helper's handleTaskReminder before the
            // notification is built; other events skip that call.
            if (((first as Ref.ObjectRef<*>).element as Event).isTask) AppHelper.getEventsHelper(second as Context)
                .handleTaskReminder((first as Ref.ObjectRef<*>).element as Event)
            val notification = AppHelper.buildNotification(
                second as Context, third as PendingIntent,
                (first as Ref.ObjectRef<*>).element as Event, fourth as String, false
            )
            val manager = (second as Context).getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // buildNotification can return null, and then nothing is posted.
            if (notification != null) {
                try {
                    val id = ((first as Ref.ObjectRef<*>).element as Event).id
                    // The notification id is the event id narrowed to Int, keeping its low 32
                    // bits, so 4294967297 becomes 1; a null id throws here and is handled by the
                    // catch below.
                    manager.notify(id!!.toInt(), notification)
                } catch (e: Exception) {
                    // Any failure from the id or from notify is turned into text and passed to
                    // ca1.Q, not rethrown.
                    ca1.Q(
                        0,
                        second as Context,
                        e.toString(),
                        true
                    )
                }
            }
        } else if (branch == 1) {
            // The save runs on the calling thread; only delivery of its result to the (Long) ->
            // Unit callback in fourth is moved to the UI thread.
            val eventType =
                (first as AppDatabase).saveEventType(second as EventType)
            (third as Activity).runOnUiThread(
                com.google.android.material.datepicker.d_2(
                    fourth as (Long) -> Unit, eventType, 1
                )
            )
        } else if (branch == 2) {
            // This is the same list object held inside the Ref, so the ids added below are seen by
            // every holder of the Ref, including the runnable posted at the end.
            val ids = (first as Ref.ObjectRef<*>).element as ArrayList<Int>
            val activity = second as HomeActivity
            val dao: EventTypesDao = AppHelper.getEventTypesDao(activity)
            val s = fourth as String
            val query = RoomSQLiteQuery.acquire("SELECT id FROM event_types WHERE caldav_email = ? COLLATE NOCASE", 1)
            query.bindString(1, s)
            // Room's check that this blocking query is not being run inside a suspending
            // transaction.
            dao.database.assertNotSuspendingTransaction()
            // With maybeCopy false and no cancellation signal, the live cursor is read directly
            // and the query can't be cancelled.
            val cursor: Cursor = roomQuery(dao.database, query, false, null)
            val list = try {
                // An empty result gives an empty list, so ids stays unchanged.
                val rows = ArrayList<Int>(cursor.count)
                while (cursor.moveToNext()) {
                    rows.add(cursor.getInt(0))
                }
                rows
            } finally {
                cursor.close()
                query.release()
            }
            ids.addAll(list)
            // Logs the whole list in the Ref after the append, not just the new ids.
            ca1.S("Caldav Calendar ID for $s =====> ${(first as Ref.ObjectRef<*>).element}")
            activity.runOnUiThread(
                ActivityTaskRunnable(
                    activity,
                    first as Ref.ObjectRef<*>,
                    third as ImageView,
                    s,
                    3
                )
            )
        } else {
            // With no addresses the info views keep their old content, but the map below is still
            // cleared and moved.
            if ((first as List<Address>).isNotEmpty()) {
                DebugLog.log("Address ====> ", (first as List<Address>)[0].getAddressLine(0))
                val mapActivity = second as MapActivity
                ca1.l(mapActivity.binding.cardViewSearch)
                ca1.l(mapActivity.binding.cardViewLocationInfo)
                mapActivity.binding.textAddress.text =
                    (first as List<Address>)[0].getAddressLine(0)
            }
            // The map is cleared, moved to the point and marked there.
            (second as MapActivity).googleMap?.clear()
            (second as MapActivity).googleMap?.moveCamera(CameraUpdateFactory.newLatLng(third as LatLng))
            (second as MapActivity).googleMap?.addMarker(
                fourth as MarkerOptions
            )
        }
    }

    /**
     * Slot meaning depends on branch; the primary constructor stores them unchecked.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, branch: Int) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.branch = branch
    }

    /**
     * Builds branch 2 with the slots reordered to the (Ref, activity, view, string) order
     * runAction expects.
     */
    constructor(view: ImageView, activity: HomeActivity, s: String,  r: Ref.ObjectRef<*>) : this(r, activity, view, s, 2)

    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val branch: Int
}
