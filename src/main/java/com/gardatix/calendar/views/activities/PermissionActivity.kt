/*
 * Runs the permission screen shown before the home or language screen. It checks READ_PHONE_STATE,
 * overlay drawing, a MIUI permission, auto-start and full-screen intents, then either shows the
 * panel for what is missing or moves on. onCreate skips the screen when the phone-state, overlay,
 * MIUI and auto-start checks already pass; otherwise updateViewState picks one of two included
 * panels and wires its click listener. Runtime results arrive in onRequestPermissionsResult, which
 * chains request code 111 to READ_PHONE_STATE (code 1) and then to WRITE_CALENDAR (code 222), and
 * raises a settings dialog when a permission can no longer be asked for. Vendor settings screens
 * open through activity-result launchers, and moveToNextScreen chooses the next activity from the
 * stored onboarding step.
 */
package com.gardatix.calendar.views.activities

import android.Manifest
import android.app.AlertDialog
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import com.calendar.scheduleplanner.agendaplanner.R
import com.gardatix.calendar.MyApplication
import app.ads.AdConfig
import app.ads.BannerAdLoader
import analytics.AnalyticsLogger
import app.binding.LayoutBindingBase
import ads.ConsentManager
import app.events.FullScreenIntentPermissionManager
import app.calendar.handlers.BaseThemedActivity
import app.calendar.handlers.OverlayPermissionListener
import app.calendar.handlers.PermissionClickListener
import app.calendar.handlers.PermissionDialogClickListener
import app.calendar.handlers.PermissionResultHandler
import app.calendar.handlers.PermissionResultHandler2
import app.prefs2.AppHelper
import com.gardatix.calendar.models.EventType
import app.prefs2.AppHelper as AppUtils
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible

