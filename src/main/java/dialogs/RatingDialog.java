/*
 * Builds a five-star dialog with a transparent window background and shows it in the constructor.
 * Each star gets a RatingStarListener that carries the star's index. selectStar and showRating are
 * static, so code holding only the dialog can update the checked stars, the stored rating and the
 * line and face. The close icon only dismisses the dialog.
 */
package dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;

import app.binding.FilterDialogBinding;
import app.calendar.handlers.BaseThemedActivity;
import app.dialogs.RatingStarListener;
import app.dialogs.RatingViewUpdater;
import app.prefs2.AppHelper;
import kotlin.jvm.functions.Function0;

/**
 * Asks for a star rating. Picking stars shows a line and a face for the rating; Rate sends four
 * or five stars on to onRate (the store page) and, whatever the rating, it is not asked again.
 */
public final class RatingDialog {
    public final BaseThemedActivity activity;
    public final Function0<?> onRate;
    private final FilterDialogBinding binding;
    private final AlertDialog dialog;
    /**
     * Stays 0 until a star is picked, then holds 1 to 5.
     */
    public int rating;

    public RatingDialog(BaseThemedActivity activity, Function0<?> onRate) {
        this.activity = activity;
        this.onRate = onRate;
        this.binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_rating, null, false);
        this.dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).create();
        if (dialog.getWindow() != null) {
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        CheckBox[] stars = stars();
        for (int i = 0; i < stars.length; i++) {
            // i is the zero-based index, so the first star gets 0.
            ca1.A(stars[i], new RatingStarListener(this, binding, i));
        }
        ca1.A(binding.iconStart, view -> {
            dialog.dismiss();
            return null;
        });
        ca1.A(binding.actionButton, view -> {
            // With no star picked, the tap is ignored and the dialog stays open.
            if (rating == 0) {
                return null;
            }
            // apply() saves the flag in the background, so the tap isn't blocked. The flag is
            // written before the rating check.
            AppHelper.getConfig(activity).prefs.edit().putBoolean("rating_send", true).apply();
            dialog.dismiss();
            if (rating >= 4) {
                onRate.invoke();
            }
            return null;
        });
        // The dialog is not shown on a finishing or destroyed activity, but every listener has
        // still been set.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }
    }

    public FilterDialogBinding getBinding() {
        return binding;
    }

    private CheckBox[] stars() {
        return new CheckBox[]{binding.checkBoxStar1, binding.checkBoxStar2, binding.checkBoxStar3, binding.checkBoxStar4, binding.checkBoxStar5};
    }

    /** Hides the rating line and face, then shows them again with the new text and icon. */
    public static void showRating(RatingDialog host, int textRes, int iconRes) {
        // Both views are reset to zero scale and alpha before RatingViewUpdater receives textRes
        // and iconRes, so each new rating starts from hidden.
        host.binding.titleView.setScaleX(0f);
        host.binding.titleView.setScaleY(0f);
        host.binding.titleView.setAlpha(0f);
        host.binding.iconEnd.setScaleX(0f);
        host.binding.iconEnd.setScaleY(0f);
        host.binding.iconEnd.setAlpha(0f);
        new RatingViewUpdater(host, textRes, iconRes).invoke();
    }

    /** Checks the stars up to the given one and clears the rest. */
    public static void selectStar(RatingDialog host, CheckBox star) {
        CheckBox[] stars = host.stars();
        // CheckBox keeps Object.equals, so indexOf matches by identity. Tapping the third star
        // gives index 2, checks stars 0 to 2 and sets rating 3. A box that isn't one of the five
        // gives -1, which clears every star and sets rating 0.
        int index = java.util.Arrays.asList(stars).indexOf(star);
        for (int i = 0; i < stars.length; i++) {
            stars[i].setChecked(i <= index);
        }
        host.rating = index + 1;
    }
}
