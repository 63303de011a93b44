/*
 * Drives a rounded filter cell view from a FilterCellModel. It follows the same flow as the
 * large-box presenter but has its own fallbacks and forwards no tracking. The selected style
 * always gets a border color and a width, with 2 as the default, and an icon can show in both
 * states. normalStyle and selectedStyle are lateinit. Calling reset or setSelectedState before a
 * successful bindModel therefore fails on the null cast or on an uninitialized property.
 */
package com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.rounded

import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.BackgroundStyle
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterCellModel
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterCellStyle
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.FilterCellItemBinder
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.FilterCellItemView

internal class FilterCellRoundedPresenter(
    private val view: FilterCellItemView,
) : FilterCellItemBinder {

    private lateinit var normalStyle: BackgroundStyle
    private lateinit var selectedStyle: BackgroundStyle
    private var model: FilterCellModel? = null

    override fun reset() {
        model?.let {
            // Paints the inverse of the stored selected flag before view.bind. In the rounded
            // view, bind notifies the listener.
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
            view.showSkeleton()
            // Leaves any earlier model and styles in place, so later repaints use them.
            return
        }
        view.hideSkeleton()
        model = filterCellModel

        with(filterCellModel.filterStyle as FilterCellStyle) {
            normalStyle = BackgroundStyle(
                background,
                if (borderColor.isNullOrEmpty()) background else borderColor,
                borderWidth ?: 0f,
            )
            // The border color tries selectedBorderColor, then a non-empty borderColor, then
            // background. With selectedBorderColor null and borderColor "", the result is
            // background. A missing width becomes 2f, while the normal style uses 0f.
            selectedStyle = BackgroundStyle(
                selectedBackground,
                selectedBorderColor ?: borderColor?.ifEmpty { background } ?: background,
                selectedBorderWidth ?: 2f,
            )
            // model already equals filterCellModel here, so this reads the same style.
            // selectedMainImage is preferred over cellIcon.
            val accessibility = (model?.filterStyle as FilterCellStyle).selectedMainImage ?: model?.cellIcon
            val description = model?.cellIcon

            accessibility?.let { view.setAccessibilityText(it) }
            description?.let { view.setContentDescription(it) }
        }

        filterCellModel.title?.let { view.setLabel(it) }
        applySelectionState(filterCellModel.selected)
    }

    private fun applySelectionState(selected: Boolean) {
        val style = model?.filterStyle as FilterCellStyle
        val colorText: String
        if (selected) {
            view.setImage(true)
            view.setTextStyleSemiBold()
            colorText = style.selectedTextColor
            // The custom drawable is used only when selectedBackground and the resolved border
            // color are both non-empty. Otherwise the default selected drawable is applied.
            if (selectedStyle.color?.isNotEmpty() == true &&
                selectedStyle.borderColor?.isNotEmpty() == true
            ) {
                view.setBackgroundColor(selectedStyle)
            } else {
                view.setDefaultBackgroundSelected()
            }
            // The selected icon falls back to the normal icon. A null or empty result hides the
            // icon view.
            val icon = style.selectedIcon ?: style.icon
            if (!icon.isNullOrEmpty()) {
                view.setIcon(icon)
            } else {
                view.clear()
            }
        } else {
            view.setImage(false)
            view.setTextStyleRegular()
            colorText = style.textColor
            if (normalStyle.color?.isNotEmpty() == true) {
                view.setBackgroundColor(normalStyle)
            } else {
                view.setDefaultBackground()
            }
            // Unlike the large-box cell, the unselected state still shows style.icon when it is
            // present.
            val icon = style.icon
            if (!icon.isNullOrEmpty()) {
                view.setIcon(icon)
            } else {
                view.clear()
            }
        }
        view.setTextColor(colorText)
    }
}
