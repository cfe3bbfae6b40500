/*
 * Handles the home screen's toolbar, drawer and card clicks through a single Function1 class whose
 * index, fixed at construction, picks the action. invoke casts its argument to View, runs
 * handleClick and returns Unit. The next and previous arrows do not change pages here: they read
 * the stored view type from the app config and publish "next" or "previous" to one of
 * HomeActivity's static per-view-type holders. Other branches start EventActivity, ThemeActivity
 * or SearchActivity, launch SettingsActivity through the activity's settingsLauncher, open the
 * drawer, toggle the view-types panel, or call onDateConfirmed on the last fragment in
 * activity.fragmentHistory.
 */
package app.calendar.handlers;

import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.internal.ads.ca1;
import com.google.android.material.card.MaterialCardView;
import com.gardatix.calendar.utils.customViews.SemiBoldTextView;
import androidx.core.util.Pair;
import com.gardatix.calendar.views.activities.EventActivity;
import com.gardatix.calendar.views.activities.HomeActivity;
import com.gardatix.calendar.views.activities.SearchActivity;
import com.gardatix.calendar.views.activities.SettingsActivity;
import com.gardatix.calendar.views.activities.ThemeActivity;

import java.util.Arrays;

import app.calendar.fragments.BaseDateFragment;
import app.util.CompatHelper;
import app.binding.MainActivityBaseBinding;
import app.prefs2.AppHelper;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.joda.time.DateTime;

public final class HomeNavigationClickHandler extends Lambda implements Function1 {
    /**
     * Action selector: 0 next arrow, 1 add event, 2 theme, 3 settings, 4 current day, 5 drawer, 6
     * search, 7 view-type button, 8 close button, and any other value the previous arrow.
     */
    public final int index;
    public final MainActivityBaseBinding binding;
    public final HomeActivity activity;

    /**
     * Builds the same handler as the constructor at the end, which takes the binding and the
     * activity in the opposite order; both store the three fields identically.
     */
    public HomeNavigationClickHandler(HomeActivity homeActivity, MainActivityBaseBinding mainActivityBaseBinding, int i) {
        super(1);
        this.index = i;
        this.activity = homeActivity;
        this.binding = mainActivityBaseBinding;
    }

