/*
 * Shows a screen after a phone call ends. It reads the call time, call type and start/end
 * timestamps from the launching intent, fills the tabbed pager and header with them, and wires up
 * quick-message and click handlers. Most of the remaining code decides what goes into the native
 * ad frame by reading and writing shared flags on MyApplication: a cached native ad under an hour
 * old is shown, otherwise an adaptive banner is loaded. onCreate must create the NativeAdManager
 * before any getNativeAds call. resetAdState runs on back, on destroy and on close, so the next
 * instance starts from cleared flags.
 */
package com.gardatix.calendar.views.activities

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout

import com.calendar.scheduleplanner.agendaplanner.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.internal.ads.je0
import app.ads.BannerAdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.gardatix.calendar.MyApplication

import callbacks.OnAdLoadedListener


import app.calendar.handlers.BaseThemedActivity
import app.calendar.handlers.PostCallClickListener
import app.calendar.handlers.PostCallHolder
import app.calendar.handlers.TabPagerAdapter

import com.google.android.material.tabs.TabLayoutMediator

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import app.calendar.fragments.QuickMessageClickListener

import analytics.AnalyticsLogger

import app.binding.ViewPagerTabsBindingBase

import app.prefs2.AppHelper
import app.prefs2.NotificationUtils

import app.ads.AdConfig

import app.events.EventReceiver

import app.calendar.db.ReceiverConfig

import ads2.NativeAdManager

import app.calendar.util.AppHelper as DurationFormatter


/**
 * Implements QuickMessageClickListener so that a chosen quick reply is handed to the SMS app.
 */
class PostCallActivity : BaseThemedActivity(), QuickMessageClickListener {

    /**
     * Set in onCreate from the "call_time" extra; a missing extra becomes the text "null", which
     * then fails to parse and is caught there.
     */
    lateinit var callTime: String
    lateinit var callType: String
    /**
     * Created in onCreate; getNativeAds throws while this is still null, so every ad call must
     * come after that point.
     */
    private var nativeAds: NativeAdManager? = null
    var isOpenFromNotification = false
    /**
     * Starts false so that the first onResume, which directly follows onCreate, only flips it and
     * skips the ad checks onCreate has just done.
     */
    var isFirstResume = false
    /**
     * True when the "CALL_COUNTER" extra is even (0 counts as even, 3 does not); an odd counter is
     * one of the conditions for loading a native ad after a notification launch.
     */
    var isEvenCounter = false

    companion object {
        /**
         * Static reference to the live screen, set in onCreate and cleared in closeActivity.
         */
        @JvmField
        var instance: PostCallActivity? = null
    }

    lateinit var binding: ViewPagerTabsBindingBase

