package app.calendar.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import app.binding.SearchListBindingBase
import app.binding.ClipboardBinding as SearchListBindingImpl
import app.calendar.adapters.ChoiceListAdapter
import app.calendar.actions.CalendarActionHandler
import app.databind.BindingBase
import app.prefs2.AppHelper
import app.prefs2.SearchTextWatcher
import app.ui2.ActionClickListener
import com.calendar.scheduleplanner.agendaplanner.R
import com.google.android.material.datepicker.e_2
import com.gardatix.calendar.models.QuickReplyModel

import java.util.ArrayList

/**
 * Lists four built-in quick replies under a search box. The host activity must implement
 * QuickMessageItemClickListener.
 */
class MessagesFragment : Fragment() {
    lateinit var binding: SearchListBindingBase
    lateinit var adapter: ChoiceListAdapter
    private val quickReplies = ArrayList<QuickReplyModel>()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BindingBase.inflateInternal(layoutInflater, R.layout.fragment_messages, container, false, null) as SearchListBindingBase
        val context = requireContext()
        // The ids "0" to "3" follow the order of the string resources.
        quickReplies.add(QuickReplyModel("0", context.getString(R.string.quick_reply_1)))
        quickReplies.add(QuickReplyModel("1", context.getString(R.string.quick_reply_2)))
        quickReplies.add(QuickReplyModel("2", context.getString(R.string.quick_reply_3)))
        quickReplies.add(QuickReplyModel("3", context.getString(R.string.quick_reply_4)))
        AppHelper.getConfig(requireContext()).getBackgroundColor()
        val textColor = AppHelper.getConfig(requireContext()).getTextColor()
        // Store the bound value, mark it dirty and schedule a rebind
        val bindingImpl = binding as SearchListBindingImpl
        bindingImpl.textColor = textColor
        // The flag update is a read-modify-write, so it is done while holding the binding's
        // monitor. Without the lock, a concurrent update could lose a bit.
        synchronized(bindingImpl) {
            bindingImpl.dirtyFlags = bindingImpl.dirtyFlags or 4L
        }
        bindingImpl.notifyChange()
        bindingImpl.requestRebind()
        val searchColor = AppHelper.getConfig(requireContext()).getAccentColor()
        binding.setSearchColor(searchColor)
        AppHelper.getConfig(requireContext()).getBackgroundTint()
        AppHelper.getConfig(requireContext()).getIconColor()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.recycler.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        // This throws ClassCastException if the host activity does not implement
        // QuickMessageItemClickListener. The same listener is used by the list rows and by the
        // clear button.
        val listener = requireActivity() as QuickMessageItemClickListener
        adapter = ChoiceListAdapter(requireContext(), quickReplies, CalendarActionHandler(19,listener,this),1)
        binding.recycler.adapter = adapter

        // The initial visibility has to be set here because the watcher added below only reacts to
        // later edits. Text that is already in the box would otherwise leave the button in the
        // wrong state.
        binding.clearSearch.visibility = if (binding.searchBox.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.searchBox.addTextChangedListener(SearchTextWatcher(1, binding, this))
        binding.clearSearch.setOnClickListener(ActionClickListener(5, binding, listener))
        binding.searchBox.setOnFocusChangeListener(e_2(this, 3))

    }
}
