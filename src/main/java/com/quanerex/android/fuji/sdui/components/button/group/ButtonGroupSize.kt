package com.quanerex.android.fuji.sdui.components.button.group

import kotlinx.serialization.Serializable

/**
 * Size enum based on Andes ButtonGroupSize.
 */
@Serializable
enum class ButtonGroupSize {
    /**
     * Constant names are the serialized values, so renaming one breaks decoding.
     */
    SMALL,
    MEDIUM,
    LARGE
}
