/*
 * Shows two clickable layouts tinted with the stored card, text and background-tint colours. The
 * left layout gets a PostCallActionListener with index 0 and the right one gets index 1. Both
 * listeners hold this fragment. resetApplication shows the application's app-open ad for the
 * current activity, then clears the shared openAdHidden flag.
 */
package app.calendar.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

import app.binding.SplitLayoutBinding
import androidx.databinding.DataBindingUtil
import app.prefs2.AppHelper
import com.calendar.scheduleplanner.agendaplanner.R
import com.gardatix.calendar.MyApplication

class DefaultMsgFragment : Fragment() {
    private lateinit var binding: SplitLayoutBinding

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * requireActivity throws when the fragment is detached, and the cast fails unless the
     * application is a MyApplication.
     */
    fun resetApplication() {
        val application = requireActivity().application as MyApplication

        val mainActivity = requireActivity()
        application.showAppOpenAd(mainActivity)
        MyApplication()
        // The flag is cleared only after showAppOpenAd has been called for this activity.
        MyApplication.Companion.openAdHidden = false
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_default_msg, container, false)
        AppHelper.getConfig(requireContext()).backgroundColor
        val cardBgColor = AppHelper.getConfig(requireContext()).cardColor
        // The card colour tints the two icons (the binding's bit 8).
        binding.setImageTint(cardBgColor)
        val textColor = AppHelper.getConfig(requireContext()).textColor
        binding.setTextColor(textColor)
        AppHelper.getConfig(requireContext()).accentColor
        val backgroundTint = AppHelper.getConfig(requireContext()).backgroundTint
        binding.setBackgroundTint(backgroundTint)

        // The index passed with this fragment is the only difference between the two click
        // handlers.
        binding.leftLayout.setOnClickListener(PostCallActionListener(this, 0))

        binding.rightLayout.setOnClickListener(PostCallActionListener(this, 1))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    }
}
