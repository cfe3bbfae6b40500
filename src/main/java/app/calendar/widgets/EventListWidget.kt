/*
 * For each widget id the provider builds RemoteViews coloured from the config, binds the list to
 * WidgetService through an intent, and sets a PendingIntent template that each row fills in. It
 * then pushes the views and finally asks every list to refetch its data.
 */
package app.calendar.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import app.prefs2.AppHelper
import com.calendar.scheduleplanner.agendaplanner.R

/**
 * The home-screen widget of coming events: its list is filled by WidgetService; a tapped event
 * opens the home screen on that event (extras event_id and event_occurrence_ts).
 */
class EventListWidget : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val config = AppHelper.getConfig(context)
        for (widgetId in appWidgetIds) {
            val views = RemoteViews(context.packageName, R.layout.widget_event_list)
            views.setInt(R.id.widget_event_list_holder, "setBackgroundColor", config.backgroundColor)
            views.setTextColor(R.id.widget_event_list_title, config.accentColor)
            views.setTextColor(R.id.widget_event_list_empty, config.textColor)
            val service = Intent().setClassName(context, "com.gardatix.calendar.services.WidgetService").putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            // Intent equality ignores extras, so writing the intent's own URI form into its data
            // makes each widget's service intent distinct; otherwise all widgets would share one
            // adapter.
            service.data = Uri.parse(service.toUri(Intent.URI_INTENT_SCHEME))
            views.setRemoteAdapter(R.id.widget_event_list, service)
            views.setEmptyView(R.id.widget_event_list, R.id.widget_event_list_empty)
            val openEvent = Intent().setClassName(context, "com.gardatix.calendar.views.activities.HomeActivity")
            // widgetId as the request code gives each widget its own PendingIntent; FLAG_MUTABLE
            // lets the rows' fill-in intents add their extras, and FLAG_UPDATE_CURRENT replaces an
            // existing one.
            views.setPendingIntentTemplate(R.id.widget_event_list,
                PendingIntent.getActivity(context, widgetId, openEvent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE))
            appWidgetManager.updateAppWidget(widgetId, views)
        }
        // Updating the layouts alone does not reload list items, so this call makes
        // WidgetService's list data be fetched again for every updated widget.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.widget_event_list)
    }
}