    /**
     * Each branch first checks that the clicked view is non-null under the name "it", then acts on
     * the stored activity and binding. Branches 2, 3, 7 and 8 skip toggleBackIfNeeded; every other
     * branch calls it before anything else.
     */
    public final void handleClick(View view) {
        int i = index;
        MainActivityBaseBinding mainActivityBaseBinding = this.binding;
        HomeActivity activity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                activity.toggleBackIfNeeded();
                View materialCardView = mainActivityBaseBinding.cardViewNextArrow;
                Intrinsics.checkNotNullExpressionValue(materialCardView, "cardViewNextArrow");
                ca1.b(materialCardView);
                // The stored view type picks which navigation holder receives the move: 1, 2, 4, 5
                // and 7 each have their own holder. Any other value, for example 3, returns
                // without publishing anything.
                int storedView = AppHelper.getConfig(activity).getStoredView();
                if (storedView != 1) {
                    if (storedView != 2) {
                        if (storedView != 4) {
                            if (storedView == 5) {
                                HomeActivity.viewType5Navigation.setValue("next");
                                return;
                            } else if (storedView != 7) {
                                return;
                            } else {
                                HomeActivity.viewType7Navigation.setValue("next");
                                return;
                            }
                        }
                        HomeActivity.viewType4Navigation.setValue("next");
                        return;
                    }
                    HomeActivity.viewType2Navigation.setValue("next");
                    return;
                }
                HomeActivity.viewType1Navigation.setValue("next");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                activity.toggleBackIfNeeded();
                // CollectionsKt.last throws NoSuchElementException when fragmentHistory is empty,
                // so this branch needs at least one fragment in the history. The newest entry
                // supplies the date.
                BaseDateFragment lastFragment = (BaseDateFragment) CollectionsKt.last(activity.fragmentHistory);
                // A page with no selected date adds at the current time.
                DateTime selectedDate = lastFragment.getSelectedDate() != null ? lastFragment.getSelectedDate() : new DateTime();
                ca1.S("Last Selected Date ==========> " + selectedDate);
                MaterialCardView materialCardView2 = mainActivityBaseBinding.cardViewAddEvent;
                Intent intent = new Intent(activity, EventActivity.class);
                // EventActivity receives the chosen moment as epoch milliseconds under
                // "event_occurrence_ts".
                intent.putExtra("event_occurrence_ts", selectedDate.getMillis());
                activity.startActivity(intent);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                CompatHelper.makeSceneTransitionOptions(activity, Arrays.copyOf(new Pair[]{new Pair<View, String>(mainActivityBaseBinding.titleView, "titleAnimation"), new Pair<View, String>(mainActivityBaseBinding.themeButton, "themeTransition")}, 2));
                activity.startActivity(new Intent(activity, ThemeActivity.class));
                HomeActivity.closeDrawer(activity);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(view, "it");
                CompatHelper.makeSceneTransitionOptions(activity, Arrays.copyOf(new Pair[]{new Pair<View, String>(mainActivityBaseBinding.titleView, "titleAnimation")}, 1));
                Intent intent2 = new Intent(activity, SettingsActivity.class);
                // Settings is started through settingsLauncher rather than startActivity, so any
                // result from SettingsActivity is delivered to that launcher's callback.
                activity.settingsLauncher.launch(intent2);
                ca1.S("On Setting CLick ========================> Default View = " + AppHelper.getConfig(activity).prefs.getInt("default_view", 1));
                ca1.S("On Setting CLick ========================> Stored  View = " + AppHelper.getConfig(activity).getStoredView());
                HomeActivity.closeDrawer(activity);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(view, "it");
                // After the current-day icon and subtitle are passed to ca1.b, the last fragment
                // in fragmentHistory gets onDateConfirmed. Like the add-event branch, this throws
                // if the history is empty.
                activity.toggleBackIfNeeded();
                ImageView imageView = mainActivityBaseBinding.toolbar.imageViewCurrentDay;
                Intrinsics.checkNotNullExpressionValue(imageView, "imageViewCurrentDay");
                ca1.b(imageView);
                SemiBoldTextView semiBoldTextView = mainActivityBaseBinding.toolbar.subtitleText;
                Intrinsics.checkNotNullExpressionValue(semiBoldTextView, "textViewCurrentDate");
                ca1.b(semiBoldTextView);
                ((BaseDateFragment) CollectionsKt.last(activity.fragmentHistory)).onDateConfirmed();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(view, "it");
                activity.toggleBackIfNeeded();
                ImageView imageView2 = mainActivityBaseBinding.toolbar.imageViewStartIcon;
                Intrinsics.checkNotNullExpressionValue(imageView2, "imageViewStartIcon");
                ca1.b(imageView2);
                DrawerLayout drawerLayout = mainActivityBaseBinding.drawerLayout;
                drawerLayout.openDrawer(8388611);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(view, "it");
                activity.toggleBackIfNeeded();
                ImageView imageView3 = mainActivityBaseBinding.toolbar.imageViewSearch;
                Intrinsics.checkNotNullExpressionValue(imageView3, "imageViewSearch");
                ca1.b(imageView3);
                // Pairs the toolbar search icon with the shared-element name "searchTransition"
                // for the move into SearchActivity.
                ActivityOptions options = CompatHelper.makeSceneTransitionOptions(activity, Arrays.copyOf(new Pair[]{new Pair<View, String>(activity.getBinding().toolbar.imageViewSearch, "searchTransition")}, 1));
                Intent intent3 = new Intent(activity, SearchActivity.class);
                // Search always starts with the click time as event_occurrence_ts and is_task set
                // to false, whatever page is showing.
                intent3.putExtra("event_occurrence_ts", System.currentTimeMillis());
                intent3.putExtra("is_task", false);
                // Here the transition options are passed to startActivity as a Bundle.
                activity.startActivity(intent3, options.toBundle());
                return;
            case 7:
                Intrinsics.checkNotNullParameter(view, "it");
                ImageView imageView4 = mainActivityBaseBinding.toolbar.imageViewViewType;
                Intrinsics.checkNotNullExpressionValue(imageView4, "imageViewViewType");
                ca1.b(imageView4);
                // Index 7 and index 8 both end in the same toggleViewTypesPanel call. They differ
                // only in which toolbar view is passed to ca1.b.
                activity.toggleViewTypesPanel();
                return;
            case 8:
                Intrinsics.checkNotNullParameter(view, "it");
                ImageView imageView5 = mainActivityBaseBinding.toolbar.imageViewClose;
                Intrinsics.checkNotNullExpressionValue(imageView5, "imageViewClose");
                ca1.b(imageView5);
                activity.toggleViewTypesPanel();
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                activity.toggleBackIfNeeded();
                View materialCardView3 = mainActivityBaseBinding.cardViewPreviousArrow;
                Intrinsics.checkNotNullExpressionValue(materialCardView3, "cardViewPreviousArrow");
                ca1.b(materialCardView3);
                // Mirrors the next-arrow branch with "previous": stored view 1, 2, 4, 5 or 7 picks
                // the holder, and any other value publishes nothing.
                int storedView2 = AppHelper.getConfig(activity).getStoredView();
                if (storedView2 != 1) {
                    if (storedView2 != 2) {
                        if (storedView2 != 4) {
                            if (storedView2 == 5) {
                                HomeActivity.viewType5Navigation.setValue("previous");
                                return;
                            } else if (storedView2 != 7) {
                                return;
                            } else {
                                HomeActivity.viewType7Navigation.setValue("previous");
                                return;
                            }
                        }
                        HomeActivity.viewType4Navigation.setValue("previous");
                        return;
                    }
                    HomeActivity.viewType2Navigation.setValue("previous");
                    return;
                }
                HomeActivity.viewType1Navigation.setValue("previous");
                return;
        }
    }

    /**
     * Every index takes the same path. The argument is cast to View, so a non-View argument fails
     * with ClassCastException, and Unit is returned once handleClick finishes.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = index;
        switch (i) {
            case 0:
                handleClick((View) obj);
                break;
            case 1:
                handleClick((View) obj);
                break;
            case 2:
                handleClick((View) obj);
                break;
            case 3:
                handleClick((View) obj);
                break;
            case 4:
                handleClick((View) obj);
                break;
            case 5:
                handleClick((View) obj);
                break;
            case 6:
                handleClick((View) obj);
                break;
            case 7:
                handleClick((View) obj);
                break;
            case 8:
                handleClick((View) obj);
                break;
            default:
                handleClick((View) obj);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Second constructor, taking the binding first. Both constructors pass 1 to Lambda because
     * invoke takes a single argument.
     */
    public HomeNavigationClickHandler(MainActivityBaseBinding mainActivityBaseBinding, HomeActivity homeActivity, int i) {
        super(1);
        this.index = i;
        this.binding = mainActivityBaseBinding;
        this.activity = homeActivity;
    }
}
