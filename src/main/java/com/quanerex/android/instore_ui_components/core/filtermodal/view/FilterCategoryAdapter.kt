/*
 * Shows a list of FilterCellModel categories as ExpandableListView groups that have no children.
 * Each group is drawn as a row with a name, an optional icon and a radio button. getGroupView
 * reuses recycled rows through the binding kept in their tag, resets the icon and the radio state
 * on each call, and sends radio taps to the FilterCellListener. The radio state of each row comes
 * only from selectedGroupPosition.
 */
package com.quanerex.android.instore_ui_components.core.filtermodal.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds
import com.quanerex.android.instore_ui_components.core.databinding.InstoreUiComponentsCoreModalSelectionGroupBinding
import com.quanerex.android.instore_ui_components.core.extension.loadImageFromOdr
import com.quanerex.android.instore_ui_components.core.filter_cell_component.listener.FilterCellListener
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterCellModel

class FilterCategoryAdapter(
    private val context: Context,
    private val categories: List<FilterCellModel>,
    private val listener: FilterCellListener
) : BaseExpandableListAdapter() {

    /**
     * Holds the binding of the row being drawn; each getGroupView call reassigns it, so it is only
     * valid during that call.
     */
    private lateinit var binding: InstoreUiComponentsCoreModalSelectionGroupBinding

    /**
     * Group index drawn as SELECTED, and -1 matches no row. Rows show a new value only when they
     * are redrawn. For example, with 2 the third row is SELECTED and all others are UNSELECTED.
     */
    var selectedGroupPosition: Int = -1

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return this
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        return View(context)
    }

    /**
     * Every group reports zero children; the child methods here, including getChildView's empty
     * View, only fill the adapter contract.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return 0
    }

    override fun getCombinedGroupId(groupId: Long): Long {
        return groupId
    }

    override fun getGroup(groupPosition: Int): Any {
        return categories[groupPosition]
    }

    override fun getGroupCount(): Int {
        return categories.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val category: FilterCellModel = categories[groupPosition]

        val view: View = convertView?.also {
            // Recycled rows carry their binding in the tag set at the end of this method, so the
            // cast requires convertView to come from this adapter.
            binding = it.tag as InstoreUiComponentsCoreModalSelectionGroupBinding
        } ?: run {
            val inflater: LayoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding = InstoreUiComponentsCoreModalSelectionGroupBinding.bind(
                inflater.inflate(
                    InstoreLayoutIds.instore_ui_components_core_modal_selection_group,
                    parent,
                    false
                )
            )
            binding.root
        }

        // Hidden first because a recycled row may still show the previous category's icon; it
        // reappears only for a non-empty icon.
        binding.categoryImageView.visibility = View.GONE
        binding.name.text = category.title()
        if (!category.cellIcon().isNullOrEmpty()) {
            binding.categoryImageView.visibility = View.VISIBLE
            binding.categoryImageView.loadImageFromOdr(category.cellIcon()!!)
        }

        // Set again on every call so a recycled radio button reports the category now shown in
        // this row.
        binding.radioButton.setupCallback {
            listener.onFilterClick(category)
        }

        if (groupPosition == selectedGroupPosition) {
            binding.radioButton.status = AndesRadioButtonStatus.SELECTED
        } else {
            binding.radioButton.status = AndesRadioButtonStatus.UNSELECTED
        }

        view.tag = binding
        return view
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
