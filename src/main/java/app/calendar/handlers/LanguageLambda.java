package app.calendar.handlers;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.gardatix.calendar.views.activities.LanguageActivity;

import kotlin.Unit;

public final class LanguageLambda extends Lambda implements Function1 {
    public final int kind;

    public final LanguageActivity activity;

    @Override
    public final Object invoke(final Object input) {
        final Unit _returnUnit = Unit.INSTANCE;
        // For kind 0 the input is a Number position. For any other kind the input is the clicked
        // View and triggers onBackAction().
        switch (kind) {
            case 0 -> {
                // Remember the chosen language position
                activity.selectedLanguageIndex = ((Number) input).intValue();
                return _returnUnit;
            }
            default -> {
                Intrinsics.checkNotNullParameter((View) input, "it");
                activity.onBackAction();
                return _returnUnit;
            }
        }
    }

    public LanguageLambda(final LanguageActivity activity, final int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }
}
