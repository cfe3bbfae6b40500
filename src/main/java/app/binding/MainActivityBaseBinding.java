/*
 * Declares the abstract data-binding base for the activity_home layout. The constructor stores
 * each given view under one name, then stores many of the same objects again under a second set of
 * names, and finds a few more views with findViewById on the root. The colour fields are written
 * by the abstract setters of a concrete subclass. The static inflate methods ask the data-binding
 * runtime to build that subclass from the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calendar.scheduleplanner.agendaplanner.R;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.utils.customViews.RegularTextView;
import com.gardatix.calendar.utils.customViews.SemiBoldTextView;

public abstract class MainActivityBaseBinding extends ViewDataBinding {

  /**
   * Every argument must already be built; the included toolbar arrives as its own binding in the
   * last argument.
   */
  public MainActivityBaseBinding(final Object _bindingComponent, final View _root,
      final View adDivider,
      final MaterialCardView cardSettings, final MaterialCardView cardProfile,
      final MaterialCardView cardMonth, final CardView cardEvents,
      final LinearLayout layoutHeader, final ConstraintLayout layoutMain,
      final DrawerLayout drawerLayout, final FrameLayout frameStart,
      final FrameLayout frameEnd, final CardView cardBottom,
      final ImageView imageMenu, final ImageView imageSearch, final ImageView imageSettings,
      final ImageView imageAdd, final ImageView imageToday, final ImageView imageNext,
      final ImageView imageRefresh, final ImageView imageSync, final ImageView imageClose,
      final ImageView imageMore, final ImageView imageFilter, final LinearLayout layoutWeek,
      final LinearLayout layoutDay, final ConstraintLayout layoutEvents,
      final ConstraintLayout layoutMonth, final ConstraintLayout layoutAgenda,
      final ConstraintLayout layoutSettings, final ConstraintLayout layoutPrivacy,
      final ConstraintLayout layoutAbout, final ConstraintLayout layoutRate,
      final ConstraintLayout layoutShare, final ConstraintLayout layoutExport,
      final ConstraintLayout layoutImport, final LinearLayout layoutBackup,
      final ConstraintLayout layoutHolidays, final LinearLayout layoutSync,
      final LinearLayout layoutNotifications, final LinearProgressIndicator progressLoading,
      final MaterialSwitch switchSync, final SemiBoldTextView textTitle,
      final MediumTextView textSubtitle, final RegularTextView textDate, final SemiBoldTextView textMonth,
      final RegularTextView textYear, final SemiBoldTextView textEvents,
      final SemiBoldTextView textDay, final RegularTextView textWeek,
      final RegularTextView textHoliday, final RegularTextView textLabel,
      final RegularTextView textCount, final RegularTextView textHint,
      final RegularTextView textFooter, final RegularTextView textHeader,
      final RegularTextView textEmpty, final ToolbarCommonBindingBase toolbar) {
    // Reserves one observable local field slot, unlike the row bindings in this package, which
    // reserve zero.
    super(_bindingComponent, _root, 1);
    this.adDivider = adDivider;
    this.cardSettings = cardSettings;
    this.cardProfile = cardProfile;
    this.cardMonth = cardMonth;
    this.cardEvents = cardEvents;
    this.layoutHeader = layoutHeader;
    this.layoutMain = layoutMain;
    this.drawerLayout = drawerLayout;
    this.frameStart = frameStart;
    this.frameEnd = frameEnd;
    this.cardBottom = cardBottom;
    this.imageMenu = imageMenu;
    this.imageSearch = imageSearch;
    this.imageSettings = imageSettings;
    this.imageAdd = imageAdd;
    this.imageToday = imageToday;
    this.imageNext = imageNext;
    this.imageRefresh = imageRefresh;
    this.imageSync = imageSync;
    this.imageClose = imageClose;
    this.imageMore = imageMore;
    this.imageFilter = imageFilter;
    this.layoutWeek = layoutWeek;
    this.layoutDay = layoutDay;
    this.layoutEvents = layoutEvents;
    this.layoutMonth = layoutMonth;
    this.layoutAgenda = layoutAgenda;
    this.layoutSettings = layoutSettings;
    this.layoutPrivacy = layoutPrivacy;
    this.layoutAbout = layoutAbout;
    this.layoutRate = layoutRate;
    this.layoutShare = layoutShare;
    this.layoutExport = layoutExport;
    this.layoutImport = layoutImport;
    this.layoutBackup = layoutBackup;
    this.layoutHolidays = layoutHolidays;
    this.layoutSync = layoutSync;
    this.layoutNotifications = layoutNotifications;
    this.progressLoading = progressLoading;
    this.switchSync = switchSync;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textDate = textDate;
    this.textMonth = textMonth;
    this.textYear = textYear;
    this.textEvents = textEvents;
    this.textDay = textDay;
    this.textWeek = textWeek;
    this.textHoliday = textHoliday;
    this.textLabel = textLabel;
    this.textCount = textCount;
    this.textHint = textHint;
    this.textFooter = textFooter;
    this.textHeader = textHeader;
    this.textEmpty = textEmpty;
    this.toolbar = toolbar;
    // From here on, the same view objects are stored again under the screen's id names. No new
    // views are created, so a change made through an alias changes the view seen through the
    // original field.
    this.fragmentsHolder = frameEnd;
    this.cardViewAddEvent = cardMonth;
    this.cardViewViewTypes = cardEvents;
    // Each alias takes its value from the field named on the right; for example, layoutDaily is
    // layoutWeek and layoutWeekly is layoutSync. Check this list before retyping or removing
    // either field.
    this.layoutDaily = layoutWeek;
    this.layoutWeekly = layoutSync;
    this.layoutMonthly = layoutBackup;
    this.layoutYearly = layoutDay;
    this.layoutDailymonthly = layoutNotifications;
    this.progressIndicator = progressLoading;
    // flNative and fragmentsHolder are the two frame slots, frameStart and frameEnd respectively.
    this.flNative = frameStart;
    this.textViewAppVersion = textSubtitle;
    this.imageViewRefresh = imageRefresh;
    this.titleView = textTitle;
    this.themeButton = imageFilter;
    this.tvEvents = textYear;
    this.tvTasks = textDate;
    this.tvBirthdays = textHeader;
    this.tvHolidays = textHoliday;
    // The nine drawer rows reuse layoutMonth, layoutExport, layoutEvents, layoutSettings,
    // layoutShare, layoutPrivacy, layoutImport, layoutRate and layoutAbout, in the order assigned
    // below.
    this.layoutDwrEvents = layoutMonth;
    this.layoutDwrBirthday = layoutExport;
    this.layoutDwrTasks = layoutEvents;
    this.layoutDwrImportHolidays = layoutSettings;
    this.layoutDwrLanguage = layoutShare;
    this.layoutDwrSettings = layoutPrivacy;
    this.layoutDwrTheme = layoutImport;
    this.layoutDwrRate = layoutRate;
    this.layoutDwrHelp = layoutAbout;
    // These views are not constructor arguments. findViewById searches the inflated tree and
    // returns null when the id is absent, and its generic result is cast to the field's type.
    this.cardViewNextArrow = _root.findViewById(R.id.imageView_btnNext);
    this.cardViewPreviousArrow = _root.findViewById(R.id.imageView_btnPrevious);
    this.layoutViewTypes = _root.findViewById(R.id.layout_viewTypes);
    this.textViewCalendarTitle = _root.findViewById(R.id.textView_calendarTitle);
    // calendarListContainer and mainContainer receive this same object, so all three names share
    // one view, or one null.
    this.dialogSelectCalendarsHolder = _root.findViewById(R.id.dialog_select_calendars_holder);
    this.calendarListContainer = dialogSelectCalendarsHolder;
    this.mainContainer = dialogSelectCalendarsHolder;
    // yearGridContainer is frameEnd, the same object as fragmentsHolder.
    this.yearGridContainer = frameEnd;
  }

  // The names the home screen and its handlers use (the layout's id names).
  public final FrameLayout fragmentsHolder;
  /**
   * Same object as cardMonth; the next field is the same object as cardEvents.
   */
  public final MaterialCardView cardViewAddEvent;
  public final CardView cardViewViewTypes;
  /**
   * layoutDaily through layoutDailymonthly alias layoutWeek, layoutSync, layoutBackup, layoutDay
   * and layoutNotifications, in declaration order.
   */
  public final LinearLayout layoutDaily;
  public final LinearLayout layoutWeekly;
  public final LinearLayout layoutMonthly;
  public final LinearLayout layoutYearly;
  public final LinearLayout layoutDailymonthly;
  /**
   * Same object as progressLoading; flNative is frameStart.
   */
  public final LinearProgressIndicator progressIndicator;
  public final FrameLayout flNative;
  /**
   * The next four fields alias textSubtitle, imageRefresh, textTitle and imageFilter, in order.
   */
  public final MediumTextView textViewAppVersion;
  public final ImageView imageViewRefresh;
  public final SemiBoldTextView titleView;
  public final ImageView themeButton;
  /**
   * The four tv fields alias textYear, textDate, textHeader and textHoliday, in declaration order.
   */
  public final RegularTextView tvEvents;
  public final RegularTextView tvTasks;
  public final RegularTextView tvBirthdays;
  public final RegularTextView tvHolidays;
  /**
   * The layoutDwr fields are the nine drawer rows listed in the constructor, so each one is also
   * reachable under its original layout name.
   */
  public final ConstraintLayout layoutDwrEvents;
  public final ConstraintLayout layoutDwrBirthday;
  public final ConstraintLayout layoutDwrTasks;
  public final ConstraintLayout layoutDwrImportHolidays;
  public final ConstraintLayout layoutDwrLanguage;
  public final ConstraintLayout layoutDwrSettings;
  public final ConstraintLayout layoutDwrTheme;
  public final ConstraintLayout layoutDwrRate;
  public final ConstraintLayout layoutDwrHelp;
  /** The previous/next arrows, the view-type list, the view's title and the drawer's calendar list (found by id). */
  public final View cardViewNextArrow;
  /**
   * Like the other fields found by id, this one is null if the inflated layout lacks its id.
   */
  public final View cardViewPreviousArrow;
  public final LinearLayout layoutViewTypes;
  public final MediumTextView textViewCalendarTitle;
  /**
   * Shares one object with the two fields below it.
   */
  public final LinearLayout dialogSelectCalendarsHolder;
  public final LinearLayout calendarListContainer;
  public final LinearLayout mainContainer;
  /**
   * Same object as frameEnd and fragmentsHolder.
   */
  public final FrameLayout yearGridContainer;

  /**
   * From here down are the constructor arguments under their original names; the alias fields
   * above point into these same objects.
   */
  public final View adDivider;

  public final MaterialCardView cardSettings;

  public final MaterialCardView cardProfile;

  public final MaterialCardView cardMonth;

  public final CardView cardEvents;

  public final LinearLayout layoutHeader;

  public final ConstraintLayout layoutMain;

  /**
   * The drawer itself has no alias and is reachable only under this name.
   */
  public final DrawerLayout drawerLayout;

  public final FrameLayout frameStart;

  /**
   * frameEnd is also exposed as fragmentsHolder and yearGridContainer, so all three refer to one
   * frame.
   */
  public final FrameLayout frameEnd;

  public final CardView cardBottom;

  public final ImageView imageMenu;

  public final ImageView imageSearch;

  public final ImageView imageSettings;

  public final ImageView imageAdd;

  public final ImageView imageToday;

  public final ImageView imageNext;

  public final ImageView imageRefresh;

  public final ImageView imageSync;

  public final ImageView imageClose;

  public final ImageView imageMore;

  public final ImageView imageFilter;

  public final LinearLayout layoutWeek;

  public final LinearLayout layoutDay;

  public final ConstraintLayout layoutEvents;

  public final ConstraintLayout layoutMonth;

  public final ConstraintLayout layoutAgenda;

  public final ConstraintLayout layoutSettings;

  public final ConstraintLayout layoutPrivacy;

  public final ConstraintLayout layoutAbout;

  public final ConstraintLayout layoutRate;

  public final ConstraintLayout layoutShare;

  public final ConstraintLayout layoutExport;

  public final ConstraintLayout layoutImport;

  public final LinearLayout layoutBackup;

  public final ConstraintLayout layoutHolidays;

  public final LinearLayout layoutSync;

  public final LinearLayout layoutNotifications;

  public final LinearProgressIndicator progressLoading;

  public final MaterialSwitch switchSync;

  public final SemiBoldTextView textTitle;

  public final MediumTextView textSubtitle;

  public final RegularTextView textDate;

  public final SemiBoldTextView textMonth;

  public final RegularTextView textYear;

  public final SemiBoldTextView textEvents;

  public final SemiBoldTextView textDay;

  public final RegularTextView textWeek;

  public final RegularTextView textHoliday;

  public final RegularTextView textLabel;

  public final RegularTextView textCount;

  public final RegularTextView textHint;

  public final RegularTextView textFooter;

  public final RegularTextView textHeader;

  public final RegularTextView textEmpty;

  /**
   * The included toolbar's own binding, taken from the last constructor argument.
   */
  public final ToolbarCommonBindingBase toolbar;

  /**
   * The colour fields start at 0 and do nothing here; subclasses store into them through the
   * abstract setters.
   */
  public int primaryColor;

  public int secondaryColor;

  public int accentColor;

  public int surfaceColor;

  public int textColor;

  public int iconColor;

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Abstract, so each concrete binding decides which views a colour reaches and when it is
   * applied.
   */
  public abstract void setPrimaryColor(int value);

  public abstract void setSecondaryColor(int value);

  public abstract void setAccentColor(int value);

  public abstract void setSurfaceColor(int value);

  public abstract void setIconColor(int value);

    /**
     * Builds the binding without a parent and without attaching the view, leaving placement to the
     * caller.
     */
    public static MainActivityBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The runtime inflates activity_home and returns the concrete binding; with attachToRoot true,
     * the new root is added to root.
     */
    public static MainActivityBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, null);
    }
}
