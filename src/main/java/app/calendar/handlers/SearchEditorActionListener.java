/*
 * Handles editor actions on a MapActivity's search field: on search, done or an Enter key press it
 * takes the trimmed text, empties and unfocuses the field, passes the activity and field to dc1.o
 * and hands the text to searchPlace inside a Ref.ObjectRef.
 */
package app.calendar.handlers;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.android.gms.internal.ads.ca1;
import com.google.android.gms.internal.ads.dc1;
import com.google.android.material.textfield.TextInputEditText;
import com.gardatix.calendar.views.activities.MapActivity;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final MapActivity activity;

    public SearchEditorActionListener(MapActivity mapActivity) {
        this.activity = mapActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        MapActivity mapActivity = this.activity;
        Intrinsics.checkNotNullParameter(mapActivity, "this$0");
        boolean handled = false;
        // Search and done actions, or an Enter key press
        if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_DONE || (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            handled = true;
            final Ref.ObjectRef holder = new Ref.ObjectRef();
            // Read before setText clears the field below; reversing the order would search an
            // empty string.
            String query = StringsKt.trim((CharSequence) String.valueOf(mapActivity.getBinding().search.getText())).toString();
            holder.element = query;
            mapActivity.getBinding().search.setText("");
            mapActivity.getBinding().search.clearFocus();
            TextInputEditText textInputEditText = mapActivity.getBinding().search;
            Intrinsics.checkNotNullExpressionValue(textInputEditText, "search");
            dc1.o(mapActivity, textInputEditText);
            mapActivity.searchPlace(holder);
        }
        // Returning true for the matched actions tells the framework the event was consumed; any
        // other action returns false and gets default handling.
        return handled;
    }
}
