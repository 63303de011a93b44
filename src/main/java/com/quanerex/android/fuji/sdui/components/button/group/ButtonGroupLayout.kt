package com.quanerex.android.fuji.sdui.components.button.group

import kotlinx.serialization.Serializable

/**
 * Layout enum based on Andes ButtonGroupLayout.
 */
@Serializable
enum class ButtonGroupLayout {
    /**
     * Constant names are the serialized values, so renaming one breaks decoding.
     */
    ROW,
    COLUMN
}
