/*
 * Fills a RecyclerView with a card for each Event in a list shown for one day, given as dayCode,
 * inside a ViewEventActivity. The constructor snapshots display preferences and the activity's
 * colours, so changes to them only appear in a new adapter. onBindViewHolder colours the card and
 * builds a time line relative to dayCode. It then fills the description, location and reminder
 * rows, resolves the calendar name against writable selected CalDAV calendars, and attaches a
 * CalendarActionHandler. getItemViewType returns the position, so each row has its own view type
 * and holders are never shared between positions.
 */
package app.calendar.adapters;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.content.Context;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;
import com.google.android.gms.internal.ads.dc1;
import com.gardatix.calendar.models.CalDAVCalendar;
import com.gardatix.calendar.models.Event;
import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.utils.customViews.RegularTextView;
import com.gardatix.calendar.views.activities.ViewEventActivity;

import app.calendar.actions.CalendarActionHandler;
import app.binding.EventItemBindingBase;
import colors.ColorUtils;
import app.calendar.handlers.BaseThemedActivity;
import app.prefs2.AppHelper;
import com.simplemobiletools.commons.extensions.ViewKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class EventListAdapter extends RecyclerView.Adapter {
    /**
     * Event objects indexed directly by adapter position; the constructor rejects a null list.
     */
    public final ArrayList events;
    public final String allDayLabel;
    public final boolean showDescription;
    public final boolean showLocation;
    public final boolean dimPastEvents;
    public final boolean dimCompletedTasks;
    /**
     * Day code of the day on display. Start and end day codes are compared with it to decide
     * whether a date goes next to a time.
     */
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
        // A null events list or dayCode fails here with Kotlin's null-check exception before any
        // field is set.
        Intrinsics.checkNotNullParameter(arrayList, "events");
        Intrinsics.checkNotNullParameter(str, "dayCode");
        this.activity=viewEventActivity;
        this.events=arrayList;
        this.dayCode=str;
        String string=viewEventActivity.getString(R.string.all_day);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.allDayLabel=string;
        this.showDescription=AppHelper.getPrefs(viewEventActivity).isShowDescription();
        this.showLocation=AppHelper.getPrefs(viewEventActivity).isShowLocation();
        this.dimPastEvents=AppHelper.getPrefs(viewEventActivity).getDimPastEvents();
        this.dimCompletedTasks=AppHelper.getPrefs(viewEventActivity).getDimCompletedTasks();
        viewEventActivity.getResources().getDimension(R.dimen.medium_margin);
        // Colours are copied from the activity's fields once; every bind reuses these copies.
        this.textColor=viewEventActivity.textPrimaryColor;
        this.cardColor=viewEventActivity.listItemColor;
        this.dividerColor=viewEventActivity.dividerColor;
        this.accentColor=viewEventActivity.accentColor;
        this.iconOrangeColor=viewEventActivity.iconOrangeColor;
        this.secondaryColor=viewEventActivity.secondaryColor;
        this.iconColor=viewEventActivity.iconColor;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        EventViewHolder eventViewHolder=(EventViewHolder)viewHolder;
        Object item=this.events.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        Event event=(Event)item;
        EventItemBindingBase eventItemBinding=eventViewHolder.binding;
        // Card, layout, dividers and every text view are recoloured on each bind, so a reused
        // holder carries no colours from an earlier event.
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
        Intrinsics.checkNotNullExpressionValue(background, "getBackground(...)");
        // Each icon's background drawable is tinted in place; the colour bar takes a tint derived
        // through ca1.u from the activity and the event's own colour.
        DrawableCompat.setTint(background, ca1.u(activity, event.getColor()));
        Drawable background2=eventItemBinding.editIcon.getBackground();
        Intrinsics.checkNotNullExpressionValue(background2, "getBackground(...)");
        DrawableCompat.setTint(background2, this.accentColor);
        Drawable background3=eventItemBinding.calendarIcon.getBackground();
        Intrinsics.checkNotNullExpressionValue(background3, "getBackground(...)");
        DrawableCompat.setTint(background3, this.iconOrangeColor);
        Drawable background4=eventItemBinding.locationIcon.getBackground();
        Intrinsics.checkNotNullExpressionValue(background4, "getBackground(...)");
        DrawableCompat.setTint(background4, this.secondaryColor);
        Drawable background5=eventItemBinding.notificationIcon.getBackground();
        Intrinsics.checkNotNullExpressionValue(background5, "getBackground(...)");
        DrawableCompat.setTint(background5, this.iconColor);
        eventItemBinding.eventNameText.setText(event.getTitle());
        eventItemBinding.calendarNameText.setText(event.getSource());
        MediumTextView mediumTextView=eventItemBinding.eventNameText;
        // This overrides the textColor set on the name a few steps earlier, so the event-specific
        // colour wins.
        mediumTextView.setTextColor(ColorUtils.getTextColorForEvent(event));
        RegularTextView regularTextView=eventItemBinding.eventTimeText;
        // The line starts as the all-day label or the formatted start time; the range below is
        // appended to whatever this sets.
        regularTextView.setText(event.getIsAllDay() ? this.allDayLabel : app.calendar.util.AppHelper.formatTimeFromSeconds(activity, event.getStartTS()));
        // A range is added only when start and end differ. A timed event from 22:00 on dayCode to
        // 01:00 the next day gets no start date and reads like "22:00 - 01:00 (<end day>)". An
        // all-day event ending on another day gets " - (<end day>)" appended. A start on a
        // different day always adds " (<start day>)" after the first part.
        if(event.getStartTS() != event.getEndTS()){
            String str=app.calendar.util.AppHelper.toDayCodeFromSeconds(event.getStartTS());
            String str2=app.calendar.util.AppHelper.toDayCodeFromSeconds(event.getEndTS());
            String str3=app.calendar.util.AppHelper.formatDayOptionalWeekday(activity, str, false);
            String str4=app.calendar.util.AppHelper.formatDayOptionalWeekday(activity, str2, false);
            String str5;
            if(!Intrinsics.areEqual(str, this.dayCode)){
                str5=" (" + str3 + ")";
            }
            else{
                str5="";
            }
            if(!event.getIsAllDay()){
                String str6=app.calendar.util.AppHelper.formatTimeFromSeconds(activity, event.getEndTS());
                String str7=!Intrinsics.areEqual(str2, this.dayCode) ? " (" + str4 + ")" : "";
                regularTextView.setText(regularTextView.getText() + str5 + " - " + str6 + str7);
            }
            else{
                String str8=!Intrinsics.areEqual(str2, this.dayCode) ? " - (" + str4 + ")" : "";
                regularTextView.setText(regularTextView.getText() + str5 + str8);
            }
        }
        RegularTextView regularTextView2=eventItemBinding.eventDescriptionText;
        // With showLocation set this row holds the location; otherwise it holds the description
        // with each newline turned into a space, so the text has no line breaks. It is shown only
        // when showDescription is set and the text is non-empty.
        regularTextView2.setText(this.showLocation ? event.getLocation() : event.getDescription().replace("\n", " "));
        ViewKt.beVisibleIf(regularTextView2, this.showDescription && regularTextView2.getText().length() > 0);
        TextView regularTextView3=eventItemBinding.eventLocationText;
        regularTextView3.setText(event.getLocation());
        // The location row and its icon appear only for a non-empty location string.
        ViewKt.beVisibleIf(regularTextView3, event.getLocation().length() > 0);
        TextView regularTextView4=eventItemBinding.eventLocationText;
        regularTextView4.setText(event.getLocation());
        View locationIcon=eventItemBinding.locationIcon;
        ViewKt.beVisibleIf(locationIcon,event.getLocation().length() > 0);

        View view=eventItemBinding.verticalDivider;
        // The vertical divider follows the same rule as the description row, so it shows exactly
        // when that row does.
        ViewKt.beVisibleIf(view,this.showDescription && regularTextView2.getText().length() > 0);
        RegularTextView regularTextView5=eventItemBinding.eventNotificationText;
        // A reminder value of -1 means that slot is unset; the row and its icon show when at least
        // one of the three slots is set.
        ViewKt.beVisibleIf(regularTextView5,
                event.getReminder1Minutes()!=-1||
                        event.getReminder2Minutes()!=-1||
                        event.getReminder3Minutes()!=-1
        );
        View notificationIcon=eventItemBinding.notificationIcon;
        ViewKt.beVisibleIf(notificationIcon,
                event.getReminder1Minutes()!=-1||
                        event.getReminder2Minutes()!=-1||
                        event.getReminder3Minutes()!=-1);
        // Visibility 0 is View.VISIBLE. Only the first set reminder, checked in the order 1, 2, 3,
        // is turned into text.
        if(regularTextView5.getVisibility()==0){
            String str9="";
            if(event.getReminder1Minutes()!=-1){
                str9=reminderText(activity, event.getReminder1Minutes());
            } else{
                if(event.getReminder2Minutes()!=-1){
                    str9=reminderText(activity, event.getReminder2Minutes());
                }
                else if(event.getReminder3Minutes()!=-1){
                    str9=reminderText(activity, event.getReminder3Minutes());
                }
            }
            regularTextView5.setText(str9);
        }
        // Every bind reloads the calendars and keeps only those that are writable and whose id is
        // among the selected calendar ids in preferences.
        ArrayList allCalendars=AppHelper.getCalDAVHelper(activity).getCalendars("",true);
        ArrayList arrayList=new ArrayList();
        Iterator iterator3=allCalendars.iterator();
        while(iterator3.hasNext()){
            Object next=iterator3.next();
            CalDAVCalendar calDAVCalendar=(CalDAVCalendar)next;
            if(calDAVCalendar.canWrite() && AppHelper.getPrefs(activity).getSelectedCalendarIds().contains(Integer.valueOf(calDAVCalendar.getId()))){
                arrayList.add(next);
            }
        }
        // Events whose source is "my-calendar" are matched by the default calendar id from
        // preferences; all others use their own CalDAV calendar id.
        int defaultCalendarId = Intrinsics.areEqual(event.getSource(), "my-calendar")
                ? AppHelper.getPrefs(activity).getDefaultCalendarId()
                : event.getCalDAVCalendarId();
        // Linear search for the first kept calendar with that id; obj stays null if none matches.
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
        // Without a match the row reads "stored locally"; otherwise it shows the account name.
        // Either way this replaces the source text set earlier.
        if(caldavCalendar == null){
            eventItemBinding.calendarNameText.setText(activity.getString(R.string.stored_locally));
        } else{
            eventItemBinding.calendarNameText.setText(caldavCalendar.getAccountName());
        }
        View eventLayout=eventItemBinding.eventLayout;
        // The layout is passed to ca1.A with a CalendarActionHandler built from code 6, this event
        // and this adapter.
        ca1.A(eventLayout, new CalendarActionHandler(6, event, this));

        int i2=AppHelper.getPrefs(activity).getTextColor();
        // Tasks count as dimmed when dimCompletedTasks is on and the task is completed; other
        // events when dimPastEvents is on and the event is past.
        boolean z = event.isTask() ? this.dimCompletedTasks && event.isTaskCompleted() : this.dimPastEvents && event.isPastEvent();
        if(z){
            dc1.d(0.5f,i2);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflaterFrom=LayoutInflater.from(viewGroup.getContext());
        // The list_item_event layout is inflated through data binding without attaching it to the
        // parent, since RecyclerView adds item views itself.
        EventItemBindingBase eventItemBinding=(EventItemBindingBase)DataBindingUtil.inflate(layoutInflaterFrom, R.layout.list_item_event, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(eventItemBinding, "inflate(...)");
        return new EventViewHolder(eventItemBinding);
    }

    @Override
    public final int getItemViewType(int position) {
        // The position doubles as the view type, giving each row its own type.
        return position;
    }

    @Override
    public final int getItemCount() {
        return this.events.size();
    }

    /** A reminder as text: at the start, or the minutes, hours or days before it. */
    private static String reminderText(Context context, int minutes) {
        if (minutes == 0) {
            return context.getString(R.string.reminder_at_start);
        }
        String amount;
        // Days are tested first, so 1440 becomes "1" with the days label rather than "24" hours.
        if (minutes % 1440 == 0) {
            amount = (minutes / 1440) + " " + context.getString(R.string.days);
        } else if (minutes % 60 == 0) {
            amount = (minutes / 60) + " " + context.getString(minutes == 60 ? R.string.hour : R.string.hours);
        } else {
            amount = minutes + " " + context.getString(R.string.minutes);
        }
        return context.getString(R.string.reminder_before, amount);
    }
}
