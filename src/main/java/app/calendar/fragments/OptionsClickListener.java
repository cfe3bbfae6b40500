package app.calendar.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.gardatix.calendar.views.activities.HomeActivity;

/**
 * The post-call options' rows, two views each (index / 2): 0 edit the contact, 1 call back, 2 send
 * a message, 3 send a mail, 4 open the calendar. The number is the one of the call.
 */
public final class OptionsClickListener implements View.OnClickListener {
    public final OptionsFragment fragment;
    public final int index;

    public OptionsClickListener(OptionsFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        String number = fragment.requireActivity().getIntent().getStringExtra("extra_mobile_number");
        String phone = number != null ? number : "";
        switch (index / 2) {
            case 0:
                fragment.openContactEditor();
                return;
            case 1:
                fragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                return;
            case 2:
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + phone)));
                return;
            case 3:
                fragment.sendFeedbackEmail();
                return;
            default:
                fragment.startActivity(new Intent(fragment.requireContext(), HomeActivity.class));
                fragment.requireActivity().finish();
        }
    }
}
