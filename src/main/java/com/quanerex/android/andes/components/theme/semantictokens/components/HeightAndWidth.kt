package com.quanerex.android.andes.components.theme.semantictokens.components

/**
 * Represents the height and width sizing for a component.
 *
 * This data class holds the height and width dimensions to support selectable components
 * that can have different sizes for different states.
 *
 * @property height The height specification including both selected and unselected states.
 * @property width The width specification including both selected and unselected states.
 */
data class HeightAndWidth(
    val height: SelectableSize = SelectableSize(),
    val width: SelectableSize = SelectableSize()
) {
    companion object {
        /**
         * Every size here is Dp.Unspecified. HeightAndWidth() differs because its sizes fall back
         * to core token values through the SelectableSize constructor defaults.
         */
        val defaultValue: HeightAndWidth = HeightAndWidth(
            height = SelectableSize.defaultValue,
            width = SelectableSize.defaultValue
        )
    }
}
