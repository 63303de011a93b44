/*
 * Serializable choice of which AndesButton icon slot, leading or trailing, receives the icon.
 */
package com.quanerex.android.fuji.sdui.components.button

import kotlinx.serialization.Serializable

@Serializable
enum class ButtonIconAlignment {
    LEADING,
    TRAILING
}
