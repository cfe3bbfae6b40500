/*
 * Runnable for one calendar row in HomeActivity that logs the row's account name and the CalDAV
 * email, then checks the email against the account names of the activity's calendarDropDowns. On a
 * match, it reads the showCheckboxes flag of the first matching drop-down and passes the row's
 * switch view to ca1.l when the flag is true, or to ca1.j otherwise. Match or not, it ends by
 * handing the row root and a new ItemClickAction for this position to ca1.A.
 */
package app.calendar.handlers;

import android.view.View;
import android.widget.TextView;

import app.calendar.adapters.ItemClickAction;
import app.binding.CheckboxItemBinding;
import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.models.CalendarDropDown;
import com.gardatix.calendar.views.activities.HomeActivity;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Iterator;

public final class CalendarCheckboxRunnable implements Runnable {
    public final HomeActivity activity;
    /**
     * Kotlin Ref holder: its element is read when run executes, so a value stored into it after
     * construction is the one compared.
     */
    public final Ref.ObjectRef caldavAccount;
    public final CheckboxItemBinding binding;
    public final String text;
    public final int position;

    @Override
    public final void run() {
        String str = text;
        Ref.ObjectRef caldavEmail = caldavAccount;
        // Each captured value is null-checked before any other step, so a null one throws before
        // anything is logged or changed.
        Intrinsics.checkNotNullParameter(str, "$text");
        Intrinsics.checkNotNullParameter(caldavEmail, "$caldavEmail");
        HomeActivity homeActivity = activity;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        CheckboxItemBinding checkboxItemBinding = binding;
        Intrinsics.checkNotNullParameter(checkboxItemBinding, "$this_apply");
        ca1.S("Account name :- " + str + " && CalDAV Email :- " + caldavEmail.element);

        Iterable dropDowns = homeActivity.calendarDropDowns;
        // Capacity is the drop-down count when calendarDropDowns is a Collection, else 10; the
        // list holds one account name per drop-down, duplicates kept.
        ArrayList accountNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(dropDowns, 10));

        for (CalendarDropDown dropDown : (Iterable<CalendarDropDown>) dropDowns) {
            accountNames.add(dropDown.getAccountName());
        }

        // The email must equal some drop-down's account name; with no match the switch view is
        // left as it is and only the click wiring below runs.
        if (accountNames.contains(caldavEmail.element)) {
            Object element;
            Iterator iterator = homeActivity.calendarDropDowns.iterator();

            // first drop-down entry of the CalDAV account
            while (true) {
                if (!iterator.hasNext()) {
                    // With no matching entry, element stays null, which the steps below turn into
                    // a false flag.
                    element = null;
                    break;
                }

                element = iterator.next();
                if (Intrinsics.areEqual(((CalendarDropDown) element).getAccountName(), caldavEmail.element)) {
                    break;
                }
            }

            CalendarDropDown viewData = (CalendarDropDown) element;
            Boolean showCheckboxes = null;
            if (viewData != null) {
                showCheckboxes = viewData.getShowCheckboxes();
            }

            // A missing drop-down and a null flag both count as false, so, for example, a flag of
            // null takes the ca1.j branch.
            boolean canShowCheckboxes = showCheckboxes == null ? false : showCheckboxes;

            TextView calendarSwitch = checkboxItemBinding.calendarItemCalendarSwitch;
            if (canShowCheckboxes) {
                Intrinsics.checkNotNullExpressionValue(calendarSwitch, "calendarItemCalendarSwitch");
                ca1.l(calendarSwitch);
                ca1.S("Show Check Box =====> " + calendarSwitch.getText());
            } else {
                Intrinsics.checkNotNullExpressionValue(calendarSwitch, "calendarItemCalendarSwitch");
                ca1.j(calendarSwitch);
                ca1.S("Hide Check Box =====> " + calendarSwitch.getText());
            }
        }

        View root = checkboxItemBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ca1.A(root, new ItemClickAction(checkboxItemBinding, homeActivity, position));
    }

    public CalendarCheckboxRunnable(String text,
                                    Ref.ObjectRef caldavAccount,
                                    HomeActivity activity,
                                    CheckboxItemBinding binding,
                                    int position
                                    ) {
        this.text = text;
        this.caldavAccount = caldavAccount;
        this.activity = activity;
        this.binding = binding;
        this.position = position;
    }
}
