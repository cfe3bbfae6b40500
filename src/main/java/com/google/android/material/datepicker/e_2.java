/*
 * A focus listener that shows the soft keyboard on the view when it gains focus and hides it when
 * focus leaves. The input manager is looked up from the view's own context on every change.
 * fragment and kind are stored but the handler never reads them.
 */
package com.google.android.material.datepicker;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

/**
 * A text field's keyboard follows its focus (kind 3: the quick-message box): it opens when the
 * field is focused and closes when the focus leaves.
 */
public final class e_2 implements View.OnFocusChangeListener {
    public final Fragment fragment;
    public final int kind;

    public e_2(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (hasFocus) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            // Hiding by window token closes the keyboard for the whole window, not just this
            // field.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
