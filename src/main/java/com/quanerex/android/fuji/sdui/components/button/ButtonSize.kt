/*
 * Serializable button sizes; ButtonComponent maps each one, or null, to an AndesButton size.
 */
package com.quanerex.android.fuji.sdui.components.button

import kotlinx.serialization.Serializable

@Serializable
enum class ButtonSize {
    SMALL,
    MEDIUM,
    LARGE
}
