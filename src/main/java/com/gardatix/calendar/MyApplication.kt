/*
 * Sets up the process at start: ads SDKs, Firebase analytics and messaging, remote config and, on
 * API 26+, a notification channel. It also watches activity starts and process foregrounding to
 * show an app open ad. Activity starts record currentActivity, and each process ON_START checks
 * one-shot flags before handing that activity to appOpenAdManager. Remote config values arrive by
 * the first fetch or by real-time updates, and both are activated and then copied into preferences
 * by syncRemoteConfigToPrefs. The companion holds process-wide flags and cached ads that other
 * screens read and set. Its instance must be assigned in onCreate before the sync runs.
 */
package com.gardatix.calendar

import adlisteners.ShowAdCompleteListener

import app.ads.AdConfig

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import app.calendar.AppOpenAdManager
import app.calendar.FullScreenCallback
import app.calendar.MainAdCallback

import com.calendar.scheduleplanner.agendaplanner.R
import com.facebook.ads.AdSettings
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import app.calendar.handlers.LanguageHolder
import app.calendar.handlers.PostCallHolder

import app.prefs2.AppHelper

import java.util.concurrent.Executors

import app.tasks2.TaskRunner

class MyApplication : MultiDexApplication(), Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Log tag, also read through adManager.application.tag when the app open ad is logged.
     */
    @JvmField
    val tag = "MyApplication"

    /**
     * Host activity for the app open ad. It is null until the first activity starts, and while it
     * is null foregrounding shows nothing.
     */
    var currentActivity: Activity? = null
    lateinit var appOpenAdManager: AppOpenAdManager

    companion object {

        /**
         * Null until onCreate runs. syncRemoteConfigToPrefs dereferences it with !!, so calling
         * the sync earlier throws NullPointerException.
         */
        @JvmField
        var instance: MyApplication? = null

        lateinit var analytics: FirebaseAnalytics

        /**
         * True while a native request is in flight. It is reset in the native ad callback.
         */
        @JvmField
        var nativeAdLoading = false

        @JvmField
        var appUpdateShown = false

        @JvmField
        var consentGiven = false

        /**
         * When true, the next ON_START clears it and skips the app open ad.
         */
        @JvmField
        var splashResumed = false

        lateinit var remoteConfig: FirebaseRemoteConfig

        @JvmField
        var lastAdShownTime = 0L

        @JvmField
        var updateChecked = false
        @JvmField
        var adsInitialized = false
        /**
         * One-shot skip: the next ON_START clears it and shows no ad.
         */
        @JvmField
        var openAdHidden = false
        /**
         * Not cleared in onMoveToForeground. While it stays true, every return to the foreground
         * skips the ad.
         */
        @JvmField
        var openAdInterstitialHidden = false
        @JvmField
        var isFirstLaunch: Boolean = false

        /**
         * Cached native ad. While it is non-null, loadNativeAd requests nothing.
         */
        @JvmField
        var nativeAd: NativeAd? = null
        @JvmField
        var interstitialAd: NativeAd? = null
        @JvmField
        var nativeAdInitialized: Boolean = false
        @JvmField
        var interstitialShowing = false
        @JvmField
        var interstitialReady = false
        @JvmField
        var adConfig: LanguageHolder? = null
        @JvmField
        var adSession: PostCallHolder? = null
        @JvmField
        var foregroundServiceStarted = false
        @JvmField
        var isBannerReload = false

        /**
         * At most one native ad is requested at a time, and none while one is cached.
         */
        @JvmStatic
        fun loadNativeAd(context: Activity) {
            if (nativeAdLoading || nativeAd != null) return
            nativeAdLoading = true

            // The resource ad unit is used only when AdConfig.isLiveAdsEnabled is true; otherwise
            // the fixed unit below is requested.
            val adUnitId =
                if (AdConfig.isLiveAdsEnabled(context)) {
                    context.getString(R.string.admob_native_language)
                } else {
                    "ca-app-pub-3940256099942544/2247696110"
                }

            val builder = AdLoader.Builder(context, adUnitId)
            // The ad is kept for the language screen, or shown at once if that screen waits for it.
            builder.forNativeAd { ad ->
                nativeAdLoading = false
                nativeAd = ad
                adConfig?.activity?.populateNativeAdView(ad)
            }
            builder.withAdListener(MainAdCallback())
            val adLoader = builder.build()

            val requestBuilder = AdRequest.Builder()
            // A default request with no extras.
            adLoader.loadAd(requestBuilder.build())
        }

        /**
         * Copies three remote config values into preferences under the same keys with a "_pref"
         * suffix. If nothing has been fetched or activated yet, the defaults from initServices are
         * written: true, "1" and "".
         */
        @JvmStatic
        fun syncRemoteConfigToPrefs() {
            val context = instance!!

            val prefs =
                AppHelper.getConfig(context)

            // The activated value if there is one, else the in-app default.
            val showAppUpdate = remoteConfig.getBoolean("isShowGoogleAppUpdate")

            val editor = prefs.prefs.edit()
            // apply() writes to disk asynchronously, so this call does not wait for the write.
            editor.putBoolean("isShowGoogleAppUpdate_pref", showAppUpdate).apply()

            val versionPrefs = AppHelper.getConfig(instance!!)
            val updateAppVersion = remoteConfig.getString("updateAppVersion")
            versionPrefs.prefs.edit().putString("updateAppVersion_pref", updateAppVersion).apply()

            val linkPrefs = AppHelper.getConfig(instance!!)
            val redirectLink = remoteConfig.getString("redirectLink")
            linkPrefs.prefs.edit().putString("redirectLink_pref", redirectLink).apply()

        }
    }

    /**
     * The order matters: remoteConfig and instance are assigned before initServices, which reads
     * the first and triggers a sync that needs the second.
     */
    override fun onCreate() {
        super.onCreate()
        Log.e(tag, "MyApplication called")
        // Registered so that onActivityStarted sees every activity the process starts.
        registerActivityLifecycleCallbacks(this)

        // Starts the Mobile Ads SDK.
        MobileAds.initialize(this)

        // Makes onMoveToForeground run on each process-level ON_START.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Created here because onActivityStarted and onMoveToForeground read it and it is
        // lateinit.
        appOpenAdManager = AppOpenAdManager(this)

        instance = this

        MultiDex.install(this)

        FirebaseApp
            .initializeApp(this)

        FirebaseApp
            .initializeApp(this)

        analytics =
            FirebaseAnalytics.getInstance(this)

        // Assign remoteConfig from Firebase module
        remoteConfig = FirebaseRemoteConfig.getInstance()

        getString(R.string.applovin_SDK_KEY)
        Executors.newSingleThreadExecutor()
        Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        AdSettings.setDataProcessingOptions(emptyArray())

        val messaging = FirebaseMessaging.getInstance()
        // Only logs the messaging token or the failure; it is not stored.
        messaging.token.addOnCompleteListener { task ->
            if (task.isSuccessful) Log.w(tag, "FCM token: " + task.result) else Log.w(tag, "FCM token failed", task.exception)
        }

        // Must follow the remoteConfig assignment. Otherwise the lateinit read throws, and the
        // catch in initServices swallows the error.
        initServices()

        // NotificationChannel exists only from API 26, so older devices skip this block.
        if (Build.VERSION.SDK_INT >= 26) {
            val channel = NotificationChannel(
                getString(R.string.in_app_name),
                getString(R.string.in_app_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.description = getString(R.string.in_app_name)

            val notificationManager = getSystemService(NotificationManager::class.java) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun initServices() {
        // The catch covers only exceptions thrown while these calls are made. Failures inside the
        // returned tasks are not seen here.
        try {
            val firebaseConfig = remoteConfig

            val modeSetting = FirebaseRemoteConfigSettings.Builder()
            // A fetch within 3600 seconds of the last one is served from cached values. Each fetch
            // gives up after 3 seconds.
            modeSetting.setMinimumFetchIntervalInSeconds(3600L)
            modeSetting.setFetchTimeoutInSeconds(3L)
            val configSettings = modeSetting.build()

            // The returned task is not awaited, so the fetch below may start before these settings
            // apply.
            firebaseConfig.setConfigSettingsAsync(configSettings)

            // The in-app defaults are the values that the home screen assumes before any sync.
            remoteConfig.setDefaultsAsync(mapOf("isShowGoogleAppUpdate" to true, "updateAppVersion" to "1", "redirectLink" to ""))

            val handler = remoteConfig
            // A real-time update is activated and copied into the preferences like a fetch.
            val listener = object : ConfigUpdateListener {
                override fun onUpdate(configUpdate: ConfigUpdate) {
                    // addOnCompleteListener fires on success and on failure, so preferences are
                    // rewritten even when activation fails.
                    handler.activate().addOnCompleteListener { syncRemoteConfigToPrefs() }
                }

                override fun onError(error: FirebaseRemoteConfigException) {
                    Log.w(tag, "Config update error", error)
                }
            }
            handler.addOnConfigUpdateListener(listener)

            // The sync runs even if the fetch fails, writing whatever values are active, or the
            // defaults.
            remoteConfig.fetchAndActivate().addOnCompleteListener { syncRemoteConfigToPrefs() }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * This only starts a load; showing happens in onMoveToForeground.
     */
    fun showAppOpenAd(activity: Activity) {
        appOpenAdManager.loadAd(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        val adManager = appOpenAdManager

        // The started activity is only remembered while no app open ad is showing.
        if (!adManager.showing) {
            currentActivity = activity
        }
    }

    /**
     * Checks run in a fixed order, and each one stops the rest. Example: with splashResumed and
     * openAdHidden both true, the first ON_START clears splashResumed, the second clears
     * openAdHidden, and the third may show the ad.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        Log.w(tag, "isOpenAdHide: " + openAdHidden)

        Log.w(tag, "isOpenAdHideInterstitial: " + openAdInterstitialHidden)

        Log.w(tag, "isSplashResumeOn: " + splashResumed)

        if (splashResumed) {
            splashResumed = false
            return
        }

        if (openAdHidden) {
            openAdHidden = false
            return
        }

        if (openAdInterstitialHidden) {
            return
        }

        // Nothing happens until an activity has been recorded.
        currentActivity?.let {
            val adManager = appOpenAdManager
            val onShowComplete = ShowAdCompleteListener()
            val application = adManager.application
            if (adManager.showing) {
                Log.d(application.tag, "The app open ad is already showing.")
            } else if (!adManager.isAdAvailable()) {
                Log.d(application.tag, "The app open ad is not ready yet.")
                adManager.loadAd(it)
            } else {
                Log.d(application.tag, "Will show ad.")
                val ad = adManager.ad
                if (ad != null) {
                    ad.setFullScreenContentCallback(FullScreenCallback(adManager, application, onShowComplete, it))
                }
                // Set before the 200 ms delayed show, so a quick second ON_START finds the ad
                // already showing. onActivityStarted also stops updating currentActivity. This
                // happens even when the ad is null and no callback was attached.
                adManager.showing = true
                // Posted to the main looper, so the show runs on the UI thread.
                Handler(Looper.getMainLooper()).postDelayed(TaskRunner(19, adManager, it), 200L)
            }
        }
    }

    // ActivityLifecycleCallbacks methods
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    /**
     * These callbacks do nothing. Only onActivityStarted is used from ActivityLifecycleCallbacks.
     */
    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

}
