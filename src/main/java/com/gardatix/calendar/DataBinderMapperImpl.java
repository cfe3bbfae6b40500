/*
 * Resolves Android data-binding requests for the calendar app's layouts. A static table turns each
 * generated R.layout resource id into a compact index from 1 to 65, and getDataBinder switches on
 * that index to build the binding class for an inflated root view. getLayoutId goes the other way:
 * it turns a root tag of the form layout/<name>_0 into a resource id by reflecting on R.layout,
 * and accepts it only if the table knows that id. collectDependencies supplies two further
 * mappers. The table is filled once in a static initializer, and within this class it is only read
 * afterwards, so every lookup depends on that block being complete.
 */
package com.gardatix.calendar;

import android.util.SparseIntArray;
import android.view.View;

import com.calendar.scheduleplanner.agendaplanner.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ActionButtonsBinding;
import app.binding.ActivityRecyclerBinding;
import app.binding.IntroBinding;
import app.binding.AppHeaderBindingImpl;
import app.binding.AppUpdateBinding;
import app.binding.ButtonsListBinding;
import app.binding.CalendarThemeBinding;
import app.binding.CallerNativeAdBinding;
import app.binding.CheckboxItemBindingImpl;
import app.binding.ColorItemBinding;
import app.binding.ColorPickerDialogBinding;
import app.binding.ContentCardBinding;
import app.binding.CountriesBinding;
import app.binding.ClipboardBinding;
import app.binding.DayDetailBinding;
import app.binding.DayEventsBinding;
import app.binding.DeleteRepeatBindingImpl;
import app.binding.DividerCardBindingImpl;
import app.binding.EventEditBinding;
import app.binding.EventEditBinding2;
import app.binding.EventEditBindingImpl;
import app.binding.EventItemBinding2;
import app.binding.EventItemBindingImpl;
import app.binding.EventListBinding;
import app.binding.FragmentHolidaysBinding;
import app.binding.HolidayItemBinding;
import app.binding.HolidayItemBinding2;
import app.binding.HolidayItemBinding3;
import app.binding.EventItemBinding5;
import app.binding.IconHeaderBindingImpl;
import app.binding.LocationDialogBinding;
import app.binding.MainScreenBinding;
import app.binding.MonthCellBinding;
import app.binding.MonthDayBinding;
import app.binding.MonthViewItemBinding;
import app.binding.NoSearchResultsBinding;
import app.binding.NoSearchResultsBinding2;
import app.binding.RadioButtonBinding;
import app.binding.RadioDialogBinding;
import app.binding.RadioItemBinding;
import app.binding.RadioOptionBinding;
import app.binding.RatingBinding;
import app.binding.ReminderDurationBinding;
import app.binding.ViewPagerLayoutBindingImpl;
import app.binding.RepeatOptionsBinding;
import app.binding.RepeatWeekdaysBindingImpl;
import app.binding.SearchToolbarBinding;
import app.binding.SelectCalendarsBinding;
import app.binding.SettingsBinding;
import app.binding.SettingsBinding3;
import app.binding.SmallMonthBindingImpl;
import app.binding.SmallMonthGridBinding;
import app.binding.SplitLayoutBindingImpl;
import app.binding.SummaryItemBinding;
import app.binding.TextIconBinding;
import app.binding.ThemeItemBinding;
import app.binding.TitleBinding;
import app.binding.ToastAlertBinding;
import app.binding.WeekDayHeaderBinding;
import app.binding.WeekViewBinding;
import app.binding.WeekViewBinding2;
import app.binding.WeekViewFragmentBinding;
import app.binding.WeekViewHolderBinding;
import app.binding.WebViewBinding;
import app.binding.CallPopupBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Mapper for this module's layouts. Its integer constants are private indices that serve only as
 * switch labels and as table values. They are never handed out as resource ids, so callers only
 * ever see R.layout ids or bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key. A lookup result of
   * 0 therefore means the resource id is not one of these layouts, and both getLayoutId and
   * getDataBinder test for a value above 0. Adding a layout needs three things kept in step: a new
   * unused index, a put in the static block and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYADDBIRTHDAYANNIVERSARY = 1;

  /**
   * The indices follow the alphabetical order of the layout names, so activity_ layouts take 1 to
   * 20 and the others follow. The order has no other meaning; only uniqueness and being above 0
   * matter to the code below.
   */
  private static final int LAYOUT_ACTIVITYADDEVENT = 2;

  private static final int LAYOUT_ACTIVITYADDHOLIDAYS = 3;

  private static final int LAYOUT_ACTIVITYADDTASK = 4;

  private static final int LAYOUT_ACTIVITYALLTASK = 5;

  private static final int LAYOUT_ACTIVITYAPPUPDATE = 6;

  private static final int LAYOUT_ACTIVITYCOUNTRY = 7;

  private static final int LAYOUT_ACTIVITYCUSTOMNOTIFICATION = 8;

  private static final int LAYOUT_ACTIVITYHOLIDAYLIST = 9;

  private static final int LAYOUT_ACTIVITYHOME = 10;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 11;

  private static final int LAYOUT_ACTIVITYMAP = 12;

  private static final int LAYOUT_ACTIVITYPERMISSION = 13;

  private static final int LAYOUT_ACTIVITYPERMISSIONSETTINGINFO = 14;

  private static final int LAYOUT_ACTIVITYPOSTCALL = 15;

  private static final int LAYOUT_ACTIVITYSEARCH = 16;

  private static final int LAYOUT_ACTIVITYSETTINGS = 17;

  private static final int LAYOUT_ACTIVITYSPLASH = 18;

  private static final int LAYOUT_ACTIVITYTHEME = 19;

  private static final int LAYOUT_ACTIVITYVIEWEVENT = 20;

  /**
   * From here on the indices cover non-activity layouts such as sheets, dialogs, fragments, list
   * items and views. They are handled exactly like the activity layouts, since the switch treats
   * every index the same way.
   */
  private static final int LAYOUT_BOTTOMSHEETHOLIDAY = 21;

  private static final int LAYOUT_CALENDARITEMACCOUNT = 22;

  private static final int LAYOUT_CALENDARITEMCALENDAR = 23;

  private static final int LAYOUT_DIALOGADDHOLIDAYS = 24;

  private static final int LAYOUT_DIALOGALERT = 25;

  private static final int LAYOUT_DIALOGDELETE = 26;

  private static final int LAYOUT_DIALOGMANUALPERMISSION = 27;

  private static final int LAYOUT_DIALOGRADIOGROUP = 28;

  private static final int LAYOUT_DIALOGRATING = 29;

  private static final int LAYOUT_DIALOGREDIRECT = 30;

  private static final int LAYOUT_DIALOGSELECTCALENDARS = 31;

  private static final int LAYOUT_DIALOGSELECTRADIOGROUP = 32;

  private static final int LAYOUT_DROPDOWNLAYOUT = 33;

  private static final int LAYOUT_DROPDOWNVIEWTYPELAYOUT = 34;

  private static final int LAYOUT_FRAGMENTDAILY = 35;

  private static final int LAYOUT_FRAGMENTDAILYHOLDER = 36;

  private static final int LAYOUT_FRAGMENTDAY = 37;

  private static final int LAYOUT_FRAGMENTDEFAULTMSG = 38;

  private static final int LAYOUT_FRAGMENTMESSAGES = 39;

  private static final int LAYOUT_FRAGMENTMONTH = 40;

  private static final int LAYOUT_FRAGMENTMONTHDAY = 41;

  private static final int LAYOUT_FRAGMENTMONTHSDAYSHOLDER = 42;

  private static final int LAYOUT_FRAGMENTOPTIONS = 43;

  private static final int LAYOUT_FRAGMENTWEEK = 44;

  private static final int LAYOUT_FRAGMENTWEEKHOLDER = 45;

  private static final int LAYOUT_FRAGMENTYEAR = 46;

  private static final int LAYOUT_ITEMLANGUNGE = 47;

  private static final int LAYOUT_ITEMQUICKREPLY = 48;

  private static final int LAYOUT_LAYOUTCUSTOMTOAST = 49;

  private static final int LAYOUT_LAYOUTINTRO1 = 50;

  private static final int LAYOUT_LAYOUTINTRO2 = 51;

  private static final int LAYOUT_LAYOUTNOTIFICATIONCHIPGROUP = 52;

  private static final int LAYOUT_LAYOUTREPEATCHIPGROUP = 53;

  private static final int LAYOUT_LAYOUTREPEATWEEKDAYS = 54;

  private static final int LAYOUT_LAYOUTWINDOW = 55;

  private static final int LAYOUT_LISTITEMCOLORS = 56;

  private static final int LAYOUT_LISTITEMCOUNTRY = 57;

  private static final int LAYOUT_LISTITEMEVENT = 58;

  private static final int LAYOUT_LISTITEMHOLIDAYS = 59;

  private static final int LAYOUT_LISTITEMTHEME = 60;

  private static final int LAYOUT_MONTHVIEW = 61;

  private static final int LAYOUT_RADIOBUTTON = 62;

  private static final int LAYOUT_SMALLMONTHVIEWHOLDER = 63;

  private static final int LAYOUT_TOOLBARCOMMON = 64;

  /**
   * This is the highest index, and it equals the initial capacity 65 given to the lookup table.
   * The table can therefore take every entry put into it without growing.
   */
  private static final int LAYOUT_WEEKLYVIEWDAYLETTER = 65;

  // Maps layout resource ids to the internal layout indices above.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // Each put keys the table by a resource id read from the generated R class, whose numeric
    // value does not appear in this file, and stores the compact index as the value. Insertion
    // order has no effect on lookups. A layout left out here is treated as unknown by both lookup
    // methods, even if it has a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_birthday_anniversary, LAYOUT_ACTIVITYADDBIRTHDAYANNIVERSARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_event, LAYOUT_ACTIVITYADDEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_holidays, LAYOUT_ACTIVITYADDHOLIDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_task, LAYOUT_ACTIVITYADDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_task, LAYOUT_ACTIVITYALLTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_update, LAYOUT_ACTIVITYAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country, LAYOUT_ACTIVITYCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_notification, LAYOUT_ACTIVITYCUSTOMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_holiday_list, LAYOUT_ACTIVITYHOLIDAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_setting_info, LAYOUT_ACTIVITYPERMISSIONSETTINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_call, LAYOUT_ACTIVITYPOSTCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theme, LAYOUT_ACTIVITYTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_event, LAYOUT_ACTIVITYVIEWEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_holiday, LAYOUT_BOTTOMSHEETHOLIDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_item_account, LAYOUT_CALENDARITEMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_item_calendar, LAYOUT_CALENDARITEMCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_holidays, LAYOUT_DIALOGADDHOLIDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert, LAYOUT_DIALOGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_manual_permission, LAYOUT_DIALOGMANUALPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_radio_group, LAYOUT_DIALOGRADIOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating, LAYOUT_DIALOGRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_redirect, LAYOUT_DIALOGREDIRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_calendars, LAYOUT_DIALOGSELECTCALENDARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_radio_group, LAYOUT_DIALOGSELECTRADIOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drop_down_layout, LAYOUT_DROPDOWNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drop_down_view_type_layout, LAYOUT_DROPDOWNVIEWTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily, LAYOUT_FRAGMENTDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_holder, LAYOUT_FRAGMENTDAILYHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_day, LAYOUT_FRAGMENTDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_default_msg, LAYOUT_FRAGMENTDEFAULTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages, LAYOUT_FRAGMENTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_month, LAYOUT_FRAGMENTMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_month_day, LAYOUT_FRAGMENTMONTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_months_days_holder, LAYOUT_FRAGMENTMONTHSDAYSHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_options, LAYOUT_FRAGMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_week, LAYOUT_FRAGMENTWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_week_holder, LAYOUT_FRAGMENTWEEKHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_year, LAYOUT_FRAGMENTYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_langunge, LAYOUT_ITEMLANGUNGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_reply, LAYOUT_ITEMQUICKREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_toast, LAYOUT_LAYOUTCUSTOMTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_intro_1, LAYOUT_LAYOUTINTRO1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_intro_2, LAYOUT_LAYOUTINTRO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notification_chipgroup, LAYOUT_LAYOUTNOTIFICATIONCHIPGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_repeat_chipgroup, LAYOUT_LAYOUTREPEATCHIPGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_repeat_weekdays, LAYOUT_LAYOUTREPEATWEEKDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_window, LAYOUT_LAYOUTWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_colors, LAYOUT_LISTITEMCOLORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_country, LAYOUT_LISTITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_event, LAYOUT_LISTITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_holidays, LAYOUT_LISTITEMHOLIDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_theme, LAYOUT_LISTITEMTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.month_view, LAYOUT_MONTHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radio_button, LAYOUT_RADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.small_month_view_holder, LAYOUT_SMALLMONTHVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_common, LAYOUT_TOOLBARCOMMON);
    // There is one put per index constant, 65 in all. If two puts shared a resource id key, the
    // later one would overwrite the earlier, and that earlier index could never reach its switch
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weekly_view_day_letter, LAYOUT_WEEKLYVIEWDAYLETTER);
  }

  /**
   * Derives a layout resource id from a root view tag, returning 0 whenever the tag cannot be
   * matched to a layout this mapper registers.
   */
  @Override
  public int getLayoutId(String tag) {
    // Only tags shaped layout/<name>_0 are accepted, and null or any other form yields 0. The
    // prefix ends in a slash and the suffix starts with an underscore, so they cannot overlap. Any
    // tag passing both tests is therefore at least 9 characters long, and the substring below
    // cannot go out of range.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Strips the 7-character prefix layout/ and the 2-character suffix _0, then reads the public
      // static int field of that name from R.layout; getInt is given null because the field is
      // static. Example: layout/fragment_week_0 has length 22, so substring(7, 20) gives
      // fragment_week, and the result is the value of R.layout.fragment_week.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A name that exists in R.layout but was never put into the static table gets 0 from the
      // lookup and is rejected. A registered name returns the resource id itself, not its compact
      // index, so the result can be passed straight to getDataBinder.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /** The layouts bind no variables, so there are no BR ids to name. */
  @Override
  public String convertBrIdToString(int brId) {
    return null;
  }

  /**
   * Builds a new two-element list on each call. The androidx base adapters mapper comes first and
   * the commons library mapper second, and each call creates fresh instances rather than reusing
   * earlier ones.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.simplemobiletools.commons.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns the resource id into its index, requires the root view to carry a tag, and in the
   * matching case builds that layout's binding only if the tag equals layout/<name>_0 exactly. An
   * unregistered id returns null without reading the view. A registered id with the wrong tag
   * throws IllegalArgumentException, and one with no tag at all throws RuntimeException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that is absent, so any id not put in the static block
    // produces 0 and skips the whole switch.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be registered, so an unknown layout never
      // fails on an untagged view. The cases compare with String literals via equals, so a tag
      // that is not a String with exactly that text never matches and ends in the exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: an exact tag match returns a new binding wrapping the view,
      // and anything else throws. The component argument is not passed to any binding constructor.
      switch(localizedLayoutId) {
        // Example: for R.layout.activity_add_birthday_anniversary the lookup gives 1, so this case
        // runs. The tag layout/activity_add_birthday_anniversary_0 builds EventEditBinding, while
        // layout/activity_add_birthday_anniversary_1 fails the equals test and reaches the throw.
        case  LAYOUT_ACTIVITYADDBIRTHDAYANNIVERSARY: {
          if ("layout/activity_add_birthday_anniversary_0".equals(tag)) {
            return new EventEditBinding(view);
          }
          // Intrinsics.stringPlus joins the message with the tag's string form. The tag is known
          // to be non-null here, so its actual value shows up in the exception text.
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_add_birthday_anniversary is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYADDEVENT: {
          if ("layout/activity_add_event_0".equals(tag)) {
            return new EventEditBinding2(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_add_event is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYADDHOLIDAYS: {
          if ("layout/activity_add_holidays_0".equals(tag)) {
            return new NoSearchResultsBinding2(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_add_holidays is invalid. Received: ", tag));
        }
        // The add-task layout has its own index and tag literal, separate from the add-event case
        // above. Changing one of these cases does not affect the other.
        case  LAYOUT_ACTIVITYADDTASK: {
          if ("layout/activity_add_task_0".equals(tag)) {
            return new EventEditBindingImpl(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_add_task is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYALLTASK: {
          if ("layout/activity_all_task_0".equals(tag)) {
            return new EventListBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_all_task is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYAPPUPDATE: {
          if ("layout/activity_app_update_0".equals(tag)) {
            return new AppUpdateBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_app_update is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCOUNTRY: {
          if ("layout/activity_country_0".equals(tag)) {
            return new CountriesBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_country is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCUSTOMNOTIFICATION: {
          if ("layout/activity_custom_notification_0".equals(tag)) {
            return new ActionButtonsBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_custom_notification is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYHOLIDAYLIST: {
          if ("layout/activity_holiday_list_0".equals(tag)) {
            return new FragmentHolidaysBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_holiday_list is invalid. Received: ", tag));
        }
        // Worked example: a view inflated from activity_home has resource id
        // R.layout.activity_home, and the table returns 10, so this case runs. With the tag
        // layout/activity_home_0 it returns a MainScreenBinding.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new MainScreenBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_home is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityRecyclerBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_language is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMAP: {
          if ("layout/activity_map_0".equals(tag)) {
            return new LocationDialogBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_map is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new IntroBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_permission is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPERMISSIONSETTINGINFO: {
          if ("layout/activity_permission_setting_info_0".equals(tag)) {
            return new IconHeaderBindingImpl(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_permission_setting_info is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPOSTCALL: {
          if ("layout/activity_post_call_0".equals(tag)) {
            return new CallerNativeAdBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_post_call is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new NoSearchResultsBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_search is invalid. Received: ", tag));
        }
        // Layouts are paired with binding classes only by this switch. Renaming a layout means
        // changing the R.layout reference, the tag literal and the message text together.
        // Otherwise correctly tagged views will throw, or the id will no longer reach this case.
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new SettingsBinding3(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new AppHeaderBindingImpl(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_splash is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYTHEME: {
          if ("layout/activity_theme_0".equals(tag)) {
            return new CalendarThemeBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_theme is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYVIEWEVENT: {
          if ("layout/activity_view_event_0".equals(tag)) {
            return new ContentCardBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_view_event is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETHOLIDAY: {
          if ("layout/bottom_sheet_holiday_0".equals(tag)) {
            return new ButtonsListBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for bottom_sheet_holiday is invalid. Received: ", tag));
        }
        case  LAYOUT_CALENDARITEMACCOUNT: {
          if ("layout/calendar_item_account_0".equals(tag)) {
            return new TextIconBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for calendar_item_account is invalid. Received: ", tag));
        }
        case  LAYOUT_CALENDARITEMCALENDAR: {
          if ("layout/calendar_item_calendar_0".equals(tag)) {
            return new CheckboxItemBindingImpl(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for calendar_item_calendar is invalid. Received: ", tag));
        }
        // The exception text names the layout, not the binding class. A failure therefore points
        // at the layout whose root tag does not match.
        case  LAYOUT_DIALOGADDHOLIDAYS: {
          if ("layout/dialog_add_holidays_0".equals(tag)) {
            return new ColorPickerDialogBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_add_holidays is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGALERT: {
          if ("layout/dialog_alert_0".equals(tag)) {
            return new EventItemBinding5(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_alert is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DeleteRepeatBindingImpl(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_delete is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGMANUALPERMISSION: {
          if ("layout/dialog_manual_permission_0".equals(tag)) {
            return new RadioOptionBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_manual_permission is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGRADIOGROUP: {
          if ("layout/dialog_radio_group_0".equals(tag)) {
            return new SettingsBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_radio_group is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGRATING: {
          if ("layout/dialog_rating_0".equals(tag)) {
            return new RatingBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_rating is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGREDIRECT: {
          if ("layout/dialog_redirect_0".equals(tag)) {
            return new EventItemBindingImpl(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_redirect is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGSELECTCALENDARS: {
          if ("layout/dialog_select_calendars_0".equals(tag)) {
            return new SelectCalendarsBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_select_calendars is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGSELECTRADIOGROUP: {
          if ("layout/dialog_select_radio_group_0".equals(tag)) {
            return new RadioDialogBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_select_radio_group is invalid. Received: ", tag));
        }
        case  LAYOUT_DROPDOWNLAYOUT: {
          if ("layout/drop_down_layout_0".equals(tag)) {
            return new ReminderDurationBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for drop_down_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_DROPDOWNVIEWTYPELAYOUT: {
          if ("layout/drop_down_view_type_layout_0".equals(tag)) {
            return new RepeatOptionsBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for drop_down_view_type_layout is invalid. Received: ", tag));
        }
        // The comparison is exact equality rather than a prefix test. So
        // layout/fragment_daily_holder_0, which starts with the same text, cannot satisfy this
        // case; it is handled by its own case at index 36.
        case  LAYOUT_FRAGMENTDAILY: {
          if ("layout/fragment_daily_0".equals(tag)) {
            return new WeekViewHolderBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_daily is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDAILYHOLDER: {
          if ("layout/fragment_daily_holder_0".equals(tag)) {
            return new WeekViewFragmentBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_daily_holder is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDAY: {
          if ("layout/fragment_day_0".equals(tag)) {
            return new DayEventsBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_day is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDEFAULTMSG: {
          if ("layout/fragment_default_msg_0".equals(tag)) {
            return new SplitLayoutBindingImpl(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_default_msg is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMESSAGES: {
          if ("layout/fragment_messages_0".equals(tag)) {
            return new ClipboardBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_messages is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMONTH: {
          if ("layout/fragment_month_0".equals(tag)) {
            return new MonthCellBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_month is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMONTHDAY: {
          if ("layout/fragment_month_day_0".equals(tag)) {
            return new MonthDayBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_month_day is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMONTHSDAYSHOLDER: {
          if ("layout/fragment_months_days_holder_0".equals(tag)) {
            return new ViewPagerLayoutBindingImpl(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_months_days_holder is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTOPTIONS: {
          if ("layout/fragment_options_0".equals(tag)) {
            return new WebViewBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_options is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWEEK: {
          if ("layout/fragment_week_0".equals(tag)) {
            return new WeekViewBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_week is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWEEKHOLDER: {
          if ("layout/fragment_week_holder_0".equals(tag)) {
            return new WeekViewBinding2(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_week_holder is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTYEAR: {
          if ("layout/fragment_year_0".equals(tag)) {
            return new SmallMonthGridBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_year is invalid. Received: ", tag));
        }
        // The tag literal and the R.layout field share the spelling item_langunge. getLayoutId
        // builds the field name from the tag text, so any change to one spelling must be made to
        // the other too.
        case  LAYOUT_ITEMLANGUNGE: {
          if ("layout/item_langunge_0".equals(tag)) {
            return new HolidayItemBinding3(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_langunge is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMQUICKREPLY: {
          if ("layout/item_quick_reply_0".equals(tag)) {
            return new RadioItemBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_quick_reply is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTCUSTOMTOAST: {
          if ("layout/layout_custom_toast_0".equals(tag)) {
            return new ToastAlertBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_custom_toast is invalid. Received: ", tag));
        }
        // layout_intro_1 and layout_intro_2 differ only in the digit before the suffix.
        // getLayoutId strips just the final _0, so layout/layout_intro_1_0 resolves to the field
        // layout_intro_1, and the two tags never collide.
        case  LAYOUT_LAYOUTINTRO1: {
          if ("layout/layout_intro_1_0".equals(tag)) {
            return new DividerCardBindingImpl(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_intro_1 is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTINTRO2: {
          if ("layout/layout_intro_2_0".equals(tag)) {
            return new SummaryItemBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_intro_2 is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTNOTIFICATIONCHIPGROUP: {
          if ("layout/layout_notification_chipgroup_0".equals(tag)) {
            return new DayDetailBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_notification_chipgroup is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTREPEATCHIPGROUP: {
          if ("layout/layout_repeat_chipgroup_0".equals(tag)) {
            return new TitleBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_repeat_chipgroup is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTREPEATWEEKDAYS: {
          if ("layout/layout_repeat_weekdays_0".equals(tag)) {
            return new RepeatWeekdaysBindingImpl(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_repeat_weekdays is invalid. Received: ", tag));
        }
        // Like every other case, this one accepts only the _0 tag variant. getLayoutId likewise
        // rejects any other suffix before reaching reflection.
        case  LAYOUT_LAYOUTWINDOW: {
          if ("layout/layout_window_0".equals(tag)) {
            return new CallPopupBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_window is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMCOLORS: {
          if ("layout/list_item_colors_0".equals(tag)) {
            return new ColorItemBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for list_item_colors is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMCOUNTRY: {
          if ("layout/list_item_country_0".equals(tag)) {
            return new HolidayItemBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for list_item_country is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMEVENT: {
          if ("layout/list_item_event_0".equals(tag)) {
            return new EventItemBinding2(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for list_item_event is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMHOLIDAYS: {
          if ("layout/list_item_holidays_0".equals(tag)) {
            return new HolidayItemBinding2(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for list_item_holidays is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMTHEME: {
          if ("layout/list_item_theme_0".equals(tag)) {
            return new ThemeItemBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for list_item_theme is invalid. Received: ", tag));
        }
        // The month_view index (61) is used only for this switch. The resource id passed in and
        // the resource id that getLayoutId returns are both R.layout.month_view itself.
        case  LAYOUT_MONTHVIEW: {
          if ("layout/month_view_0".equals(tag)) {
            return new MonthViewItemBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for month_view is invalid. Received: ", tag));
        }
        case  LAYOUT_RADIOBUTTON: {
          if ("layout/radio_button_0".equals(tag)) {
            return new RadioButtonBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for radio_button is invalid. Received: ", tag));
        }
        case  LAYOUT_SMALLMONTHVIEWHOLDER: {
          if ("layout/small_month_view_holder_0".equals(tag)) {
            return new SmallMonthBindingImpl(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for small_month_view_holder is invalid. Received: ", tag));
        }
        case  LAYOUT_TOOLBARCOMMON: {
          if ("layout/toolbar_common_0".equals(tag)) {
            return new SearchToolbarBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for toolbar_common is invalid. Received: ", tag));
        }
        // This is the last case, index 65. All 65 indices that the table can return have a case,
        // and each case either returns or throws.
        case  LAYOUT_WEEKLYVIEWDAYLETTER: {
          if ("layout/weekly_view_day_letter_0".equals(tag)) {
            return new WeekDayHeaderBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for weekly_view_day_letter is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the lookup gave 0, because every registered index ends inside the switch.
    // Null signals that this mapper has no binding for the id.
    return null;
  }

  /**
   * Variant that takes an array of root views. It checks that the array is non-empty, looks up the
   * id, and requires a tag on the first view of a registered layout. No branch constructs a
   * binding, so for every input it either throws RuntimeException or returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read; reading that element first would throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // Uses the same convention as the single-view method: 0 means the id is unregistered, and the
    // tag check is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and the remaining elements of the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned on every path that does not throw, including a registered layout whose first view
    // has a tag.
    return null;
  }
}
