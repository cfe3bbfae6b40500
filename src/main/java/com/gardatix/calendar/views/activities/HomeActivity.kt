/*
 * Runs the app's main calendar screen. onCreate sets day or night mode from the theme and reads
 * the stored preferences, then wires the drawer, toolbar and view-type panel to numbered handler
 * objects. It also handles a VIEW intent, either by importing an .ics file or by opening a day,
 * and finally shows one calendar view fragment through openViewFragment. onResume reapplies
 * colours, sets the midnight alarm again, fills the calendar selection list, and compares the
 * device calendars with a stored id list to decide whether to resync. config.viewType picks the
 * view and must be set before openViewFragment runs, which swaps out the single fragment kept in
 * fragmentHistory. Companion LiveData objects carry navigation, event, theme and language signals
 * to the fragments.
 */
package com.gardatix.calendar.views.activities

import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.CalendarContract
import android.text.TextUtils
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import ads.AdHelper
import ads.ConsentManager
import ads.NativeAdSize
import app.ads.AdConfig
import app.ads.BannerAdLoader
import app.binding.CheckboxItemBinding
import app.binding.MainActivityBaseBinding
import app.binding.EventItemBinding as RedirectDialogBinding
import app.binding.ToolbarCommonBindingBase
import app.calendar.fragments.DayFragmentsHolder
import app.calendar.fragments.BaseDateFragment as FragmentBase
import app.calendar.fragments.MonthsDaysHolderFragment as MonthDayFragmentsHolder
import app.calendar.fragments.MonthsFragment as MonthFragmentsHolder
import app.calendar.fragments.WeekFragmentsHolder
import app.calendar.fragments.YearFragmentsHolder
import app.calendar.handlers.BaseThemedActivity
import app.calendar.handlers.StringLoadTask as CalendarItemLoader
import app.calendar.handlers.CalendarSyncAction as CalendarSyncTask
import app.calendar.handlers.DropDownClickHandler
import app.calendar.handlers.HomeActionHandler
import app.calendar.handlers.HomeActivityCallbacks
import app.calendar.handlers.DefaultEventTypesInit as HomeInitTask
import app.calendar.handlers.HomeNavigationClickHandler
import app.calendar.handlers.HomeNavigationListener
import app.calendar.handlers.HomeRunnable
import app.calendar.handlers.HomeStartupTask
import app.calendar.handlers.HomeActivityRunnable as HomeUiRunnable
import app.calendar.handlers.ObserverAdapter
import app.calendar.handlers.CalendarSyncLambda as ReminderCursorCallback
import app.calendar.handlers.UpdateDownloadedCallback
import app.prefs2.AppHelper
import app.prefs2.RefreshCallback
import com.calendar.scheduleplanner.agendaplanner.R
import com.google.android.gms.internal.ads.ca1
import com.google.android.gms.internal.ads.dc1
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gardatix.calendar.MyApplication
import com.gardatix.calendar.jobs.CalDAVUpdateListener
import com.gardatix.calendar.models.CalDAVCalendar
import com.gardatix.calendar.models.CalendarDropDown
import com.gardatix.calendar.models.EventType
import com.gardatix.calendar.receivers.MidnightReceiver
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible
import com.simplemobiletools.commons.extensions.beVisibleIf
import com.simplemobiletools.commons.extensions.isVisible
import com.simplemobiletools.commons.extensions.showErrorToast
import com.simplemobiletools.commons.extensions.toast
import dialogs.RatingDialog
import eventimport.ImportHelper
import importer.HolidayImporter
import importer.ImportResult
import analytics.AnalyticsLogger
import android.net.Uri
import extensions.config
import extensions.formatTime
import app.calendar.util.AppHelper as Formatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import nativeads.NativeAdLoader
import org.joda.time.DateTime
import tasks.DeferredTask
import ui.dialog.DialogHelper
import app.concurrent.BackgroundExecutor
import constants.MonthConstants
import com.gardatix.calendar.models.Event
import app.binding.TextIconBindingBase
import kotlin.jvm.internal.Ref
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.lang.reflect.Type
import java.util.Calendar

class HomeActivity : BaseThemedActivity() {

