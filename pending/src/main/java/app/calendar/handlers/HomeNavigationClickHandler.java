package app.calendar.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.internal.ads.ca1;
import com.google.android.material.card.MaterialCardView;
import com.gardatix.calendar.utils.customViews.SemiBoldTextView;
import com.gardatix.calendar.views.activities.EventActivity;
import com.gardatix.calendar.views.activities.HomeActivity;
import com.gardatix.calendar.views.activities.SearchActivity;
import com.gardatix.calendar.views.activities.SettingsActivity;
import com.gardatix.calendar.views.activities.ThemeActivity;

import java.util.Arrays;

import app.calendar.util.DateTimeHelper;
import app.calendar.fragments.BaseDateFragment;
import app.util.CompatHelper;
import app.binding.MainActivityBaseBinding;
import app.prefs2.AppHelper;

/**
 * Index 0 goes to the next page, 1 adds an event, 2 opens themes, 3 opens settings, 4 jumps to
 * today, 5 opens the drawer, 6 opens search, 7 and 8 toggle the view-type menu, and any other
 * index goes to the previous page.
 */
public final class HomeNavigationClickHandler extends kd.h_2 implements jd.l_2 {
    public final int index;
    public final MainActivityBaseBinding binding;
    public final HomeActivity activity;

    /**
     * Both constructors fill the same fields; only the parameter order differs.
     */
    public HomeNavigationClickHandler(HomeActivity homeActivity, MainActivityBaseBinding mainActivityBaseBinding, int i) {
        super(1);
        this.index = i;
        this.activity = homeActivity;
        this.binding = mainActivityBaseBinding;
    }

