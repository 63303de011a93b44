package com.quanerex.android.andes.components.theme.semantictokens.components

/**
 * Represents the styling properties for a component, including color and size dimensions.
 *
 * This data class combines color information from [SelectedColor] and size information
 * from [HeightAndWidth] to provide comprehensive styling for Andes components.
 *
 * @property color The color configuration for the component.
 * @property size The height and width configuration for the component.
 */
data class ComponentStyle2(
    val color: SelectedColor = SelectedColor(),
    val size: HeightAndWidth = HeightAndWidth()
) {
    /**
     * defaultValue is not equal to ComponentStyle2(). The no-arg constructor takes its sizes from
     * core tokens, while defaultValue uses HeightAndWidth.defaultValue, whose sizes are all
     * Dp.Unspecified.
     */
    companion object {
        /**
         * The default instance of [ComponentStyle2] with standard color and size defaults.
         *
         * This instance uses the default values from [SelectedColor.DEFAULT] for colors
         * and [HeightAndWidth.defaultValue] for dimensions.
         */
        val defaultValue: ComponentStyle2 = ComponentStyle2(
            color = SelectedColor.DEFAULT,
            size = HeightAndWidth.defaultValue
        )
    }
}
