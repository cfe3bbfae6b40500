/*
 * Returns a RecyclerView item's view to full size: invoke animates the holder's itemView to scale
 * 1.0 on both axes over 300 ms, whatever kind it was built with.
 */
package app.calendar.handlers;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemScaleLambda extends Lambda implements Function0 {
    public final int kind;
    public final RecyclerView.ViewHolder holder;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch(this.kind) {
            case 0:
                animateItem();
                return unit;
            case 1:
                animateItem();
                return unit;
            default:
                animateItem();
                return unit;
        }
    }

    public ItemScaleLambda(RecyclerView.ViewHolder holder, int kind) {
        super(0);
        this.kind = kind;
        this.holder = holder;
    }

    /**
     * ViewPropertyAnimator starts by itself, so no start call is needed; an item already at scale
     * 1.0 shows no change.
     */
    public final void animateItem() {
        this.holder.itemView.animate()
                .scaleX(1.0F)
                .scaleY(1.0F)
                .setDuration(300L);
    }
}
