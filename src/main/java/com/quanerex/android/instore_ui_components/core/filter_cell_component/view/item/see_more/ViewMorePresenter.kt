/*
 * Holds the last bound FilterCellModel and turns it into calls on its view. bindModel pushes the
 * icon, title, typeface, text color and border, while reset replays the stored model into
 * view.bind.
 */
package com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.see_more

import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.BackgroundStyle
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterCellModel
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterCellStyle
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.FilterCellItemBinder
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.FilterCellItemView

internal class ViewMorePresenter(private val view: FilterCellItemView) :
    FilterCellItemBinder {

    /**
     * Null until bindModel runs, so reset before that does nothing.
     */
    private var model: FilterCellModel? = null

    override fun reset() {
        // For the view-more cells, view.bind reports this model through
        // listener.onFilterCellClick.
        model?.let { view.bind(it) }
    }

    override fun setSelectedState(isSelected: Boolean) {
        /* not needed */
    }

    override fun bindModel(filterCellModel: FilterCellModel) {
        model = filterCellModel
        filterCellModel.cellIcon()?.let {
            view.setContentDescription(it)
        }
        filterCellModel.title()?.let {
            view.setLabel(it)
        }
        (filterCellModel.filterStyle() as FilterCellStyle)?.let { style ->
            view.setTextStyleSemiBold()
            view.setTextColor(style.textColor())
            // A null or empty background selects the default border drawable. Otherwise the border
            // color falls back to the background string when empty, and the width falls back to 0f
            // when missing.
            style.background().takeIf { !it.isNullOrEmpty() }?.let {
                view.setBackgroundColor(
                    BackgroundStyle(
                        style.background(),
                        style.borderColor().takeIf { !it.isNullOrEmpty() } ?: style.background(),
                        style.borderWidth() ?: 0f
                    )
                )
            } ?: view.setDefaultBackground()
        }
    }
}
