/*
 * Shows a list of ten languages, saves the position of the tapped row as the app language, applies
 * that row's locale, and shows a large native ad above the list. onCreate first picks the night
 * mode from the saved theme and then fills the ad area. When the screen is opened from splash on a
 * validated network, it shows a shimmer placeholder and then renders the ad held in
 * MyApplication.nativeAd, or, if there is none, stores a LanguageHolder. Otherwise a
 * NativeAdLoader loads an ad into flNative. The saved preference is an index into languageList,
 * and the adapter highlight, the preference and the locale are all driven by that index.
 * MyApplication.nativeAd and splashResumed are shared static state: onDestroy clears the ad and
 * onBackAction sets the flag.
 */
package com.gardatix.calendar.views.activities

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.RemoteException
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.calendar.scheduleplanner.agendaplanner.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.ca1
import com.google.android.gms.internal.ads.dc1
import com.gardatix.calendar.MyApplication
import com.gardatix.calendar.models.LanguageData

import ads.ConsentManager
import ads.NativeAdSize as NativeAdStyle
import app.calendar.adapters.ChoiceListAdapter
import app.ads.AdConfig
import nativeads.NativeAdLoader
import analytics.AnalyticsLogger
import app.binding.ActivityRecyclerBinding
import app.binding.ActivityRecyclerBinding as ActivityRecyclerBindingImpl
import app.calendar.handlers.BaseThemedActivity
import app.calendar.handlers.LanguageHolder
import com.google.android.gms.ads.nativead.NativeAd as NativeAdData
import app.prefs2.AppHelper
import androidx.core.content.ContextCompat as DrawableLoader
import app.prefs2.AppHelper as AppUtils
import androidx.appcompat.app.AppCompatDelegate as ThemeManager
import locale.LocaleHelper

import java.util.ArrayList

/**
 * Language picker. When opened from splash the back icon is hidden and Done opens HomeActivity;
 * otherwise it behaves as a normal settings screen.
 */
class LanguageActivity: BaseThemedActivity() {

    /**
     * NONE is enough because the binding is only touched on the main thread; its first access is
     * setContentView in onCreate, so every later use sees the inflated views.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRecyclerBinding.inflate(layoutInflater)
    }

    /**
     * Position in languageList of the current language, read from "pref_key_language" in onCreate
     * and updated on each tap.
     */
    @JvmField var selectedLanguageIndex = DEFAULT_INDEX
    private lateinit var adapter: ChoiceListAdapter


    /**
     * Assigned in onCreate before requestConsent runs at the end of onCreate; any use before that
     * would throw.
     */
    private lateinit var googleMobileAdsConsentManager: ConsentManager

    /**
     * Stays false when the intent lacks "extra_is_open_from_splash", which gives the
     * settings-screen behaviour.
     */
    private var isOpenFromSplash:Boolean=false

    private val languageList = ArrayList<LanguageData>()

