/*
 * Runs the theme picker of ThemeActivity, with the constructor's variant choosing what each
 * instance does. invoke sends variants 0 and 1 to handleClick with a View, and treats any other
 * argument as a ThemeModel. The ThemeModel path marks the tapped theme as selected, stores its
 * name in activity.savedTheme and swaps the preview image, but persists nothing. handleClick
 * variant 1 writes savedTheme's colours into AppHelper, recolours the status bar and binding, and
 * sets the app night mode. Variant 0 shows an interstitial before moving on, but only when the
 * theme changed and the network is validated, and otherwise calls proceedWithoutAd.
 */
package app.calendar.handlers

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import app.binding.CalendarThemeBinding as CalendarThemeBindingImpl
import app.prefs2.AppHelper
import ads.AdHelper
import ads.FullScreenAdCallback
import com.calendar.scheduleplanner.agendaplanner.R
import com.google.android.gms.internal.ads.ca1
import com.google.android.gms.internal.ads.dc1
import com.gardatix.calendar.models.ThemeModel
import com.gardatix.calendar.views.activities.HomeActivity
import com.gardatix.calendar.views.activities.ThemeActivity
import kotlin.jvm.internal.Lambda

/**
 * Extending Lambda with arity 1 and implementing (Any?) -> Any lets one instance be passed
 * anywhere a one-argument Kotlin function is expected. Its behaviour depends on the variant and on
 * state read from the activity.
 */
