/*
 * Builds a searchable list of four quick replies, with ids "0" to "3", and the host activity
 * handles the chosen reply. onCreateView must run first. It inflates the binding, rebuilds the
 * reply list and applies the text and search colours. onViewCreated then depends on both. It
 * attaches a vertical list with a ChoiceListAdapter over the same reply list. It sets the clear
 * button's starting visibility and adds the search text watcher. It wires the clear button to the
 * activity's listener and sets a focus handler on the search field.
 */
package app.calendar.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import app.binding.SearchListBindingBase
import app.calendar.adapters.ChoiceListAdapter
import app.calendar.actions.CalendarActionHandler
import androidx.databinding.DataBindingUtil
import app.prefs2.AppHelper
import app.prefs2.SearchTextWatcher
import app.ui2.ActionClickListener
import com.calendar.scheduleplanner.agendaplanner.R
import com.google.android.material.datepicker.e_2
import com.gardatix.calendar.models.QuickReplyModel

import java.util.ArrayList

/**
 * Lists four built-in quick replies under a search box. The host activity must implement
 * QuickMessageClickListener.
 */
class MessagesFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SearchListBindingBase
    lateinit var adapter: ChoiceListAdapter
    /**
     * The adapter receives this same list object rather than a copy, so the list and the adapter
     * read the same replies.
     */
    val quickReplies = ArrayList<QuickReplyModel>()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_messages, container, false)
        val context = requireContext()
        // The fragment instance can outlive its view, so without this clear a recreated view would
        // list eight replies, then twelve.
        quickReplies.clear()
        quickReplies.add(QuickReplyModel("0", context.getString(R.string.quick_reply_1)))
        quickReplies.add(QuickReplyModel("1", context.getString(R.string.quick_reply_2)))
        quickReplies.add(QuickReplyModel("2", context.getString(R.string.quick_reply_3)))
        quickReplies.add(QuickReplyModel("3", context.getString(R.string.quick_reply_4)))
        AppHelper.getConfig(requireContext()).backgroundColor
        val textColor = AppHelper.getConfig(requireContext()).textColor
        binding.setTextColor(textColor)
        val searchColor = AppHelper.getConfig(requireContext()).accentColor
        binding.setSearchColor(searchColor)
        AppHelper.getConfig(requireContext()).backgroundTint
        AppHelper.getConfig(requireContext()).iconColor

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The list scrolls vertically and is not reversed.
        binding.resultsList.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        // This throws ClassCastException if the host activity does not implement
        // QuickMessageClickListener. The same listener is used by the list rows and by the
        // clear button.
        val listener = requireActivity() as QuickMessageClickListener
        // The adapter gets the context, the reply list, a CalendarActionHandler holding the
        // activity listener and this fragment, and the value 1.
        adapter = ChoiceListAdapter(requireContext(), quickReplies, CalendarActionHandler(19,listener,this),1)
        binding.resultsList.adapter = adapter

        // The starting visibility comes from the field's current text: hidden when it is empty or
        // null, shown otherwise.
        binding.clearButton.visibility = if (binding.searchInput.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The watcher receives the binding and this fragment.
        binding.searchInput.addTextChangedListener(SearchTextWatcher(1, binding, this))
        // The clear button uses the same activity listener as the list rows.
        binding.clearButton.setOnClickListener(ActionClickListener(5, binding, listener))
        binding.searchInput.setOnFocusChangeListener(e_2(this, 3))

    }
}
