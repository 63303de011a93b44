/*
 * Serializable icon button sizes, each mapped by IconButtonComponent.Render to an Andes size.
 */
package com.quanerex.android.fuji.sdui.components.button.icon

import kotlinx.serialization.Serializable

@Serializable
enum class IconButtonSize {
    SMALL,
    MEDIUM,
    LARGE
}
