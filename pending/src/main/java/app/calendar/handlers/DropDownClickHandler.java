package app.calendar.handlers;

import android.view.View;
import android.widget.ImageView;

import com.gardatix.calendar.views.activities.HomeActivity;

import java.util.ArrayList;

import app.binding.TextIconBindingBase;
import app.prefs2.CalendarTask;
import helpers.BackgroundExecutor;
import app.callbacks.l_2;
import kd.h_2;
import kd.r_2;
import xc.i_2;

public final class DropDownClickHandler extends h_2 implements l_2 {
    public final int mode;
    public final HomeActivity activity;
    public final String text;
    public final TextIconBindingBase viewHolder;

    /**
     * Both modes behave the same. Each click builds a fresh empty list, so two background tasks
     * never share one result list.
     */
    public final void onDropDownClick(View view) {
        int currentMode = this.mode;
        String text = this.text;
        HomeActivity homeActivity = this.activity;
        TextIconBindingBase textIconBindingBase = this.viewHolder;
        switch (currentMode) {
            case 0:
                ImageView imageView = textIconBindingBase.iconView;
                androidx.lifecycle.e0_2 eventsLiveData = HomeActivity.eventsLiveData;
                r_2 itemsRef = new r_2();
                itemsRef.z = new ArrayList();
                BackgroundExecutor.execute(new CalendarTask(imageView, homeActivity, text, itemsRef));
                return;
            default:
                ImageView imageView2 = textIconBindingBase.iconView;
                androidx.lifecycle.e0_2 eventsLiveData2 = HomeActivity.eventsLiveData;
                r_2 itemsRef2 = new r_2();
                itemsRef2.z = new ArrayList();
                BackgroundExecutor.execute(new CalendarTask(imageView2, homeActivity, text, itemsRef2));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        i_2 unit = i_2.a;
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
