/*
 * ProviderLambda packs many unrelated zero-argument jobs into one class, and kind decides both how
 * target is cast and what invoke produces. Kinds 0 and 1 go through resolveFile, which checks a
 * produced file before returning it. Kinds 5 and 7 through 12 go through runAction and return
 * Unit, and kind 10 continues into setUpHolidayList. The remaining kinds build or fetch an object
 * directly. The runtime type of target must match the kind, or the cast throws ClassCastException.
 */
package app.calendar.flow

import app.calendar.adapters.ColorHolidayAdapter
import app.calendar.adapters.YearListAdapter
import android.app.Activity
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.view.View
import android.view.WindowManager
import androidx.activity.d_2
import androidx.appcompat.widget.AppCompatEditText as y_2
import androidx.core.content.ContextCompat
import androidx.fragment.app.c1_2
import androidx.lifecycle.ViewModelStoreOwner as d1_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.t0_2
import app.calendar.handlers.BaseThemedActivity
import app.calendar.handlers.HolidayRemovalTask2 as HolidayListTask
import app.bridge.ObjectAdapter
import com.calendar.scheduleplanner.agendaplanner.R
import com.google.android.gms.internal.ads.ca1
import com.google.android.gms.internal.ads.dc1
import com.gardatix.calendar.models.CalDAVCalendar
import com.gardatix.calendar.models.EventType
import com.gardatix.calendar.utils.customViews.SemiBoldTextView
import com.gardatix.calendar.views.MonthViewWrapper
import com.gardatix.calendar.views.activities.HolidayListActivity
import com.gardatix.calendar.views.activities.SnoozeReminderActivity
import database.DbHelper
import database.DbSpec
import app.binding.ButtonsListBinding
import app.binding.ButtonsListBinding as ButtonsListBindingImpl
import app.binding.MonthViewItemBinding
import app.dialogs.RadioDialogController
import app.prefs2.AppHelper
import holders.ValueHolder
import kotlin.jvm.internal.Lambda
import source.ValueSource
import statement.Holder
import dialogs.YearSelectionDialog as PreferenceState
import androidx.room.RoomDatabase as RoomHolder
import storage.StoreHolder
import system.Ctx
import app.binding.MonthViewBaseBinding2 as MonthViewBinding
import java.io.File

