/*
 * RemoteViewsService whose factory requests each build a new WidgetViewsFactory. The factory gets
 * the application context and the request intent.
 */
package com.gardatix.calendar.services;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import kotlin.jvm.internal.Intrinsics;

import widgets.WidgetViewsFactory;

public final class WidgetService extends RemoteViewsService {
    @Override
    public final RemoteViewsFactory onGetViewFactory(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        Context applicationContext = getApplicationContext();
        // The not-null check names the getApplicationContext call if it ever returns null.
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        return new WidgetViewsFactory(applicationContext, intent);
    }
}
