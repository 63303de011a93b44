/*
 * Shows a list of Value options as radio rows through ListAdapter, which diffs each submitted list
 * with DiffCallback. The selection is kept as a value string: a tap on a row or its radio button
 * goes through the holder to onItemSelected. That method redraws the old and new rows, asks
 * listener to show the option's popUp and then reports the value. It also supplies a ValueFilter
 * as its Filter. When stateListener is set, each list change switches between the option list and
 * an empty-state group.
 */
package com.quanerex.android.remedy.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.remedy.R
import com.quanerex.android.remedy.challenges.fragments.KycOptionsListFragment
import com.quanerex.android.remedy.dtos.PopUp
import com.quanerex.android.remedy.dtos.Value
import com.quanerex.android.remedy.extensions.setHtmlText
import com.quanerex.android.remedy.widgets.LinkableLabel

class OptionsAdapter(
    private val listener: PopUpListener,
    private val stateListener: ValueMarker? = null
) : ListAdapter<Value, OptionsAdapter.OptionViewHolder>(OptionsAdapter.DiffCallback()),
    ItemSelectionListener, Filterable, androidx.recyclerview.widget.h {

    var placeholderList: List<Value> = ArrayList()

    /**
     * While this is empty, onItemSelected has no previous row to refresh.
     */
    var selectedValue: String = ""

    override fun getFilter(): Filter {
        return ValueFilter(this)
    }

    override fun getItemCount(): Int = currentList.size

    /**
     * The id comes from the hash of Value.id, with 0 for a null id, so distinct ids can share a
     * hash.
     */
    override fun getItemId(position: Int): Long = getItem(position).id?.hashCode()?.toLong() ?: 0L

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val item = getItem(position)
        // A row is checked only when its value equals selectedValue, so each bind keeps the radio
        // state in step with the selection.
        val isSelected = selectedValue == item.value

        item.label?.let {
            holder.titleView.setHtmlText(it)
        }
        if (item.description != null) {
            holder.descriptionView.apply {
                visibility = View.VISIBLE
                setText(item.description)
            }
        }

        // The row and its radio button both route to holder.select, so a tap on either one
        // selects.
        holder.itemView.setOnClickListener { holder.select(item) }

        with(holder.radioButton) {
            setOnClickListener { holder.select(item) }
            isChecked = isSelected
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): OptionViewHolder {
        return OptionViewHolder(LayoutInflater.from(parent.context), parent, this)
    }

    /**
     * stateListener is cast to KycOptionsListFragment. An empty list hides optionList and shows
     * emptyStateGroup; a non-empty list does the reverse.
     */
    override fun onCurrentListChanged(previousList: List<Value>, currentList: List<Value>) {
        stateListener?.apply {
            if (currentList.isEmpty()) {
                (this as KycOptionsListFragment).binding.optionList.visibility = View.GONE
                (this as KycOptionsListFragment).binding.emptyStateGroup.visibility = View.VISIBLE
            } else {
                (this as KycOptionsListFragment).binding.emptyStateGroup.visibility = View.GONE
                (this as KycOptionsListFragment).binding.optionList.visibility = View.VISIBLE
            }
        }
    }

    override fun onItemSelected(value: String, popUp: PopUp?) {
        // Refresh the previously selected row before moving the selection
        if (selectedValue.length > 0) {
            notifyItemChanged(currentList.indexOfFirst { it.value == selectedValue })
        }
        selectedValue = value
        // The new row's position is looked up only after selectedValue is updated.
        notifyItemChanged(currentList.indexOfFirst { it.value == selectedValue })
        // popUp may be null and is passed as is, before the value is reported.
        listener.showPopUp(popUp)
        listener.onValueSelected(selectedValue)
    }

    class OptionViewHolder internal constructor(
        inflater: LayoutInflater,
        parent: ViewGroup,
        private val listener: ItemSelectionListener
    ) : RecyclerView.ViewHolder(
        inflater.inflate(R.layout.remedy_item_kyc_option_update, parent, false)
    ) {
        val titleView: TextView = itemView.findViewById(R.id.remedy_kyc_item_option)
        val descriptionView: LinkableLabel =
            itemView.findViewById(R.id.remedy_kyc_item_option_description)
        val radioButton: RadioButton = itemView.findViewById(R.id.remedy_kyc_item_option_check)

        /**
         * listener is the adapter itself, passed in by onCreateViewHolder, so this calls
         * onItemSelected with the row's value and popUp.
         */
        fun select(item: Value) {
            listener.onItemSelected(item.value, item.popUp)
        }

        companion object {
            private const val DEFAULT_POSITION = 0
        }
    }

    /**
     * Rows match by id, so an item whose id stays the same but whose fields change is rebound in
     * place; contents are compared with equals.
     */
    class DiffCallback : DiffUtil.ItemCallback<Value>() {
        override fun areItemsTheSame(oldItem: Value, newItem: Value): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Value, newItem: Value): Boolean =
            oldItem == newItem
    }
}
