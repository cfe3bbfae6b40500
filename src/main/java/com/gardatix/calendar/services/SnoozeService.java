/*
 * IntentService that snoozes one event occurrence for the number of minutes stored in settings. It
 * handles any non-null intent regardless of its action.
 */
package com.gardatix.calendar.services;

import android.app.IntentService;
import android.content.Intent;

import com.gardatix.calendar.models.Event;

import app.prefs2.AppHelper;

public final class SnoozeService extends IntentService {
    public SnoozeService() {
        super("Snooze");
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        if (intent != null) {
            // A missing event_id or occurrence timestamp falls back to 0.
            long eventId = intent.getLongExtra("event_id", 0);
            Event event = AppHelper.atOccurrence(AppHelper.getEventStore(this).getEvent(eventId), intent.getLongExtra("event_occurrence_ts", 0L));
            AppHelper.snoozeEvent(this, event, AppHelper.getSettings(this).getSnoozeMinutes());
        }
    }
}
