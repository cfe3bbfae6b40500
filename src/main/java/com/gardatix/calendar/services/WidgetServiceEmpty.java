/*
 * RemoteViewsService whose factory gets only the application context. The request intent is
 * null-checked but not passed on, so every request gets the same factory setup.
 */
package com.gardatix.calendar.services;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import kotlin.jvm.internal.Intrinsics;

import app.calendar.adapters.EventWidgetViewsFactory;

public final class WidgetServiceEmpty extends RemoteViewsService {
    @Override
    public final RemoteViewsFactory onGetViewFactory(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        return new EventWidgetViewsFactory(applicationContext);
    }
}
