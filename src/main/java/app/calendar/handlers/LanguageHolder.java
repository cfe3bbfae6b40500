/*
 * Holds a reference to a LanguageActivity and has no behaviour of its own.
 */
package app.calendar.handlers;

import com.gardatix.calendar.views.activities.LanguageActivity;

public final class LanguageHolder {

    public final LanguageActivity activity;

    public LanguageHolder(LanguageActivity languageActivity) {
        this.activity = languageActivity;
    }

}
