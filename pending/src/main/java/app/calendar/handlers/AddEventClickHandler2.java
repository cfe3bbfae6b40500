package app.calendar.handlers;

import android.content.Intent;
import android.view.View;

import com.gardatix.calendar.views.activities.AddEventActivity;
import com.gardatix.calendar.views.activities.MapActivity;

/**
 * Click callback for AddEventActivity. Id 0 hands a MapActivity intent to activityResultLauncher,
 * and any other id calls onOptionClicked.
 */
public final class AddEventClickHandler2 extends kd.h_2 implements jd.l_2 {
    public final AddEventActivity this$0;
    public final int $r8$classId;

    public AddEventClickHandler2(AddEventActivity addEventActivity, int i) {
        super(1);
        this.$r8$classId = i;
        this.this$0 = addEventActivity;
    }

    /**
     * The argument must be a View, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        xc.i_2 unit = xc.i_2.a;
        switch (this.$r8$classId) {
            case 0:
                onClick((View) obj);
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }

    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                pc.i_2.m(view, "it");
                Intent intent = new Intent(this.this$0, MapActivity.class);
                this.this$0.activityResultLauncher.a(intent);
                return;
            default:
                pc.i_2.m(view, "it");
                this.this$0.onOptionClicked();
                return;
        }
    }
}
