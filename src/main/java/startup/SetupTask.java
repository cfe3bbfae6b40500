/*
 * Runs one of three startup jobs, chosen by taskType, with the stored context. Type 0 starts type
 * 1 on a separate single-thread executor, type 1 writes the ProfileInstaller profile, and any
 * other type seeds the regular event type.
 */
package startup;

import android.content.Context;

import com.calendar.scheduleplanner.agendaplanner.R;
import androidx.profileinstaller.ProfileInstaller;
import com.gardatix.calendar.database.CalendarDatabase;
import com.gardatix.calendar.models.EventType;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import colors.ColorUtils;
import kotlin.jvm.internal.Intrinsics;
import app.prefs2.AppHelper;

public final class SetupTask implements Runnable {
    public final int taskType;
    public final Context appContext;

    @Override
    public final void run() {
        int type = this.taskType;
        Context context = this.appContext;
        switch (type) {
            case 0:
                // With core size 0 and keep-alive 0, the single worker thread ends once the queue
                // is empty, so no thread is left after the profile is written.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new SetupTask(context, 1));
                return;
            case 1:
                ProfileInstaller.writeProfile(context);
                return;
            default:
                // Creates event type id 0, named from R.string.regular_event with the default
                // color, inserts it, and adds "0" to the displayed types.
                // CalendarDatabase.instance must already be set, or checkNotNull throws.
                Intrinsics.checkNotNullParameter(context, "$context");
                String string = context.getResources().getString(R.string.regular_event);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                EventType regular_event = new EventType(0L, string, ColorUtils.getDefaultColor(context), 0, "", "", 0);
                CalendarDatabase calendarDatabase = CalendarDatabase.instance;
                Intrinsics.checkNotNull(calendarDatabase);
                calendarDatabase.eventTypeDao().insert(regular_event);
                AppHelper.getPrefs(context).addDisplayEventType("0");
                return;
        }
    }

    public SetupTask(Context context, int type) {
        this.taskType = type;
        this.appContext = context;
    }
}
