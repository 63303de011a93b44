/*
 * Shows one filtered row as a vertical list of text lines plus up to two action labels. setData
 * builds a FilteredTextAdapter over the row's filteredTextLists and puts it on the inner
 * RecyclerView with a LinearLayoutManager. It then wires the first and second inputAction entries
 * to the two action TextViews. Each gets an ActionClickListener carrying the shared
 * InputListActions, the row index, the row and the action's position, 0 or 1.
 */
package com.quanerex.android.remedy.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.remedy.R
import com.quanerex.android.remedy.adapters.FilteredTextAdapter
import com.quanerex.android.remedy.dtos.FilteredItemRow

class FilteredItemView @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.remedy_item_input_form_list, this)

        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
            , ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Entries past index 1 in inputAction are never shown. A null inputAction, or a null or
     * missing entry at 0 or 1, leaves that action label untouched, with whatever text and listener
     * the layout or an earlier setData call gave it.
     */
    fun setData(filteredItemRow: FilteredItemRow, inputListActions: InputListActions, rowIndex: Int) {
        (FilteredTextAdapter(filteredItemRow.filteredTextLists)).also {
            findViewById<RecyclerView>(R.id.text_row_recycler).apply {
                visibility = View.VISIBLE
                adapter = it
                layoutManager = LinearLayoutManager(context)
            }
        }

        filteredItemRow.inputAction?.let {
            if (it.getOrNull(0) != null) {
                findViewById<TextView>(R.id.item_first_action).text = it[0].label
                findViewById<TextView>(R.id.item_first_action).setOnClickListener(
                    ActionClickListener(
                        inputListActions,
                        rowIndex,
                        filteredItemRow,
                        0
                    ))
            }
            if (it.getOrNull(1) != null) {
                findViewById<TextView>(R.id.item_second_action).text = it[1].label
                findViewById<TextView>(R.id.item_second_action).setOnClickListener(
                    ActionClickListener(
                        inputListActions,
                        rowIndex,
                        filteredItemRow,
                        1
                    ))
            }
        }
    }
}