    public final void handleClick(View view) {
        int i = index;
        MainActivityBaseBinding mainActivityBaseBinding = this.binding;
        HomeActivity activity = this.activity;
        switch (i) {
            case 0:
                pc.i_2.m(view, "it");
                activity.hideViewTypeMenu();
                MaterialCardView materialCardView = mainActivityBaseBinding.cardViewNextArrow;
                pc.i_2.l(materialCardView, "cardViewNextArrow");
                ca1.b(materialCardView);
                // Stored views 1, 2, 4, 5 and 7 each have their own navigation target. Any other
                // value makes the arrow do nothing.
                int storedView = AppHelper.getConfig(activity).getStoredView();
                if (storedView != 1) {
                    if (storedView != 2) {
                        if (storedView != 4) {
                            if (storedView == 5) {
                                HomeActivity.viewType5Navigation.f("next");
                                return;
                            } else if (storedView != 7) {
                                return;
                            } else {
                                HomeActivity.viewType7Navigation.f("next");
                                return;
                            }
                        }
                        HomeActivity.viewType4Navigation.f("next");
                        return;
                    }
                    HomeActivity.viewType2Navigation.f("next");
                    return;
                }
                HomeActivity.viewType1Navigation.f("next");
                return;
            case 1:
                pc.i_2.m(view, "it");
                activity.hideViewTypeMenu();
                // The new event starts at the selected date of the fragment taken from
                // activity.fragments, passed as epoch milliseconds.
                BaseDateFragment lastFragment = (BaseDateFragment) yc.p_2.e0(activity.fragments);
                ca1.S("Last Selected Date ==========> " + DateTimeHelper.toDateTime(lastFragment.getSelectedDate()));
                MaterialCardView materialCardView2 = mainActivityBaseBinding.cardViewAddEvent;
                Intent intent = new Intent(activity, EventActivity.class);
                intent.putExtra("event_occurrence_ts", DateTimeHelper.toDateTime(lastFragment.getSelectedDate()).getMillis());
                activity.startActivity(intent);
                return;
            case 2:
                pc.i_2.m(view, "it");
                // Each pair links a view to a transition name. The copyOf length must equal the
                // number of pairs.
                CompatHelper.makeSceneTransition(activity, Arrays.copyOf(new q0.c_2[]{new q0.c_2(mainActivityBaseBinding.titleView, "titleAnimation"), new q0.c_2(mainActivityBaseBinding.themeButton, "themeTransition")}, 2));
                activity.startActivity(new Intent(activity, ThemeActivity.class));
                HomeActivity.closeDrawer(activity);
                return;
            case 3:
                pc.i_2.m(view, "it");
                CompatHelper.makeSceneTransition(activity, Arrays.copyOf(new q0.c_2[]{new q0.c_2(mainActivityBaseBinding.titleView, "titleAnimation")}, 1));
                Intent intent2 = new Intent(activity, SettingsActivity.class);
                // Settings opens through settingsLauncher instead of startActivity, and the drawer
                // closes afterwards.
                activity.settingsLauncher.a(intent2);
                ca1.S("On Setting CLick ========================> Default View = " + AppHelper.getConfig(activity).prefs.getInt("default_view", 1));
                ca1.S("On Setting CLick ========================> Stored  View = " + AppHelper.getConfig(activity).getStoredView());
                HomeActivity.closeDrawer(activity);
                return;
            case 4:
                pc.i_2.m(view, "it");
                activity.hideViewTypeMenu();
                ImageView imageView = mainActivityBaseBinding.toolbar.imageViewCurrentDay;
                pc.i_2.l(imageView, "imageViewCurrentDay");
                ca1.b(imageView);
                SemiBoldTextView semiBoldTextView = mainActivityBaseBinding.toolbar.textViewCurrentDate;
                pc.i_2.l(semiBoldTextView, "textViewCurrentDate");
                ca1.b(semiBoldTextView);
                ((BaseDateFragment) yc.p_2.e0(activity.fragments)).goToToday();
                return;
            case 5:
                pc.i_2.m(view, "it");
                activity.hideViewTypeMenu();
                ImageView imageView2 = mainActivityBaseBinding.toolbar.imageViewStartIcon;
                pc.i_2.l(imageView2, "imageViewStartIcon");
                ca1.b(imageView2);
                DrawerLayout drawerLayout = mainActivityBaseBinding.drawerLayout;
                // 8388611 is Gravity.START. When no drawer is set at the start edge, the click
                // throws IllegalArgumentException.
                View drawerView = drawerLayout.d(8388611);
                if (drawerView != null) {
                    drawerLayout.n(drawerView);
                    return;
                }
                throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.i(8388611));
            case 6:
                pc.i_2.m(view, "it");
                activity.hideViewTypeMenu();
                ImageView imageView3 = mainActivityBaseBinding.toolbar.imageViewSearch;
                pc.i_2.l(imageView3, "imageViewSearch");
                ca1.b(imageView3);
                g0.k_2 options = CompatHelper.makeSceneTransition(activity, Arrays.copyOf(new q0.c_2[]{new q0.c_2(activity.getBinding().toolbar.imageViewSearch, "searchTransition")}, 1));
                Intent intent3 = new Intent(activity, SearchActivity.class);
                // Search opens at the current time, with is_task set to false.
                intent3.putExtra("event_occurrence_ts", System.currentTimeMillis());
                intent3.putExtra("is_task", false);
                // Here the transition options are passed to startActivity through options.y().
                activity.startActivity(intent3, options.y());
                return;
            case 7:
                pc.i_2.m(view, "it");
                ImageView imageView4 = mainActivityBaseBinding.toolbar.imageViewViewType;
                pc.i_2.l(imageView4, "imageViewViewType");
                ca1.b(imageView4);
                // Neither 7 nor 8 calls hideViewTypeMenu first; both only toggle the menu.
                activity.toggleViewTypeMenu();
                return;
            case 8:
                pc.i_2.m(view, "it");
                ImageView imageView5 = mainActivityBaseBinding.toolbar.imageViewClose;
                pc.i_2.l(imageView5, "imageViewClose");
                ca1.b(imageView5);
                activity.toggleViewTypeMenu();
                return;
            default:
                pc.i_2.m(view, "it");
                activity.hideViewTypeMenu();
                MaterialCardView materialCardView3 = mainActivityBaseBinding.cardViewPreviousArrow;
                pc.i_2.l(materialCardView3, "cardViewPreviousArrow");
                ca1.b(materialCardView3);
                // Same view mapping as "next": views 1, 2, 4, 5 and 7 move back, and any other
                // value is ignored.
                int storedView2 = AppHelper.getConfig(activity).getStoredView();
                if (storedView2 != 1) {
                    if (storedView2 != 2) {
                        if (storedView2 != 4) {
                            if (storedView2 == 5) {
                                HomeActivity.viewType5Navigation.f("previous");
                                return;
                            } else if (storedView2 != 7) {
                                return;
                            } else {
                                HomeActivity.viewType7Navigation.f("previous");
                                return;
                            }
                        }
                        HomeActivity.viewType4Navigation.f("previous");
                        return;
                    }
                    HomeActivity.viewType2Navigation.f("previous");
                    return;
                }
                HomeActivity.viewType1Navigation.f("previous");
                return;
        }
    }

    /**
     * Every index forwards the View to handleClick.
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
        return xc.i_2.a;
    }

    public HomeNavigationClickHandler(MainActivityBaseBinding mainActivityBaseBinding, HomeActivity homeActivity, int i) {
        super(1);
        this.index = i;
        this.binding = mainActivityBaseBinding;
        this.activity = homeActivity;
    }
}