    /**
     * Hides the keyboard when the user lifts a finger outside a focused text field. Focus is read
     * before dispatch, the event is passed on, and then the touch is tested against the view that
     * holds focus afterwards.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return try{
            val v = currentFocus
            val ret = super.dispatchTouchEvent(event)
            if (v is EditText) {
                val w = currentFocus
                val scrcoords = IntArray(2)
                w!!.getLocationOnScreen(scrcoords)
                // Converts the screen coordinate into the field's parent coordinates so it can be
                // compared with left, right, top and bottom.
                val x = event.rawX + w.left - scrcoords[0]
                val y = event.rawY + w.top - scrcoords[1]
                // Only ACTION_UP counts, so the keyboard closes on release outside the field and
                // not while a finger is still down.
                if (event.action == MotionEvent.ACTION_UP && (x < w.left || x >= w.right || y < w.top || y > w.bottom)) {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(window?.currentFocus?.windowToken, 0)
                    (v as EditText).clearFocus()
                }
            }
            Log.w("", "onFocusChange dispatchTouchEvent ret $ret")
            ret
        }catch (ex:Exception){
            super.dispatchTouchEvent(event)
        }

    }

    /**
     * Clears the shared ad flags before closing, as onDestroy also does.
     */
    override fun onBackPressed() {
        resetAdState()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication()
        MyApplication.openAdHidden = true
        binding = ViewPagerTabsBindingBase.inflate(layoutInflater)
        setContentView(binding.root)

        instance = this@PostCallActivity
        AnalyticsLogger.logEvent(this@PostCallActivity, "activity", "open", "PostCallActivity")
        AppHelper.getConfig(this@PostCallActivity).getThemeSetting()
        binding.setSpaceColor(dividerColor)
        binding.setTabColor(accentColor)
        binding.setTextColor(backgroundColor)
        // Intent parsing and pager setup share one try block. A bad or missing call time stops the
        // header and tabs from being filled, but it is only logged, and the receiver and ad setup
        // below still run.
        try {
            isOpenFromNotification = intent.getBooleanExtra("isOpenFromNotification", false)
            intent.getStringExtra("extra_mobile_number")
            callTime = intent.getSerializableExtra("call_time").toString()
            callType = intent.getStringExtra("call_type").toString()

            // The analytics event name depends on the launch path; for example, call type
            // "incoming" from a notification gives "incoming_PostCallAct_Notification".
            val mainPostCall = if (isOpenFromNotification) {
                "${callType}_PostCallAct_Notification"
            } else {
                "${callType}_PostCallActivity"
            }
            AnalyticsLogger.logEvent(
                this@PostCallActivity, mainPostCall, "$callType", "PostCallActivity"
            )
            // Both timestamps default to 0 when absent; formatDuration turns the pair into the
            // text shown as the tab title.
            val startTime = intent.getLongExtra("start_time", 0)
            val endTime = intent.getLongExtra("end_time", 0)
            val formattedTime = DurationFormatter.formatDuration(startTime, endTime)
            Log.w("msg", "time: $formattedTime")
            with(binding) {
                val pagerAdapter = TabPagerAdapter(this@PostCallActivity)
                viewPager.adapter = pagerAdapter
                // callTime is expected in Date.toString() form, and only its hour and minute are
                // shown, so a call at 14:30 displays "14:30".
                val inputFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.US)
                val date: Date? = inputFormat.parse(callTime)
                val saveFormat = SimpleDateFormat("HH:mm", Locale.US)
                tabCountText.text = saveFormat.format(date)
                tabTitle.text = formattedTime
                tabHintText.text = callType

                TabLayoutMediator(
                    tabLayout,
                    viewPager,
                    OnAdLoadedListener(this@PostCallActivity, 25)
                ).attach()

            }
        } catch (e: Exception) {
            Log.w("msg", "POSTCALL ::: Exception-->>  ${e.message}")
        }

        // ReceiverConfig carries the context, filter, listener and the receiver itself. From API
        // 33 registration goes through NotificationUtils; older versions call registerReceiver
        // directly.
        val sdkVersion = Build.VERSION.SDK_INT
        val receiverConfig = ReceiverConfig(this@PostCallActivity)
        receiverConfig.listener = PostCallHolder(this@PostCallActivity)
        val receiver = EventReceiver(receiverConfig)
        receiverConfig.receiver = receiver
        if (sdkVersion >= 33) {
            NotificationUtils.registerReceiver(
                receiverConfig.context as Context,
                receiver,
                receiverConfig.filter as IntentFilter
            )
        } else {
            (receiverConfig.context as Context).registerReceiver(receiver, receiverConfig.filter as IntentFilter)
        }
        with(binding) {
            tabIcon.setOnClickListener(PostCallClickListener(this@PostCallActivity, 0))
            tabDivider.setOnClickListener(PostCallClickListener(this@PostCallActivity, 1))
        }
        val counter = intent.getIntExtra("CALL_COUNTER", 0)
        isEvenCounter = counter % 2 == 0
        nativeAds = NativeAdManager(this@PostCallActivity)
        // The loading placeholder is shown at once, before the code decides between a native ad
        // and a banner.
        binding.cardViewNative.visibility = View.VISIBLE
        getNativeAds().showLoadingState(binding.frameNative)

        getNativeAds()
        MyApplication.adSession = PostCallHolder(this@PostCallActivity)

        val nativeAdsPostCall = MyApplication.interstitialAd
        val isNativeFailedGooglePostCall = MyApplication.updateChecked
        Log.e(
            "msg",
            "nativeLoadPostCall NativeTag  isAppLovinSdkInitialize false isAppLovinSdkInitializeStart false nativeAdsPostCall-> $nativeAdsPostCall  isNativeFailedGooglePostCall $isNativeFailedGooglePostCall"
        )

        // A fresh native load starts only for a notification launch with an odd counter, when no
        // ad is cached and updateChecked is false.
        if (isOpenFromNotification && !isEvenCounter && MyApplication.interstitialAd == null && !MyApplication.updateChecked) {
            Log.e(
                "msg",
                "nativeLoadPostCall NativeTag googleNative call "
            )
            getNativeAds().loadAd()
        }

