/*
 * Static helpers shared by the screens. The keyboard methods all fetch the InputMethodManager
 * through one private lookup, and the colour helpers work on packed ARGB ints. t builds and shows
 * a dialog from a builder made by k, and does nothing while the activity is going away. v and i
 * pass straight through to the Kotlin runtime, so Java code can unwrap or build a failed Result in
 * coroutine code.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.ColorUtils;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

/**
 * The app's keyboard, colour and dialog helpers, plus two Kotlin Result helpers, under the
 * short names the screens call them by.
 */
public final class dc1 {
    private dc1() {
    }

    /** Hides the soft keyboard of the activity's window. */
    public static void n(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With nothing focused, the decor view's token still names the window, so the keyboard can
        // be hidden either way.
        View view = focus != null ? focus : activity.getWindow().getDecorView();
        inputMethods(activity).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Focuses the field and shows the soft keyboard for it. */
    public static void u(Activity activity, EditText editText) {
        editText.requestFocus();
        // SHOW_IMPLICIT marks the request as not directly asked for by the user, which is a weaker
        // request than SHOW_FORCED.
        inputMethods(activity).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Hides the soft keyboard that the field opened. */
    public static void o(Activity activity, EditText editText) {
        // The field's own window token is used, so this works even when focus has moved to another
        // view in the same window.
        inputMethods(activity).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private static InputMethodManager inputMethods(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** The colour with its alpha scaled by factor. */
    public static int d(float factor, int color) {
        // Example: 0x80FF0000 has alpha 128; with factor 0.5 that gives round(64.0) = 64, and red,
        // green and blue are unchanged.
        int alpha = Math.round(Color.alpha(color) * factor);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /** Black on light colours, white on dark ones. */
    public static int l(int color) {
        // OR-ing in 0xFF000000 makes the colour opaque before it is measured. Luminance runs from
        // 0 to 1, so yellow (about 0.93) gets black and pure blue (about 0.07) gets white.
        return ColorUtils.calculateLuminance(color | 0xFF000000) > 0.5 ? Color.BLACK : Color.WHITE;
    }

    /** Two digits, with a leading zero below 10. */
    public static String j(int value) {
        // Negative values are not padded: 7 gives "07", 12 gives "12" and -5 gives "-5".
        return value < 10 && value >= 0 ? "0" + value : String.valueOf(value);
    }

    /**
     * Callers add their buttons to this builder before handing it to t.
     */
    public static AlertDialog.Builder k(Activity activity) {
        return new AlertDialog.Builder(activity);
    }

    /**
     * Puts the view in the dialog, titles it, shows it and hands it to the callback. mask marks
     * the arguments left at their defaults: 4 titleId, 8 titleText, 16 cancelOnTouchOutside,
     * 32 callback.
     */
    public static void t(Activity activity, View view, AlertDialog.Builder builder, int titleId, String titleText,
            boolean cancelOnTouchOutside, Function1<? super AlertDialog, ?> callback, int mask) {
        // A set bit replaces the passed value with its default, whatever was passed. For example,
        // mask 36 (4 + 32) clears titleId and callback but keeps titleText.
        if ((mask & 4) != 0) titleId = 0;
        if ((mask & 8) != 0) titleText = "";
        if ((mask & 16) != 0) cancelOnTouchOutside = true;
        if ((mask & 32) != 0) callback = null;
        // Showing a dialog on a finishing or destroyed activity fails with a bad window token, so
        // in that case nothing is built and the callback never runs.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        builder.setView(view);
        // titleId takes precedence over titleText; if neither is set, the dialog has no title.
        if (titleId != 0) {
            builder.setTitle(titleId);
        } else if (!TextUtils.isEmpty(titleText)) {
            builder.setTitle(titleText);
        }
        // The callback gets the dialog only after show(), because an AlertDialog's buttons exist
        // only once it has been shown.
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
        if (callback != null) {
            callback.invoke(dialog);
        }
    }

    /** kotlin Result: throws the failure held in a coroutine's resumed value. */
    public static void v(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** kotlin Result: wraps the exception as a failed result. */
    public static Object i(Throwable exception) {
        // The returned object is what a continuation is resumed with to signal failure, and v
        // rethrows it.
        return ResultKt.createFailure(exception);
    }
}
