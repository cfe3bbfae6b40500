/*
 * Handles a click by starting a background CalendarTask for the row held in viewHolder. Each click
 * builds a new holder around an empty list and passes it with the row's icon view, the activity
 * and the text, so separate clicks never share a result list. The handler is a one-argument Kotlin
 * function, and every mode runs the same steps.
 */
package app.calendar.handlers;

import android.view.View;
import android.widget.ImageView;

import com.gardatix.calendar.views.activities.HomeActivity;

import java.util.ArrayList;

import app.binding.TextIconBindingBase;
import app.prefs2.CalendarTask;
import app.concurrent.BackgroundExecutor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class DropDownClickHandler extends Lambda implements Function1 {
    public final int mode;
    public final HomeActivity activity;
    public final String text;
    /**
     * Only its iconView is used; it goes to the task together with the activity and the text.
     */
    public final TextIconBindingBase viewHolder;

    public final void onDropDownClick(View view) {
        int currentMode = this.mode;
        String text = this.text;
        HomeActivity homeActivity = this.activity;
        TextIconBindingBase textIconBindingBase = this.viewHolder;
        switch (currentMode) {
            case 0:
                ImageView imageView = textIconBindingBase.iconView;
                Ref.ObjectRef itemsRef = new Ref.ObjectRef();
                itemsRef.element = new ArrayList();
                BackgroundExecutor.execute(new CalendarTask(imageView, homeActivity, text, itemsRef));
                return;
            default:
                ImageView imageView2 = textIconBindingBase.iconView;
                Ref.ObjectRef itemsRef2 = new Ref.ObjectRef();
                itemsRef2.element = new ArrayList();
                BackgroundExecutor.execute(new CalendarTask(imageView2, homeActivity, text, itemsRef2));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                onDropDownClick((View) obj);
                return unit;
            default:
                onDropDownClick((View) obj);
                return unit;
        }
    }

    public DropDownClickHandler(HomeActivity homeActivity, String text, TextIconBindingBase textIconBindingBase, int mode) {
        super(1);
        this.mode = mode;
        this.activity = homeActivity;
        this.text = text;
        this.viewHolder = textIconBindingBase;
    }
}