class PermissionActivity : BaseThemedActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate;
     * LazyThreadSafetyMode.NONE assumes it is only touched from the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { LayoutBindingBase.inflate(layoutInflater) }
    @JvmField var resultCode = 0
    /**
     * Assigned in onCreate; onActivityResult and onResume check isInitialized first, but
     * updateViewState reads it without that check, so updateViewState must only run after onCreate
     * has assigned it.
     */
    lateinit var fullScreenIntentPermissionManager: FullScreenIntentPermissionManager
    lateinit var googleMobileAdsConsentManager: ConsentManager


    /**
     * Raises the shared MyApplication.splashResumed flag and closes this screen instead of going
     * forward.
     */
    override fun onBackAction() {
        MyApplication.splashResumed = true
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Check if we're waiting for the manager to handle this result
        if (::fullScreenIntentPermissionManager.isInitialized && requestCode == fullScreenIntentPermissionManager.requestCode) {
            // Only the manager's own request code clears its waiting flag; any other result is
            // left to the superclass call above.
            fullScreenIntentPermissionManager.waitingForResult = false
        }
    }


    /**
     * Tag for the moveToNextScreen log lines.
     */
    @JvmField val logTag = "PermissionActivity"

    var permissionList = ArrayList<String>()

    var currentPermission = ""

    /** The event types already stored, read before device calendars are added as types. */
    @JvmField var pendingPermissions = ArrayList<EventType>()
    @JvmField var eventTypes = ArrayList<EventType>()
    @JvmField var lastRequestedPermission = ""
    /** The overlay app-op watcher of the last overlay request, stopped before the next one and at destroy. */
    @JvmField var overlayWatcher: OverlayPermissionListener? = null

    override fun onDestroy() {
        // overlayWatcher is null when no overlay request was made, and then nothing is
        // unregistered.
        overlayWatcher?.let { getSystemService(AppOpsManager::class.java).stopWatchingMode(it) }
        super.onDestroy()
    }

    /** The permission chain ended (granted or not): show what is still missing, or move on. */
    fun proceed() = updateViewState()

    /**
     * updateViewState never looks at calendar permission, so a calendar denial only refreshes the
     * panels and whether the screen advances rests on the other checks.
     */
    fun handleCalendarDenied() = updateViewState()

    /**
     * Request code for READ_PHONE_STATE; a grant under this code makes onRequestPermissionsResult
     * ask for WRITE_CALENDAR under code 222.
     */
    val REQUEST_PERMISSIONS_REQUEST_CODE_AUTOMATION = 1


    override fun onCreate(state: Bundle?) {
        super.onCreate(state)


        // The two light theme names force day mode, and any other theme name forces night mode;
        // the mode is chosen before setContentView inflates the layout.
        if (AppHelper.getInstance(this).themeName == "theme_light_blue" ||
            AppHelper.getInstance(this).themeName == "theme_light_orange") {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }

        setContentView(binding.root)

        googleMobileAdsConsentManager = ConsentManager.getInstance(applicationContext)

        // Create a full-screen intent handler
        fullScreenIntentPermissionManager = FullScreenIntentPermissionManager(this)

        AnalyticsLogger.logEvent(
            this,
            "activity",
            "open",
            "PermissionActivity"
        )
        // Unlike updateViewState, this early exit does not consult the full-screen intent check,
        // so a missing full-screen intent permission alone does not keep the screen from being
        // skipped here.
        val isPhoneStateGranted = ActivityCompat.checkSelfPermission(
            this, Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED

        // If everything is already granted, skip this screen
        if(isPhoneStateGranted && Settings.canDrawOverlays(this) && AppUtils.isMiuiPermissionGranted(this) && isAutoStartAllowed())
        {
            moveToNextScreen()
        }

        else {
            // Otherwise show the missing permissions

            updateViewState()

            // Request consent for ads

            googleMobileAdsConsentManager.requestConsent(this, PermissionResultHandler(this, 0))

        }


        // Theme colours are applied to the root and to both included panels after the layout is
        // set, whichever panel ends up visible.
        binding.themeOnSettingsUpdate(dividerColor)
        binding.setAccentColor(secondaryColor)
        binding.setTextColor(iconColor)

        binding.setBackgroundColor(adBackgroundColor)

        binding.firstIncludedBinding.setImageTint(listItemColor)
        binding.firstIncludedBinding.setBackgroundTint(secondaryColor)
        binding.firstIncludedBinding.setAccentTint(accentColor)
        binding.firstIncludedBinding.setTextColor(iconColor)

        binding.secondIncludedBinding.setHeaderColor(accentColor)




        binding.secondIncludedBinding.setTextColor(iconColor)
        binding.secondIncludedBinding.setIconColor(headerColor)
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        // Only load the banner on a validated network connection
        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // A null capabilities object, meaning no active network, compares unequal to true and
        // counts as offline, so the banner container is hidden.
        val hasInternet =
            capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true

        if (hasInternet) {
            // The live banner unit ID comes from resources only when AdConfig reports live ads
            // enabled; otherwise the fixed ID string is passed.
            BannerAdLoader(2).showBanner(
                this,
                binding.containerLayout,
                binding.titleView,
                "SettingsActivity",
                if (AdConfig.isLiveAdsEnabled(this)) {
                    getString(R.string.admob_banner_permission)
                } else {
                    "ca-app-pub-3940256099942544/6300978111"
                }
            )
            // The container is made visible as soon as loading is requested, before it is known
            // whether a banner arrives.
            binding.containerLayout.beVisible()
        } else {
            binding.containerLayout.beGone()
        }


        updateViewState()
    }




    // Called with the result of a permission request
    override fun onRequestPermissionsResult(
        requestCode: Int,  // Unique code to identify the permission request
        permissions: Array<String>,  // Array of requested permissions
        grantResults: IntArray  // Array indicating whether permissions were granted or denied
    ) {
        // Call the superclass method to handle any default behavior
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Check if any permissions were requested
        if (permissions.isEmpty()) {
            // An empty permissions array returns before any dialog or chaining, whatever
            // grantResults holds.
            return
        }

        // isGranted stays true when grantResults is empty, so a non-empty request with no results
        // takes the granted branch, where each request code checks again that results are present.
        var isGranted = true
        if(grantResults.isNotEmpty()) {
            Log.w("msg", "onRequestPermissionsResult:1 " + grantResults.size)
            for (grantResult in grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    isGranted = false
                    Log.w("msg", "onRequestPermissionsResult:2 " )
                    break
                }
            }
        }


        if(!isGranted) {
            Log.w("msg", "onRequestPermissionsResult:3 ")
            var neverAsk = false

            // Every permission in the result is checked again here, so one denial can raise the
            // settings dialog. A denied POST_NOTIFICATIONS in the result moves on to the
            // READ_PHONE_STATE request once, which leads on to the calendar request.
            for (permission in permissions) {
                // Check if permission is granted
                val isPhoneStateGranted = ActivityCompat.checkSelfPermission(
                    this, Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED


                if (permission == Manifest.permission.POST_NOTIFICATIONS &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    requestPhoneStatePermission()
                }

                if (permission == Manifest.permission.POST_NOTIFICATIONS) {
                    // The notification permission is not reported here
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    // Permission is denied (user can still be asked permission)
                    Log.e("denied", permission)
                } else if (ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {

                    Log.e("allowed", permission)
                } else {
                    // No rationale and not granted is treated as permanently denied;
                    // shouldShowRequestPermissionRationale also returns false for a permission
                    // that was never asked, which lands here as well.
                    Log.e("set to never ask again", permission)
                    neverAsk = true
                }
            }
            // One permanently denied permission is enough to show the dialog; for example, a
            // READ_PHONE_STATE denial with no rationale sets neverAsk.
            if (neverAsk) {


                Log.w("msg", "onRequestPermissionsResult:4 " )
                // The dialog cannot be dismissed without a button; Settings opens this package's
                // app details screen, and Cancel is handled by PermissionDialogClickListener.
                AlertDialog.Builder(this)
                    .setTitle("Permissions Required")
                    .setMessage("You have forcefully denied some of the required permissions " +
                            "for this action. Please open settings, go to permissions and allow them.")
                    .setPositiveButton("Settings",
                        DialogInterface.OnClickListener { dialog, which ->
                            val intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", packageName, null),
                            )
                            intent.addCategory(Intent.CATEGORY_DEFAULT)
                            startActivity(intent)
                        })
                    .setNegativeButton("Cancel", PermissionDialogClickListener())
                    .setCancelable(false)
                    .create()
                    .show()
            }


        }
        else {
            Log.w("msg", "onRequestPermissionsResult:5 ")

            // Each grant branch below reads only grantResults[0] except 222, which hands the whole
            // array to BaseThemedActivity.handlePermissionResult.
            if (requestCode == 222) {
                if (grantResults.isNotEmpty()) {
                    BaseThemedActivity.handlePermissionResult(grantResults, PermissionResultHandler2(this, 3))
                }
            } else if (requestCode == 444) {
                if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Code 444 only refreshes the panels, which may advance the screen when every
                    // check now passes.
                    updateViewState()
                }
            }
            else if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE_AUTOMATION) {

                if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Phone state granted under code 1 continues the chain with a WRITE_CALENDAR
                    // request under code 222.
                    requestPermission(
                        Manifest.permission.WRITE_CALENDAR,
                        222, PermissionResultHandler2(this, 1)
                    )
                }

            }



            else if (requestCode == 111) {
                if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // A grant under 111 starts the READ_PHONE_STATE request, so the full chain
                    // runs 111, then 1, then 222.
                    requestPhoneStatePermission()

                }
            }

        }

    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, the same shared flag the launchers raise before leaving for a
        // settings screen.
        MyApplication.openAdHidden = true
        if (::fullScreenIntentPermissionManager.isInitialized) {
            // Process any pending clicks
            if (fullScreenIntentPermissionManager.isPendingClick && fullScreenIntentPermissionManager.isPermissionGranted) {
                // A click the manager deferred is replayed on the second panel's header only once
                // its permission reports granted, and the flag is cleared afterwards so the replay
                // happens once.
                binding.secondIncludedBinding.headerText.performClick()
                fullScreenIntentPermissionManager.isPendingClick = false
            }
        }
    }



    /**
     * Chooses a vendor auto-start screen by Build.MANUFACTURER, compared case-insensitively; OPPO,
     * Huawei/Honor and OnePlus try a second component when the first does not resolve, e.g. "OPPO"
     * tries the ColorOS list and then the OnePlus one. For any other manufacturer the intent
     * carries no component or action, and whether it resolves decides between launching and moving
     * on. Any exception also moves on.
     */
    fun openAutoStartSettings() {
        try {
            val autoStartIntent = Intent()
            val manufacturer = Build.MANUFACTURER

            // Xiaomi and Poco share the MIUI security center target.
            if ("xiaomi".equals(manufacturer, true) ||
                "poco".equals(manufacturer, true)) {
                autoStartIntent.setComponent(
                    ComponentName(
                        "com.miui.securitycenter",
                        "com.miui.permcenter.autostart.AutoStartManagementActivity"
                    )
                )
            } else if ("oppo".equals(manufacturer, true)) {
                autoStartIntent.setComponent(
                    ComponentName(
                        "com.coloros.safecenter",
                        "com.coloros.safecenter.permission.startup.StartupAppListActivity"
                    )
                )

                // Check if intent is resolvable
                val resolveInfoList = packageManager.queryIntentActivities(autoStartIntent, PackageManager.MATCH_DEFAULT_ONLY)
                // The ColorOS screen did not resolve, so the OnePlus chain-launch screen is tried
                // instead.
                if (resolveInfoList.isEmpty()) {
                    autoStartIntent.setComponent(
                        ComponentName(
                            "com.oneplus.security",
                            "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity"
                        )
                    )
                }
            } else if ("vivo".equals(manufacturer, true)) {
                autoStartIntent.setComponent(
                    ComponentName(
                        "com.vivo.permissionmanager",
                        "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"
                    )
                )
            } else if ("Letv".equals(manufacturer, true) ||
                "leeco".equals(manufacturer, true)) {
                autoStartIntent.setComponent(
                    ComponentName(
                        "com.letv.android.letvsafe",
                        "com.letv.android.letvsafe.AutobootManageActivity"
                    )
                )
            } else if ("Honor".equals(manufacturer, true) ||
                "huawei".equals(manufacturer, true)) {
                autoStartIntent.setComponent(
                    ComponentName(
                        "com.huawei.systemmanager",
                        "com.huawei.systemmanager.optimize.process.ProtectActivity"
                    )
                )

                // Check if intent is resolvable
                val resolveInfoList = packageManager.queryIntentActivities(autoStartIntent, PackageManager.MATCH_DEFAULT_ONLY)
                // Falls back to the other Huawei system manager list when the protect screen does
                // not resolve.
                if (resolveInfoList.isEmpty()) {
                    autoStartIntent.setComponent(
                        ComponentName(
                            "com.huawei.systemmanager",
                            "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
                        )
                    )
                }
            } else if ("oneplus".equals(manufacturer, true)) {
                // Try first option
                autoStartIntent.setComponent(
                    ComponentName(
                        "com.oneplus.security",
                        "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity"
                    )
                )

                // Check if intent is resolvable
                val resolveInfoList = packageManager.queryIntentActivities(autoStartIntent, PackageManager.MATCH_DEFAULT_ONLY)
                if (resolveInfoList.isEmpty()) {
                    autoStartIntent.setComponent(
                        ComponentName(
                            "com.coloros.safecenter",
                            "com.coloros.safecenter.permission.startup.StartupAppListActivity"
                        )
                    )
                }
            }

            // Verify the intent is resolvable
            val list = packageManager.queryIntentActivities(autoStartIntent,
                PackageManager.MATCH_DEFAULT_ONLY)
            // The intent is launched only when at least one activity resolves it; its result goes
            // to the autoStartLauncher callback.
            if (list.size > 0) {
                // Launch the intent
                MyApplication.openAdHidden = true
                autoStartLauncher.launch(autoStartIntent)

            } else {
                // If no activity can handle the intent, move to next screen
                moveToNextScreen()
            }
        } catch (e: Exception) {
            Log.e("exc", e.toString() + "")
            moveToNextScreen()
        }
    }




    /**
     * Asks under code 1, so a grant continues to the WRITE_CALENDAR request in
     * onRequestPermissionsResult.
     */
    fun requestPhoneStatePermission() {
        val permissions = arrayOf(Manifest.permission.READ_PHONE_STATE)
        ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONS_REQUEST_CODE_AUTOMATION)
    }

    /**
     * The launchers are registered as property initializers, during construction and before
     * onCreate, which registerForActivityResult requires; each passes its own
     * PermissionResultHandler index.
     */
    val autoStartLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PermissionResultHandler(this, 1)
    )
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PermissionResultHandler(this, 2)
    )
    val miuiPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PermissionResultHandler(this, 3)
    )

    /**
     * Three outcomes: phone state missing shows the first panel; phone state granted but any of
     * overlay, MIUI, auto-start or full-screen intent missing shows the second panel; all granted
     * calls moveToNextScreen. The || checks stop at the first failure, so the full-screen check
     * runs only when the earlier three pass.
     */
    fun updateViewState() {

        val isPhoneStateGranted = ActivityCompat.checkSelfPermission(
            this, Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED

        // show the phone state view until that permission is granted
        if (!isPhoneStateGranted) {

            binding.iconView.visibility = View.VISIBLE
            binding.badgeView.visibility = View.GONE
            binding.messageView.visibility = View.VISIBLE
            binding.secondIncludedBinding.root.visibility = View.GONE

            // show phone state view if state permission is not granted

            binding.firstIncludedBinding.root.visibility = View.VISIBLE
            // Setting the listener on each refresh replaces the one from the previous call rather
            // than adding another.
            binding.firstIncludedBinding.titleText.setOnClickListener(PermissionClickListener(this, 1))
        } else {

            // if phone state permission is granted then check other permissions

            if (!Settings.canDrawOverlays(this) || !AppUtils.isMiuiPermissionGranted(this) || !isAutoStartAllowed()
                || !fullScreenIntentPermissionManager.isFullScreenIntentAllowed()
            ) {
                binding.iconView.visibility = View.GONE
                binding.badgeView.visibility = View.VISIBLE
                binding.messageView.visibility = View.GONE

                // hide phone state view if state permission is granted

                binding.firstIncludedBinding.root.visibility = View.GONE
                binding.secondIncludedBinding.root.visibility = View.VISIBLE
                // The second panel's header is also the view onResume clicks to replay a deferred
                // full-screen intent tap.
                binding.secondIncludedBinding.headerText.setOnClickListener(PermissionClickListener(this, 0))

            }else{
                moveToNextScreen()
            }

        }
    }

    /**
     * Does nothing when the MIUI permission is already granted or the manufacturer is not exactly
     * "Xiaomi"; this comparison is case-sensitive, unlike openAutoStartSettings. Any exception is
     * swallowed, so on failure nothing opens and the screen stays.
     */
    fun openMiuiPermissionEditor() {
        try {
            if (!AppUtils.isMiuiPermissionGranted(this)) {
                if (android.os.Build.MANUFACTURER == "Xiaomi") {
                    val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
                    intent.setClassName(
                        "com.miui.securitycenter",
                        "com.miui.permcenter.permissions.PermissionsEditorActivity"
                    )
                    // The editor receives this app's package name in the extra_pkgname extra.
                    intent.putExtra("extra_pkgname", packageName)
                    MyApplication.openAdHidden = true
                    miuiPermissionLauncher.launch(intent)
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Onboarding step 1 goes to HomeActivity; any other step goes to LanguageActivity, which is
     * told that it was opened from the splash. NEW_TASK with CLEAR_TASK clears the back stack, so
     * back cannot return to this screen.
     */
    fun moveToNextScreen() {
        Log.w(logTag, "moveToNext: ")

        if(AppHelper.getInstance(this).getOnboardingStep()==1) {
            val intent = Intent(this, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            this@PermissionActivity.overridePendingTransition(0, 0)
            startActivity(intent)
            finish()
        } else {
            Log.w(logTag, "moveToNext:2 ")
            val intent2 = Intent(this, LanguageActivity::class.java)
                .putExtra("extra_is_open_from_splash", true)
            intent2.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            this@PermissionActivity.overridePendingTransition(0, 0)
            startActivity(intent2)
          finish()
        }
    }
}
