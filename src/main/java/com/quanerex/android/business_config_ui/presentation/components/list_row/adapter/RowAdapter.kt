/*
 * Turns a nullable list of rows into RecyclerView items, choosing a layout and view holder for
 * each row type and passing the listeners to each holder when it binds. getItemViewType stores the
 * row into the shared rowViewHolderFactory before returning the row's type value.
 * onCreateViewHolder then reads the row that was stored most recently to choose among the chevron
 * layouts, so creation depends on that earlier call. All lateinit listeners and the factory must
 * be assigned before the list is laid out, or reading them throws
 * UninitializedPropertyAccessException.
 */
package com.quanerex.android.business_config_ui.presentation.components.list_row.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.business_config_ui.R
import com.quanerex.android.business_config_ui.model.Row
import com.quanerex.android.business_config_ui.model.RowType
import com.quanerex.android.business_config_ui.presentation.components.list_row.factory.RowBindingData
import com.quanerex.android.business_config_ui.presentation.components.row.RowViewHolder
import com.quanerex.android.business_config_ui.presentation.components.row.chevron_row.ChevronRowParams
import com.quanerex.android.business_config_ui.presentation.components.row.chevron_row.view.ChevronTitleBadgeViewHolder
import com.quanerex.android.business_config_ui.presentation.components.row.chevron_row.view.ChevronTitleViewHolder
import com.quanerex.android.business_config_ui.presentation.components.row.chevron_row.view.RowChevronBadgeViewHolder
import com.quanerex.android.business_config_ui.presentation.components.row.chevron_row.view.RowChevronRegularViewHolder
import com.quanerex.android.business_config_ui.presentation.components.row.image_row.RowImageViewHolder
import com.quanerex.android.business_config_ui.presentation.components.row.switch_row.RowSwitchViewHolder

internal class RowAdapter : RecyclerView.Adapter<RowViewHolder>() {

    lateinit var onItemClickListener: Function2<Row, Int, Unit>
    lateinit var onSwitchChangeListener: Function2<Row, Int, Unit>
    lateinit var onMessageRowDidClose: Function2<String, String, Unit>
    lateinit var rowViewHolderFactory: RowBindingData
    lateinit var onInformationIconClickListener: (Row) -> Unit

    /**
     * A null list counts as zero items, and both position lookups then return early without
     * indexing.
     */
    var rows: ArrayList<Row>? = ArrayList()

    override fun getItemCount(): Int = rows?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        // With no list, type 0 is returned and the factory's stored row is left unchanged.
        val currentRows = rows ?: return 0
        val row = currentRows[position]

        // This side effect supplies the row that onCreateViewHolder reads through the factory.
        rowViewHolderFactory.row = row
        return row.rowType.value
    }

    override fun onBindViewHolder(viewHolder: RowViewHolder, position: Int) {
        val currentRows = rows ?: return
        viewHolder.bind(
            row = currentRows[position],
            itemClickListener = onItemClickListener,
            switchChangeListener = onSwitchChangeListener,
            messageRowDidCloseListener = onMessageRowDidClose,
            informationIconClickListener = onInformationIconClickListener,
        )
    }

    /**
     * The inflater is stored in the factory and comes from the parent's context, so the inflated
     * views pick up that context's theme.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder = with (rowViewHolderFactory) {
        layoutInflater = LayoutInflater.from(parent.context)
        when (viewType) {
            RowType.ROW_TYPE_NAVIGATE.value -> {
                // For example, a row with subtitle "" and no badge gets ChevronTitleViewHolder,
                // and a row with a non-empty subtitle and a badge gets RowChevronBadgeViewHolder.
                val chevronRow = ChevronRowParams(row, layoutInflater, parent)
                val chevronRowData = chevronRow.row
                val chevronParent = chevronRow.parent
                val chevronInflater = chevronRow.layoutInflater
                // The chevron layout depends on whether the row has a subtitle and a badge
                if (chevronRowData.subtitle == "") {
                    if (chevronRowData.badge == null) {
                        ChevronTitleViewHolder(
                            chevronInflater.inflate(R.layout.bcui_row_chevron_title_view, chevronParent, false)
                        )
                    } else {
                        ChevronTitleBadgeViewHolder(
                            chevronInflater.inflate(R.layout.bcui_row_chevron_title_and_badge_view, chevronParent, false)
                        )
                    }
                } else if (chevronRowData.badge == null) {
                    RowChevronRegularViewHolder(
                        chevronInflater.inflate(R.layout.bcui_row_chevron_regular_view, chevronParent, false)
                    )
                } else {
                    RowChevronBadgeViewHolder(
                        chevronInflater.inflate(R.layout.bcui_row_chevron_badge_view, chevronParent, false)
                    )
                }
            }
            // Switch rows, and any type value not matched above, use the switch layout.
            RowType.ROW_TYPE_SWITCH.value ->
                RowSwitchViewHolder(layoutInflater.inflate(R.layout.bcui_row_switch_view, parent, false))
            // Picker rows are shown with the image row layout.
            RowType.ROW_TYPE_PICKER.value ->
                RowImageViewHolder(layoutInflater.inflate(R.layout.bcui_row_image_view, parent, false))
            else ->
                RowSwitchViewHolder(layoutInflater.inflate(R.layout.bcui_row_switch_view, parent, false))
        }
    }
}
