package app.prefs2;

import android.content.Context;

public final class ToggleSyncTask extends kd.h_2 implements jd.a_2 {
	public final Context context;

	public final boolean enabled;

	public final jd.a_2 callback;


	public ToggleSyncTask(Context context, boolean enabled, jd.a_2 callback) {
		super(0);
		this.context = context;
		this.enabled = enabled;
		this.callback = callback;
	}

	/**
	 * Syncs with the given flag and callback, then refreshes widgets whatever the sync does.
	 * Returns the unit value.
	 */
	@Override
	public final Object a() {
		Context context = this.context;
		boolean enabled = this.enabled;
		jd.a_2 callback = this.callback;
		AppHelper.getSyncHelper(context).syncEvents(false, enabled, callback);
		AppHelper.updateWidgets(context);
		return xc.i_2.a;
	}
}
