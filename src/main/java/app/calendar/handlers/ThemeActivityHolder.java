/*
 * Keeps one ThemeActivity reference, set once in the constructor and never reassigned.
 */
package app.calendar.handlers;

import com.gardatix.calendar.views.activities.ThemeActivity;

// Holder for a ThemeActivity reference.
public final class ThemeActivityHolder {
    public final ThemeActivity activity;
    public ThemeActivityHolder(ThemeActivity themeActivity) { this.activity = themeActivity; }
}
