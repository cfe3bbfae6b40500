/*
 * One-argument callback over an EventFormBindingBase whose $r8$classId decides both the type of
 * the argument and the action. Ids 0 to 4 take a View and pass it on as a click to one of five
 * option views; every other id takes a String and updates the preview, hiding both preview views
 * for empty text and showing them with the text otherwise. invoke casts the argument according to
 * the id, so a String given to ids 0 to 4, or a View given to the others, throws
 * ClassCastException.
 */
package app.calendar.handlers;

import android.view.View;

import app.binding.EventFormBindingBase;
import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.utils.customViews.RegularTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PreviewHandler extends Lambda implements Function1 {
        public final int $r8$classId;
        public final EventFormBindingBase $this_with;

        public PreviewHandler(EventFormBindingBase eventFormBindingBase, int i) {
            super(1);
            this.$r8$classId = i;
            this.$this_with = eventFormBindingBase;
        }

        /**
         * Ids 0 to 3 map to optionOne through optionFour; every other id, including 4, clicks
         * optionFive. The incoming view is only checked for null.
         */
        public final void performOptionClick(View view) {
            switch (this.$r8$classId) {
                case 0:
                    Intrinsics.checkNotNullParameter(view, "it");
                    // performClick runs that option's own click listener, as if the user had
                    // tapped it.
                    this.$this_with.optionOne.performClick();
                    return;
                case 1:
                    Intrinsics.checkNotNullParameter(view, "it");
                    this.$this_with.optionTwo.performClick();
                    return;
                case 2:
                    Intrinsics.checkNotNullParameter(view, "it");
                    this.$this_with.optionThree.performClick();
                    return;
                case 3:
                    Intrinsics.checkNotNullParameter(view, "it");
                    this.$this_with.optionFour.performClick();
                    return;
                default:
                    Intrinsics.checkNotNullParameter(view, "it");
                    this.$this_with.optionFive.performClick();
                    return;
            }
        }

        /**
         * Case 5 and the default have the same body, so every id that reaches here behaves the
         * same.
         */
        public final void updatePreview(String text) {
            // 1 while the text is empty, 0 otherwise
            int i = 1;
            switch (this.$r8$classId) {
                case 5:
                    Intrinsics.checkNotNullParameter(text, "text");
                    EventFormBindingBase eventFormBindingBase = this.$this_with;
                    // Only an empty text keeps the flag at 1 and hides the preview; any text of
                    // one or more characters, even a space, sets it to 0 and shows it.
                    if (text.length() != 0) {
                        i = 0;
                    }
                    if (i != 0) {
                        RegularTextView regularTextView = eventFormBindingBase.textViewPreview;
                        Intrinsics.checkNotNullExpressionValue(regularTextView, "textViewPreview");
                        // 4 is View.INVISIBLE: the view keeps its space in the layout, so the form
                        // below it does not move.
                        regularTextView.setVisibility(4);
                        MediumTextView mediumTextView = eventFormBindingBase.textViewPreviewTitle;
                        // The title is cleared as well as hidden, so no earlier text remains in
                        // it.
                        mediumTextView.setText("");
                        mediumTextView.setVisibility(4);
                    } else {
                        RegularTextView regularTextView2 = eventFormBindingBase.textViewPreview;
                        Intrinsics.checkNotNullExpressionValue(regularTextView2, "textViewPreview");
                        ca1.l(regularTextView2);
                        MediumTextView mediumTextView2 = eventFormBindingBase.textViewPreviewTitle;
                        Intrinsics.checkNotNullExpressionValue(mediumTextView2, "textViewPreviewTitle");
                        ca1.l(mediumTextView2);
                        // The new text is set after both views have gone through ca1.l.
                        mediumTextView2.setText(text);
                    }
                    return;
                default:
                    Intrinsics.checkNotNullParameter(text, "text");
                    EventFormBindingBase eventFormBindingBase2 = this.$this_with;
                    if (text.length() != 0) {
                        i = 0;
                    }
                    if (i != 0) {
                        RegularTextView regularTextView3 = eventFormBindingBase2.textViewPreview;
                        Intrinsics.checkNotNullExpressionValue(regularTextView3, "textViewPreview");
                        regularTextView3.setVisibility(4);
                        MediumTextView mediumTextView3 = eventFormBindingBase2.textViewPreviewTitle;
                        mediumTextView3.setText("");
                        mediumTextView3.setVisibility(4);
                    } else {
                        RegularTextView regularTextView4 = eventFormBindingBase2.textViewPreview;
                        Intrinsics.checkNotNullExpressionValue(regularTextView4, "textViewPreview");
                        ca1.l(regularTextView4);
                        MediumTextView mediumTextView4 = eventFormBindingBase2.textViewPreviewTitle;
                        Intrinsics.checkNotNullExpressionValue(mediumTextView4, "textViewPreviewTitle");
                        ca1.l(mediumTextView4);
                        mediumTextView4.setText(text);
                    }
                    return;
            }
        }

        @Override
        public final Object invoke(Object obj) {
            Unit unit = Unit.INSTANCE;
            // Ids 0 to 4 take the click path; every other id, negative ones included, takes the
            // text path.
            switch (this.$r8$classId) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                    performOptionClick((View) obj);
                    return unit;
                default:
                    updatePreview((String) obj);
                    return unit;
            }
        }
    }
