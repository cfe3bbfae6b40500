/*
 * Runnable with two modes, set by the constructor used. Kind 0 passes its duration, context,
 * message and flag to ca1.k. Kind 1 holds an AddBirthdayAnniversaryActivity, an EventType, a color
 * id and a flag. The fields are shared between modes: payload holds the message or the event type,
 * duration holds the toast duration or the color id, and forceShow holds forceCustom or
 * useFallback.
 */
package app.prefs2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.models.EventType;
import com.gardatix.calendar.views.activities.AddBirthdayAnniversaryActivity;

public final class ToastOrTypeRunnable implements Runnable {

	public final int kind;
	public final Context context;
	public final Object payload;
	public final int duration;
	public final boolean forceShow;

	public ToastOrTypeRunnable(int duration, Context context, String message, boolean forceCustom) {
		super();
		// Kind 0 marks the message mode; run casts payload to String on this path.
		this.kind = 0;
		this.context = context;
		this.payload = message;
		this.duration = duration;
		this.forceShow = forceCustom;
	}

	public ToastOrTypeRunnable(AddBirthdayAnniversaryActivity self, boolean useFallback, EventType eventType, int defaultColorId) {
		super();
		// Kind 1 marks the activity mode; run casts context to the activity and payload to
		// EventType.
		this.kind = 1;
		this.context = self;
		this.forceShow = useFallback;
		this.payload = eventType;
		this.duration = defaultColorId;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0: {
				Context context = this.context;
				String msg = (String) payload;
				// The checks report captured-variable names, and they throw only if the context or
				// message is null.
				Intrinsics.checkNotNullParameter(context, "$this_showCustomToast");
				Intrinsics.checkNotNullParameter(msg, "$message");
				ca1.k(this.duration, context, msg, this.forceShow);
				break;
			}
			default: {
				AddBirthdayAnniversaryActivity activity = (AddBirthdayAnniversaryActivity) context;
				EventType eventType = (EventType) payload;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				int noValue = AddBirthdayAnniversaryActivity.NO_VALUE2;
				if (!this.forceShow) {
					// On this path the event type must be non-null, or checkNotNull throws.
					Intrinsics.checkNotNull(eventType);
					eventType.getColor();
				} else {
					activity.extraViews.contains(activity.eventColor);
				}
				break;
			}
		}
	}
}
