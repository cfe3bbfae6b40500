package app.calendar.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

import app.binding.SplitLayoutBinding
import app.binding.SplitLayoutBindingImpl
import app.databind.BindingBase
import app.prefs2.AppHelper
import com.calendar.scheduleplanner.agendaplanner.R
import com.gardatix.calendar.MyApplication

/**
 * Shows the two choices of fragment_default_msg in the configured colors. A click on the left half
 * reports index 0 and a click on the right half reports index 1.
 */
class DefaultMsgFragment : Fragment() {
    private lateinit var binding: SplitLayoutBinding

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * This shows the app-open ad on the host activity and then clears openAdHidden. It throws
     * IllegalStateException when the fragment is not attached.
     */
    fun resetApplication() {
        val application = requireActivity().application as MyApplication

        val mainActivity = requireActivity()
        application.showAppOpenAd(mainActivity)
        MyApplication()
        MyApplication.Companion.openAdHidden = false
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast to SplitLayoutBinding fails with ClassCastException if the layout inflates to a
        // different binding type.
        binding = BindingBase.inflateInternal(inflater, R.layout.fragment_default_msg, container, false, null) as SplitLayoutBinding
        AppHelper.getConfig(requireContext()).getBackgroundColor()
        val cardBgColor = AppHelper.getConfig(requireContext()).getCardColor()
        // Store the bound value, mark it dirty and schedule a rebind
        val bindingImpl = binding as SplitLayoutBindingImpl
        bindingImpl.cardColor = cardBgColor
        // The flag update is a read-modify-write, so it is done while holding the binding's
        // monitor. Without the lock, a concurrent update of the flags could lose a bit.
        synchronized(bindingImpl) {
            bindingImpl.dirtyFlags = bindingImpl.dirtyFlags or 8L
        }
        bindingImpl.notifyChange()
        bindingImpl.requestRebind()
        val textColor = AppHelper.getConfig(requireContext()).getTextColor()
        binding.setTextColor(textColor)
        AppHelper.getConfig(requireContext()).getAccentColor()
        val backgroundTint = AppHelper.getConfig(requireContext()).getBackgroundTint()
        binding.setBackgroundTint(backgroundTint)

        binding.leftLayout.setOnClickListener(DefaultMsgClickListener(this, 0))

        binding.rightLayout.setOnClickListener(DefaultMsgClickListener(this, 1))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    }
}