        // When ads are initialized, the cached ad is checked for age and then either shown,
        // replaced by a banner, or left loading; otherwise a banner is requested directly.
        if (MyApplication.adsInitialized) {

            // Age is checked only when an ad is cached and interstitialReady is false.
            if (MyApplication.interstitialAd != null && !MyApplication.interstitialReady) {
                // 3600000 ms is one hour. For example, an ad stored 70 minutes ago counts as
                // expired, so it is dropped, its timestamp zeroed and a new native load started.
                val isExpired =
                    System.currentTimeMillis() - MyApplication.lastAdShownTime >= 3600000L
                if (isExpired) {
                    MyApplication.lastAdShownTime = 0L
                    MyApplication.interstitialAd = null
                    val adManager = getNativeAds()
                    Log.w("msg", "NativeTag isAdsOn loading start ")
                    adManager.loadAd()
                    AnalyticsLogger.logEvent(
                        this@PostCallActivity, "NativeAd_Expired", "ExpiredNativeAd", "NativeAd"
                    )
                    Log.w("msg", "NativeTag PS ad Time expired ")
                }

            }

            binding.cardViewNative.visibility = View.VISIBLE
            Log.w("msg", "NativeTag PS show native google isNativePostCallLoading-> ${MyApplication.interstitialReady}")
            // A true interstitialReady leaves the placeholder from above in place. Otherwise the
            // frame is cleared and filled with the cached ad, or, if there is none, the card is
            // hidden while a banner loads.
            if (!MyApplication.interstitialReady) {
                Log.w(
                        "msg",
                        "NativeTag PS else show native google ads ${MyApplication.interstitialAd != null}"
                    )
                    binding.frameNative.removeAllViews()
                    if (MyApplication.interstitialAd != null) {
                        getNativeAds().showNativeAd(binding.frameNative , MyApplication.interstitialAd)
                    } else {
                        binding.cardViewNative.visibility = View.GONE
                        loadBannerAd()
                    }

            } else {
                Log.w("msg", "NativeTag PS loader show")
            }

        } else {
            loadBannerAd()
        }
    }

    override fun onDestroy() {
        resetAdState()
        super.onDestroy()
    }

    override fun onResume() {

        super.onResume()
        MyApplication()
        MyApplication.openAdHidden = true

        if (!isFirstResume) {
            isFirstResume = true
            return
        }

        // On later resumes, a cached ad older than one hour is discarded and a banner takes its
        // place. Without initialized ads, a banner is reloaded only when isBannerReload was set.
        if (MyApplication.adsInitialized) {
            val nativeAdsPostCall = MyApplication.interstitialAd
            val isGoogleNativeDataExpired =
                System.currentTimeMillis() - MyApplication.lastAdShownTime >= 3600000L
            Log.e(
                "msg",
                "onResume google show NativeAd-> ${nativeAdsPostCall != null}"
            )

            if (nativeAdsPostCall != null) {
                Log.e(
                    "msg",
                    "onResume google ads isExpired -> ${if (isGoogleNativeDataExpired) "trueee" else "falseee"}"
                )

                if (isGoogleNativeDataExpired) {
                    // The global ad state is cleared only when this screen owns a manager; the
                    // banner is requested either way.
                    if (nativeAds != null) {
                        getNativeAds()
                        MyApplication.interstitialAd = null
                        MyApplication.adsInitialized = false
                        MyApplication.isFirstLaunch = false
                    }
                    loadBannerAd()
                }
            }

        } else {
            Log.e("msg", "onResume banner is call isReLoad ${MyApplication.isBannerReload}")
            if (MyApplication.isBannerReload) {
                loadBannerAd()
            }
        }


    }

    override fun onQuickMessageClick(message: String) = openSmsApp(message)

    /**
     * Opens the messaging app with no recipient and the text prefilled through the "sms_body"
     * extra.
     */
    fun openSmsApp(text: String) {
        val uri: Uri =
            Uri.parse("sms:")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.putExtra(
            "sms_body",
            text
        )
        MyApplication()
        MyApplication.openAdHidden = true
        startActivity(intent)
    }


    /**
     * Ends this screen: the shared ad state, the ad session and the static instance are cleared
     * before finishing.
     */
    fun closeActivity() {
        resetAdState()
        MyApplication.adSession = null
        instance = null

        // Above API 24, finishAffinity also closes activities below this one in the task that
        // share its affinity; older versions finish only this one.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            finishAffinity()
        } else {
            finish()
        }
    }

    /**
     * Requests an inline adaptive banner into the native frame and shows a shimmer placeholder in
     * the meantime.
     */
    fun loadBannerAd() {
        val isNativeApplavinLoading = MyApplication.consentGiven
        val isNativeFailedGooglePostCall = MyApplication.updateChecked
        Log.w(
            "msg",
            "NativeTag loadBannerADs isNativeApplovinFailedPostCall $isNativeApplavinLoading isNativeFailedGooglePostCall $isNativeFailedGooglePostCall"
        )


        // Does nothing once the activity is finishing or destroyed.
        if (!isFinishing && !isDestroyed) {
            // Skipped only when updateChecked is false, interstitialReady is true and a native ad
            // is cached.
            if (isNativeFailedGooglePostCall || !MyApplication.interstitialReady || MyApplication.interstitialAd == null) {
                val prefs = BannerAdLoader(2)
                if (binding.frameNative.childCount == 0) {
                    getNativeAds().showLoadingState(binding.frameNative)
                }

                binding.apply {
                    // When live ads are enabled the unit id comes from resources; otherwise a
                    // fixed unit id is used.
                    prefs.adUnit = if (AdConfig.isLiveAdsEnabled(this@PostCallActivity)) {
                        getString(R.string.admob_banner_post_call)
                    } else {
                        "ca-app-pub-3940256099942544/6300978111"
                    }

                }
                Log.w("msg", "BannerTag isAdsOn ")
                binding.frameNative.visibility = View.VISIBLE
                binding.cardViewNative.visibility = View.VISIBLE
                // With a unit id, isBannerReload is cleared so that onResume does not request
                // another banner; without one, the frame and card are hidden.
                if (!prefs.adUnit.isNullOrEmpty()) {
                    MyApplication.isBannerReload = false
                    val display = windowManager.defaultDisplay
                    val outMetrics = DisplayMetrics()
                    display.getMetrics(outMetrics)
                    // Width in dp for the adaptive size; for example, 1080 px at density 2.75
                    // gives 392 after truncation.
                    val widthPixels = outMetrics.widthPixels.toFloat()
                    val density = outMetrics.density
                    val adWidth = (widthPixels / density).toInt()
                    val adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(this, adWidth)
                    Log.w("msg", "BannerTag 1 loading ")
                    val adView = AdView(this)
                    adView.setAdUnitId(prefs.adUnit!!)
                    adView.setAdSize(adSize)
                    adView.loadAd(AdRequest.Builder().build())

                    val inflater = LayoutInflater.from(this)
                    val shimmerContainer =
                        inflater.inflate(R.layout.ads_banner_loading, null) as FrameLayout
                    val shimmer = shimmerContainer.findViewById<ShimmerFrameLayout>(
                        R.id.shimmer_view_container
                    )
                    shimmer.startLayoutAnimation()

                    // The shimmer replaces whatever was in the frame, including the loading state
                    // added above; the listener is given the frame, AdView, activity and card.
                    binding.frameNative.removeAllViews()
                    binding.frameNative.addView(shimmerContainer)
                    binding.frameNative.visibility = View.VISIBLE
                    binding.cardViewNative.visibility = View.VISIBLE
                    adView.setAdListener(
                        je0(
                            binding.frameNative, adView, this@PostCallActivity,
                            binding.cardViewNative
                        )
                    )

                } else {
                    binding.frameNative.removeAllViews()
                    binding.frameNative.visibility = View.GONE
                    binding.cardViewNative.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Clears the consent, update and reload flags. The cached ad is dropped and ads marked
     * uninitialized only when this screen created a manager and isFirstLaunch is set. Running it
     * twice, as back followed by destroy does, leaves the same state.
     */
    fun resetAdState() {
        MyApplication.consentGiven = false
        MyApplication.updateChecked = false
        MyApplication.isBannerReload = false

        if (nativeAds != null) {
            getNativeAds()
            val isFirstImpression = MyApplication.isFirstLaunch
            Log.e(
                "msg",
                "NativeTag google onDestroyAd isNativeGoogleAdImpressionPostCall $isFirstImpression"
            )
            if (isFirstImpression) {
                MyApplication.interstitialAd = null
                MyApplication.adsInitialized = false
                MyApplication.isFirstLaunch = false
            }
        }

    }

    /**
     * Returns the manager, or throws UninitializedPropertyAccessException while it is null, the
     * same way a lateinit property would.
     */
    fun getNativeAds(): NativeAdManager {
        return nativeAds ?: throw UninitializedPropertyAccessException("lateinit property nativeADs has not been initialized")
    }

}
