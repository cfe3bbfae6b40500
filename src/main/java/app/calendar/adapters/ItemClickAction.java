/*
 * One Function1 class serving several actions chosen by kind: a country tap (0), a holiday tap
 * (1), a color row read from a Cursor (2) and an event-type checkbox tap (3). Each constructor
 * stores its arguments in the shared target, payload and position fields, whose meaning depends on
 * kind. invoke is the entry point: kind 2 consumes a Cursor directly, while every other kind casts
 * its argument to a View and runs onClick, which switches on kind again.
 */
package app.calendar.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.models.Country;
import com.gardatix.calendar.models.HolidayModel;
import com.gardatix.calendar.views.activities.HomeActivity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import app.binding.CheckboxItemBinding;
import app.calendar.db.HolidayInterface;
import app.events.CalendarConfig;
import app.events.ColorMapper;
import app.extensions.ColorUtils;
import app.logging.DebugLog;
import app.prefs2.AppHelper;
import holidays.HolidayCalendars;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ItemClickAction extends Lambda implements Function1 {
    public final int position;
    public final Object target;
    public final Object payload;
    /**
     * The first constructor sets this from its caller's viewType, so the adapters choose 0 or 1;
     * the other two constructors fix 2 and 3.
     */
    public final int kind;


    public ItemClickAction(RecyclerView.Adapter viewHolder, int adapterPosition, Ref.ObjectRef itemHolder, int viewType) {
        super(1);
        kind = viewType;
        target = viewHolder;
        position = adapterPosition;
        payload = itemHolder;
    }

    /**
     * Here position is a flag: nonzero means colors are run through ColorMapper.toDisplayColor.
     */
    public ItemClickAction(int viewType, ColorMapper colorMapper, LinkedHashMap<Integer, String> colorLookup) {
        super(1);
        kind = 2;
        position = viewType;
        target = colorMapper;
        payload = colorLookup;
    }

    /**
     * position is the event type id that this checkbox adds or removes.
     */
    public ItemClickAction(CheckboxItemBinding binding, HomeActivity activity, int index) {
        super(1);
        kind = 3;
        target = binding;
        payload = activity;
        position = index;
    }

    public final void onClick(View it) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(it, "it");
                CountryListAdapter adapter = (CountryListAdapter) target;
                HolidayInterface holidayInterface = adapter.holidayInterface;
                Ref.ObjectRef itemHolder = (Ref.ObjectRef) payload;
                String countryName = ((Country) itemHolder.element).getCountryName();
                Context context = adapter.context;
                if (countryName == null) {
                    countryName = context.getString(R.string.India);
                    Intrinsics.checkNotNullExpressionValue(countryName, "getString(...)");
                }
                // Country taps pass an empty third argument, unlike holiday taps, which pass the
                // country's ICS value.
                holidayInterface.onCountrySelected(countryName, position, "");
                String calendarCountry = ((Country) itemHolder.element).getCountryName();
                if (calendarCountry == null) {
                    calendarCountry = context.getString(R.string.India);
                    Intrinsics.checkNotNullExpressionValue(calendarCountry, "getString(...)");
                }
                // The calendar id is looked up from the same fallback name and passed, inside a
                // message, to ca1.S.
                ca1.S("Calendar ID from Country ========> ".concat(HolidayCalendars.getCalendarId(context, calendarCountry)));
                return;
            }

            case 1: {
                Intrinsics.checkNotNullParameter(it, "it");
                ColorHolidayAdapter adapter = (ColorHolidayAdapter) target;
                // Holiday adapters built by their constructor leave clickable true, so this check
                // matters only if it is set false elsewhere.
                if (adapter.clickable) {
                    HolidayInterface holidayInterface = (HolidayInterface) adapter.listener;
                    Ref.ObjectRef itemHolder = (Ref.ObjectRef) payload;
                    holidayInterface.onCountrySelected(((HolidayModel) itemHolder.element).getCountryName(), position,
                            ((HolidayModel) itemHolder.element).getCountryIcs());
                }
                return;
            }

            default: {
                Intrinsics.checkNotNullParameter(it, "it");
                CheckboxItemBinding item = (CheckboxItemBinding) target;
                // Ignore clicks that come within 200 ms of the previous one
                long now = System.currentTimeMillis();
                HomeActivity activity = (HomeActivity) payload;
                // Debounce: e.g. an accepted click at 1000 ms sets the timestamp, a click at 1150
                // is dropped (150 is not over 200) without moving it, and one at 1250 is accepted.
                if (now - activity.lastEventTimestamp > 200) {
                    activity.lastEventTimestamp = System.currentTimeMillis();
                    
                    // Only an accepted click flips the box, so it keeps showing the saved types.
                    item.checkbox.toggle();
                    DebugLog.log("Selected Type ID =======> ", position);
                    boolean isChecked = item.checkbox.isChecked();
                    String eventTypeId = String.valueOf(position);
                    ca1.S("Display Event Types Before Clicking =========> " + AppHelper.getConfig(((HomeActivity) payload)).getEventTypes());
                    CalendarConfig config = AppHelper.getConfig(((HomeActivity) payload));
                    Set<String> newEventTypes;
                    if (isChecked) {
                        // SetsKt.plus returns a new set with the id added, leaving the stored set
                        // as it was until setEventTypes.
                        newEventTypes = SetsKt.plus(AppHelper.getConfig(((HomeActivity) payload)).getEventTypes(), eventTypeId);
                    } else {
                        // Copy the current types without the first occurrence of this one
                        Set<String> currentTypes = AppHelper.getConfig(((HomeActivity) payload)).getEventTypes();
                        Collection remainingTypes = new LinkedHashSet(currentTypes.size());
                        boolean first = false;
                        for (Object element : currentTypes) {
                            String str = (String) element;

                            // Despite its name, keep is true for the element to drop: the first
                            // entry equal to eventTypeId. E.g. types {1, 4, 7} with id 4 give {1,
                            // 7}, in the original order.
                            boolean keep = !first && Intrinsics.areEqual(str, eventTypeId);
                            if (keep) {
                                first = true;
                            }
                            if (!keep) {
                                remainingTypes.add(element);
                            }
                        }
                        // The cast holds because remainingTypes is a LinkedHashSet of the strings
                        // read above.
                        newEventTypes = (Set<String>) remainingTypes;
                    }

                    config.setEventTypes(newEventTypes);
                    // When the last type is removed the warning flag is set once; later empty
                    // states find it already true and skip the write.
                    if (AppHelper.getConfig(((HomeActivity) payload)).getEventTypes().isEmpty() && !AppHelper.getConfig(((HomeActivity) payload)).prefs.getBoolean("was_filtered_out_warning_shown", false)) {
                        AppHelper.getConfig(((HomeActivity) payload)).prefs.edit().putBoolean("was_filtered_out_warning_shown", true).apply();
                    }
                    ((HomeActivity) payload).markFirstTimeUse();
                    ca1.S("Display Event Types after Clicking =========> " + AppHelper.getConfig(((HomeActivity) payload)).getEventTypes());
                }
                return;
            }

        }
    }

    @Override
    public Object invoke(Object obj) {
        // Every branch returns Unit, as a Kotlin Function1 for a void action expects.
        Unit unitValue = Unit.INSTANCE;

        switch (kind) {
            case 0:
                onClick((View) obj);
                return unitValue;

            case 1:
                onClick((View) obj);
                return unitValue;

            case 2:
                Cursor p0 = (Cursor) obj;
                Intrinsics.checkNotNullParameter(p0, "cursor");

                String keyString = ColorUtils.getString(p0, "color_index");
                int rawColor = ColorUtils.getInt(p0, "color");
                int displayColor = rawColor;

                // With position 0 the stored color is kept as read; otherwise the mapped display
                // color becomes the key.
                if (position != 0) {
                    displayColor = ColorMapper.toDisplayColor(rawColor);
                }

                Map map = (Map<Integer, String>) payload;
                // A null color_index fails here with a NullPointerException rather than storing a
                // null value.
                Intrinsics.checkNotNull(keyString);
                // Two rows with the same display color keep only the later color_index, since put
                // replaces the value.
                map.put(displayColor, keyString);
                return unitValue;

            default: // kind == 3 (Checkbox toggle)
                // Any kind other than 0, 1 or 2 lands here and is treated as a View click.
                onClick((View) obj);
                return unitValue;
        }
    }
}
