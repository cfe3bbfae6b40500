package app.prefs2;

import config.BackgroundExecutor;

import java.util.ArrayList;

/**
 * Runs the callback when executed. Both kinds invoke it the same way.
 */
public final class CallbackRunner implements Runnable {

	public final int kind;
	public final jd.a_2 callback;

	public CallbackRunner(jd.a_2 callback, int kind) {
		super();
		this.kind = kind;
		this.callback = callback;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				pc.i_2.m(callback, "$tmp0");
				callback.a();
				break;
			default:
				ArrayList pendingTasks = BackgroundExecutor.pendingTasks;
				pc.i_2.m(callback, "$callback");
				callback.a();
				break;
		}
	}
}
