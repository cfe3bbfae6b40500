/*
 * Builds and shows a themed dialog that holds a radio group of coloured options. The constructor
 * stores the activity, option list, selected id and listener, and fetches the radio group from a
 * lazily created binding. It then pushes the accent colour into the binding, creates the
 * AlertDialog, starts a background task, and shows the dialog with the binding's root as its view.
 * addRadioButton inflates one row, checks it when its id equals selectedId, adds an optional
 * colour swatch and appends it to the shared radio group. Fields are typed Object and cast back at
 * each use, so every cast must match the type stored in the constructor.
 */
package app.dialogs;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.bc1;
import com.google.android.gms.internal.ads.ca1;
import com.google.android.gms.internal.ads.dc1;
import com.gardatix.calendar.views.activities.EventActivity;
import com.simplemobiletools.commons.views.MyCompatRadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.calendar.handlers.BaseThemedActivity;
import app.calendar.handlers.BindingFactory;

import java.util.List;


import app.calendar.adapters.ItemClickListener;

import app.binding.RadioDialogBinding;

import app.calendar.flow.ProviderLambda;

import app.calendar.actions.CalendarActionHandler;

import app.concurrent.BackgroundExecutor;

import colors.ColorUtils;

public final class RadioDialogController {
    public Object activity;
    public Object options;
    public int selectedId;
    public Object listener;
    public Object dialog;
    public Object radioGroup;
    public final Object binding;
    public boolean enabled;

    public RadioDialogController(EventActivity activity, List options, int selectedId, CalendarActionHandler listener) {
        this.activity = activity;
        this.options = options;
        this.selectedId = selectedId;
        this.listener = listener;
        // LazyThreadSafetyMode.NONE gives a Lazy without locking; the constructor reads it three
        // times, and once created the same binding instance is returned each time.
        this.binding = bc1.p(LazyThreadSafetyMode.NONE, new BindingFactory(activity, 29));

        RadioGroup dialogRadioGroup = ((RadioDialogBinding) ((Lazy) this.binding).getValue()).radioGroup;
        this.radioGroup = dialogRadioGroup;

        RadioDialogBinding value = (RadioDialogBinding) ((Lazy) this.binding).getValue();
        int color = ((BaseThemedActivity) this.activity).accentColor;
        RadioDialogBinding bindingImpl = value;
        // The binding's checkedId field receives the accent colour here, not a view id.
        bindingImpl.checkedId = color;
        // Mark the colour variable as changed, then let the binding update the layout.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyChange();
        bindingImpl.executePendingBindings();

        // The dialog uses the CustomAlertDialog style; it is only created here and is shown after
        // its view is attached below.
        this.dialog = new AlertDialog.Builder((BaseThemedActivity) this.activity, R.style.CustomAlertDialog).create();

        // activity, selectedId and radioGroup, which addRadioButton reads, are already set when
        // this task is scheduled; the task may still be running while the dialog is shown.
        BackgroundExecutor.execute(new ProviderLambda(this, 11));

        AlertDialog alertDialog = (AlertDialog) this.dialog;
        // setView comes before show so the dialog is displayed with the binding's root as its
        // content.
        alertDialog.setView(((RadioDialogBinding) ((Lazy) this.binding).getValue()).getRoot());
        Dialog shownDialog = (AlertDialog) this.dialog;
        shownDialog.show();
    }

    public static final void addRadioButton(RadioDialogController _this, String text, final int id, int color) {
        // Inflated with a null parent, so the row gets its layout parameters only when it is added
        // to the group at the end.
        View inflate = ((BaseThemedActivity) _this.activity).getLayoutInflater().inflate(R.layout.radio_button_with_color, null, false);
        // i tracks which child lookup is in progress, so the exception below names the first
        // missing view: the button id if the button is absent, otherwise the colour image id.
        int i = R.id.dialog_radio_button;
        MyCompatRadioButton button = (MyCompatRadioButton) ViewBindings.findChildViewById(inflate, R.id.dialog_radio_button);
        if (button != null) {
            i = R.id.dialog_radio_color;
            ImageView image = (ImageView) ViewBindings.findChildViewById(inflate, R.id.dialog_radio_color);
            if (image != null) {
                RelativeLayout root = (RelativeLayout) inflate;

                button.setText(text);
                button.setTextSize(12.0F);
                BaseThemedActivity activity = (BaseThemedActivity) _this.activity;
                button.setTextColor(activity.iconColor);
                // Only the row whose id equals selectedId starts checked, e.g. selectedId 3 checks
                // only the row added with id 3; the same id then becomes the button's view id.
                button.setChecked(id == _this.selectedId);
                button.setId(id);
                // Padding values are raw pixels.
                button.setPadding(16, 0, 0, 0);
                ca1.N(button, activity.accentColor, activity.headerColor);
                // Id 0 gets no swatch, so its image keeps whatever the layout gives it.
                if (id != 0) {
                    int themeColor = ColorUtils.getThemeColor((BaseThemedActivity) _this.activity);
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    // Shape 1 is GradientDrawable.OVAL, giving a circle filled with the given
                    // colour.
                    gradientDrawable.setShape(1);
                    gradientDrawable.setColor(color);
                    image.setBackground(gradientDrawable);

                    // The stroke is added after setBackground on the same drawable, so it still
                    // shows; it applies when the swatch colour equals the theme colour, or is -2
                    // while the theme colour is -1, and is 2 pixels wide with a colour derived
                    // from the theme colour.
                    if (themeColor == color || (color == -2 && themeColor == -1)) {
                        gradientDrawable.setStroke(2, dc1.d(0.5F, dc1.l(themeColor)));
                    }
                }
                // The listener covers the whole row and carries this controller and the option's
                // id.
                root.setOnClickListener(new ItemClickListener(_this, id, 2));
                RadioGroup group = (RadioGroup) _this.radioGroup;
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(-1, -2);
                group.addView(root, params);
                return;
            }
        }
        // Reached only when a lookup returned null; the thrown message carries the resource name
        // of the missing id.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
