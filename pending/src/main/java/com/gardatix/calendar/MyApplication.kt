package com.gardatix.calendar

import adlisteners.ShowAdCompleteListener

import admob.AdLoaderBuilder
import admob.AdRequest
import admob.AdRequestBuilder
import admob.RequestConfiguration

import ads.AdConfig

import analytics.AnalyticsProvider

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.provider.Settings
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import base.ApplicationSupport
import base.BaseApplication

import app.calendar.AppOpenAdManager
import app.calendar.FullScreenCallback
import app.calendar.MainAdCallback

import callables.ConfigTask

import callbacks.OnAdLoadedListener

import com.calendar.scheduleplanner.agendaplanner.R
import com.facebook.ads.AdSettings
import com.google.android.gms.internal.ads.hh
import com.google.android.gms.internal.ads.ki
import com.google.android.gms.internal.ads.wn
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.RemoteConfigComponent

import compat.ChannelCompat

import config.ConfigUpdateListener
import config.ParameterHandler

import constants.MonthConstants

import coreutils.CoreUtils

import executors.AdExecutors

import app.calendar.handlers.LanguageHolder
import app.calendar.handlers.PostCallHolder

import helpers.AppHelper

import java.util.concurrent.Executors

import listeners.NativeAdLoadedListener
import listeners.TokenCompleteListener

import logging.AdsLog

import mobileads.ClientSettings
import mobileads.InitRunnable
import mobileads.InitializationCallback
import mobileads.MobileAdsSettingManager
import mobileads.RequestConfigurationParcel
import mobileads.SettingManagerClient

import nativeads.NativeAdData

import remotesettings.SettingsBuilder

import app.tasks2.TaskRunner

import app.status.AppUtils

import tasks.TaskSource

/**
 * Application that remembers started activities and shows an app open ad when the process returns
 * to the foreground.
 */
class MyApplication : BaseApplication(), Application.ActivityLifecycleCallbacks, LifecycleObserver {

    val tag = "MyApplication"

    var currentActivity: Activity? = null
    lateinit var appOpenAdManager: AppOpenAdManager

    companion object {

        /**
         * Assigned in onCreate; null before that.
         */
        @JvmField
        var instance: MyApplication? = null

        lateinit var analytics: FirebaseAnalytics

        @JvmField
        var nativeAdLoading = false

        @JvmField
        var appUpdateShown = false

        @JvmField
        var consentGiven = false

        @JvmField
        var splashResumed = false

        lateinit var remoteConfig: FirebaseRemoteConfig

        @JvmField
        var lastAdShownTime = 0L

        @JvmField
        var updateChecked = false
        @JvmField
        var adsInitialized = false
        @JvmField
        var openAdHidden = false
        @JvmField
        var openAdInterstitialHidden = false
        @JvmField
        var isFirstLaunch: Boolean = false

        @JvmField
        var nativeAd: NativeAdData? = null
        @JvmField
        var interstitialAd: NativeAdData? = null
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

        /**
         * At most one native ad load is in flight, and none starts while an ad is already held.
         * The flag is set before the request is built.
         */
        @JvmStatic
        fun loadNativeAd(context: Activity) {
            if (nativeAdLoading || nativeAd != null) return
            nativeAdLoading = true

            // The resource ad unit is used only when AdConfig.useLiveAds is true; otherwise the
            // fixed unit below is requested.
            val adUnitId =
                if (AdConfig.useLiveAds(context)) {
                    context.getString(R.string.admob_native_language)
                } else {
                    "ca-app-pub-3940256099942544/2247696110"
                }

            val builder = AdLoaderBuilder(context, adUnitId)
            builder.forNativeAd(NativeAdLoadedListener(7))
            builder.withAdListener(MainAdCallback())
            val adLoader = builder.build()

            val requestBuilder = AdRequestBuilder()
            adLoader.loadAd(AdRequest(requestBuilder))
        }

        /**
         * Needs instance, so calling this before onCreate assigns it throws. It copies three
         * remote values into shared preferences under keys ending in "_pref".
         */
        @JvmStatic
        fun syncRemoteConfigToPrefs() {
            val context = instance!!

            val prefs =
                AppHelper.getAppPreferences(context)

            // Reads the boolean from the activated values, falling back to the defaults.
            val handler = AppUtils.getRemoteConfig().h
            val activatedCache = handler.activatedCache
            val activatedValue = ParameterHandler.getValue(activatedCache, "isShowGoogleAppUpdate")
            val falsePattern = ParameterHandler.FALSE_PATTERN
            val truePattern = ParameterHandler.TRUE_PATTERN
            val showAppUpdate: Boolean
            // The activated value is used only if it matches the true or false pattern, and only
            // then are listeners called. An unmatched value such as "maybe" falls back to the
            // default. A missing or unmatched default is logged and gives false.
            if (activatedValue != null && truePattern.matcher(activatedValue).matches()) {
                handler.callListeners(activatedCache.getContainer(), "isShowGoogleAppUpdate")
                showAppUpdate = true
            } else if (activatedValue != null && falsePattern.matcher(activatedValue).matches()) {
                handler.callListeners(activatedCache.getContainer(), "isShowGoogleAppUpdate")
                showAppUpdate = false
            } else {
                val defaultValue = ParameterHandler.getValue(handler.defaultsCache, "isShowGoogleAppUpdate")
                if (defaultValue != null) {
                    if (truePattern.matcher(defaultValue).matches()) {
                        showAppUpdate = true
                    } else {
                        if (!falsePattern.matcher(defaultValue).matches()) {
                            ParameterHandler.logMissing("isShowGoogleAppUpdate", "Boolean")
                        }
                        showAppUpdate = false
                    }
                } else {
                    ParameterHandler.logMissing("isShowGoogleAppUpdate", "Boolean")
                    showAppUpdate = false
                }
            }

            val editor = prefs.sharedPreferences.edit()
            // Reads MonthConstants before the value is stored.
            MonthConstants.sharedValue
            editor.putBoolean("isShowGoogleAppUpdate_pref", showAppUpdate).apply()

            val versionPrefs = AppHelper.getAppPreferences(instance!!)
            // Each key is written with its own editor and apply, so the three writes are not
            // stored together.
            val updateAppVersion = AppUtils.getRemoteConfig().e("updateAppVersion")
            versionPrefs.sharedPreferences.edit().putString("updateAppVersion_pref", updateAppVersion).apply()

            val linkPrefs = AppHelper.getAppPreferences(instance!!)
            val redirectLink = AppUtils.getRemoteConfig().e("redirectLink")
            linkPrefs.sharedPreferences.edit().putString("redirectLink_pref", redirectLink).apply()

        }
    }

