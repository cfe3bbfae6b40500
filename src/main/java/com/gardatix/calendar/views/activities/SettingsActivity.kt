/*
 * Runs the settings screen: onCreate reads each option from the AppHelper.getConfig(this)
 * preferences into the views, then attaches listeners that write every change straight back with
 * apply(), so nothing needs saving on exit. The screen colours, the current values, the listeners,
 * the consent handling and the banner ad are all set up in that order inside onCreate. The
 * popup-notification switch follows the system overlay permission rather than a preference: it
 * opens the system permission screen through resultLauncher and is set again from the permission
 * in onResume and in the launcher's callback. Consent changes reach the screen through the shared
 * consentStateObserver, which removes the banner when ads may no longer be requested. Leaving
 * through onBackAction returns RESULT_OK with the calendar_view_type extra.
 */
package com.gardatix.calendar.views.activities

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.PopupWindow
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import com.calendar.scheduleplanner.agendaplanner.R
import com.google.android.gms.internal.ads.ca1
import com.google.android.gms.internal.ads.dc1
import com.gardatix.calendar.utils.customViews.MediumTextView
import androidx.core.graphics.drawable.DrawableCompat as DrawableTint
import ads.ConsentManager
import analytics.AnalyticsLogger
import app.ads.BannerAdLoader
import app.binding.SettingsBinding2 as ActivitySettingsBinding
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible
import app.calendar.handlers.BaseThemedActivity
import app.prefs2.AppHelper
import app.calendar.handlers.SettingsDropDownHandler
import app.calendar.handlers.SettingsToggleListener

class SettingsActivity : BaseThemedActivity() {
    /**
     * Sent back to the caller as the calendar_view_type extra by onBackAction.
     */
    @JvmField var calendarViewType: Boolean=false
    var lastTimestamp: Long = 0


    /**
     * A companion-level LiveData is shared by every instance of this activity; because LiveData
     * keeps its last value, a value posted earlier, even from another instance, is delivered to a
     * new observer once that observer's lifecycle starts.
     */
    companion object{
        val consentStateObserver = MutableLiveData<Boolean>()
    }
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException, so
     * the click lambdas and the consent callbacks that use it are only safe after onCreate has
     * run.
     */
    lateinit var googleMobileAdsConsentManager : ConsentManager