    companion object{
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the two light themes use night mode 1 (MODE_NIGHT_NO); every other theme name,
        // including an unset one, gets 2 (MODE_NIGHT_YES).
        if(AppHelper.getConfig(this).selectedTheme == "theme_light_blue" || AppHelper.getConfig(this).selectedTheme == "theme_light_orange") {
            ThemeManager.setDefaultNightMode(1)
        }else{
            ThemeManager.setDefaultNightMode(2)
        }
        setContentView(binding.root)


        // onBackAction sets this back to true.
        MyApplication.splashResumed = false
        AnalyticsLogger.logEvent(this, "activity", "open", "LanguageActivity")

        // The consent manager comes from the application context, so it does not hold on to this
        // activity.
        googleMobileAdsConsentManager = ConsentManager.getInstance(applicationContext)

        if(intent != null){
            isOpenFromSplash = intent.getBooleanExtra("extra_is_open_from_splash",false)
        }
        if(isOpenFromSplash){
            val connectivityManager = this.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // A missing active network gives null capabilities, which counts as no internet. In
            // that case, when opened from splash, no placeholder or ad is added at all.
            val isInternetAvailable = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
            if(isInternetAvailable) {
                val adView: FrameLayout =
                    LayoutInflater.from(this).inflate(R.layout.native_big_loading, null, false) as FrameLayout
                val shimmerFrameLayout: ShimmerFrameLayout = adView.findViewById(R.id.shimmer_view_container)
                shimmerFrameLayout.startLayoutAnimation()
                binding.flNative.visibility = View.VISIBLE
                binding.flNative.addView(adView)
                Log.e("hello126345678","MainActivity nativeLanguageAds: ${MyApplication.nativeAd}")
                // With no preloaded ad, a LanguageHolder for this activity is stored in
                // MyApplication.adConfig and the shimmer placeholder stays in flNative.
                if (MyApplication.nativeAd == null) {
                    MyApplication.adConfig = LanguageHolder(this)
                }else{
                    Log.e("hello126345678", "MainActivity Native Loaded")
                    val nativeAd = MyApplication.nativeAd
                    populateNativeAdView(nativeAd!!)
                }
            }
        } else {
            val nativeAdLoader = NativeAdLoader(19)
            val nativeAdLayout = binding.flNative
            val nativeAdTemplate = NativeAdStyle.Big
            // The live ad unit string resource is used only when AdConfig allows live ads;
            // otherwise a fixed unit id string is passed.
            nativeAdLoader.loadNativeAd(this, nativeAdLayout, nativeAdTemplate, if(AdConfig.isLiveAdsEnabled(this)) getString(R.string.admob_native_language) else "ca-app-pub-3940256099942544/2247696110")
        }


        // Add languages
        languageList.add(LanguageData(getString(R.string.english), "en", DrawableLoader.getDrawable(this, R.drawable.ic_united_states_flag)))
        languageList.add(LanguageData(getString(R.string.spanish), "es", DrawableLoader.getDrawable(this, R.drawable.ic_spain__flag)))
        languageList.add(LanguageData(getString(R.string.german), "de", DrawableLoader.getDrawable(this, R.drawable.ic_germany_flag)))
        languageList.add(LanguageData(getString(R.string.french), "fr", DrawableLoader.getDrawable(this, R.drawable.ic_france_flag)))
        languageList.add(LanguageData(getString(R.string.portuguese), "pt", DrawableLoader.getDrawable(this, R.drawable.ic_portugal_flag)))
        languageList.add(LanguageData(getString(R.string.hindi), "hi", DrawableLoader.getDrawable(this, R.drawable.ic_india_flag)))
        languageList.add(LanguageData(getString(R.string.swedish), "sv", DrawableLoader.getDrawable(this, R.drawable.ic_sweden)))
        languageList.add(LanguageData(getString(R.string.norwegian), "no", DrawableLoader.getDrawable(this, R.drawable.ic_norway_flag)))
        languageList.add(LanguageData(getString(R.string.italian), "it", DrawableLoader.getDrawable(this, R.drawable.ic_italy_flag)))
        languageList.add(LanguageData(getString(R.string.dutch), "nl", DrawableLoader.getDrawable(this, R.drawable.ic_netherlands_flag)))

        ca1.A(binding.toolbar.imageViewStartIcon) {
            finish()
        }
        // Done starts HomeActivity whether or not the screen came from splash, then closes this
        // one.
        binding.toolbar.imageViewDone.setOnClickListener {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
        // The stored value is a list position, not a language code, so the order of the adds above
        // is part of the saved format. For example, 3 means French, and reordering the list would
        // silently change every user's language. A missing key falls back to 0, English.
        selectedLanguageIndex = AppUtils.getInstance(this).sharedPreferences.getInt("pref_key_language", DEFAULT_INDEX)


        binding.recyclerViewLanguages.layoutManager = LinearLayoutManager(this)
        // The lambda reads the lateinit adapter, which is safe only because a tap can happen after
        // the assignment completes. Each tap updates the field, the highlight, the preference
        // (apply writes asynchronously), the locale and HomeActivity.languageLiveData, in that
        // order.
        adapter = ChoiceListAdapter(this, languageList, { position ->
            selectedLanguageIndex = position
            adapter.selectedIndex = position
            AppUtils.getInstance(this).sharedPreferences.edit().putInt("pref_key_language", position).apply()
            LocaleHelper.setLocale(this, languageList[position].languageCode)
            HomeActivity.languageLiveData.postValue(true)
        }, 0).apply {
            // Highlights the saved language before the adapter is attached, so the first draw
            // already shows it.
            selectedIndex = selectedLanguageIndex
        }
        binding.recyclerViewLanguages.adapter = adapter

        // Generated binding setter for the divider color
        val recyclerBinding = binding as ActivityRecyclerBindingImpl
        recyclerBinding.setDividerColor(dividerColor)
        dc1.d(0.5F, accentColor)

        binding.toolbar.titleText.text = getString(R.string.languages)
        binding.toolbar.setBackgroundColor(backgroundColor)
        binding.toolbar.setTextColor(textPrimaryColor)
        binding.toolbar.setIconColor(textPrimaryColor)
        binding.toolbar.setHintTextColor(dc1.d(0.5F, textPrimaryColor))
        binding.toolbar.editTextSearch.inputType = InputType.TYPE_CLASS_TEXT
        ca1.l(binding.toolbar.imageViewDone)
        ca1.j(binding.toolbar.imageViewSearch)
        ca1.j(binding.toolbar.imageViewClose)
        ca1.j(binding.toolbar.imageViewViewType)
        ca1.j(binding.toolbar.imageViewDelete)
        ca1.j(binding.toolbar.imageViewCurrentDay)
        ca1.j(binding.toolbar.subtitleText)

        // From splash there is no back icon, so Done is the only way forward in the toolbar.
        binding.toolbar.imageViewStartIcon.visibility = if (isOpenFromSplash) View.GONE else View.VISIBLE

        // Consent is requested after the ad loading above has started; the callback only logs
        // whether ads may be requested.
        googleMobileAdsConsentManager.requestConsent(this){
            Log.e("hello126345678", "Allow Request Ad: ${googleMobileAdsConsentManager.isPrivacyCheckAllowedToRequestAds}")
        }

    }

    override fun onDestroy() {
        // Clears the shared ad so a later opening from splash does not render this one again.
        MyApplication.nativeAd=null
        super.onDestroy()
    }

    override fun onBackAction() {
        MyApplication()
        // Pairs with the reset in onCreate: leaving through back marks the splash as resumed
        // before the activity closes.
        MyApplication.splashResumed = true
        finish()
    }

    /**
     * Replaces whatever flNative holds, such as the shimmer placeholder, with the rendered ad.
     */
    fun populateNativeAdView(nativeAd: NativeAdData) {
        // A fresh NativeAdView is inflated on each call, so calling this twice replaces the
        // earlier ad view rather than reusing it.
        val adView = layoutInflater.inflate(R.layout.admob_native_tt_big, null) as NativeAdView
        binding.flNative.removeAllViews()
        binding.flNative.addView(adView)
        val headlineView = adView.findViewById<View>(R.id.ad_headline) as TextView
        headlineView.text = nativeAd.headline
        // Each text or image view is assigned to its NativeAdView slot as well as filled, so the
        // ads SDK knows which child view shows which asset.
        adView.headlineView = headlineView

        // Set the body.
        val bodyView = adView.findViewById<View>(R.id.ad_body) as TextView
        bodyView.text = nativeAd.body
        adView.bodyView = bodyView

        // Set the app icon.
        val iconView = adView.findViewById<View>(R.id.ad_app_icon) as ImageView
        // With no icon, the icon is set to no drawable.
        iconView.setImageDrawable(nativeAd.icon?.drawable)
        adView.iconView = iconView

        // Set the call to action.
        val ctaView = adView.findViewById<View>(R.id.ad_call_to_action) as TextView
        // If reading the call to action throws RemoteException, the error is logged and the text
        // stays null, which a TextView shows as empty.
        var callToAction: String? = null
        try {
            callToAction = nativeAd.callToAction
        } catch (e: RemoteException) {
            Log.e("", "", e)
        }
        ctaView.text = callToAction
        adView.callToActionView = ctaView

        val relative = adView.findViewById<RelativeLayout>(R.id.iv_relative)

        // Set the media view.
        adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media)
        // The media container is made visible before the ad is bound, so the MediaView is shown
        // when the ad content is set.
        relative.visibility = View.VISIBLE
        // Binding the ad comes last, after all asset views have been assigned above.
        adView.setNativeAd(nativeAd)
    }


}
