/*
 * A one-argument Kotlin function object that serves several HolidayListActivity callbacks; the
 * type chosen at construction picks the action, and invoke always returns Unit. Types 0 and 1
 * receive a View: 0 goes back and 1 opens a YearSelectionDialog. Type 2 stores an EventResponse,
 * type 3 replaces the stored years, and any other type loads a list of events. In that last case,
 * items are built from the events and posted to the UI thread through TaskRunner 23. The dialog
 * takes its title from the response stored by type 2 and the same selectedYears list that type 3
 * refills.
 */
package app.calendar.handlers;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.models.EventResponse;
import com.gardatix.calendar.views.activities.HolidayListActivity;

import java.util.ArrayList;

import app.calendar.flow.ProviderLambda;
import app.prefs2.AppHelper;
import app.tasks2.TaskRunner;
import dialogs.YearSelectionDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HolidayListHandler extends Lambda implements Function1 {

    public final int type;

    public final HolidayListActivity activity;

    public  HolidayListHandler(HolidayListActivity holidayListActivity, int type) {
        // The argument 1 gives the function's arity: it takes one value.
        super(1);
        this.type = type;

        this.activity = holidayListActivity;
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (type) {
            case 0: {
                onEditClicked((View) value);
                break;
            }
            case 1: {
                onEditClicked((View) value);
                break;
            }
            case 2: {
                // checkNotNull throws on a null value, so activity.response always holds a real
                // response after this branch.
                EventResponse tempResponse = (EventResponse) value;
                Intrinsics.checkNotNull(tempResponse);
                activity.response = tempResponse;
                break;
            }
            case 3: {
                handleList((ArrayList) value);
                break;
            }
            default: {
                handleList((ArrayList) value);
                break;
            }
        }
        return unit;
    }

    public final void onEditClicked(View view) {
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(view , "it");
                activity.onBackClicked();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(view , "it");
                int selectedColor = activity.selectedColor;
                ArrayList selectedYears = activity.selectedYears;
                // The dialog title is the stored response's description; a null description throws
                // at the check below.
                String dialogTitle = activity.response.getDescription();
                Intrinsics.checkNotNull(dialogTitle);

                // The dialog gets the current colour and the stored years.
                HolidayYearSelector holidayYearSelector = new HolidayYearSelector(activity, 0);
                ProviderLambda providerLambda = new ProviderLambda(activity, 8);
                // The dialog is built with HolidayYearSelector type 0 and ProviderLambda type 8 as
                // its callbacks, and no reference to it is kept here.
                new YearSelectionDialog(activity, selectedColor, selectedYears, dialogTitle, holidayYearSelector, providerLambda);
                break;
            }
        }
    }

    public final void handleList(ArrayList list) {
        switch (type) {
            case 3: {
                ArrayList years = list;
                Intrinsics.checkNotNullParameter(years , "years");
                // An empty years list leaves selectedYears unchanged instead of clearing it.
                if (!years.isEmpty()) {
                    // Clearing and refilling keeps the same list object that the year dialog was
                    // given, so it sees the new years.
                    activity.selectedYears.clear();
                    activity.selectedYears.addAll(years);
                    ca1.S("Stored Event Years =========>:::: " + activity.selectedYears);
                }
                break;
            }
            default: {
                ArrayList it = list;
                Intrinsics.checkNotNull(it);
                // An empty event list only ends the loading: nothing is stored and the list stays empty.
                if (!it.isEmpty()) {
                    ImageView imageViewEdit = activity.getBinding().layoutToolbar.imageViewEdit;
                    Intrinsics.checkNotNullExpressionValue(imageViewEdit , "imageViewEdit");
                    ca1.l(imageViewEdit);
                    // Replaces the stored events rather than merging with them.
                    activity.events.clear();
                    activity.events.addAll(it);
                    // isDarkMode decides whether HolidayImportCoroutine or SummaryUpdateCoroutine
                    // is handed to ca1.I.
                    if (activity.isDarkMode) {
                        ca1.I(new HolidayImportCoroutine(activity, null));
                    } else {
                        ca1.I(new SummaryUpdateCoroutine(activity, null));
                    }
                    // Items are built on the calling thread, and only the finished list is posted
                    // to the UI thread.
                    ArrayList itemList = AppHelper.getEventListItems(activity, activity.events, true, true);
                    activity.runOnUiThread(new TaskRunner(23, this.activity, itemList));
                } else {
                    activity.runOnUiThread(new TaskRunner(23, this.activity, new ArrayList()));
                }
                break;
            }
        }
    }
}
