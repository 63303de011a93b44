/*
 * Builds a non-scrolling list of fixed rows. At construction, each row whose data is a Simple
 * becomes a RowAction2 carrying its id, title data, action and accessibility. The list and the
 * click callback then go to a StaticRowsAdapter. Rows with any other data type are dropped, and
 * null rows give an empty list.
 */
package com.quanerex.android.portable_widget.ui_v2.components

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.portable_widget.dtos.v2.ActionData
import com.quanerex.android.portable_widget.dtos.v2.RowAction2
import com.quanerex.android.portable_widget.dtos.v2.sections.fixed_rows.FixedRows
import com.quanerex.android.portable_widget.dtos.v2.sections.simple.Simple
import com.quanerex.android.portable_widget.ui_v2.adapter.StaticRowsAdapter
import com.quanerex.android.portable_widget.utils.ItemChangeAnimator
import com.quanerex.android.portable_widget.widget.ResourceLayouts
import com.quanerex.android.portable_widget.widget.databinding.PortableWidgetFixedRowBinding

internal class FixedRowsView(
    context: Context,
    fixedRows: FixedRows,
    private val action: (ActionData, Pair<ImageView?, String?>?, Bundle) -> Unit
) : ImageLayout(context) {

    lateinit var rowFixedAdapter: StaticRowsAdapter

    /**
     * This is declared before init, so the layout is inflated and bound before the rows are set
     * up. Moving it below init would leave binding unset when setListAdapter reads it.
     */
    internal var binding = PortableWidgetFixedRowBinding.bind(
        LayoutInflater.from(context).inflate(ResourceLayouts.portable_widget_fixed_row_module_v2, this, true)
    )

    init {
        val list: MutableList<RowAction2> = mutableListOf()
        fixedRows.rows?.map {
            (it.getData as? Simple)?.let { simple ->
                list.add(
                    RowAction2(
                        rowId = it.id,
                        row = simple,
                        action = it.action,
                        accessibility = it.accessibility
                    )
                )
            }
        }
        setListAdapter(list)
    }

    /**
     * This also assigns rowFixedAdapter, so the lateinit field is ready once construction ends.
     * Nested scrolling and the vertical scrollbar are turned off on the inner list.
     */
    private fun setListAdapter(list: MutableList<RowAction2>) {
        rowFixedAdapter = StaticRowsAdapter(rows = list, action = action)
        with(binding.rvPending) {
            itemAnimator = ItemChangeAnimator()
            adapter = rowFixedAdapter
            isNestedScrollingEnabled = false
            isVerticalScrollBarEnabled = false
            layoutManager = LinearLayoutManager(context)
            setAccessibilityDelegate(FixedRowsAccessibilityDelegate())
        }
    }
}
