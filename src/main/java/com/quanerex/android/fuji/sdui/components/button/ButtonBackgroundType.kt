/*
 * Serializable background choice, converted to the button variant by
 * ButtonVariantMapper.mapBackgroundType.
 */
package com.quanerex.android.fuji.sdui.components.button

import kotlinx.serialization.Serializable

@Serializable
enum class ButtonBackgroundType {
    DEFAULT,
    ON_FILL,
    ON_FILL_INVERSE
}
