/*
 * Copies the four values of a platform back gesture event into immutable public fields, reading
 * each through the a_2 singleton, and prints them in a fixed text form.
 */
package androidx.activity;

import android.window.BackEvent;

import checks.NullChecks;

public final class BackEventCompat {
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    public BackEventCompat(BackEvent backEvent) {
        NullChecks.checkParameter(backEvent, "backEvent");
        // All four reads go through the shared a_2 instance, whose getters each reject a null
        // event before calling the matching BackEvent getter.
        a_2 helper = a_2.a;
        float touchX = helper.d(backEvent);
        float touchY = helper.e(backEvent);
        float progress = helper.b(backEvent);
        int swipeEdge = helper.c(backEvent);
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    public final String toString() {
        return "BackEventCompat{touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + '}';
    }
}
