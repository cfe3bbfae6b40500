package app.calendar.adapters;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;
import com.google.android.gms.internal.ads.dc1;
import com.google.android.gms.internal.ads.rz;
import com.gardatix.calendar.models.CalDAVCalendar;
import com.gardatix.calendar.models.Event;
import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.utils.customViews.RegularTextView;
import com.gardatix.calendar.views.activities.ViewEventActivity;

import app.calendar.actions.CalendarActionHandler;
import app.binding.EventItemBindingBase;
import bindingcore.BindingBase;
import bindingcore.BindingDefaults;
import colors.ColorUtils;
import formatting.DateFormatter;
import graphics.DrawableTint;
import app.calendar.handlers.BaseThemedActivity;
import helpers.AppHelper;
import runtime.Checks;
import text.StringUtils;
import ui.ViewUtils;
import util.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Binds Event rows for the day given by dayCode. Time text adds a day only for ends that fall
 * outside that day.
 */
public final class EventListAdapter extends RecyclerView.Adapter {
    public final ArrayList events;
    public final String allDayLabel;
    public final boolean showDescription;
    public final boolean showLocation;
    public final boolean dimPastEvents;
    public final boolean dimCompletedTasks;
    public final String dayCode;
    public final BaseThemedActivity activity;
    public final int textColor;
    public final int cardColor;
    public final int dividerColor;
    public final int accentColor;
    public final int iconOrangeColor;
    public final int secondaryColor;
    public final int iconColor;

