/*
 * Adapts a Kotlin one-argument function to a view click on AddEventActivity. invoke casts its
 * argument to View and hands it to onClick, which picks the action by the kind fixed at
 * construction.
 */
package app.calendar.handlers;

import android.content.Intent;
import android.view.View;

import com.gardatix.calendar.views.activities.AddEventActivity;
import com.gardatix.calendar.views.activities.MapActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Click callback for AddEventActivity. Id 0 hands a MapActivity intent to activityResultLauncher,
 * and any other id (the toolbar back icon) calls onBackAction, which closes the screen.
 */
public final class AddEventClickHandler2 extends Lambda implements Function1 {
    public final AddEventActivity activity;
    /**
     * Decides the action once for the life of the object; it is read again inside onClick on every
     * call.
     */
    public final int kind;

    public AddEventClickHandler2(AddEventActivity activity, int kind) {
        // An arity of 1 matches the single View argument that invoke receives.
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Both branches are identical, so kind only matters inside onClick.
        switch (this.kind) {
            case 0:
                onClick((View) obj);
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // A null view fails here, before any intent is built.
                Intrinsics.checkNotNullParameter(view, "it");
                Intent intent = new Intent(this.activity, MapActivity.class);
                // launch only starts MapActivity; whatever it returns is handled by the callback
                // the launcher was registered with.
                this.activity.activityResultLauncher.launch(intent);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                this.activity.onBackAction();
                return;
        }
    }
}
