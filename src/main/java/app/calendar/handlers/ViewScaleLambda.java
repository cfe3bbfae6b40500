/*
 * Returns a MediumTextView to its normal size: for every kind, invoke animates scaleX and scaleY
 * to 1.0 over 300 ms.
 */
package app.calendar.handlers;

import com.gardatix.calendar.utils.customViews.MediumTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewScaleLambda extends Lambda implements Function0 {
    public final int kind;
    public final MediumTextView view;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch(this.kind) {
            case 0:
                animateScale();
                return unit;
            case 1:
                animateScale();
                return unit;
            case 2:
                animateScale();
                return unit;
            case 3:
                animateScale();
                return unit;
            case 4:
                animateScale();
                return unit;
            default:
                animateScale();
                return unit;
        }
    }

    public ViewScaleLambda(MediumTextView view, int kind) {
        super(0);
        this.kind = kind;
        this.view = view;
    }

    /**
     * The animator starts without an explicit start call, and a view already at scale 1.0 shows no
     * visible change.
     */
    public final void animateScale() {
        this.view.animate()
                .scaleX(1.0F)
                .scaleY(1.0F)
                .setDuration(300L);
    }
}
