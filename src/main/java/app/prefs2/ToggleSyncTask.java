/*
 * Zero-argument function that runs an event sync through the sync helper with false, the stored
 * enabled flag and the callback, then updates widgets and returns Unit. The widget update runs
 * only after syncEvents returns.
 */
package app.prefs2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

public final class ToggleSyncTask extends Lambda implements Function0 {
	public final Context context;

	public final boolean enabled;

	public final Function0 callback;


	public ToggleSyncTask(Context context, boolean enabled, Function0 callback) {
		super(0);
		this.context = context;
		this.enabled = enabled;
		this.callback = callback;
	}

	@Override
	public final Object invoke() {
		Context context = this.context;
		boolean enabled = this.enabled;
		Function0 callback = this.callback;
		AppHelper.getSyncHelper(context).syncEvents(false, enabled, callback);
		AppHelper.updateWidgets(context);
		return Unit.INSTANCE;
	}
}
