package androidx.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.os.Bundle;

/**
 * Restores the activity-result registry of the activity once a context is ready. The context argument is
 * ignored.
 */
public final class f_2 implements OnContextAvailableListener {
    public final ComponentActivity a;

    public f_2(ComponentActivity componentActivity) {
        this.a = componentActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Bundle state = this.a.getSavedStateRegistry().consumeRestoredStateForKey("android:support:activity-result");
        if (state != null) this.a.getActivityResultRegistry().onRestoreInstanceState(state);
    }
}
