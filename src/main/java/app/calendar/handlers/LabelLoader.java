/*
 * Suspend block with no suspension point that looks up two event types by localized title, the
 * birthday and anniversary strings, and stores them on CustomNotificationActivity in its startTime
 * and endTime fields. invoke builds a fresh instance with the given continuation and runs
 * invokeSuspend to completion with Unit. Both lookups read the database on the thread that called
 * invoke.
 */
package app.calendar.handlers;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.dc1;
import com.gardatix.calendar.views.activities.CustomNotificationActivity;
import app.data.AppDatabase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.prefs2.AppHelper;

public final class LabelLoader extends SuspendLambda implements Function1<Object, Object> {
        public final CustomNotificationActivity this$0;

        public LabelLoader(CustomNotificationActivity customNotificationActivity, Continuation continuation) {
            super(1, continuation);
            this.this$0 = customNotificationActivity;
        }

        @Override
        public final Continuation create(Continuation continuation) {
            return new LabelLoader(this.this$0, continuation);
        }

        @Override
        public final Object invoke(Object obj) {
            // Each call works on a new instance, so no state carries over between runs.
            LabelLoader labelLoader = (LabelLoader) create((Continuation) obj);
            Unit unit = Unit.INSTANCE;
            labelLoader.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            dc1.v(obj);
            // The birthday lookup runs first, so startTime is set before endTime.
            AppDatabase appDatabase = AppHelper.getDatabase(this.this$0);
            String string = this.this$0.getString(R.string.birthday);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // Whatever findEventTypeByTitle returns is stored as is, including its result when no
            // type has that title.
            this.this$0.startTime = appDatabase.findEventTypeByTitle(string);
            AppDatabase appDatabase2 = AppHelper.getDatabase(this.this$0);
            String string2 = this.this$0.getString(R.string.anniversary);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            this.this$0.endTime = appDatabase2.findEventTypeByTitle(string2);
            return Unit.INSTANCE;
        }
    }
