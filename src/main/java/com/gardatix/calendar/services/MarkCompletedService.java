/*
 * IntentService that handles mark-completed intents on its worker thread. It finds the event by
 * id, applies the occurrence timestamp through atOccurrence, and marks the result completed.
 */
package com.gardatix.calendar.services;

import android.app.IntentService;
import android.content.Intent;

import com.gardatix.calendar.models.Event;

import kotlin.jvm.internal.Intrinsics;

import app.prefs2.AppHelper;

public final class MarkCompletedService extends IntentService {
    public MarkCompletedService() {
        super("MarkCompleted");
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        if (intent != null && Intrinsics.areEqual(intent.getAction(), "ACTION_MARK_COMPLETED")) {
            // A missing event_id defaults to 0, and a missing timestamp defaults to 0L.
            long eventId = intent.getLongExtra("event_id", 0);
            Event event = AppHelper.atOccurrence(AppHelper.getEventStore(this).findEvent(eventId), intent.getLongExtra("event_occurrence_ts", 0L));
            // When the lookup yields null, nothing is marked.
            if (event != null) {
                AppHelper.markEventCompleted(this, event, true);
            }
        }
    }
}