class ThemeLambda(
    private val activity: ThemeActivity,
    private val variant: Int
) : Lambda<Any>(1), (Any?) -> Any {

    /**
     * Both branches depend on activity.savedTheme. In this class only the ThemeModel path of
     * invoke changes it, so the value applied here is the last theme tapped, or whatever the
     * activity started with.
     */
    fun handleClick(view: View) {

        // Variant 0 decides between showing an ad and going on without one, and any other variant
        // applies the saved theme.
        when (variant) {
            0 -> {
                // An ad is considered only when the pick differs from the theme the screen opened
                // with. For example, opening on theme_dark_red and leaving it there goes straight
                // to proceedWithoutAd.
                if (activity.initialTheme != activity.savedTheme) {
                    Log.w("msg", "show ad: ")
                    // The helper instance and ThemeActivityHolder are only handed to
                    // FullScreenAdCallback here. Nothing else in this branch uses them.
                    val adHelper = AdHelper.getInstance(activity)
                    val adFailureHandler = ThemeActivityHolder(activity)
                    val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // getNetworkCapabilities returns null when there is no active network. The
                    // safe call then makes the comparison false, so an offline device takes the
                    // else branch.
                    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    // NET_CAPABILITY_VALIDATED is set only after the system has confirmed internet
                    // access on that network. A connected network that has not been checked does
                    // not count.
                    if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
                        // When AdHelper.interstitialAd is null, the elvis operator calls
                        // proceedWithoutAd, so the screen does not wait for an ad to load.
                        AdHelper.interstitialAd?.let { ad ->
                            val adCallback = FullScreenAdCallback(adHelper, activity, adFailureHandler)
                            // The callback is registered before the ad is shown.
                            ad.setFullScreenContentCallback(adCallback)
                            AdHelper.interstitialAd!!.show(activity)
                        } ?: activity.proceedWithoutAd()
                    } else {
                        // Without a validated network the screen moves on at once and does not try
                        // to show the ad.
                        activity.proceedWithoutAd()
                    }
                } else {
                    // An unchanged theme never triggers an ad.
                    Log.w("msg", "show no ad: ")
                    activity.proceedWithoutAd()
                }
            }
            else -> {
                // The name is stored before the when, for every value. A name that matches no
                // branch gets no colour or preview change, but the status bar, binding, LiveData
                // and night-mode steps below still run for it.
                AppHelper.get(activity).setThemeName(activity.savedTheme)
                when (activity.savedTheme) {
                    "theme_light_blue" -> {
                        // The light blue case passes the AppHelper instance to ca1.M rather than
                        // writing each colour here as the other branches do.
                        ca1.M(AppHelper.get(activity))
                        activity.binding.previewImage.setImageResource(R.drawable.ic_app_theme_light_blue)
                    }

                    "theme_dark_blue" -> {
                        // Every inline branch follows one pattern: write the name again, resolve
                        // eleven colour resources through ca1.a using the helper's context, and
                        // set four tint colours from fixed hex strings.
                        val config = AppHelper.get(activity)
                        config.setThemeName("theme_dark_blue")
                        val context = config.context
                        config.setPrimaryColor(ca1.a(context, R.color.dark_blue_primary_color))
                        config.setSecondaryColor(ca1.a(context, R.color.dark_blue_secondary_color))
                        config.setWindowColor(ca1.a(context, R.color.dark_blue_window_color))
                        config.setBgColor(ca1.a(context, R.color.dark_blue_bg_color))
                        config.setPrimaryTextColor(ca1.a(context, R.color.dark_blue_primary_text_color))
                        config.setSecondaryTextColor(ca1.a(context, R.color.dark_blue_secondary_text_color))
                        config.setIconLightColor(ca1.a(context, R.color.dark_blue_icon_light_color))
                        // The highlight colour reuses the secondary colour resource. This is true
                        // of every inline branch, so there is no separate highlight resource per
                        // theme.
                        config.setHighlightColor(ca1.a(context, R.color.dark_blue_secondary_color))
                        config.setViewColor(ca1.a(context, R.color.dark_blue_view_color))
                        config.setAdBgColor(ca1.a(context, R.color.dark_blue_ad_bg_color))
                        config.setAdButtonBgColor(ca1.a(context, R.color.dark_blue_ad_button_bg_color))
                        // All six dark branches share the same four tint strings. Only the light
                        // orange branch uses its own set.
                        config.setBlueTintColor(Color.parseColor("#16D5FF"))
                        config.setGreenTintColor(Color.parseColor("#39FFD0"))
                        config.setOrangeTintColor(Color.parseColor("#FFA825"))
                        config.setYellowTintColor(Color.parseColor("#FFF065"))
                        // The preview image is set after the colours, so it always matches the
                        // name written above.
                        activity.binding.previewImage.setImageResource(R.drawable.ic_app_theme_dark_blue)
                    }

                    "theme_dark_cyan" -> {
                        val config = AppHelper.get(activity)
                        // Same pattern as dark blue, reading the dark_cyan resources and preview.
                        config.setThemeName("theme_dark_cyan")
                        val context = config.context
                        config.setPrimaryColor(ca1.a(context, R.color.dark_cyan_primary_color))
                        config.setSecondaryColor(ca1.a(context, R.color.dark_cyan_secondary_color))
                        config.setWindowColor(ca1.a(context, R.color.dark_cyan_window_color))
                        config.setBgColor(ca1.a(context, R.color.dark_cyan_bg_color))
                        config.setPrimaryTextColor(ca1.a(context, R.color.dark_cyan_primary_text_color))
                        config.setSecondaryTextColor(ca1.a(context, R.color.dark_cyan_secondary_text_color))
                        config.setIconLightColor(ca1.a(context, R.color.dark_cyan_icon_light_color))
                        config.setHighlightColor(ca1.a(context, R.color.dark_cyan_secondary_color))
                        config.setViewColor(ca1.a(context, R.color.dark_cyan_view_color))
                        config.setAdBgColor(ca1.a(context, R.color.dark_cyan_ad_bg_color))
                        config.setAdButtonBgColor(ca1.a(context, R.color.dark_cyan_ad_button_bg_color))
                        config.setBlueTintColor(Color.parseColor("#16D5FF"))
                        config.setGreenTintColor(Color.parseColor("#39FFD0"))
                        config.setOrangeTintColor(Color.parseColor("#FFA825"))
                        config.setYellowTintColor(Color.parseColor("#FFF065"))
                        activity.binding.previewImage.setImageResource(R.drawable.ic_app_theme_dark_cyan)
                    }

                    "theme_dark_pink" -> {
                        val config = AppHelper.get(activity)
                        // Same pattern again, using the dark_pink resources.
                        config.setThemeName("theme_dark_pink")
                        val context = config.context
                        config.setPrimaryColor(ca1.a(context, R.color.dark_pink_primary_color))
                        config.setSecondaryColor(ca1.a(context, R.color.dark_pink_secondary_color))
                        config.setWindowColor(ca1.a(context, R.color.dark_pink_window_color))
                        config.setBgColor(ca1.a(context, R.color.dark_pink_bg_color))
                        config.setPrimaryTextColor(ca1.a(context, R.color.dark_pink_primary_text_color))
                        config.setSecondaryTextColor(ca1.a(context, R.color.dark_pink_secondary_text_color))
                        config.setIconLightColor(ca1.a(context, R.color.dark_pink_icon_light_color))
                        config.setHighlightColor(ca1.a(context, R.color.dark_pink_secondary_color))
                        config.setViewColor(ca1.a(context, R.color.dark_pink_view_color))
                        config.setAdBgColor(ca1.a(context, R.color.dark_pink_ad_bg_color))
                        config.setAdButtonBgColor(ca1.a(context, R.color.dark_pink_ad_button_bg_color))
                        config.setBlueTintColor(Color.parseColor("#16D5FF"))
                        config.setGreenTintColor(Color.parseColor("#39FFD0"))
                        config.setOrangeTintColor(Color.parseColor("#FFA825"))
                        config.setYellowTintColor(Color.parseColor("#FFF065"))
                        activity.binding.previewImage.setImageResource(R.drawable.ic_app_theme_dark_pink)
                    }

                    "theme_light_orange" -> {
                        // Light orange uses the same resource layout as the dark branches but has
                        // its own four tints. It is also one of the two names that get light night
                        // mode further down.
                        val config = AppHelper.get(activity)
                        config.setThemeName("theme_light_orange")
                        val context = config.context
                        config.setPrimaryColor(ca1.a(context, R.color.light_orange_primary_color))
                        config.setSecondaryColor(ca1.a(context, R.color.light_orange_secondary_color))
                        config.setWindowColor(ca1.a(context, R.color.light_orange_window_color))
                        config.setBgColor(ca1.a(context, R.color.light_orange_bg_color))
                        config.setPrimaryTextColor(ca1.a(context, R.color.light_orange_primary_text_color))
                        config.setSecondaryTextColor(ca1.a(context, R.color.light_orange_secondary_text_color))
                        config.setIconLightColor(ca1.a(context, R.color.light_orange_icon_light_color))
                        config.setHighlightColor(ca1.a(context, R.color.light_orange_secondary_color))
                        config.setViewColor(ca1.a(context, R.color.light_orange_view_color))
                        config.setAdBgColor(ca1.a(context, R.color.light_orange_ad_bg_color))
                        config.setAdButtonBgColor(ca1.a(context, R.color.light_orange_ad_button_bg_color))
                        config.setBlueTintColor(Color.parseColor("#0080F6"))
                        config.setGreenTintColor(Color.parseColor("#19AD31"))
                        config.setOrangeTintColor(Color.parseColor("#D06400"))
                        config.setYellowTintColor(Color.parseColor("#C24600"))
                        activity.binding.previewImage.setImageResource(R.drawable.ic_app_theme_light_orange)
                    }

                    "theme_dark_cream" -> {
                        // Same pattern as the other dark branches, using the dark_cream resources.
                        val config = AppHelper.get(activity)
                        config.setThemeName("theme_dark_cream")
                        val context = config.context
                        config.setPrimaryColor(ca1.a(context, R.color.dark_cream_primary_color))
                        config.setSecondaryColor(ca1.a(context, R.color.dark_cream_secondary_color))
                        config.setWindowColor(ca1.a(context, R.color.dark_cream_window_color))
                        config.setBgColor(ca1.a(context, R.color.dark_cream_bg_color))
                        config.setPrimaryTextColor(ca1.a(context, R.color.dark_cream_primary_text_color))
                        config.setSecondaryTextColor(ca1.a(context, R.color.dark_cream_secondary_text_color))
                        config.setIconLightColor(ca1.a(context, R.color.dark_cream_icon_light_color))
                        config.setHighlightColor(ca1.a(context, R.color.dark_cream_secondary_color))
                        config.setViewColor(ca1.a(context, R.color.dark_cream_view_color))
                        config.setAdBgColor(ca1.a(context, R.color.dark_cream_ad_bg_color))
                        config.setAdButtonBgColor(ca1.a(context, R.color.dark_cream_ad_button_bg_color))
                        config.setBlueTintColor(Color.parseColor("#16D5FF"))
                        config.setGreenTintColor(Color.parseColor("#39FFD0"))
                        config.setOrangeTintColor(Color.parseColor("#FFA825"))
                        config.setYellowTintColor(Color.parseColor("#FFF065"))
                        activity.binding.previewImage.setImageResource(R.drawable.ic_app_theme_dark_cream)
                    }

                    "theme_dark_purple" -> {
                        // The name theme_dark_purple reads dark_violet resources and the
                        // ic_app_theme_dark_violet preview. invoke maps ic_theme_purple to this
                        // same name, so a rename on either side has to keep this pairing.
                        val config = AppHelper.get(activity)
                        config.setThemeName("theme_dark_purple")
                        val context = config.context
                        config.setPrimaryColor(ca1.a(context, R.color.dark_violet_primary_color))
                        config.setSecondaryColor(ca1.a(context, R.color.dark_violet_secondary_color))
                        config.setWindowColor(ca1.a(context, R.color.dark_violet_window_color))
                        config.setBgColor(ca1.a(context, R.color.dark_violet_bg_color))
                        config.setPrimaryTextColor(ca1.a(context, R.color.dark_violet_primary_text_color))
                        config.setSecondaryTextColor(ca1.a(context, R.color.dark_violet_secondary_text_color))
                        config.setIconLightColor(ca1.a(context, R.color.dark_violet_icon_light_color))
                        config.setHighlightColor(ca1.a(context, R.color.dark_violet_secondary_color))
                        config.setViewColor(ca1.a(context, R.color.dark_violet_view_color))
                        config.setAdBgColor(ca1.a(context, R.color.dark_violet_ad_bg_color))
                        config.setAdButtonBgColor(ca1.a(context, R.color.dark_violet_ad_button_bg_color))
                        config.setBlueTintColor(Color.parseColor("#16D5FF"))
                        config.setGreenTintColor(Color.parseColor("#39FFD0"))
                        config.setOrangeTintColor(Color.parseColor("#FFA825"))
                        config.setYellowTintColor(Color.parseColor("#FFF065"))
                        activity.binding.previewImage.setImageResource(R.drawable.ic_app_theme_dark_violet)
                    }

                    "theme_dark_red" -> {
                        // Same pattern as the other dark branches, using the dark_red resources.
                        val config = AppHelper.get(activity)
                        config.setThemeName("theme_dark_red")
                        val context = config.context
                        config.setPrimaryColor(ca1.a(context, R.color.dark_red_primary_color))
                        config.setSecondaryColor(ca1.a(context, R.color.dark_red_secondary_color))
                        config.setWindowColor(ca1.a(context, R.color.dark_red_window_color))
                        config.setBgColor(ca1.a(context, R.color.dark_red_bg_color))
                        config.setPrimaryTextColor(ca1.a(context, R.color.dark_red_primary_text_color))
                        config.setSecondaryTextColor(ca1.a(context, R.color.dark_red_secondary_text_color))
                        config.setIconLightColor(ca1.a(context, R.color.dark_red_icon_light_color))
                        config.setHighlightColor(ca1.a(context, R.color.dark_red_secondary_color))
                        config.setViewColor(ca1.a(context, R.color.dark_red_view_color))
                        config.setAdBgColor(ca1.a(context, R.color.dark_red_ad_bg_color))
                        config.setAdButtonBgColor(ca1.a(context, R.color.dark_red_ad_button_bg_color))
                        config.setBlueTintColor(Color.parseColor("#16D5FF"))
                        config.setGreenTintColor(Color.parseColor("#39FFD0"))
                        config.setOrangeTintColor(Color.parseColor("#FFA825"))
                        config.setYellowTintColor(Color.parseColor("#FFF065"))
                        activity.binding.previewImage.setImageResource(R.drawable.ic_app_theme_dark_red)
                    }
                }

                // change window color
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // primaryColor is read back from AppHelper after the branch, so the status bar
                // shows whatever colour the branch stored. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
                // needed for statusBarColor to take effect.
                activity.window.statusBarColor = AppHelper.get(activity).primaryColor

                // set theme colors
                val themeBinding = activity.binding
                val primaryColor = AppHelper.get(activity).primaryColor
                val bindingImpl = themeBinding as CalendarThemeBindingImpl
                // The field is assigned directly, bypassing the generated setter, so its dirty bit
                // is raised by hand below.
                // The setter raises dirty bit 3 (8L), so the next rebind applies the colour.
                bindingImpl.setPrimaryColor(primaryColor)

                // Apply accent color
                (activity.binding).setAccentColor(AppHelper.get(activity).accentColor)

                // header, divider, secondary text and faded background colors are only read here
                activity.binding
                AppHelper.get(activity).headerColor
                activity.binding
                AppHelper.get(activity).dividerColor
                activity.binding
                AppHelper.get(activity).textSecondaryColor
                activity.binding
                val alpha = 0.5f
                dc1.d(alpha, AppHelper.get(activity).backgroundColor)

                if (activity.initialTheme != activity.savedTheme) {
                    // calendarAccountsLiveData gets true only when the applied theme differs from
                    // the one the screen opened with, so an unchanged theme does not notify its
                    // observers. setValue has to be called on the main thread.
                    HomeActivity.calendarAccountsLiveData.setValue(true)
                }

                // Apply theme styles to the application.
                if (AppHelper.get(activity).themeName != "theme_light_blue" &&
                    AppHelper.get(activity).themeName != "theme_light_orange"
                ) {
                    // Apply dark theme.
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                } else {
                    // Apply light theme.
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }

                // adapter notify
                activity.themeAdapter.themeList = activity.themeList
                // The adapter gets the activity's list again and is redrawn in full, so its rows
                // reflect the current selection flags.
                activity.themeAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Variants 0 and 1 expect a View and every other variant expects a ThemeModel. An argument of
     * the wrong type throws ClassCastException at the cast, and the function always returns Unit.
     */
    override fun invoke(p1: Any?): Any {

        when (variant) {
            0, 1 -> {
                // Variants 0 and 1 are told apart inside handleClick, not here.
                handleClick(p1 as View)
            }
            else -> {
                val themeModel = p1 as ThemeModel

                // Update theme which one is selected currently as default
                for (model in activity.themeList as ArrayList<ThemeModel>) {
                    // Selection is matched by themeTitle, so every model whose title equals the
                    // tapped one is marked and all others are cleared. If two models shared a
                    // title, both would show as selected.
                    model.isSelected = (model.themeTitle == themeModel.themeTitle)
                }
                activity.themeAdapter.themeList = activity.themeList
                // The adapter is refreshed before the preview switch, so the selection marks
                // update even when the image matches none of the branches below.
                activity.themeAdapter.notifyDataSetChanged()

                // Show the user the selected theme of screen shot as preview
                when (themeModel.themeImage) {
                    // The theme name comes from the model's themeImage drawable id, not from its
                    // title. An id that matches no branch leaves savedTheme and the preview as
                    // they were. For example, a model with ic_theme_purple sets savedTheme to
                    // theme_dark_purple and shows ic_app_theme_dark_violet.
                    R.drawable.ic_theme_cream -> {
                        // Only savedTheme changes here. AppHelper is written later, when
                        // handleClick runs with variant 1.
                        activity.savedTheme = "theme_dark_cream"
                        activity.binding.previewImage.setImageResource(R.drawable.ic_app_theme_dark_cream)
                    }

                    R.drawable.ic_theme_cyan -> {
                        activity.savedTheme = "theme_dark_cyan"
                        activity.binding.previewImage.setImageResource(R.drawable.ic_app_theme_dark_cyan)
                    }

                    R.drawable.ic_theme_pink -> {
                        activity.savedTheme = "theme_dark_pink"
                        activity.binding.previewImage.setImageResource(R.drawable.ic_app_theme_dark_pink)
                    }

                    R.drawable.ic_theme_blue -> {
                        activity.savedTheme = "theme_dark_blue"
                        activity.binding.previewImage.setImageResource(R.drawable.ic_app_theme_dark_blue)
                    }

                    R.drawable.ic_theme_red -> {
                        activity.savedTheme = "theme_dark_red"
                        activity.binding.previewImage.setImageResource(R.drawable.ic_app_theme_dark_red)
                    }

                    R.drawable.ic_theme_purple -> {
                        activity.savedTheme = "theme_dark_purple"
                        activity.binding.previewImage.setImageResource(R.drawable.ic_app_theme_dark_violet)
                    }

                    // Only this pick and light orange map to names that handleClick later puts in
                    // MODE_NIGHT_NO. Every other name gets MODE_NIGHT_YES.
                    R.drawable.ic_theme_light_blue -> {
                        activity.savedTheme = "theme_light_blue"
                        activity.binding.previewImage.setImageResource(R.drawable.ic_app_theme_light_blue)
                    }

                    R.drawable.ic_theme_light_orange -> {
                        activity.savedTheme = "theme_light_orange"
                        activity.binding.previewImage.setImageResource(R.drawable.ic_app_theme_light_orange)
                    }
                }

            }
        }

        // Unit is returned as Any to satisfy the (Any?) -> Any signature.
        return Unit
    }
}
