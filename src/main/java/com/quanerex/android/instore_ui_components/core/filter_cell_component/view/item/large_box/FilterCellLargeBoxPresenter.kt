/*
 * Drives a large-box filter cell view from a FilterCellModel. bindModel shows the skeleton, or
 * stores the model and builds a normal and a selected BackgroundStyle from its FilterCellStyle,
 * then fills in the texts and paints the selection. setSelectedState and reset repaint from the
 * stored model and styles, so they need an earlier successful bindModel, or the cast of a null
 * style throws.
 */
package com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.large_box

import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.BackgroundStyle
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterCellModel
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterCellStyle
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.FilterCellItemBinder
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.FilterCellItemView

internal class FilterCellLargeBoxPresenter(
    private val view: FilterCellItemView,
) : FilterCellItemBinder {

    private var normalStyle: BackgroundStyle? = null
    private var selectedStyle: BackgroundStyle? = null
    private var model: FilterCellModel? = null

    override fun reset() {
        model?.let {
            // Paints the opposite of the model's selected flag, then hands the unchanged model to
            // the view's bind.
            applySelectionState(!it.selected)
            view.bind(it)
        }
    }

    override fun setSelectedState(selected: Boolean) {
        applySelectionState(selected)
    }

    override fun bindModel(filterCellModel: FilterCellModel) {
        // Without a title and an icon there is nothing to show yet
        if (filterCellModel.title.isNullOrEmpty() && filterCellModel.cellIcon.isNullOrEmpty()) {
            // Returns before storing the model, so a model bound earlier and its styles stay in
            // use for later reset and setSelectedState calls.
            view.showSkeleton()
            return
        }
        view.hideSkeleton()
        model = filterCellModel
        with(filterCellModel.filterStyle as FilterCellStyle) {
            // The border falls back to the background when borderColor is null or empty, and the
            // width to 0. For example, background "#FFFFFF" with borderColor "" gives ("#FFFFFF",
            // "#FFFFFF", 0f).
            normalStyle = BackgroundStyle(
                background,
                if (borderColor.isNullOrEmpty()) background else borderColor,
                borderWidth ?: 0f,
            )
            // The selected border color has no fallback. If it is null or empty,
            // applySelectionState uses the default selected drawable instead.
            selectedStyle = BackgroundStyle(selectedBackground, selectedBorderColor, selectedBorderWidth ?: 0f)
            // model was just set to filterCellModel, so this reads the same style.
            // selectedMainImage wins over cellIcon.
            val accessibility = (model?.filterStyle as FilterCellStyle).selectedMainImage ?: model?.cellIcon
            val description = model?.cellIcon

            accessibility?.let { view.setAccessibilityText(it) }
            description?.let { view.setContentDescription(it) }
        }

        filterCellModel.title?.let { view.setLabel(it) }
        applySelectionState(filterCellModel.selected)
        // Tracking is forwarded last, and only when the model carries one.
        model?.filterTracking?.let { view.setTracking(it) }
    }

    private fun applySelectionState(selected: Boolean) {
        val style = model?.filterStyle as FilterCellStyle
        val colorText: String
        if (selected) {
            view.setImage(true)
            view.setTextStyleSemiBold()
            colorText = style.selectedTextColor
            // A custom selected background needs both a non-empty color and a non-empty border
            // color.
            if (selectedStyle?.color?.isNotEmpty() == true &&
                selectedStyle?.borderColor?.isNotEmpty() == true
            ) {
                selectedStyle?.let { view.setBackgroundColor(it) }
            } else {
                view.setDefaultBackgroundSelected()
            }
            val icon = style.icon
            if (!icon.isNullOrEmpty()) {
                view.setIcon(icon)
            } else {
                view.clear()
            }
        } else {
            view.setImage(false)
            view.setTextStyleRegular()
            colorText = style.textColor
            // An unselected large-box cell never shows an icon: it gets the normal color or the
            // default drawable, and the icon is cleared.
            normalStyle?.let {
                if (it.color?.isNotEmpty() == true) {
                    view.setBackgroundColor(it)
                } else {
                    view.setDefaultBackground()
                }
            }
            view.clear()
        }
        view.setTextColor(colorText)
    }
}
