package com.quanerex.android.fuji.sdui.components.button.group

import kotlinx.serialization.Serializable

/**
 * Width behaviour enum based on Andes ButtonGroupWidthBehaviour.
 */
@Serializable
enum class ButtonGroupWidthBehaviour {
    /**
     * Constant names are the serialized values. PROPORTIONAL is also used when the field is
     * absent.
     */
    PROPORTIONAL,
    VARIABLE
}
