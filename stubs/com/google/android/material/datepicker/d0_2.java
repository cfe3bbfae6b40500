package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

/** Stand-in for Material's package-private DateFormatTextWatcher fields: layout, format, error holder, callback. */
public class d0_2 {
    public TextInputLayout z;
    public DateFormat A;
    public TextInputLayout G;
    public ErrorHolder H = new ErrorHolder();
    public Callback F;

    public static class ErrorHolder {
        public CharSequence z;
    }

    public interface Callback {
        void a();
    }
}
