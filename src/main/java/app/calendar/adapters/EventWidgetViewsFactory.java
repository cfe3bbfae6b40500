/*
 * RemoteViewsFactory for an app widget list that reports zero rows and one view type, with stable
 * ids. For any position, getViewAt returns a fresh RemoteViews of the
 * event_list_section_day_widget layout from this app's package. The lifecycle callbacks do
 * nothing.
 */
package app.calendar.adapters;

import android.content.Context;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.calendar.scheduleplanner.agendaplanner.R;

public final class EventWidgetViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    public final Context context;

    public EventWidgetViewsFactory(Context context) {
        this.context = context;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final int getCount() {
        return 0;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final long getItemId(int position) {
        return 0L;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final RemoteViews getLoadingView() {
        // Returning null from getLoadingView lets the widget host show its default loading view.
        return null;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final RemoteViews getViewAt(int position) {
        // getPackageName supplies the package that RemoteViews needs in order to find the layout
        // resource.
        return new RemoteViews(this.context.getPackageName(), R.layout.event_list_section_day_widget);
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final int getViewTypeCount() {
        return 1;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final boolean hasStableIds() {
        return true;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final void onCreate() {
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final void onDataSetChanged() {
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final void onDestroy() {
    }
}
