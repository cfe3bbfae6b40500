/*
 * Builds an options screen from a data-binding layout, colors it with the app's saved theme,
 * accent and primary colors, and wires ten of its views to click handlers. The binding field is
 * filled in onCreateView and read in onViewCreated, which the fragment lifecycle calls in that
 * order; reading it earlier throws. Two helpers start outside activities, a contact editor and a
 * mail composer, and each drops its exception when nothing can handle the intent.
 */
package app.calendar.fragments;

import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.calendar.scheduleplanner.agendaplanner.R;

import app.binding.EventItemBaseBinding;
import app.binding.WebViewBinding;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;
import app.prefs2.AppHelper;

public final class OptionsFragment extends Fragment {
    /**
     * Constant 0, assigned in the static initializer rather than at the declaration.
     */
    public static final int NO_VALUE;
    /**
     * Holds the inflated layout from onCreateView onward; every read checks it and throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public EventItemBaseBinding binding;

    static {
        NO_VALUE = 0;
    }

    public final void openContactEditor() {
        // Builds a content URI by appending a contact row id to the contacts table URI.
        Uri withAppendedId = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, 10L);
        Intrinsics.checkNotNullExpressionValue(withAppendedId, "withAppendedId(...)");
        try {
            Intent intent = new Intent("android.intent.action.EDIT");
            intent.setData(withAppendedId);
            // finishActivityOnSaveCompleted asks the contacts editor to close after saving, so the
            // user comes back here.
            intent.putExtra("finishActivityOnSaveCompleted", true);
            startActivity(intent);
        } catch (Exception unused) {
        }
    }

    public final void sendFeedbackEmail() {
        try {
            // ACTION_VIEW on a mailto URI lets a mail app open a draft; the subject and body go in
            // the standard extras.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("mailto:" + "your_email"));
            intent.putExtra("android.intent.extra.SUBJECT", "your_subject");
            intent.putExtra("android.intent.extra.TEXT", "your_text");
            startActivity(intent);
        } catch (ActivityNotFoundException unused) {
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        EventItemBaseBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_options, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        EventItemBaseBinding eventItemBaseBinding = this.binding;
        if (eventItemBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Context requireContext2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
        // AppHelper.of(context) supplies the stored colors; each is read through a fresh
        // requireContext, which throws if the fragment is detached.
        int themeColor = AppHelper.of(requireContext2).getThemeColor();
        // The theme color is the binding's accent variable (its bit 8).
        WebViewBinding webViewBinding = (WebViewBinding) eventItemBaseBinding;
        webViewBinding.setAccentColor(themeColor);
        EventItemBaseBinding eventItemBaseBinding2 = this.binding;
        if (eventItemBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Context requireContext3 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
        eventItemBaseBinding2.setAccentColor(AppHelper.of(requireContext3).getAccentColor());
        EventItemBaseBinding eventItemBaseBinding3 = this.binding;
        if (eventItemBaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Context requireContext4 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext(...)");
        eventItemBaseBinding3.setPrimaryColor(AppHelper.of(requireContext4).getPrimaryColor());
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Context requireContext5 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext(...)");
        ViewDataBinding eventItemBaseBinding5 = this.binding;
        if (eventItemBaseBinding5 != null) {
            // This root becomes the fragment's view and comes back as the view argument of
            // onViewCreated.
            View root = eventItemBaseBinding5.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        EventItemBaseBinding eventItemBaseBinding = this.binding;
        if (eventItemBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each view gets its own OptionsClickListener with a distinct index from 0 to 9, an icon
        // and a title with the same ordinal name taking consecutive indexes, so reordering these
        // lines changes which index each view's listener holds.
        eventItemBaseBinding.secondIcon.setOnClickListener(new OptionsClickListener(this, 0));
        EventItemBaseBinding eventItemBaseBinding2 = this.binding;
        if (eventItemBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        eventItemBaseBinding2.secondTitle.setOnClickListener(new OptionsClickListener(this, 1));
        EventItemBaseBinding eventItemBaseBinding3 = this.binding;
        if (eventItemBaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Here fourthBadge, not an icon, pairs with fourthTitle.
        eventItemBaseBinding3.fourthBadge.setOnClickListener(new OptionsClickListener(this, 2));
        EventItemBaseBinding eventItemBaseBinding4 = this.binding;
        if (eventItemBaseBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        eventItemBaseBinding4.fourthTitle.setOnClickListener(new OptionsClickListener(this, 3));
        EventItemBaseBinding eventItemBaseBinding5 = this.binding;
        if (eventItemBaseBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        eventItemBaseBinding5.thirdIcon.setOnClickListener(new OptionsClickListener(this, 4));
        EventItemBaseBinding eventItemBaseBinding6 = this.binding;
        if (eventItemBaseBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        eventItemBaseBinding6.thirdTitle.setOnClickListener(new OptionsClickListener(this, 5));
        EventItemBaseBinding eventItemBaseBinding7 = this.binding;
        if (eventItemBaseBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        eventItemBaseBinding7.firstIcon.setOnClickListener(new OptionsClickListener(this, 6));
        EventItemBaseBinding eventItemBaseBinding8 = this.binding;
        if (eventItemBaseBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        eventItemBaseBinding8.firstTitle.setOnClickListener(new OptionsClickListener(this, 7));
        EventItemBaseBinding eventItemBaseBinding9 = this.binding;
        if (eventItemBaseBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        eventItemBaseBinding9.fifthIcon.setOnClickListener(new OptionsClickListener(this, 8));
        EventItemBaseBinding eventItemBaseBinding10 = this.binding;
        if (eventItemBaseBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        eventItemBaseBinding10.fifthTitle.setOnClickListener(new OptionsClickListener(this, 9));
    }
}
