package com.quanerex.android.andes.components.slider

/**
 * Andes Slider supported types
 */
@JvmInline
value class AndesSliderType internal constructor(private val value: Int) {

    override fun toString(): String {
        // Any value other than the three constants prints as "None", the same as TYPE_NONE.
        return when (value) {
            TYPE_NONE.value -> "None"
            TYPE_TEXT.value -> "Text"
            TYPE_ICON.value -> "Icon"
            else -> "None"
        }
    }

    /**
     * The constructor is internal, so code outside the module can only use these three types.
     */
    companion object {
        /** neither labels or icons are shown */
        val TYPE_NONE = AndesSliderType(0)

        /** labels are shown */
        val TYPE_TEXT = AndesSliderType(1)

        /** icons are shown */
        val TYPE_ICON = AndesSliderType(2)
    }
}