    public EventListAdapter(ViewEventActivity viewEventActivity, ArrayList arrayList, String str) {
        Checks.checkNotNullParameter(arrayList, "events");
        Checks.checkNotNullParameter(str, "dayCode");
        this.activity=viewEventActivity;
        this.events=arrayList;
        this.dayCode=str;
        String string=viewEventActivity.getString(R.string.all_day);
        Checks.checkNotNullExpressionValue(string, "getString(...)");
        this.allDayLabel=string;
        // Preferences are read once here, so a later change takes effect only when a new adapter
        // is built.
        this.showDescription=AppHelper.getPrefs(viewEventActivity).isShowDescription();
        this.showLocation=AppHelper.getPrefs(viewEventActivity).isShowLocation();
        // dimPastEvents holds the use-system-font preference and dimCompletedTasks holds the
        // dark-theme preference.
        this.dimPastEvents=AppHelper.getPrefs(viewEventActivity).isUseSystemFont();
        this.dimCompletedTasks=AppHelper.getPrefs(viewEventActivity).isDarkTheme();
        viewEventActivity.getResources().getDimension(R.dimen.medium_margin);
        // Colors are copied from the activity now, so later theme changes there do not reach this
        // adapter.
        this.textColor=viewEventActivity.textColor;
        this.cardColor=viewEventActivity.cardColor;
        this.dividerColor=viewEventActivity.dividerColor;
        this.accentColor=viewEventActivity.accentColor;
        this.iconOrangeColor=viewEventActivity.iconOrangeColor;
        this.secondaryColor=viewEventActivity.secondaryColor;
        this.iconColor=viewEventActivity.iconColor;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Checks.checkNotNullParameter(viewHolder, "holder");
        EventViewHolder eventViewHolder=(EventViewHolder)viewHolder;
        Object item=this.events.get(i);
        Checks.checkNotNullExpressionValue(item, "get(...)");
        Event event=(Event)item;
        EventItemBindingBase eventItemBinding=eventViewHolder.binding;
        // Every color is set on each bind rather than in onCreateViewHolder.
        eventItemBinding.eventCard.setBackgroundTintList(ColorStateList.valueOf(this.cardColor));
        eventItemBinding.eventLayout.setBackgroundColor(this.cardColor);
        eventItemBinding.horizontalDivider.setBackgroundColor(this.dividerColor);
        eventItemBinding.verticalDivider.setBackgroundColor(this.dividerColor);
        eventItemBinding.eventNameText.setTextColor(this.textColor);
        eventItemBinding.calendarNameText.setTextColor(this.textColor);
        eventItemBinding.editEventText.setTextColor(this.textColor);
        eventItemBinding.eventTimeText.setTextColor(this.textColor);
        eventItemBinding.eventNotificationText.setTextColor(this.textColor);
        eventItemBinding.eventLocationText.setTextColor(this.textColor);
        eventItemBinding.eventDescriptionText.setTextColor(this.textColor);
        Drawable background=eventItemBinding.eventColorBar.getBackground();
        Checks.checkNotNullExpressionValue(background, "getBackground(...)");
        DrawableTint.setTint(background, ca1.u(activity, event.getColor()));
        Drawable background2=eventItemBinding.editIcon.getBackground();
        Checks.checkNotNullExpressionValue(background2, "getBackground(...)");
        DrawableTint.setTint(background2, this.accentColor);
        Drawable background3=eventItemBinding.calendarIcon.getBackground();
        Checks.checkNotNullExpressionValue(background3, "getBackground(...)");
        DrawableTint.setTint(background3, this.iconOrangeColor);
        Drawable background4=eventItemBinding.locationIcon.getBackground();
        Checks.checkNotNullExpressionValue(background4, "getBackground(...)");
        DrawableTint.setTint(background4, this.secondaryColor);
        Drawable background5=eventItemBinding.notificationIcon.getBackground();
        Checks.checkNotNullExpressionValue(background5, "getBackground(...)");
        DrawableTint.setTint(background5, this.iconColor);
        eventItemBinding.eventNameText.setText(event.getTitle());
        eventItemBinding.calendarNameText.setText(event.getSource());
        MediumTextView mediumTextView=eventItemBinding.eventNameText;
        ViewUtils.setTextColor(mediumTextView, ColorUtils.getTextColorForEvent(event));
        RegularTextView regularTextView=eventItemBinding.eventTimeText;
        // The text starts as the all-day label or the start time. The range below is added to
        // whatever text is already there.
        regularTextView.setText(event.getIsAllDay() ? this.allDayLabel : DateFormatter.formatTimeFromMillis(activity, event.getStartTS()));
        // A range is added only when start and end differ. An event with equal timestamps shows
        // only its start time or the all-day label.
        if(event.getStartTS() != event.getEndTS()){
            String str=DateFormatter.toDayCodeFromMillis(event.getStartTS());
            String str2=DateFormatter.toDayCodeFromMillis(event.getEndTS());
            String str3=DateFormatter.formatDayOptionalWeekday(activity, str, false);
            String str4=DateFormatter.formatDayOptionalWeekday(activity, str2, false);
            String str5;
            // The start day is added only when the event starts on a day other than dayCode.
            if(!Checks.areEqual(str, this.dayCode)){
                str5=rz.n(" (", str3, ")");
            }
            else{
                str5="";
            }
            // Timed events get " - " and the end time, plus the end day when it is not dayCode.
            // All-day events get the end day only when it is not dayCode.
            if(!event.getIsAllDay()){
                String str6=DateFormatter.formatTimeFromMillis(activity, event.getEndTS());
                String str7=!Checks.areEqual(str2, this.dayCode) ? rz.n(" (", str4, ")") : "";
                regularTextView.setText(regularTextView.getText() + str5 + " - " + str6 + str7);
            }
            else{
                String str8=!Checks.areEqual(str2, this.dayCode) ? rz.n(" - (", str4, ")") : "";
                regularTextView.setText(regularTextView.getText() + str5 + str8);
            }
        }
        RegularTextView regularTextView2=eventItemBinding.eventDescriptionText;
        // With showLocation set, this field shows the location instead of the description. A
        // description has its newlines turned into spaces so it stays on one line.
        regularTextView2.setText(this.showLocation ? event.getLocation() : StringUtils.replace(event.getDescription(), "\n", " ", false));
        // The field is shown only when showDescription is set and there is text to show.
        Checks.setVisible(regularTextView2, this.showDescription && regularTextView2.getText().length() > 0);
        TextView regularTextView3=eventItemBinding.eventLocationText;
        regularTextView3.setText(event.getLocation());
        // getLocation() must not be null because length() is called on it. An empty location hides
        // both the text and the icon.
        Checks.setVisible(regularTextView3, event.getLocation().length() > 0);
        TextView regularTextView4=eventItemBinding.eventLocationText;
        regularTextView4.setText(event.getLocation());
        View locationIcon=eventItemBinding.locationIcon;
        Checks.setVisible(locationIcon,event.getLocation().length() > 0);

        View view=eventItemBinding.verticalDivider;
        Checks.setVisible(view,this.showDescription && regularTextView2.getText().length() > 0);
        RegularTextView regularTextView5=eventItemBinding.eventNotificationText;
        // -1 means that reminder slot is unused. The reminder row appears when any of the three
        // slots is set.
        Checks.setVisible(regularTextView5,
                event.getReminder1Minutes()!=-1||
                        event.getReminder2Minutes()!=-1||
                        event.getReminder3Minutes()!=-1
        );
        View notificationIcon=eventItemBinding.notificationIcon;
        Checks.setVisible(notificationIcon,
                event.getReminder1Minutes()!=-1||
                        event.getReminder2Minutes()!=-1||
                        event.getReminder3Minutes()!=-1);
        // 0 is View.VISIBLE.
        if(regularTextView5.getVisibility()==0){
            String str9="";
            // Only one reminder is shown: the first set slot, checked in the order 1, 2, 3.
            if(event.getReminder1Minutes()!=-1){
                str9=AppUtils.getReminderText(activity, event.getReminder1Minutes());
            } else{
                if(event.getReminder2Minutes()!=-1){
                    str9=AppUtils.getReminderText(activity, event.getReminder2Minutes());
                }
                else if(event.getReminder3Minutes()!=-1){
                    str9=AppUtils.getReminderText(activity, event.getReminder3Minutes());
                }
            }
            regularTextView5.setText(str9);
        }
        // This lookup runs on every bind. Only writable calendars whose ids are among the selected
        // calendar ids count.
        ArrayList allCalendars=AppHelper.getCalDavManager(activity).getCalendars("",true);
        ArrayList arrayList=new ArrayList();
        Iterator iterator3=allCalendars.iterator();
        while(iterator3.hasNext()){
            Object next=iterator3.next();
            CalDAVCalendar calDAVCalendar=(CalDAVCalendar)next;
            if(calDAVCalendar.canWrite() && AppHelper.getPrefs(activity).getSelectedCalendarIds().contains(Integer.valueOf(calDAVCalendar.getId()))){
                arrayList.add(next);
            }
        }
        // An event whose source is "my-calendar" looks up the default calendar id. Any other event
        // uses its own CalDAV calendar id.
        int defaultCalendarId = Checks.areEqual(event.getSource(), "my-calendar")
                ? AppHelper.getPrefs(activity).getDefaultCalendarId()
                : event.getCalDAVCalendarId();
        Iterator iterator=arrayList.iterator();
        Object obj=null;
        while(true){
            if(iterator.hasNext()){
                Object next=iterator.next();
                if(((CalDAVCalendar)next).getId()==defaultCalendarId){
                    obj=next;
                    break;
                }
            } else{
                break;
            }
        }
        CalDAVCalendar caldavCalendar=(CalDAVCalendar)obj;
        // When no writable selected calendar matches, the source name set earlier is replaced with
        // the stored-locally label.
        if(caldavCalendar == null){
            eventItemBinding.calendarNameText.setText(activity.getString(R.string.stored_locally));
        } else{
            eventItemBinding.calendarNameText.setText(caldavCalendar.getAccountName());
        }
        View eventLayout=eventItemBinding.eventLayout;
        ca1.A(eventLayout, new CalendarActionHandler(6, event, this));

        int i2=AppHelper.getPrefs(activity).getTextColor();
        // Tasks are tested by completion and other events by whether they are past, each behind
        // its own preference flag.
        boolean z = event.isTask() ? this.dimCompletedTasks && event.isTaskCompleted() : this.dimPastEvents && event.isPastEvent();
        if(z){
            dc1.d(0.5f,i2);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Checks.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflaterFrom=LayoutInflater.from(viewGroup.getContext());
        int layoutFlag=EventItemBindingBase.LAYOUT_FLAG;
        DataBinderMapperImpl mapper=BindingDefaults.mapper;
        EventItemBindingBase eventItemBinding=(EventItemBindingBase)BindingBase.inflateBinding(layoutInflaterFrom, R.layout.list_item_event, viewGroup, false, null);
        Checks.checkNotNullExpressionValue(eventItemBinding, "inflate(...)");
        return new EventViewHolder(eventItemBinding);
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is never reused for a different
        // position.
        return position;
    }

    @Override
    public final int getItemCount() {
        return this.events.size();
    }
}