    /**
     * Inflated on first use, which is setContentView in onCreate; LazyThreadSafetyMode.NONE does
     * no locking, so binding must only be touched from the main thread, as every listener here
     * does.
     */
    val binding: ActivitySettingsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySettingsBinding.inflate(layoutInflater)
    }

    /**
     * Returns RESULT_OK with the view-type flag and a fixed request code in the result intent,
     * then closes the screen, so the caller gets the result only when the screen is left this way.
     */
    override fun onBackAction() {
        val i = Intent().apply {
            putExtra("calendar_view_type", calendarViewType)
            putExtra("request_code", 11223344)
        }
        setResult(RESULT_OK, i)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView = binding.root

        setContentView(contentView)
        AnalyticsLogger.logEvent(this, "activity", "open", "SettingsActivity")
        googleMobileAdsConsentManager = ConsentManager.getInstance(applicationContext)

        binding.apply {
            textColor = this@SettingsActivity.textPrimaryColor
            tertiaryColor = this@SettingsActivity.secondaryColor
            iconColor = this@SettingsActivity.accentColor
            accentColor = this@SettingsActivity.iconColor
            dividerColor = this@SettingsActivity.dividerColor
            primaryColor = adBackgroundColor
            secondaryColor = dc1.d(0.5f, headerColor)
            toolbarView.setBackgroundColor(backgroundColor)
            toolbarView.setTextColor(textPrimaryColor)
            toolbarView.setIconColor(textPrimaryColor)
            headerBar.apply {
                DrawableTint.setTint(layoutSubscribe.background,ca1.a(this@SettingsActivity,R.color.event_bg_10_original))
                DrawableTint.setTint(layoutRemoveAds.background,AppHelper.getConfig(this@SettingsActivity).primaryColor)
                DrawableTint.setTint(layoutName.background,AppHelper.getConfig(this@SettingsActivity).themeColor)
                DrawableTint.setTint(layoutRateUs.background,ca1.a(this@SettingsActivity,R.color.event_bg_10_original))
                labelSubscribeTitle.setTextColor(AppHelper.getConfig(this@SettingsActivity).themeColor)
                labelSubscribeDesc.setTextColor(AppHelper.getConfig(this@SettingsActivity).themeColor)
                labelRemoveAdsTitle.setTextColor(AppHelper.getConfig(this@SettingsActivity).themeColor)
                labelRemoveAdsDesc.setTextColor(AppHelper.getConfig(this@SettingsActivity).themeColor)
            }
        }

        binding.toolbarView.apply {
            ca1.j(imageViewSearch)
            ca1.j(imageViewViewType)
            ca1.j(subtitleText)
            ca1.j(imageViewCurrentDay)
        }

        binding.toolbarView.titleText.text = getString(R.string.settings)
        // A snooze time of 60 is shown as "1 hour"; any other value is shown in minutes, e.g. 15
        // becomes "15 minutes" (using the localised hour and minutes strings).
        binding.textViewSnoozeTimeValue.text=
            if (AppHelper.getConfig(this).snoozeTime == 60) "1 ${getString(R.string.hour)}" else "${AppHelper.getConfig(this).snoozeTime} ${getString(R.string.minutes)}"

        // A missing default_view key falls back to 1 (monthly). Value 4 is shown as daily when
        // weeklyViewDays is 1 and as weekly otherwise, and any unlisted value is shown as monthly.
        binding.textViewViewType.text=when(AppHelper.getConfig(this).prefs.getInt("default_view", 1)) {
            1 -> getString(R.string.monthly)
            4 -> AppHelper.getConfig(this).weeklyViewDays.let { if (it == 1) getString(R.string.daily) else getString(R.string.weekly) }
            5 -> getString(R.string.daily)
            2 -> getString(R.string.yearly)
            else -> getString(R.string.monthly)
        } as String?

        // First day of week: 1 = Monday, 6 = Saturday, 7 = Sunday
        when (AppHelper.getConfig(this).firstDayOfWeek) {
           // updateRepeatDayTint also writes first_day_of_week again with the value just read. A
           // stored value other than 1, 6 or 7 matches no branch, so none of the three day views
           // is tinted.
           1 -> {
               updateRepeatDayTint(binding.textViewRepeatMon)
            }
            6 -> {
                updateRepeatDayTint(binding.textViewRepeatSat)

            }
            7 -> {
                updateRepeatDayTint(binding.textViewRepeatSun)

            }

        }

        binding.apply {
            ca1.A(toolbarView.imageViewStartIcon) {
                onBackAction()
            }

            ca1.A(textViewRepeatMon) {
                updateRepeatDayTint(textViewRepeatMon)
            }
            ca1.A(textViewRepeatSat) {
                updateRepeatDayTint(textViewRepeatSat)
            }
            ca1.A(textViewRepeatSun) {
                updateRepeatDayTint(textViewRepeatSun)
            }

            ca1.A(textViewSnoozeTimeValue) {
                openSnoozeTimeMenu()
            }
            ca1.A(textViewViewType) {
                openViewTypeMenu()
            }
            ca1.A(tvConsentRevoke) {
                // The privacy form is offered only when consent is revocable. Its callback
                // publishes whether ads may still be requested; postValue delivers that value on
                // the main thread, where the observer further down in onCreate clears the banner
                // when it is false.
                if (googleMobileAdsConsentManager.isRevocable) {
                    googleMobileAdsConsentManager.showPrivacyOptionsForm(this@SettingsActivity) { result ->
                        consentStateObserver.postValue(googleMobileAdsConsentManager.isPrivacyCheckAllowedToRequestAds)
                    }

                }
            }

            ca1.O(switchTouchHaptics, this@SettingsActivity)
            ca1.O(switchVibrate, this@SettingsActivity)
            ca1.O(switchGridLines, this@SettingsActivity)
            ca1.O(switchPostCallScreen, this@SettingsActivity)
            ca1.O(switchShowDescription, this@SettingsActivity)
            ca1.O(switchHighlightWeekend, this@SettingsActivity)
            ca1.O(switchShowWeekNo, this@SettingsActivity)
            ca1.O(switchPopupNotification, this@SettingsActivity)
            ca1.O(switchAddEventFromNotification, this@SettingsActivity)


            // The switches are seeded before their listeners are attached; seeding them after the
            // listeners would fire each listener, writing every preference back and possibly
            // launching the overlay permission screen.
            switchTouchHaptics.isChecked = AppHelper.getConfig(this@SettingsActivity).prefs.getBoolean("touch_haptics", true)
            switchVibrate.isChecked = AppHelper.getConfig(this@SettingsActivity).touchVibration
            switchGridLines.isChecked = AppHelper.getConfig(this@SettingsActivity).prefs.getBoolean("show_grid", true)
            switchPostCallScreen.isChecked = AppHelper.getConfig(this@SettingsActivity).prefs.getBoolean("post_call_screen_show", true)
            switchShowDescription.isChecked = AppHelper.getConfig(this@SettingsActivity).showDescription
            switchHighlightWeekend.isChecked = AppHelper.getConfig(this@SettingsActivity).prefs.getBoolean("highlight_weekends", false)
            switchShowWeekNo.isChecked = AppHelper.getConfig(this@SettingsActivity).showWeekNumbers
            // This switch shows the live overlay permission, not a stored preference.
            switchPopupNotification.isChecked = Settings.canDrawOverlays(this@SettingsActivity)
            switchAddEventFromNotification.isChecked = AppHelper.getConfig(this@SettingsActivity).prefs.getBoolean("show_shortcut", true)

            switchTouchHaptics.setOnCheckedChangeListener { _, isChecked ->
                AppHelper.getConfig(this@SettingsActivity).prefs.edit().putBoolean("touch_haptics", isChecked).apply()
            }
            switchVibrate.setOnCheckedChangeListener { _, isChecked ->
                AppHelper.getConfig(this@SettingsActivity).prefs.edit().putBoolean("touch_vibration", isChecked).apply()
            }
            switchGridLines.setOnCheckedChangeListener { _, isChecked ->
                AppHelper.getConfig(this@SettingsActivity).prefs.edit().putBoolean("show_grid", isChecked).apply()
            }
            switchPostCallScreen.setOnCheckedChangeListener { _, isChecked ->
                AppHelper.getConfig(this@SettingsActivity).prefs.edit().putBoolean("post_call_screen_show", isChecked).apply()
            }
            switchShowDescription.setOnCheckedChangeListener { _, isChecked ->
                AppHelper.getConfig(this@SettingsActivity).prefs.edit().putBoolean("description_show", isChecked).apply()
            }
            switchHighlightWeekend.setOnCheckedChangeListener { _, isChecked ->
                AppHelper.getConfig(this@SettingsActivity).prefs.edit().putBoolean("highlight_weekends", isChecked).apply()
            }
            switchShowWeekNo.setOnCheckedChangeListener { _, isChecked ->
                AppHelper.getConfig(this@SettingsActivity).prefs.edit().putBoolean("show_week_numbers", isChecked).apply()
            }
            // The early return stops the programmatic isChecked updates in onResume and in
            // resultLauncher from launching anything, because those updates always match the
            // permission. Turning the switch off while the permission is granted only changes the
            // switch, until onResume sets it back from the permission.
            switchPopupNotification.setOnCheckedChangeListener { _, isChecked ->
                if (Settings.canDrawOverlays(this@SettingsActivity) == isChecked) return@setOnCheckedChangeListener
                if (isChecked) {
                    // Opens the system overlay-permission page for this package; when the user
                    // returns, the resultLauncher callback sets the switch from the permission.
                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:${this@SettingsActivity.packageName}")
                    )
                    resultLauncher.launch(intent)
                }
            }
            switchAddEventFromNotification.setOnCheckedChangeListener(SettingsToggleListener(this@SettingsActivity, 8))

            sbOpacity.trackInactiveTintList = ColorStateList.valueOf(dc1.d(0.25f, this@SettingsActivity.accentColor))
            sbOpacity.trackActiveTintList = ColorStateList.valueOf(this@SettingsActivity.accentColor)
            sbOpacity.thumbTintList = ColorStateList.valueOf(this@SettingsActivity.accentColor)
            sbOpacity.haloTintList = ColorStateList.valueOf(dc1.d(0.25f, this@SettingsActivity.accentColor))
            // event_alpha is stored as an integer percentage that defaults to 100; the slider
            // works in floats, so the value is converted in both directions.
            sbOpacity.value = AppHelper.getConfig(this@SettingsActivity).prefs.getInt("event_alpha", 100).toFloat()
            opacityPercent.text = "${AppHelper.getConfig(this@SettingsActivity).prefs.getInt("event_alpha", 100)}%"
            updateIconAlpha(ca1.p(this@SettingsActivity))
            sbOpacity.setLabelFormatter { value -> "${value.toInt()}%" }
            sbOpacity.addOnChangeListener { _, value, _ ->
                AppHelper.getConfig(this@SettingsActivity).prefs.edit().putInt("event_alpha", value.toInt()).apply()
                opacityPercent.text = "${value.toInt()}%"
                // The slider percentage is scaled to 0..1 for updateIconAlpha, e.g. 62 becomes
                // 0.62, the same scale as that method's 0.62 threshold.
                updateIconAlpha(value / 100f)
            }
        }

        // The revoke entry is shown only if consent turns out to be revocable once the consent
        // request has finished; until then it keeps its layout visibility.
        googleMobileAdsConsentManager.requestConsent(this@SettingsActivity) {
            binding.tvConsentRevoke.visibility =
                if (googleMobileAdsConsentManager.isRevocable) View.VISIBLE else View.GONE
        }

        // Bound to this activity's lifecycle, so the observer is removed on destroy. Only a false
        // value changes anything: it empties the banner frame and hides its divider, and a later
        // true does not bring them back.
        consentStateObserver.observe(this@SettingsActivity) { consented ->
            if (!consented) {
                binding.frameBanner.removeAllViews()
                binding.adDivider.visibility = View.GONE
            }
        }
        ca1.S("Start day at :::::::: ${AppHelper.getConfig(this).firstDayOfWeek}")
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)

        // A null network or null capabilities counts as offline; being online means a validated
        // internet connection, not just a network that is connected.
        val isConnected = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
        // The banner is loaded and its frame shown only when online; otherwise the frame is
        // removed from the layout.
        if (isConnected){
            BannerAdLoader(2).showIfOnline(this@SettingsActivity, binding.frameBanner, binding.adDivider,"SettingsActivity")
            binding.apply {
                frameBanner.beVisible()
            }
        }else{
            binding.apply {
                frameBanner.beGone()
            }
        }

    }

    /**
     * Sets the switch again from the permission on every resume, because the user can change the
     * overlay permission in system settings without going through resultLauncher.
     */
    override fun onResume() {
        super.onResume()
        ca1.S("On Resume :::::::: Notification Popup :::::::: ${Settings.canDrawOverlays(this)}")
        binding.switchPopupNotification.isChecked = Settings.canDrawOverlays(this@SettingsActivity)
    }

    /**
     * Registered in a property initialiser, that is, during construction; AndroidX requires
     * registerForActivityResult to be called before the activity is STARTED, so it could not be
     * moved into a click handler.
     */
    val resultLauncher =
        registerForActivityResult<Intent,ActivityResult>(
            ActivityResultContracts.StartActivityForResult(),
            object : ActivityResultCallback<ActivityResult> {
                override fun onActivityResult(result: ActivityResult) {
                    ca1.S("On Result :::::::: Notification Popup :::::::: ${Settings.canDrawOverlays(this@SettingsActivity)}")
                    binding.switchPopupNotification.isChecked = Settings.canDrawOverlays(this@SettingsActivity)
                }

            })

    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            binding.switchAddEventFromNotification.isChecked =
                AppHelper.getConfig(this@SettingsActivity).prefs.getBoolean("show_shortcut", true)
        }
    }

    lateinit var popupWindow: PopupWindow

    /** The drop-downs' highlight: the chosen option in the accent colour, the others in the text colour. */
    var selectedIndex = 0
    /**
     * Both colours are read on every access, so they follow the current theme colours rather than
     * values captured when the activity was created.
     */
    val selectedColor get() = accentColor
    val unselectedColor get() = textPrimaryColor

    /**
     * Each tap builds a new handler around the shared binding and invokes it with the value's text
     * view.
     */
    fun openSnoozeTimeMenu() = SettingsDropDownHandler(this, binding, 3).invoke(binding.textViewSnoozeTimeValue)

    fun openViewTypeMenu() = SettingsDropDownHandler(this, binding, 4).invoke(binding.textViewViewType)

    /**
     * Fades the subscribe and rate-us layouts to the given 0..1 alpha. For the two light themes
     * the banner labels turn white above 0.62 and black at or below it (e.g. 0.8 gives white and
     * 0.5 gives black); every other theme always keeps white labels.
     */
    fun updateIconAlpha(alpha: Float) {
        binding.apply {
            headerBar.layoutSubscribe.alpha=alpha
            headerBar.layoutRateUs.alpha=alpha
            if(AppHelper.getConfig(this@SettingsActivity).appTheme == "theme_light_blue" || AppHelper.getConfig(this@SettingsActivity).appTheme == "theme_light_orange"){
                if(alpha>0.62){
                    headerBar.labelRemoveAdsDesc.setTextColor(Color.WHITE)
                    headerBar.labelRemoveAdsTitle.setTextColor(Color.WHITE)
                    headerBar.labelSubscribeDesc.setTextColor(Color.WHITE)
                    headerBar.labelSubscribeTitle.setTextColor(Color.WHITE)
                }else{
                    headerBar.labelRemoveAdsDesc.setTextColor(Color.BLACK)
                    headerBar.labelRemoveAdsTitle.setTextColor(Color.BLACK)
                    headerBar.labelSubscribeDesc.setTextColor(Color.BLACK)
                    headerBar.labelSubscribeTitle.setTextColor(Color.BLACK)
                }
            }else{
                headerBar.labelRemoveAdsDesc.setTextColor(Color.WHITE)
                headerBar.labelRemoveAdsTitle.setTextColor(Color.WHITE)
                headerBar.labelSubscribeDesc.setTextColor(Color.WHITE)
                headerBar.labelSubscribeTitle.setTextColor(Color.WHITE)
            }
        }
    }

    /**
     * Saves first_day_of_week for the tapped view (Monday 1, Saturday 6, Sunday 7), gives that
     * view the full accent tint and gives the other two the colour dc1.d returns for 0.15f and the
     * accent. A view other than these three changes nothing.
     */
    fun updateRepeatDayTint(view: MediumTextView) {
        binding.apply {
            val mon = textViewRepeatMon
            val sat = textViewRepeatSat
            val sun = textViewRepeatSun
            if (view == textViewRepeatMon) {
                AppHelper.getConfig(this@SettingsActivity).prefs.edit().putInt("first_day_of_week", 1).apply()

                mon.backgroundTintList = (ColorStateList.valueOf(this@SettingsActivity.accentColor))
                sat.backgroundTintList = (ColorStateList.valueOf(dc1.d(0.15f, this@SettingsActivity.accentColor)))
                sun.backgroundTintList = (ColorStateList.valueOf(dc1.d(0.15f, this@SettingsActivity.accentColor)))
            } else if (view == textViewRepeatSat) {
                AppHelper.getConfig(this@SettingsActivity).prefs.edit().putInt("first_day_of_week", 6).apply()
                mon.backgroundTintList = (ColorStateList.valueOf(dc1.d(0.15f, this@SettingsActivity.accentColor)))
                sat.backgroundTintList = (ColorStateList.valueOf(this@SettingsActivity.accentColor))
                sun.backgroundTintList = (ColorStateList.valueOf(dc1.d(0.15f, this@SettingsActivity.accentColor)))
            } else if (view == textViewRepeatSun) {
                AppHelper.getConfig(this@SettingsActivity).prefs.edit().putInt("first_day_of_week", 7).apply()
                mon.backgroundTintList = (ColorStateList.valueOf(dc1.d(0.15f, this@SettingsActivity.accentColor)))
                sat.backgroundTintList = (ColorStateList.valueOf(dc1.d(0.15f, this@SettingsActivity.accentColor)))
                sun.backgroundTintList = (ColorStateList.valueOf(this@SettingsActivity.accentColor))
            }
        }
    }






}
