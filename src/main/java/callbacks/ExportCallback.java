/*
 * Runs as the one-argument completion of an export. It compares the result with the failure and
 * partial outcomes and passes the matching message to ca1.Q. It then has the media scanner index
 * the exported path and records the current time in seconds under last_auto_backup_time. The path
 * is read from the shared Ref.ObjectRef when the callback fires, not when it is built.
 */
package callbacks;

import android.content.Context;
import android.media.MediaScannerConnection;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;

import app.events.CalendarConfig;
import constants.MonthConstants;
import events.ExportResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * The end of an automatic backup (kind 2): a failure is shown, the file is handed to the media
 * scanner and the backup time is stored in seconds.
 */
public final class ExportCallback extends Lambda implements Function1 {
    public final Context context;
    public final Ref.ObjectRef file;
    public final CalendarConfig config;
    public final int kind;

    public ExportCallback(Context context, Ref.ObjectRef file, CalendarConfig config, int kind) {
        super(1);
        this.context = context;
        this.file = file;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        if (result == ExportResult.EXPORT_FAIL) {
            ca1.Q(0, context, context.getString(R.string.exporting_failed), true);
        } else if (result == ExportResult.EXPORT_PARTIAL) {
            ca1.Q(0, context, context.getString(R.string.exporting_some_entries_failed), true);
        }
        // Runs whatever the result; file.element must hold a String, or the cast throws before the
        // time is stored.
        MediaScannerConnection.scanFile(context, new String[]{(String) file.element}, null, null);
        config.prefs.edit().putLong("last_auto_backup_time", MonthConstants.getNowSeconds()).apply();
        return Unit.INSTANCE;
    }
}
