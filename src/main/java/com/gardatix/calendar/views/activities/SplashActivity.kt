/*
 * Runs the launch screen: onCreate sets the shared MyApplication flags, picks day or night mode
 * from the chosen theme, shows today's day of month and starts the logo animation. It then asks
 * the application to show its app-open ad and posts the next step on the main looper after a delay
 * that depends on languageScreenShow. A native ad is preloaded only when the phone-state and
 * overlay permissions are granted, live ads are enabled, consent allows ads, the network is
 * validated and purchaseState is 0. onDestroy clears splashResumed, so that flag is true only
 * while a splash activity exists.
 */
package com.gardatix.calendar.views.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.WindowManager
import com.google.android.gms.internal.ads.ca1
import com.gardatix.calendar.MyApplication
import analytics.AnalyticsLogger
import app.binding.AppHeaderBinding as ActivitySplashBinding
import app.calendar.handlers.BaseThemedActivity
import app.calendar.util.AppHelper as DateFormatter
import androidx.core.content.ContextCompat as PermissionUtils
import app.prefs2.AppHelper
import androidx.appcompat.app.AppCompatDelegate as ThemeManager
import app.ads.AdConfig as AppUtils
import ads.ConsentManager
import androidx.activity.d_2
import org.joda.time.DateTime

class SplashActivity : BaseThemedActivity() {
    /**
     * The starting value is always replaced in onCreate, before the delayed task is posted.
     */
    var splashDelayMillis : Long = 500
    val binding: ActivitySplashBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySplashBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmField
        val SPLASH_REQUEST_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before anything else in onCreate and cleared in onDestroy. Either branch below
        // leaves interstitialShowing true.
        MyApplication.splashResumed = true
        if (MyApplication.interstitialShowing){
            MyApplication()
            MyApplication.splashResumed = true
        }
        else{
            MyApplication.interstitialShowing = true
        }
        // 1 = light mode, 2 = dark mode
        if (AppHelper.getConfig(this).appTheme == "theme_light_blue" || AppHelper.getConfig(this).appTheme == "theme_light_orange"){
            ThemeManager.setDefaultNightMode(1)
        }else{
            ThemeManager.setDefaultNightMode(2)
        }
        setContentView(binding.root)
        AnalyticsLogger.logEvent(this, "activity", "open", "SplashActivity")
        if (AppHelper.getConfig(this).prefs.getBoolean("is_first_time_uses", true)) {
            ca1.M(AppHelper.getConfig(this))
        }
        ca1.S("---------------------------- Splash Created ----------------------------")
        binding.appNameView.text = "31"
        // Shows the day of month of the current date, built from the day code of a DateTime for
        // now.
        binding.appNameView.text = DateFormatter.formatDayOfMonth(DateFormatter.getDayCodeFromDateTime(DateTime()))


        val gradient = LinearGradient(
            0f, 0f,
            binding.appNameView.paint.measureText(binding.appNameView.text.toString()),
            binding.appNameView.textSize,
            intArrayOf(
                Color.parseColor("#1E88E5"),  // Blue
                Color.parseColor("#FBC02D"),  // Yellow
                Color.parseColor("#E53935")   // Red
            ),
            null,
            Shader.TileMode.CLAMP
        )

        binding.imageView.animate()
            .scaleX(1.0f).scaleY(1.0f).rotation(360f)
            .setDuration(1100)
        AppHelper.getConfig(this).backgroundColor
        AppHelper.getConfig(this).primaryColor
        AppHelper.getConfig(this).textColor
        AppHelper.getConfig(this).themeColor
        Log.w("msg","config.languageScreenShow: "+AppHelper.getConfig(this).languageScreenShow)
        // A languageScreenShow value of 0 keeps the splash for 2000 ms; any other value keeps it
        // for 500 ms.
        if (AppHelper.getConfig(this).languageScreenShow == 0){
            splashDelayMillis=2000
        }else{
            splashDelayMillis=500
        }
        (application as MyApplication).showAppOpenAd(this)
        // Runs on the main thread once splashDelayMillis has passed, whatever the app-open ad call
        // just before it did.
        Handler(Looper.getMainLooper()).postDelayed({
            d_2(this, 20).run()
        }, splashDelayMillis)

        // Both the phone-state permission and the overlay permission must already be granted;
        // otherwise no native ad is preloaded here.
        if (PermissionUtils.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && Settings.canDrawOverlays(this@SplashActivity)){
            if (AppUtils.isLiveAdsEnabled(this@SplashActivity) && canLoadAds()){
                val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = connectivityManager.activeNetwork
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network)

                // Null network or capabilities is treated as offline, as on the settings screen.
                val isConnected = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
                if (isConnected){
                    // Only a purchaseState of 0 preloads the native ad.
                    if (AppHelper.getSettings(this).purchaseState == 0){
                        MyApplication.loadNativeAd(this@SplashActivity)
                    }

                }
            }
        }


    }

    /** The consent SDK's answer: ads may be requested. */
    fun canLoadAds() = ConsentManager.getInstance(this).isPrivacyCheckAllowedToRequestAds()

    override fun onDestroy() {
        super.onDestroy()
        MyApplication.splashResumed = false
    }
    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for statusBarColor to take effect; the colour
     * is applied again on every resume.
     */
    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.WHITE
    }


}