    /**
     * Inflated on first access with no locking, so it is read on the main thread. The first use is
     * setContentView in onCreate.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) { MainActivityBaseBinding.inflate(layoutInflater) }
    val binding: MainActivityBaseBinding by bindingLazy
    @JvmField var isSyncing = false
    @JvmField var isViewTypesOpen = false
    /**
     * Armed by the second back press. While it is true, a further back press finishes the
     * activity.
     */
    @JvmField var isExitPending = false
    @JvmField var eventStartTs: Long = 0
    @JvmField var pendingViewType = 0
    @JvmField var selectedPosition = 0
    /**
     * Week start day captured in onCreate. onResume rebuilds the view when config.weekStartDay no
     * longer matches it.
     */
    @JvmField var savedWeekStart = 0
    /**
     * Both stay null when the update-check preference is off, and unregisterUpdateListener then
     * does nothing.
     */
    @JvmField var appUpdateListener: UpdateDownloadedCallback? = null
    @JvmField var appUpdateManager: AppUpdateManager? = null
    lateinit var googleMobileAdsConsentManager: ConsentManager
    @JvmField var lastClickTime: Long = 0
    /**
     * Holds the view fragment on screen. openViewFragment clears it and adds its new fragment, so
     * it normally has one entry. onViewTypeSelected calls last() on it, which throws while it is
     * empty.
     */
    @JvmField val fragmentHistory: ArrayList<FragmentBase> = arrayListOf()
    @JvmField var lastAccountName = ""
    /**
     * Overwritten from config in onCreate. onResume compares it with config.theme to reload the ad
     * after a theme change.
     */
    @JvmField var currentTheme = "theme_dark_cream"
    /**
     * Ids of the checked calendars, from config.selectedEventTypes. addCalendarItemView uses them
     * to pre-check each calendar row.
     */
    @JvmField var selectedCalendarIds: List<Int> = emptyList()
    /**
     * populateCalendarList matches each device calendar against these entries, first by
     * caldavCalendarId and then by display name. Only a matched calendar gets a checkbox row.
     */
    @JvmField var eventTypes: ArrayList<EventType> = arrayListOf()
    /**
     * One entry per calendar account. onCreate reads it from the "calendar_account" JSON, and
     * populateCalendarList adds to it only while that preference is empty.
     */
    @JvmField var calendarDropDowns: ArrayList<CalendarDropDown> = arrayListOf()
    @JvmField var pendingStartDate = ""
    @JvmField val appUpdateRequestCode = 530
    /**
     * Lets the rating dialog appear at most once per activity instance. onBackAction clears it
     * when the dialog is shown.
     */
    @JvmField var shouldShowRatingDialog = true
    @JvmField var lastDialogTime: Long = 0
    @JvmField var lastEventTimestamp: Long = 0
    @JvmField var dayCount = 0
    /**
     * Registered while the activity is being constructed, because the Activity Result API requires
     * registration before the activity reaches STARTED.
     */
    @JvmField val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HomeActivityCallbacks(this))

    /**
     * Detaches the update-downloaded listener. It does nothing when either the manager or the
     * listener was never created.
     */
    fun unregisterUpdateListener() {
        val manager = appUpdateManager
        if (manager != null) {
            val listener = appUpdateListener
            if (listener != null) {
                manager.unregisterListener(listener)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the two light themes get day mode. Any other value, including an unknown theme
        // name, forces night mode.
        if (config.theme != "theme_light_blue" && config.theme != "theme_light_orange") {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }

        // A stored default view of 1 opens the month holder in openViewFragment. Writing it into
        // config.viewType on every creation means each launch starts in that default view.
        val defaultViewType = Integer.parseInt(config.prefs.getInt("default_view", 1).toString())
        currentTheme = config.theme

        config.viewType = defaultViewType
        setContentView(binding.root)

        AnalyticsLogger.logEvent(this, "activity", "open", "HomeActivity")
        googleMobileAdsConsentManager = ConsentManager.getInstance(applicationContext)
        Log.e("HomeTag", "Home onCreate")

        // The default is true, so the update check runs unless the preference turns it off. The
        // handler receives the update info only when the task succeeds.
        if (config.prefs.getBoolean("isShowGoogleAppUpdate_pref", true)) {
            val drawerLayout = binding.drawerLayout
            val manager = AppUpdateManagerFactory.create(this)
            appUpdateManager = manager
            val appUpdateInfoTask = manager.appUpdateInfo
            appUpdateListener = UpdateDownloadedCallback(this, drawerLayout)
            val updateInfoHandler = HomeActionHandler(this, 18)
            appUpdateInfoTask.addOnSuccessListener { updateInfo -> updateInfoHandler.invoke(updateInfo) }
        }

        val versionActual = config.prefs.getString("updateAppVersion_pref", "1")!!
        Log.e("msg", "remoteConfig updateAppVersion--->> $versionActual VERSION_CODE--->> 8")

        // "12" gives 12 and opens AppUpdateActivity. "abc" and "" both give 0 and do nothing.
        val versionString = config.prefs.getString("updateAppVersion_pref", "1")!!
        // A stored version that is not a number counts as 0
        val latestVersion = if (versionString.isNotEmpty()) versionString.toIntOrNull() ?: 0 else 0
        // 8 is the build's own code, as logged above. Only a stored value strictly greater than 8
        // opens the update screen.
        if (8 < latestVersion) {
            startActivity(Intent(this, AppUpdateActivity::class.java))
        }

        // A non-empty redirect link shows its non-cancelable dialog on every creation.
        val link = config.prefs.getString("redirectLink_pref", "")!!
        if (link.isNotEmpty()) {
            showRedirectDialog()
        }

        // toInt throws NumberFormatException if any stored entry is not an integer string.
        selectedCalendarIds = config.selectedEventTypes
            .map { it.toInt() }
            .toMutableList()

        googleMobileAdsConsentManager.requestConsent(this, HomeActivityCallbacks(this))

        config.viewType
        savedWeekStart = config.weekStartDay

        // The TypeToken keeps the element type for Gson so the JSON becomes CalendarDropDown
        // objects. An empty preference leaves the list empty, and populateCalendarList builds it
        // later.
        val calendarList = config.prefs.getString("calendar_account", "")!!
        if (calendarList.isNotEmpty()) {
            val gson = Gson()
            val cooperationList: Type = object : TypeToken<ArrayList<CalendarDropDown>>() {}.type
            calendarDropDowns = gson.fromJson(calendarList, cooperationList)
        }

        Handler(Looper.myLooper()!!).postDelayed(DeferredTask(3), 1000L)

        // Both observers are bound to this activity's lifecycle, so LiveData removes them when it
        // is destroyed.
        calendarAccountsLiveData.observe(this, ObserverAdapter(3, HomeActionHandler(this, 19)))

        languageLiveData.observe(this, ObserverAdapter(3, HomeActionHandler(this, 20)))

        ca1.I(HomeInitTask(this, null) as suspend () -> Any?)

        BackgroundExecutor.execute(HomeRunnable(this, 4))

        AdHelper.getInstance(this).reloadAd(this, "HomeActivity")

        // Each clickable view gets a handler object whose integer argument selects the action
        // inside that handler class.
        binding.apply {
            drawerLayout.addDrawerListener(HomeNavigationListener(this@HomeActivity))

            ca1.A(root, HomeActionHandler(this@HomeActivity, 16))

            toolbar.apply {
                ca1.A(layoutToolbar, HomeActionHandler(this@HomeActivity, 17))

                ca1.A(imageViewCurrentDay, HomeNavigationClickHandler(this@HomeActivity, binding, 4))

                ca1.A(imageViewStartIcon, HomeNavigationClickHandler(this@HomeActivity, binding, 5))

                ca1.A(imageViewSearch, HomeNavigationClickHandler(this@HomeActivity, binding, 6))

                ca1.A(imageViewViewType, HomeNavigationClickHandler(binding, this@HomeActivity, 7))

                ca1.A(imageViewClose, HomeNavigationClickHandler(binding, this@HomeActivity, 8))
            }

            ca1.A(cardViewPreviousArrow, HomeNavigationClickHandler(this@HomeActivity, binding, 9))
            ca1.A(cardViewNextArrow, HomeNavigationClickHandler(this@HomeActivity, binding, 0))
            ca1.A(cardViewAddEvent, HomeNavigationClickHandler(this@HomeActivity, binding, 1))

            ca1.A(layoutDaily, HomeActionHandler(this@HomeActivity, 1))
            ca1.A(layoutWeekly, HomeActionHandler(this@HomeActivity, 2))
            ca1.A(layoutMonthly, HomeActionHandler(this@HomeActivity, 3))
            ca1.A(layoutDailymonthly, HomeActionHandler(this@HomeActivity, 4))
            ca1.A(layoutYearly, HomeActionHandler(this@HomeActivity, 5))
            ca1.A(layoutDwrEvents, HomeActionHandler(this@HomeActivity, 6))
            ca1.A(layoutDwrTasks, HomeActionHandler(this@HomeActivity, 7))
            ca1.A(layoutDwrBirthday, HomeActionHandler(this@HomeActivity, 8))
            ca1.A(layoutDwrImportHolidays, HomeActionHandler(this@HomeActivity, 9))
            ca1.A(imageViewRefresh, HomeActionHandler(this@HomeActivity, 12))
            // The sync switch starts (a sync now, job 1, the two-hour alarm) or stops keeping the device calendars in.
            switchSync.setOnCheckedChangeListener { _, checked ->
                if (checked != config.caldavSync) {
                    config.setCalDAVSync(checked)
                    if (checked) CalDAVUpdateListener.schedule(applicationContext)
                    else applicationContext.getSystemService(JobScheduler::class.java)!!.cancel(CALDAV_SYNC_JOB_ID)
                    if (checked) AppHelper.runSync(this@HomeActivity, true, RefreshCallback.DEFAULT)
                    else AppHelper.getCalDAVHelper(this@HomeActivity).scheduleCalDAVSync(false)
                }
            }
            ca1.A(layoutDwrLanguage, HomeActionHandler(this@HomeActivity, 13))

            ca1.A(layoutDwrTheme, HomeNavigationClickHandler(binding, this@HomeActivity, 2))
            ca1.A(layoutDwrSettings, HomeNavigationClickHandler(binding, this@HomeActivity, 3))

            ca1.A(layoutDwrRate, HomeActionHandler(this@HomeActivity, 14))
            ca1.A(layoutDwrHelp, HomeActionHandler(this@HomeActivity, 15))
        }

        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted. Missing either calendar
        // permission turns sync off before any job check below.
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_CALENDAR") != 0 ||
            ContextCompat.checkSelfPermission(this, "android.permission.READ_CALENDAR") != 0
        ) {
            config.setCalDAVSync(false)
        }

        ca1.I(HomeStartupTask(this, null) as suspend () -> Any?)

        // Set when the intent already opened a specific day, so the default openViewFragment call
        // at the end does not replace it.
        var openedViewFromEvent = false
        // The label lets each return@intentHandling leave only this block, and onCreate continues
        // with the extras handling below.
        run intentHandling@{
            if (intent?.action == "android.intent.action.VIEW" && intent.data != null) {
                val uri = intent.data

                val isCalendarAuthority = uri?.authority == "com.android.calendar"
                if (!isCalendarAuthority) {
                    val authority = uri?.authority?.let { it.substringAfter("@", it) }
                    if (authority != "com.android.calendar") {
                        when (uri!!.scheme) {
                            "content" -> {
                                // Content is copied into cache/events/events.ics, overwriting any
                                // earlier copy, and then imported from that path.
                                val path = File(cacheDir, "events")
                                val file: File? = if (!path.exists() && !path.mkdir()) {
                                    toast(R.string.unknown_error_occurred, 0)
                                    null
                                } else {
                                    File(path, "events.ics")
                                }

                                if (file == null) {
                                    toast(R.string.unknown_error_occurred, 0)
                                    return@intentHandling
                                }

                                try {
                                    val inputStream = contentResolver.openInputStream(uri)
                                    val outputStream: OutputStream = FileOutputStream(file)
                                    // read returns -1 at end of stream, which ends the loop. A
                                    // read of 0 bytes writes nothing and continues.
                                    val buffer = ByteArray(8192)
                                    var length = inputStream!!.read(buffer)
                                    while (length >= 0) {
                                        outputStream.write(buffer, 0, length)
                                        length = inputStream.read(buffer)
                                    }
                                    outputStream.close()
                                    inputStream.close()
                                    importEventsFile(file.absolutePath)
                                } catch (e: Exception) {
                                    showErrorToast(e)
                                }
                                return@intentHandling
                            }

                            "file" -> {
                                importEventsFile(uri.path!!)
                                return@intentHandling
                            }

                            else -> {
                                toast(R.string.invalid_file_format, 0)
                                return@intentHandling
                            }
                        }
                    }
                }

                // For calendar URIs, a path under /events is handed to ImportHelper on a
                // background thread. A /time path, or any path with the DETAIL_VIEW extra, opens a
                // day instead.
                if (uri!!.path!!.startsWith("/events")) {
                    BackgroundExecutor.execute(ImportHelper(6, uri, this))
                } else {
                    if (!uri.path!!.startsWith("/time") &&
                        intent?.extras?.getBoolean("DETAIL_VIEW", false) != true
                    ) {
                        return@intentHandling
                    }

                    // The last segment must be all digits and is read as milliseconds. For
                    // example, "86400000" becomes 86400 seconds and then that day's code.
                    val segment = uri.pathSegments.last()
                    if (segment.isNotEmpty() && segment.all { it.isDigit() }) {
                        openViewFragment(this, Formatter.getDayCodeFromTS(segment.toLong() / 1000L))
                        openedViewFromEvent = true
                    }
                }
            }
        }

        // Each extra is removed once read, so later reads of this intent no longer see it.
        val openDayCode = intent.getStringExtra("day_code") ?: ""
        intent.getIntExtra("view_to_open", 5)
        intent.removeExtra("view_to_open")
        intent.removeExtra("day_code")
        if (openDayCode.isNotEmpty()) {
            openViewFragment(this, openDayCode)
            openedViewFromEvent = true
        } else {
            val eventId = intent.getLongExtra("event_id", 0L)
            val eventOccurrenceTS = intent.getLongExtra("event_occurrence_ts", 0L)
            intent.removeExtra("event_id")
            intent.removeExtra("event_occurrence_ts")
            // Both the id and the occurrence timestamp must be non-zero before an editor is
            // opened.
            if (eventId != 0L && eventOccurrenceTS != 0L) {
                dc1.n(this)
                // The editor for a task or an event, by the stored row.
                BackgroundExecutor.execute {
                    // The row is read on a background thread. A missing event counts as not a task
                    // and opens the event editor.
                    val isTask = AppHelper.getEventDao(this).getEventById(eventId)?.isTask == true
                    runOnUiThread {
                        startActivity(Intent(this, MonthConstants.getEventActivityClass(isTask)).apply {
                            putExtra("event_id", eventId)
                            putExtra("event_occurrence_ts", eventOccurrenceTS)
                        })
                    }
                }
            }
        }

        if (!openedViewFromEvent) {
            openViewFragment(this, animate = false)
        }

        // The flag is saved only when the app is found on external storage, so this check repeats
        // on every launch until then.
        if (!config.prefs.getBoolean("was_app_on_sd_shown", false)) {
            val appOnSdCard = try {
                (packageManager.getPackageInfo(packageName, 0).applicationInfo!!.flags and 0x40000) == 262144
            } catch (ignored: Exception) {
                false
            }

            if (appOnSdCard) {
                config.prefs.edit().putBoolean("was_app_on_sd_shown", true).apply()
                DialogHelper(this)
            }
        }

        // Runs only on a fresh creation, not a restore, and on API 24 or higher. It schedules the
        // sync job only if no pending job already has CALDAV_SYNC_JOB_ID, and cancels the job when
        // sync is off.
        if (savedInstanceState == null && Build.VERSION.SDK_INT >= 24) {
            CalDAVUpdateListener()
            if (config.caldavSync) {
                val jobScheduler = applicationContext.getSystemService(JobScheduler::class.java)!!
                val jobs = jobScheduler.allPendingJobs
                var jobAlreadyActive = false
                for (job in jobs) {
                    if (job.id == CALDAV_SYNC_JOB_ID) {
                        jobAlreadyActive = true
                        break
                    }
                }

                if (!jobAlreadyActive) {
                    CalDAVUpdateListener.schedule(applicationContext)
                }
            } else {
                val jobScheduler = applicationContext.getSystemService(JobScheduler::class.java)!!
                jobScheduler.cancel(CALDAV_SYNC_JOB_ID)
            }
        }

        // Posted to the holder's queue, so it runs after onCreate has returned.
        binding.fragmentsHolder.post(HomeUiRunnable(this, 0))

        // Emptying the holder makes onResume, which fills it only when childCount is 0, rebuild
        // the calendar list.
        if (binding.dialogSelectCalendarsHolder.childCount > 0) {
            binding.dialogSelectCalendarsHolder.removeAllViews()
        }
        loadNativeAd()
    }

    override fun onRequestPermissionsResult(code: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(code, permissions, grantResults)

        // Only request code 222 is handled. An empty result array, as with an interrupted request,
        // is ignored.
        if (code == 222) {
            ca1.S("-----------------------> On Request Permission Result")
            if (grantResults.isNotEmpty()) {
                BaseThemedActivity.handlePermissionResult(grantResults, HomeActionHandler(this, 22))
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so colours, the sync switch and the midnight alarm follow any
        // settings changed while away.
        setupDrawerAndAlarms()

        if (savedWeekStart != config.weekStartDay) {
            openViewFragment(this, animate = false)
        }

        if (currentTheme != config.theme) {
            currentTheme = config.theme
            loadNativeAd()
        }

        ca1.S("----------------------------- On Resume -----------------------------")

        // The list is rebuilt only when the holder is empty. onCreate and the resync path below
        // both empty it.
        if (binding.dialogSelectCalendarsHolder.childCount == 0) {
            populateCalendarList()
        }

        val caldavCalendars = AppHelper.getCalDAVHelper(this).getCalendars("", true).map { it.id }
        ca1.S("Stored Calendar ID =====> " + config.storedCalendarIds)

        // Stored as a comma-joined string, so "3,5,9" becomes [3, 5, 9]. An empty string gives an
        // empty list.
        var storedCalendarIds = mutableListOf<Int>()
        if (config.storedCalendarIds.isNotEmpty()) {
            storedCalendarIds = config.storedCalendarIds.split(",").map { it.toInt() }.toMutableList()
        }

        var syncStarted = false
        // A different count means calendars were added or removed. For example, stored "3,5"
        // against device [3, 5, 9] compares 2 with 3, clears the stored ids and resyncs, and
        // syncStarted stops the loop from resyncing again.
        if (storedCalendarIds.count() != caldavCalendars.count()) {
            config.storedCalendarIds = ""
            if (binding.dialogSelectCalendarsHolder.childCount > 0) {
                binding.dialogSelectCalendarsHolder.removeAllViews()
            }
            syncCalendarEvents()
            syncStarted = true
        }

        val iterator = caldavCalendars.iterator()
        var i = 0
        while (iterator.hasNext()) {
            val calendarID = iterator.next()
            ca1.S("Calendar ID =====> $calendarID")
            BackgroundExecutor.execute(HomeRunnable(this, 12))
            // Any calendar id not seen before also clears the stored ids and resyncs, once.
            if (!syncStarted && !storedCalendarIds.contains(calendarID)) {
                config.storedCalendarIds = ""
                syncCalendarEvents()
                syncStarted = true
            }
            // The joined ids, such as "3,5,9", are written only at the last index. An empty device
            // list never writes here.
            if (i == caldavCalendars.lastIndex) {
                config.storedCalendarIds = TextUtils.join(",", caldavCalendars)
            }
            i++
        }
    }

    /**
     * Called from each onResume. It reapplies theme colours, resets the title to today and sets
     * the switch from config. It also adds the shortcut when enabled, sets the midnight alarm
     * again, and refreshes which view-type entries are marked.
     */
    fun setupDrawerAndAlarms() {
        ca1.z(this)
        binding.toolbar.cardContainer.setContentPadding(0, ca1.v(this), 0, 0)

        val color = headerColor
        binding.toolbar.setBackgroundColor(color)
        binding.setPrimaryColor(backgroundColor)
        binding.setSecondaryColor(accentColor)
        binding.setAccentColor(accentColor)
        binding.setIconColor(textPrimaryColor)
        binding.setSurfaceColor(iconColor)

        binding.toolbar.setIconColor(iconColor)
        binding.toolbar.setTextColor(textPrimaryColor)

        binding.toolbar.imageViewStartIcon.setImageResource(R.drawable.ic_drawer)
        binding.textViewAppVersion.text = getString(R.string.version) + " 8.0.0"
        binding.toolbar.titleText.text = Formatter.getDayTitle(Formatter.getDayCodeFromDateTime(DateTime()))

        val indicator = binding.progressIndicator
        indicator.setIndicatorColor(accentColor)
        indicator.trackThickness = 10
        // 0 as an ARGB colour is fully transparent, so only the indicator itself is drawn.
        indicator.setTrackColor(0)

        // View types 2 and 4 open the year and week holders, which hide the add-event button.
        binding.cardViewAddEvent.beVisibleIf(
            config.viewType != 2 && config.viewType != 4
        )

        // Must run before isChecked is set below. The switch listener ignores values that already
        // equal config.caldavSync.
        ca1.O(binding.switchSync, this)

        if (config.caldavSync) {
            binding.switchSync.isChecked = true
        } else {
            binding.switchSync.isChecked = false
        }

        if (config.prefs.getBoolean("show_shortcut", true)) {
            ca1.T(this)
        }

        // Fires at the start of the next day
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val midnightIntent = Intent(this, MidnightReceiver::class.java).apply {
            action = "com.gardatix.calendar.MIDNIGHT_ACTION"
        }
        // The same intent and request code give an equal PendingIntent on every call. AlarmManager
        // replaces an existing alarm for an equal PendingIntent, so repeated resumes keep a single
        // alarm.
        val midnightPendingIntent = PendingIntent.getBroadcast(
            applicationContext,
            0, midnightIntent, PendingIntent.FLAG_IMMUTABLE
        )

        // At 15:20 this sets today's 00:00:00 and then adds one day, giving the next midnight.
        // MILLISECOND is not cleared, so the trigger keeps the current millisecond.
        val calendar = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            add(Calendar.DAY_OF_YEAR, 1)
        }
        // The alarm fires even in idle mode and fires only once. This method sets it again on each
        // resume.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, midnightPendingIntent)

        updateViewVisibility()
    }

    /**
     * Does a full resync only when storedCalendarIds is empty, which is how onResume requests it.
     * Otherwise it runs DeferredTask(2) on the UI thread.
     */
    fun syncCalendarEvents() {
        ca1.S("---------------------------> Sync & Store Calendar Events <---------------------------")
        val syncDone = HomeRunnable(this, 10)

        val calendars = AppHelper.getCalDAVHelper(this).getCalendars("", true)
        // The device calendar count is saved before either branch runs.
        config.prefs.edit().putInt("total_stored_calendar_count", calendars.size).apply()
        if (config.storedCalendarIds.isEmpty()) {
            val initList = ArrayList<Any>()
            config.saveSelected(emptySet())
            config.prefs.edit().putString("initial_calendar_name", "").apply()
            // Account names ["a", "", "a", "b"] become ["a", "b"]: blanks are dropped and
            // duplicates kept once.
            val calendarList = calendars.map { it.accountName }
            val calendarNames = calendarList
                .filter { it.isNotBlank() }
                .distinct()

            ca1.S("Display Name List ===========> $calendarNames")
            // CalendarSyncTask runs on the IO dispatcher with syncDone (HomeRunnable 10) as its
            // completion. The coroutine is not bound to this activity's lifecycle.
            GlobalScope.launch(Dispatchers.IO) {
                CalendarSyncTask(calendars, this@HomeActivity, calendarNames, initList, syncDone).invoke()
            }
        } else {
            runOnUiThread(DeferredTask(2))
        }
    }

    /**
     * Rebuilds the calendar rows in the drawer and clears config.accountName until the last
     * calendar is reached.
     */
    fun populateCalendarList() {
        config.accountName = ""
        lastAccountName = ""

        val stringValue = config.prefs.getString("calendar_account", "")!!
        // With no saved account JSON, the drop-down list restarts empty and is rebuilt below. With
        // saved JSON, the entries loaded in onCreate are kept and not added to.
        if (stringValue.isEmpty())
            calendarDropDowns.clear()

        // Without both calendar permissions, no rows are added and config.accountName stays "".
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_CALENDAR") == 0 &&
            ContextCompat.checkSelfPermission(this, "android.permission.READ_CALENDAR") == 0
        ) {
            ca1.l(binding.dialogSelectCalendarsHolder)
            val calendars = AppHelper.getCalDAVHelper(this).getCalendars("", true)
            // Sorting by account, then display name, then id keeps each account's calendars
            // together, so one header per account is enough.
            val mappedCalendars = calendars.sortedWith(
                compareBy<CalDAVCalendar>({ it.accountName }, { it.displayName }, { it.id })
            )

            for (calendarIndex in mappedCalendars.indices) {
                ca1.S("Home Screen Calendar Loop ============> Calendar ID : ${mappedCalendars[calendarIndex].id} ---- AccountName : ${mappedCalendars[calendarIndex].accountName} ---- DisplayName : ${mappedCalendars[calendarIndex].displayName}")
                // The id match is tried before the display-name match. With no match, the calendar
                // gets no checkbox, but its account header is still added.
                var eventTypeId = eventTypes.firstOrNull { it.caldavCalendarId == mappedCalendars[calendarIndex].id }?.id
                if (eventTypeId == null) {
                    eventTypeId =
                        eventTypes.firstOrNull { it.caldavDisplayName == mappedCalendars[calendarIndex].displayName }?.id
                }

                // Sorted [(A, c1), (A, c2), (B, c3)] gives header A, c1, c2, header B, c3.
                if (lastAccountName != mappedCalendars[calendarIndex].accountName) {
                    lastAccountName = mappedCalendars[calendarIndex].accountName
                    val accountValue = config.prefs.getString("calendar_account", "")!!
                    if (accountValue.isEmpty()) {
                        calendarDropDowns.add(
                            CalendarDropDown(
                                mappedCalendars[calendarIndex].id,
                                mappedCalendars[calendarIndex].accountName,
                                true
                            )
                        )
                        ca1.S("After Adding Account =========> $calendarDropDowns")
                    }
                    addCalendarItemView(
                        this,
                        false,
                        mappedCalendars[calendarIndex].accountName
                    )
                }

                if (eventTypeId != null) {
                    addCalendarItemView(
                        this,
                        true,
                        mappedCalendars[calendarIndex].displayName,
                        eventTypeId.toInt(),
                        selectedCalendarIds.contains(eventTypeId.toInt())
                    )
                }

                // The drop-down list is serialised once, at the last calendar. An empty list
                // leaves config.accountName as the "" set at the start.
                if (calendarIndex == mappedCalendars.lastIndex) {
                    ca1.S("Calendar Accounts Array ========> $calendarDropDowns")

                    if (calendarDropDowns.isNotEmpty()) {
                        val gson = Gson()
                        val calendarString = gson.toJson(calendarDropDowns)
                        config.accountName = calendarString
                        ca1.S("Calendar Accounts ========> $calendarString")
                    }
                }
            }
        }
    }

    fun loadNativeAd() {
        // Banner Ad If First Time User
        if (config.prefs.getInt("is_user_first_time_count", 0) == 0) {
            // Check Network Connectivity
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A null active network gives null capabilities, which counts as not connected.
            val networkCapabilities = cm.getNetworkCapabilities(cm.activeNetwork)
            val isConnected =
                networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false

            // Only on a validated network is the first-time counter set to 1, so later calls load
            // the native ad. Offline, the counter stays 0 and the banner is tried again on the
            // next call.
            if (isConnected) {
                // Execute Lines When Network Available
                config.prefs.edit().putInt("is_user_first_time_count", 1).apply()

                // Live ads use the string resource unit. Otherwise the fixed unit string below is
                // used.
                val adUnitId = if (AdConfig.isLiveAdsEnabled(this)) {
                    getString(R.string.admob_banner_home)
                } else {
                    "ca-app-pub-3940256099942544/6300978111"
                }
                BannerAdLoader(2).showBanner(
                    this, binding.flNative, binding.adDivider, "BirthdayAnniversaryActivity", adUnitId
                )

                binding.flNative.beVisible()
            } else {
                // Execute Lines Of No Network Available
                binding.flNative.beGone()
            }
        } else { // Native Ad If Not First Time User
            val adUnitId = if (AdConfig.isLiveAdsEnabled(this)) {
                getString(R.string.admob_native_home)
            } else {
                "ca-app-pub-3940256099942544/2247696110"
            }
            NativeAdLoader(19).loadNativeAd(this, binding.flNative, NativeAdSize.Medium, adUnitId)
        }
    }

    /**
     * The dialog cannot be cancelled by back or by an outside touch. The link is read from the
     * preference when this method is called.
     */
    fun showRedirectDialog() {
        val redirectURL = config.prefs.getString("redirectLink_pref", "")!!

        val dialog = Dialog(this, R.style.CustomAlertDialog)
        dialog.requestWindowFeature(1)
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val dialogBinding = lazy(LazyThreadSafetyMode.NONE) {
            RedirectDialogBinding.inflate(
                layoutInflater
            )
        }
        dialog.setContentView(dialogBinding.value.root)
        dialogBinding.value.apply {
            setSecondaryTextColorValue(this@HomeActivity.iconColor)
            setTitleTextColor(this@HomeActivity.textPrimaryColor)
            // The dialog stays: the button only opens the link.
            buttonRedirect.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(redirectURL))) }
        }
        dialog.show()
    }

    /**
     * The first back press, if no rating has been sent, shows the rating dialog. The next one
     * shows the exit message, sets isExitPending and schedules HomeRunnable 3 for 2000 ms later. A
     * press while pending sets splashResumed and finishes.
     */
    override fun onBackAction() {
        Log.e("HomeTag", "Home onBackPress doExit $isExitPending ")
        if (isExitPending) {
            MyApplication.splashResumed = true
            finish()
        } else {
            Log.e(
                "HomeTag",
                "Home onBackPress showDialog-> $shouldShowRatingDialog isRatingSend-> ${config.prefs.getBoolean("rating_send", false)}"
            )
            if (shouldShowRatingDialog && config.prefs.getBoolean("rating_send", false).not()) {
                shouldShowRatingDialog = false

                RatingDialog(this, HomeRunnable(this, 2) as Function0<*>)
            } else {
                Log.e("HomeTag", "Home onBackPress else ")
                val backAgainMessage = getString(R.string.back_again_to_get_exit)
                ca1.Q(2, this, backAgainMessage, true)
                isExitPending = true
                ca1.H(2000L, HomeRunnable(this, 3) as () -> Any?)
            }
        }
    }

    /**
     * The current view's drawer entry gets ca1.j and the rest get ca1.l. layoutDailymonthly gets
     * ca1.j in every branch. Year view also marks yearly, and types 3 and 7 mark only
     * layoutDailymonthly.
     */
    fun updateViewVisibility() {
        with(binding) {
            when (config.viewType) {
                1 -> {
                    ca1.l(layoutDaily)
                    ca1.l(layoutWeekly)
                    ca1.j(layoutMonthly)
                    ca1.j(layoutDailymonthly)
                    ca1.l(layoutYearly)
                }

                2 -> {
                    ca1.l(layoutDaily)
                    ca1.l(layoutWeekly)
                    ca1.l(layoutMonthly)
                    ca1.j(layoutDailymonthly)
                    ca1.j(layoutYearly)
                }

                3 -> {
                    ca1.l(layoutDaily)
                    ca1.l(layoutWeekly)
                    ca1.l(layoutMonthly)
                    ca1.j(layoutDailymonthly)
                    ca1.l(layoutYearly)
                }

                5 -> {
                    ca1.j(layoutDaily)
                    ca1.l(layoutWeekly)
                    ca1.l(layoutMonthly)
                    ca1.j(layoutDailymonthly)
                    ca1.l(layoutYearly)
                }

                7 -> {
                    ca1.l(layoutDaily)
                    ca1.l(layoutWeekly)
                    ca1.l(layoutMonthly)
                    ca1.j(layoutDailymonthly)
                    ca1.l(layoutYearly)
                }

                else -> {
                    // A week view showing one day is marked as the daily entry. Any other day
                    // count marks the weekly entry.
                    if (config.weeklyViewDays == 1) {
                        ca1.j(layoutDaily)
                        ca1.l(layoutWeekly)
                        ca1.l(layoutMonthly)
                        ca1.j(layoutDailymonthly)
                        ca1.l(layoutYearly)
                    } else {
                        ca1.l(layoutDaily)
                        ca1.j(layoutWeekly)
                        ca1.l(layoutMonthly)
                        ca1.j(layoutDailymonthly)
                        ca1.l(layoutYearly)
                    }
                }
            }
        }
    }

    /**
     * Opening makes the view-type rows clickable and the arrows not. Closing does the reverse. The
     * flag flips as soon as the 100 ms animation starts, not when it ends.
     */
    fun toggleViewTypesPanel() {
        if (!isViewTypesOpen) {
            ca1.l(binding.cardViewViewTypes)
            val viewTypesEndY =
                (binding.layoutViewTypes.y - binding.cardViewViewTypes.height + binding.cardViewViewTypes.height)

            binding.cardViewViewTypes.animate()
                .translationY(viewTypesEndY)
                .alpha(1f)
                .setDuration(100L)
            isViewTypesOpen = !isViewTypesOpen

            binding.cardViewNextArrow.isClickable = false
            binding.cardViewPreviousArrow.isClickable = false
            binding.layoutDaily.isClickable = true
            binding.layoutWeekly.isClickable = true
            binding.layoutMonthly.isClickable = true
            binding.layoutDailymonthly.isClickable = true
            binding.layoutYearly.isClickable = true
            ca1.l(binding.toolbar.imageViewClose)
            ca1.j(binding.toolbar.imageViewViewType)
        } else {
            val viewTypesEndY =
                (binding.root.y - binding.cardViewViewTypes.height + binding.cardViewViewTypes.height)

            binding.cardViewViewTypes.animate()
                .translationY(viewTypesEndY)
                .alpha(0f)
                .setDuration(100L)
            isViewTypesOpen = !isViewTypesOpen

            binding.cardViewNextArrow.isClickable = true
            binding.cardViewPreviousArrow.isClickable = true
            binding.layoutDaily.isClickable = false
            binding.layoutWeekly.isClickable = false
            binding.layoutMonthly.isClickable = false
            binding.layoutDailymonthly.isClickable = false
            binding.layoutYearly.isClickable = false
            ca1.j(binding.toolbar.imageViewClose)
            ca1.l(binding.toolbar.imageViewViewType)
        }
    }

    /**
     * updateTitle calls this, so each title change closes an open view-type panel.
     */
    fun toggleBackIfNeeded() {
        if (isViewTypesOpen) {
            toggleViewTypesPanel()
        }
    }

    /**
     * Year view gets DateTime's ISO string and week view gets formatTime. Every other type gets a
     * day code, which openViewFragment passes on as is for those types.
     */
    fun formatDateForView(viewType: Int, date: DateTime): String {
        return when (viewType) {
            2 -> date.toString()
            4 -> formatTime(date)
            else -> Formatter.getDayCodeFromDateTime(date)
        }
    }

    /**
     * Each call also refreshes the drawer marks and closes the view-type panel. Every type except
     * 5 sets 20sp text and the given title.
     */
    fun updateTitle(title: String) {
        updateViewVisibility()
        toggleBackIfNeeded()
        binding.textViewCalendarTitle.apply {
            when (this@HomeActivity.config.viewType) {
                1 -> {
                    textSize = 20f
                    text = title
                }

                2 -> {
                    textSize = 20f
                    text = title
                }

                // The day view keeps its current title
                5 -> {
                }

                7 -> {
                    textSize = 20f
                    text = title
                }

                else -> {
                    textSize = 20f
                    text = title
                }
            }
        }
    }

    /**
     * The first-use flag is cleared only once, but HomeUiRunnable 1 is posted to the UI thread on
     * every call.
     */
    fun markFirstTimeUse() {
        if (config.prefs.getBoolean("is_first_time_uses", true)) {
            config.prefs.edit().putBoolean("is_first_time_uses", false).apply()
        }

        runOnUiThread(HomeUiRunnable(this, 1))
    }

    /** Imports a shared .ics file as regular events, then shows the result and redraws the view. */
    fun importEventsFile(path: String) {
        BackgroundExecutor.execute {
            // The companion's regularEventTypeId is the target event type.
            val result = HolidayImporter(this).importEvents(path, regularEventTypeId, arrayListOf(-1, -1, -1))
            runOnUiThread {
                // A partial import also counts as imported. Any other result shows the no-events
                // message, and with an empty history no fragment is redrawn.
                val imported = result == ImportResult.IMPORT_OK || result == ImportResult.IMPORT_PARTIAL
                toast(if (imported) R.string.events_imported_successfully else R.string.no_events_imported)
                fragmentHistory.lastOrNull()?.onDateCancelled()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * The event-type ids live on the companion, so every instance shares them. Each starts at
         * 0.
         */
        @JvmField
        var birthdayEventTypeId: Long = 0

        @JvmField
        var anniversaryEventTypeId: Long = 0

        @JvmField
        var regularEventTypeId: Long = 0

        @JvmField
        var lastTitle = ""

        /**
         * onCreate's pending-job check looks for this id, so it must equal the id the sync job is
         * scheduled with. Otherwise a new job is scheduled on every fresh creation.
         */
        private const val CALDAV_SYNC_JOB_ID = 1

        @JvmField
        val tasksLiveData = MutableLiveData<Any>()

        /** The month view's previous/next ("previous", "next"; "" is no move). */
        @JvmField
        val viewType1Navigation: MutableLiveData<Any> = NavigationLiveData()

        @JvmField
        val holidaysLiveData = MutableLiveData<Any>()

        /** The month-and-day view's previous/next. */
        @JvmField
        val viewType7Navigation: MutableLiveData<Any> = NavigationLiveData()

        /** The year, week and day views' previous/next. */
        @JvmField
        val viewType2Navigation: MutableLiveData<Any> = NavigationLiveData()

        /**
         * Same replay-free navigation signal, for view type 4.
         */
        @JvmField
        val viewType4Navigation: MutableLiveData<Any> = NavigationLiveData()

        /**
         * Same replay-free navigation signal, for view type 5.
         */
        @JvmField
        val viewType5Navigation: MutableLiveData<Any> = NavigationLiveData()

        @JvmField
        val calendarAccountsLiveData = MutableLiveData<Any>()

        @JvmField
        val eventsLiveData = MutableLiveData<Any>()

        @JvmField
        val themeChangeLiveData = MutableLiveData<Any>()

        @JvmField
        val languageLiveData = MutableLiveData<Any>()

        /** A previous/next tap reaches the view shown at that time; a view opened later does not replay it. */
        private class NavigationLiveData : MutableLiveData<Any>() {
            // stale is captured when observe is called. If a value already exists, the delivery
            // LiveData makes on becoming active is swallowed and later values pass. With no value
            // yet, the first real value is delivered.
            override fun observe(owner: LifecycleOwner, observer: Observer<in Any>) {
                var stale = isInitialized
                super.observe(owner) { if (stale) stale = false else observer.onChanged(it) }
            }
        }

        // Executed We Select View Type From Home Screen
        @JvmStatic
        fun onViewTypeSelected(activity: HomeActivity, viewType: Int) {
            // The add-event button follows the same rule as in setupDrawerAndAlarms, applied here
            // to the new type.
            val binding = activity.binding
            binding.cardViewAddEvent.beVisibleIf(viewType != 2 && viewType != 4)

            val currentFragment = activity.fragmentHistory.last()
            // The current fragment's dialogStyle is taken as its view type.
            val currentViewType = currentFragment.dialogStyle

            val targetDate: String?
            if (viewType != 3 && currentViewType != 3) {
                val currentStartDate = currentFragment.selectedDate
                val supportedViewTypes = arrayListOf(5, 4, 1, 2)
                val currentViewTypeIndex = supportedViewTypes.indexOf(if (currentViewType == 7) 1 else currentViewType)
                val clickedViewTypeIndex = supportedViewTypes.indexOf(if (viewType == 7) 1 else viewType)
                targetDate = if (currentStartDate != null && currentViewTypeIndex <= clickedViewTypeIndex) {
                    activity.formatDateForView(viewType, currentStartDate)
                } else {
                    activity.formatDateForView(viewType, DateTime())
                }
            } else {
                targetDate = null
            }

            // Must be set first, because openViewFragment reads config.viewType to pick the
            // fragment.
            activity.config.viewType = viewType
            openViewFragment(activity, targetDate)

            binding.toolbar.imageViewCurrentDay.isVisible()
            activity.updateViewVisibility()
        }

        /** Closes the navigation drawer (at the start edge). */
        @JvmStatic
        fun closeDrawer(activity: HomeActivity) {
            activity.binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        @JvmStatic
        fun refreshAfterDelay(activity: HomeActivity) {
            // Schedules HomeRunnable 1 to run after 100 ms.
            ca1.H(100L, HomeRunnable(activity, 1) as () -> Any?)
        }

        @JvmStatic
        fun finishSync(activity: HomeActivity) {
            // Clears the syncing flag and runs HomeRunnable 12 on a background thread. It then
            // hands on to syncCalDavCalendars with HomeRunnable 7 as its callback.
            activity.isSyncing = false
            BackgroundExecutor.execute(HomeRunnable(activity, 12))
            activity.syncCalDavCalendars(activity, HomeRunnable(activity, 7))
        }

        @JvmStatic
        fun queryEventReminders(activity: HomeActivity) {
            try {
                @Suppress("UNCHECKED_CAST")
                val events = AppHelper.getEventsDB(activity).getAllEvents() as ArrayList<Event>
                if (events.isNotEmpty()) {
                    // The number after the last "-" of each import id is used, so "abc-123" gives
                    // 123. "abc" has no "-", keeps the whole string and gives null. Both lists
                    // stay index-aligned with events, nulls included.
                    val eventIds = events.map { it.importId.substringAfterLast("-").toLongOrNull() }
                    val eventImportIDList = events.map { it.importId }

                    val oldReminders = LinkedHashMap<Any, Any>()
                    val uri = CalendarContract.Reminders.CONTENT_URI
                    val projection = arrayOf("event_id", "minutes")
                    if (eventIds.isNotEmpty()) {
                        eventIds.joinToString(", ")
                    }
                    val callback = ReminderCursorCallback(eventIds, eventImportIDList, oldReminders, activity, 1)
                    // No selection is applied, so every reminder row's event_id and minutes reach
                    // the callback. The cursor is closed by use, and a null cursor skips the loop.
                    activity.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                        while (cursor.moveToNext()) {
                            callback.invoke(cursor)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun addCalendarItemView(
            activity: HomeActivity,
            calendarListView: Boolean,
            viewName: String,
            viewId: Int = 0,
            isChecked: Boolean = false
        ) {
            val newView: ViewDataBinding

            if (calendarListView) {
                // Inflating with the holder as parent but not attached gives the row the holder's
                // layout params, and addView at the end attaches it.
                val customCompoundDrawable = CheckboxItemBinding.inflate(
                    activity.layoutInflater,
                    activity.binding.dialogSelectCalendarsHolder,
                    false
                )

                newView = customCompoundDrawable
                customCompoundDrawable.setTintColor(activity.config.accentColor)
                customCompoundDrawable.setBackgroundColor(activity.config.backgroundColor)
                customCompoundDrawable.setTextColor(activity.config.textColor)

                customCompoundDrawable.checkbox.tag = viewId
                customCompoundDrawable.checkbox.text = viewName
                customCompoundDrawable.checkbox.isChecked = isChecked

                BackgroundExecutor.execute(CalendarItemLoader(Ref.ObjectRef<String>().apply { element = "" }, activity, viewId, viewName, newView, 0))
            } else {
                val customCompoundDrawable = TextIconBindingBase.inflate(
                    activity.layoutInflater,
                    activity.binding.dialogSelectCalendarsHolder,
                    false
                )

                newView = customCompoundDrawable

                customCompoundDrawable.labelText.text = viewName
                // Header colours swap the calendar row's scheme: text uses the background colour
                // and the row uses the accent colour.
                customCompoundDrawable.labelText.setTextColor(activity.config.backgroundColor)
                customCompoundDrawable.setTintColor(dc1.d(0.5f, activity.config.backgroundColor))
                customCompoundDrawable.setBackgroundColor(activity.config.accentColor)

                BackgroundExecutor.execute(CalendarItemLoader(Ref.ObjectRef<String>().apply { element = "" }, activity, viewId, viewName, newView, 1))

                ca1.A(newView.root, DropDownClickHandler(activity, viewName, customCompoundDrawable, 0))

                ca1.A(
                    customCompoundDrawable.iconView,
                    DropDownClickHandler(activity, viewName, customCompoundDrawable, 1)
                )
            }

            activity.binding.dialogSelectCalendarsHolder.addView(newView.root)
        }

        @JvmStatic
        fun openViewFragment(
            context: HomeActivity,
            startDateTime: String? = null,
            animate: Boolean = true,
        ) {
            var dayCode = startDateTime
            // Types 3 and 4 and any unknown type all fall to the week holder.
            val viewFragment = when (context.config.viewType) {
                1 -> MonthFragmentsHolder()
                2 -> YearFragmentsHolder()
                5 -> DayFragmentsHolder()
                7 -> MonthDayFragmentsHolder()
                else -> WeekFragmentsHolder()
            }

            // The first removal that throws returns from the whole method, leaving the history and
            // the shown fragment unchanged.
            context.fragmentHistory.forEach {
                try {
                    context.supportFragmentManager.beginTransaction().remove(it).commit()
                } catch (e: Exception) {
                    return
                }
            }
            context.fragmentHistory.clear()
            context.fragmentHistory.add(viewFragment)

            val arguments = Bundle()
            // Only an 8-character day code is converted. Week view gets a DateTime string for a
            // one-day week and formatTime otherwise, and year view gets the "YYYY" year string.
            // Other strings pass through unchanged.
            if (context.config.viewType == 4 && dayCode != null && dayCode.length == 8) {
                dayCode = if (context.config.weeklyViewDays == 1) {
                    Formatter.getDateTimeFromCode(dayCode).toString()
                } else {
                    context.formatTime(Formatter.getDateTimeFromCode(dayCode))
                }
            } else if (context.config.viewType == 2 && dayCode != null && dayCode.length == 8) {
                dayCode = Formatter.getDateTimeFromCode(dayCode).toString("YYYY")
            }

            arguments.putBoolean("animate", animate)

            // Type 3 has no branch, so its fragment receives only "animate". Types 1, 5 and 7 fall
            // back to today's code when no date is given.
            when (context.config.viewType) {
                1 -> arguments.putString("day_code", dayCode ?: Formatter.getTodayCode())
                2 -> arguments.putString("year_to_open", dayCode)
                4 -> arguments.putString(
                    "week_start_date_time",
                    // The converted start above, else today's.
                    dayCode ?: if (context.config.weeklyViewDays == 1) {
                        DateTime().toString()
                    } else {
                        context.formatTime(DateTime())
                    }
                )
                5 -> arguments.putString("day_start_date_time", dayCode ?: Formatter.getTodayCode())
                7 -> arguments.putString("day_code", dayCode ?: Formatter.getTodayCode())
            }
            viewFragment.arguments = arguments

            context.supportFragmentManager.beginTransaction()
                .replace(R.id.fragments_holder, viewFragment)
                .commit()

            // The arrows are re-enabled, since toggleViewTypesPanel leaves them not clickable
            // while the panel is open.
            context.binding.cardViewNextArrow.isClickable = true
            context.binding.cardViewPreviousArrow.isClickable = true
        }
    }
}
