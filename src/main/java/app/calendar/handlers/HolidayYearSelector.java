/*
 * Acts as a two-argument function whose kind picks its work. Kind 0 takes a color and a year list
 * chosen on a HolidayListActivity, stores both on the activity, hands the edit icon to ca1.j and
 * the activity to d_2.q, sets isDarkMode and asks the CalendarViewModel to fetch that calendar's
 * events for the color and years. Any other kind checks one coroutine context element against a
 * SafeCollector's collectContext, counting matches and throwing when a Job comes from another
 * coroutine. target is cast according to kind, so pairing a kind with the wrong target throws
 * ClassCastException.
 */
package app.calendar.handlers;

import android.widget.ImageView;

import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.views.activities.HolidayListActivity;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.calendar.CalendarViewModel;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

import java.util.ArrayList;

public final class HolidayYearSelector extends Lambda implements Function2 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0 -> {
                // first must be a Number and second an ArrayList; a null list makes
                // checkNotNullParameter throw before any activity field changes.
                int intValue = ((Number) first).intValue();
                ArrayList list = (ArrayList) second;
                Intrinsics.checkNotNullParameter(list, "selectedYear");
                ca1.S("Selected color: " + intValue + " and year: " + list);
                HolidayListActivity activity = (HolidayListActivity) target;
                activity.selectedColor = intValue;
                // selectedYears is assigned before the fetch below reads it back, so the fetch uses the
                // list just received.
                activity.selectedYears = list;
                ImageView view = activity.getBinding().toolbar.imageViewEdit;
                Intrinsics.checkNotNullExpressionValue(view, "imageViewEdit");
                ca1.j(view);
                com.bumptech.glide.d_2.q(activity);
                activity.isDarkMode = true;
                ((CalendarViewModel) activity.viewModel.getValue()).fetchCalendarEvents(activity, activity.calendarId, intValue, activity.selectedYears);
                return Unit.INSTANCE;
            }
            default -> {
                // first serves as a running count: it comes back plus one on a match, unchanged in
                // one Job case, and replaced by Integer.MIN_VALUE on a mismatch.
                int intValue = ((Number) first).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                CoroutineContext.Key elementKey = element.getKey();
                // Looks up the element with the same key in the collector's collectContext, which
                // gives null when that key is absent.
                CoroutineContext.Element found = ((SafeCollector) target).collectContext.get(elementKey);
                if (elementKey == Job.Key) {
                    Job expected = (Job) found;
                    Job current = (Job) element;
                    // Walk up through scope coroutines until the collecting job or a non-scope job is reached
                    while (true) {
                        // Running out of parents leaves current null, which matches only when
                        // collectContext holds no Job either.
                        if (current == null) {
                            current = null;
                            break;
                        }
                        if (current == expected || !(current instanceof ScopeCoroutine)) {
                            break;
                        }
                        current = current.getParent();
                    }
                    // For example, a ScopeCoroutine whose parent is the collecting job walks up to
                    // expected and passes, while a job that is not a ScopeCoroutine and differs
                    // from expected stops the walk at once and throws here.
                    if (current != expected) {
                        throw new IllegalStateException((
                                "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                        + current + ", expected child of "
                                        + expected
                                        + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        ).toString());
                    }
                    // When collectContext holds no Job the check can only pass by the walk ending
                    // at null, and the count then comes back unchanged; otherwise it rises by one,
                    // as for any equal element.
                    if (expected != null) {
                        intValue++;
                    }
                    return intValue;
                } else if (element != found) {
                    // Marks a non-Job element that differs from collectContext's, including one
                    // whose key collectContext lacks.
                    return Integer.MIN_VALUE;
                } else {
                    return intValue + 1;
                }
            }
        }
    }

    /**
     * super(2) records the two-argument arity for Function2; target comes before kind.
     */
    public HolidayYearSelector(Object target, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
    }
}