    override fun onCreate() {
        super.onCreate()
        Log.e(tag, "MyApplication called")
        registerActivityLifecycleCallbacks(this)

        // Starts the Mobile Ads SDK unless it is already starting or started.
        val settingManager = MobileAdsSettingManager.getInstance()
        // The check and the flag change happen under one lock, so only one caller goes on to
        // initialize. Later calls see isInitializing or isInitialized and skip.
        val shouldInitialize = synchronized(settingManager.lock) {
            if (settingManager.isInitializing || settingManager.isInitialized) {
                false
            } else {
                settingManager.isInitializing = true
                true
            }
        }
        if (shouldInitialize) {
            // A RemoteException from connecting or setting up the client is only logged.
            // Initialization still goes ahead below.
            synchronized(settingManager.stateLock) {
                try {
                    settingManager.connect(this)
                    (settingManager.client as SettingManagerClient).setInitListener(InitializationCallback(settingManager))
                    (settingManager.client as SettingManagerClient).setAdapterCreator(wn())
                    val configuration = settingManager.requestConfiguration as RequestConfiguration
                    // The configuration is sent only when either field differs from -1. A failure
                    // here is logged without stopping setup.
                    if (configuration.childDirectedTreatment != -1 || configuration.underAgeOfConsent != -1) {
                        try {
                            (settingManager.client as SettingManagerClient).setRequestConfiguration(
                                RequestConfigurationParcel(configuration)
                            )
                        } catch (e: RemoteException) {
                            AdsLog.logWarning("Unable to set request configuration parcel.", e)
                        }
                    }
                } catch (e: RemoteException) {
                    AdsLog.logError("MobileAdsSettingManager initialization failed", e)
                }
                hh.a(this)
                // Initialization uses the background executor or the init executor only when these
                // flags allow it. Otherwise it runs on the calling thread, which here is
                // onCreate's thread.
                if (ki.a.l() as Boolean && ClientSettings.instance.flagReader.read(hh.ha) as Boolean) {
                    AdsLog.logInfo("Initializing on bg thread")
                    AdExecutors.backgroundExecutor.execute(InitRunnable(settingManager, this, 0))
                } else if (ki.b.l() as Boolean) {
                    if (ClientSettings.instance.flagReader.read(hh.ha) as Boolean) {
                        AdExecutors.initExecutor.execute(InitRunnable(settingManager, this, 1))
                    } else {
                        AdsLog.logInfo("Initializing on calling thread")
                        settingManager.initialize(this)
                    }
                } else {
                    AdsLog.logInfo("Initializing on calling thread")
                    settingManager.initialize(this)
                }
            }
        }

        ProcessLifecycleOwner.H.E.a(this)

        CoreUtils.initialize(this)
        appOpenAdManager = AppOpenAdManager(this)

        // Assigned only after ad setup, so syncRemoteConfigToPrefs must not run before this point.
        instance = this

        ApplicationSupport.install(this)

        FirebaseApp
            .f(this)

        FirebaseApp
            .f(this)

        analytics =
            AnalyticsProvider.get()

        val firebaseApp = FirebaseApp.c()

        // Assign remoteConfig from Firebase module
        remoteConfig = firebaseApp
                .b(RemoteConfigComponent::class.java)
                .a("firebase") as FirebaseRemoteConfig

        getString(R.string.applovin_SDK_KEY)
        Executors.newSingleThreadExecutor()
        Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        AdSettings.setDataProcessingOptions(emptyArray())

        val messaging = FirebaseMessaging.c()
        val tokenSource = TaskSource()
        messaging.f.execute(TaskRunner(14, messaging, tokenSource))
        tokenSource.task.addOnCompleteListener(TokenCompleteListener())

        // Runs after remoteConfig is assigned above.
        initServices()

        // Notification channels exist only from API 26. The same string resource is used for both
        // arguments and for the description.
        if (Build.VERSION.SDK_INT >= 26) {
            ChannelCompat.prepare()
            val channel = ChannelCompat.createChannel(
                getString(R.string.in_app_name),
                getString(R.string.in_app_name)
            )
            channel.description = getString(R.string.in_app_name)

            val notificationManager = getSystemService(NotificationManager::class.java) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Any exception is caught and printed, so a failure in the remote config setup never stops
     * onCreate. The minimum fetch interval is 3600 seconds, one hour, and the fetch timeout is 3.
     */
    fun initServices() {
        try {
            val firebaseConfig = AppUtils.getRemoteConfig()

            val modeSetting = SettingsBuilder(5)
            modeSetting.setMinimumFetchInterval(3600L)
            modeSetting.setFetchTimeout(3L)
            val configSettings = SettingsBuilder(modeSetting)

            CoreUtils.call(ConfigTask(4, firebaseConfig, configSettings), firebaseConfig.c)

            AppUtils.getRemoteConfig().g()

            val handler = AppUtils.getRemoteConfig()
            val listener = ConfigUpdateListener(this, 1)
            val registry = handler.j
            // The listener is added and the refresh runs under the registry lock, so no other code
            // using that lock acts between the two steps.
            synchronized(registry) {
                (registry.listeners as MutableSet<Any?>).add(listener)
                registry.refresh()
            }

            AppUtils.getRemoteConfig().b().addOnCompleteListener(OnAdLoadedListener(this, 3))
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    fun showAppOpenAd(activity: Activity) {
        appOpenAdManager.loadAd(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        val adManager = appOpenAdManager

        // The started activity is only remembered while no app open ad is showing.
        if (!adManager.isShowing) {
            currentActivity = activity
        }
    }

    /**
     * Order matters. splashResumed and openAdHidden each skip a single return and are cleared when
     * used. openAdInterstitialHidden is not cleared here, so it skips every return while it stays
     * set.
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

        // No ad is shown until an activity has been remembered.
        currentActivity?.let {
            val adManager = appOpenAdManager
            val onShowComplete = ShowAdCompleteListener()
            val application = adManager.myApplication
            if (adManager.isShowing) {
                Log.d(application.tag, "The app open ad is already showing.")
            } else if (!adManager.isAdAvailable()) {
                Log.d(application.tag, "The app open ad is not ready yet.")
                // An ad that is not ready is only loaded here, for a later return; nothing is
                // shown now.
                adManager.loadAd(it)
            } else {
                Log.d(application.tag, "Will show ad.")
                val ad = adManager.appOpenAd
                if (ad != null) {
                    ad.b.z = FullScreenCallback(adManager, application, onShowComplete, it)
                }
                // Set before the 200 ms delayed show, so a quick second ON_START finds the ad
                // already showing. onActivityStarted also stops updating currentActivity. This
                // happens even when appOpenAd is null and no callback was attached.
                adManager.isShowing = true
                Handler(Looper.getMainLooper()).postDelayed(TaskRunner(19, adManager, it), 200L)
            }
        }
    }

    // ActivityLifecycleCallbacks methods
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

}