/** Zero-argument lambda whose work depends on [kind]; [target] is the object that work uses. */
class ProviderLambda(val target: Any?, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Prepares the year selection dialog in a fixed order: it seeds the selection, starts the data
     * load, builds both list adapters, colours the buttons, attaches the adapters and wires two
     * click handlers. Each callback is an ObjectAdapter over the same state, told apart by its
     * second argument, 0 to 4.
     */
    private fun setUpHolidayList(state: PreferenceState) {
        // An empty selection gets one entry built from the current time, so the dialog never opens
        // with nothing selected.
        if ((state.selectedItems as ArrayList<String>).isEmpty()) {
            (state.selectedItems as ArrayList<String>).add(ca1.y(System.currentTimeMillis()).toString())
        }
        AppHelper.eventsHelper(state.activity as Activity).loadData(state.selection, ObjectAdapter(state, 0))
        state.holidayAdapter = ColorHolidayAdapter(state.activity as Activity, state.holidayItems, ObjectAdapter(state, 1))
        ca1.S("Years Array =======> " + state.years)
        state.yearAdapter = YearListAdapter(state.activity as Activity, state.years, ObjectAdapter(state, 2))
        val binding: ButtonsListBinding = state.getBinding()
        val textColor = AppHelper.config(state.activity as Activity).textColor
        val bindingImpl = binding as ButtonsListBindingImpl
        bindingImpl.setButtonTextColor(textColor)
        binding.setBackgroundTint(dc1.d(0.05f, AppHelper.config(state.activity as Activity).primaryColor))
        binding.setTextColor(AppHelper.config(state.activity as Activity).backgroundColor)
        AppHelper.config(state.activity as Activity).primaryColor
        binding.setIconTint(dc1.d(0.2f, AppHelper.config(state.activity as Activity).primaryColor))
        // Zero means no colour has been chosen yet, so the resource colour is used as the default.
        if (state.selectedColor == 0) {
            state.selectedColor = ContextCompat.getColor(state.activity as Activity, R.color.event_bg_01_original)
        }
        // The adapters must already exist here. Both are created above, so moving these
        // assignments earlier would attach null adapters.
        binding.yearsRecycler.adapter = state.yearAdapter
        binding.holidaysRecycler.adapter = state.holidayAdapter
        val view: SemiBoldTextView = binding.btnAddToCalendar
        ca1.A(view, ObjectAdapter(state, 3))
        val view1: SemiBoldTextView = binding.btnRemoveAll
        ca1.A(view1, ObjectAdapter(state, 4))
    }

    /**
     * Result by kind: a File for 0 and 1, a ViewModel for 2, a compiled statement for 3, an
     * SQLiteOpenHelper for 4 and a WindowManager for 6. Action kinds give Unit. Any other kind,
     * including negative values and values above 12, reads target as a ValueSource.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> resolveFile()
            1 -> resolveFile()
            2 -> {
                val owner = target as d1_2
                val factory = c1_2(1)
                // ViewModelProvider.get with a key returns the instance already stored under that
                // key in the owner's store, or creates one with the factory. Repeated calls on the
                // same owner therefore share one object.
                ViewModelProvider(owner, factory).get("androidx.lifecycle.internal.SavedStateHandlesVM", t0_2::class.java)
            }
            3 -> {
                val holder = target as Holder
                // The holder builds the SQL, and its own database compiles it, so the statement is
                // bound to that database.
                val query = holder.createQuery()
                (holder.database as RoomHolder).compileStatement(query)
            }
            4 -> {
                val dbSpec = target as DbSpec
                val helper: SQLiteOpenHelper
                // The path moves under noBackupFilesDir only when a name exists and the no-backup
                // flag is set. For example, "a.db" becomes an absolute path inside that directory.
                // A null name stays null on either branch.
                if (dbSpec.name != null && dbSpec.useNoBackupDirectory) {
                    val noBackupFilesDir = dbSpec.context.noBackupFilesDir
                    val file = File(noBackupFilesDir, dbSpec.name)
                    val absolutePath = file.absolutePath
                    helper = DbHelper(dbSpec.context, absolutePath, ValueHolder(null, 9), dbSpec.callback, dbSpec.allowDataLossOnRecovery)
                } else {
                    helper = DbHelper(dbSpec.context, dbSpec.name, ValueHolder(null, 9), dbSpec.callback, dbSpec.allowDataLossOnRecovery)
                }
                // The write-ahead logging flag is applied after construction, so it holds
                // whichever branch built the helper.
                helper.setWriteAheadLoggingEnabled(dbSpec.writeAheadLoggingEnabled)
                helper
            }
            5 -> {
                runAction()
                Unit
            }
            // "window" is the value of Context.WINDOW_SERVICE.
            6 -> (target as Ctx).context.getSystemService("window") as WindowManager
            7 -> {
                runAction()
                Unit
            }
            8 -> {
                runAction()
                Unit
            }
            9 -> {
                runAction()
                Unit
            }
            10 -> {
                runAction()
                Unit
            }
            11 -> {
                runAction()
                Unit
            }
            12 -> {
                runAction()
                Unit
            }
            else -> (target as ValueSource).get()
        }
    }

    /**
     * Kind 0 takes the file from the store and registers its path. Every other kind calls target
     * as a function and only checks the extension. Neither branch creates the file.
     */
    fun resolveFile(): File {
        when (kind) {
            0 -> {
                val file = (target as StoreHolder).produceFile.invoke() as File
                val absolutePath = file.absolutePath
                // The contains check and the add run in one block on a shared lock, so two callers
                // can't both pass the check for the same path. The set is static and keyed by
                // absolute path, so it covers every StoreHolder instance.
                synchronized(StoreHolder.activeFilesLock) {
                    val activeFiles = StoreHolder.activeFiles
                    if (activeFiles.contains(absolutePath)) {
                        throw IllegalStateException("There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).")
                    }
                    activeFiles.add(absolutePath)
                }
                return file
            }
            else -> {
                val file = (target as Function0<*>).invoke() as File
                val name = file.name
                // Only the text after the last dot counts. "settings.preferences_pb" passes,
                // "settings.pb" yields "pb" and throws, and a name with no dot also throws.
                if (name.substringAfterLast('.', "") != "preferences_pb") {
                    throw IllegalStateException("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb")
                }
                return file
            }
        }
    }

    fun runAction() {
        when (kind) {
            // Animates the view back to full size on both axes, undoing any earlier scale change.
            5 -> (target as View).animate().scaleX(1.0f).scaleY(1.0f)
            7 -> {
                val monthViewWrapper = target as MonthViewWrapper
                // Nothing happens while updates are ignored or no days are loaded. Otherwise sizes
                // are recomputed before the day views are added and the days are drawn.
                if (!monthViewWrapper.ignoreUpdates && !monthViewWrapper.days.isEmpty()) {
                    monthViewWrapper.updateSizes()
                    monthViewWrapper.addDayViews()
                    monthViewWrapper.binding.monthView.updateDays(monthViewWrapper.days, monthViewWrapper.monthInfo)
                    val binding: MonthViewBinding = monthViewWrapper.binding
                    val context: Context = binding.root.context
                    val accentColor = AppHelper.config(context).accentColor
                    val itemBinding = binding as MonthViewItemBinding
                    itemBinding.setBackgroundColor(accentColor)
                }
            }
            8 -> ca1.I { HolidayListTask(target as HolidayListActivity, null).invokeSuspend(Unit) }
            9 -> {
                val activity: Activity = target as SnoozeReminderActivity
                activity.finish()
            }
            10 -> setUpHolidayList(target as PreferenceState)
            11 -> {
                val radioDialogController = target as RadioDialogController
                // Each calendar whose ID maps to an event type takes that type's colour, and
                // calendars without a type keep their own. The UI-thread step runs only after the
                // loop has finished.
                for (calendar in radioDialogController.options as List<CalDAVCalendar>) {
                    val type: EventType? = AppHelper.eventsHelper(radioDialogController.activity as BaseThemedActivity).findEventTypeByCalendarId(calendar.id)
                    if (type != null) {
                        calendar.color = type.color
                    }
                }
                (radioDialogController.activity as BaseThemedActivity).runOnUiThread(d_2(radioDialogController, 22))
            }
            else -> {
                // Puts the cursor after the last character. Text "abc" gives position 3.
                val editText = target as y_2
                editText.setSelection(editText.text.toString().length)
            }
        }
    }
}
