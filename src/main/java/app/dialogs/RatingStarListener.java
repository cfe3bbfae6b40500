/*
 * Handles a tap on one of five rating stars in a dialog that uses FilterDialogBinding. The index
 * set at construction picks the star: 0 to 3 mean stars one to four, and any other value means
 * star five. Each tap first asks RatingDialog to show that rating's text and icon, then to select
 * that star's checkbox. The binding and host are fixed at construction, so one listener instance
 * serves exactly one star.
 */
package app.dialogs;

import android.view.View;
import android.widget.CheckBox;

import com.calendar.scheduleplanner.agendaplanner.R;

import dialogs.RatingDialog;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import app.binding.FilterDialogBinding;

public final class RatingStarListener extends Lambda implements Function1 {
    public final int index;
    public final RatingDialog host;
    public final FilterDialogBinding binding;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;

        // The argument is cast to View before dispatch, so a non-View throws ClassCastException;
        // every branch returns Unit.
        switch (index) {
            case 0:
                onClick((View) obj);
                return unit;
            case 1:
                onClick((View) obj);
                return unit;
            case 2:
                onClick((View) obj);
                return unit;
            case 3:
                onClick((View) obj);
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }

    public RatingStarListener(RatingDialog host, FilterDialogBinding binding, int index) {
        // super(1) records that this function takes one argument.
        super(1);
        this.index = index;
        this.host = host;
        this.binding = binding;
    }

    public final void onClick(View it) {
        int index = this.index;
        FilterDialogBinding binding = this.binding;
        RatingDialog host = this.host;
        switch (index) {
            case 0:
                // The view must be non-null, or checkNotNullParameter throws before any rating is
                // shown.
                Intrinsics.checkNotNullParameter(it, "it");
                // showRating runs before selectStar, so the text and icon change even if selecting
                // the star then fails.
                RatingDialog.showRating(host, R.string.rate_1, R.drawable.ic_rating_1);
                CheckBox checkBoxStar1 = binding.checkBoxStar1;
                RatingDialog.selectStar(host, checkBoxStar1);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                RatingDialog.showRating(host, R.string.rate_2, R.drawable.ic_rating_2);
                CheckBox checkBoxStar2 = binding.checkBoxStar2;
                RatingDialog.selectStar(host, checkBoxStar2);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(it, "it");
                RatingDialog.showRating(host, R.string.rate_3, R.drawable.ic_rating_3);
                CheckBox checkBoxStar3 = binding.checkBoxStar3;
                RatingDialog.selectStar(host, checkBoxStar3);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(it, "it");
                RatingDialog.showRating(host, R.string.rate_4, R.drawable.ic_rating_4);
                CheckBox checkBoxStar4 = binding.checkBoxStar4;
                RatingDialog.selectStar(host, checkBoxStar4);
                break;
            // Any index other than 0 to 3, such as 4 or -1, lands here and gives the five-star
            // rating.
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                RatingDialog.showRating(host, R.string.rate_5, R.drawable.ic_rating_5);
                CheckBox checkBoxStar5 = binding.checkBoxStar5;
                RatingDialog.selectStar(host, checkBoxStar5);
                break;
        }
    }
}
