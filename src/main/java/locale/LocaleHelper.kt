/*
 * Switches the app's language: setLocale saves the choice, and onAttach builds a context whose
 * resources use it.
 */
package locale

import android.content.Context
import java.util.Locale

/**
 * The app's chosen language: stored in the "LanguageData" preferences and applied to each
 * screen's context before it attaches.
 */
object LocaleHelper {
    /**
     * The preference file and key under which setLocale saves the language tag.
     */
    const val PREFS = "LanguageData"
    const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"

    /** The context with its resources in the given language. */
    @JvmStatic
    fun onAttach(context: Context, language: String): Context {
        val locale = Locale.forLanguageTag(language)
        // This also sets the process-wide default locale, so date and number formatting follow the
        // chosen language.
        Locale.setDefault(locale)
        val configuration = android.content.res.Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        // The given context is left unchanged; callers must use the returned one.
        return context.createConfigurationContext(configuration)
    }

    /** Stores the language for the screens opened from now on, and returns the context in it. */
    @JvmStatic
    fun setLocale(context: Context, language: String): Context {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(SELECTED_LANGUAGE, language).apply()
        return onAttach(context, language)
    }
}
