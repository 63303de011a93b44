/*
 * Shows a list of Value options, optionally followed by one extra row holding an action button.
 * The two row kinds use layout resource ids as view types, so onCreateViewHolder inflates the view
 * type directly and picks the holder from it. Option rows report taps through the StringCallback
 * with the tapped Value. The button row takes its label and hierarchy from the Action and reports
 * taps through a GroupHolderWrapper built around this adapter. visibleItems starts as a copy of
 * initialItems.
 */
package com.quanerex.android.remedy.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.remedy.R
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.Value
import com.quanerex.android.remedy.extensions.setHtmlText
import com.quanerex.android.remedy.utils.ButtonHierarchyMapper

/**
 *  Simple adapter to show a list of Value, as options.
 */
internal class ValueListAdapter(
    private val initialItems: List<Value>,
    private val fullItems: List<Value> = emptyList(),
    private val action: Action? = null,
    private val listener: StringCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * True when no action is given. It is a public var that getItemCount and getItemViewType both
     * read, so changing it changes the row count and the view types they report.
     */
    var hideButton = action == null

    companion object {
        private val VIEW_TYPE_OPTION = R.layout.remedy_item_option
        private val VIEW_TYPE_BUTTON = R.layout.remedy_item_option_melibutton
    }

    /**
     * Rows shown as options; the button row, when present, sits at index visibleItems.size.
     */
    val visibleItems: ArrayList<Value> = ArrayList()

    init {
        visibleItems.addAll(initialItems)
    }

    // One extra row at the end holds the action button
    override fun getItemCount(): Int =
        if (hideButton) {
            this.visibleItems.size
        } else {
            this.visibleItems.size + 1
        }

    override fun getItemViewType(position: Int): Int {
        // Example: with 3 visible items and a button, positions 0 to 2 are options and position 3
        // is the button.
        return if (position == visibleItems.size && !hideButton) VIEW_TYPE_BUTTON else VIEW_TYPE_OPTION
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_OPTION) {
            with(holder as OptionViewHolder) {
                val item = this@ValueListAdapter.visibleItems[position]
                item.label?.let { optionLabel.setHtmlText(it) }
                itemView.setOnClickListener { optionListener.onValueSelected(item) }
            }
        } else {
            with(holder as ButtonViewHolder) {
                // With a null action the button row is left unbound. Unless hideButton is changed
                // later, this branch only runs when an action was given.
                with(this@ValueListAdapter.action) {
                    this?.let {
                        button.text = it.label
                        button.hierarchy = ButtonHierarchyMapper.toHierarchy(it.viewType)
                        button.setOnClickListener { buttonListener.onActionClicked() }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return if (viewType == VIEW_TYPE_OPTION) {
            OptionViewHolder(view, listener)
        } else {
            ButtonViewHolder(view, GroupHolderWrapper(this))
        }
    }

    class OptionViewHolder(view: View, val optionListener: StringCallback) :
        RecyclerView.ViewHolder(view) {
        val optionLabel: TextView =
            itemView.findViewById(R.id.remedy_item_option)
    }

    class ButtonViewHolder(view: View, val buttonListener: ActionHolderContract) :
        RecyclerView.ViewHolder(view) {
        val button: AndesButton =
            itemView.findViewById(R.id.remedy_item_button)
    }
}
