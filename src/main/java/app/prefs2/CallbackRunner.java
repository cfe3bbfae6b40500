/*
 * Runnable that invokes a stored zero-argument function. Both kind values make the same null check
 * and the same call; they differ only in the parameter name the check reports.
 */
package app.prefs2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.concurrent.BackgroundExecutor;

import java.util.ArrayList;

public final class CallbackRunner implements Runnable {

	public final int kind;
	public final Function0 callback;

	public CallbackRunner(Function0 callback, int kind) {
		super();
		this.kind = kind;
		this.callback = callback;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				Intrinsics.checkNotNullParameter(callback, "$tmp0");
				callback.invoke();
				break;
			default:
				Intrinsics.checkNotNullParameter(callback, "$callback");
				callback.invoke();
				break;
		}
	}
}
