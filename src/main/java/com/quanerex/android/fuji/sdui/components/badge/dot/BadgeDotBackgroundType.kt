/*
 * Serializable background choices for a badge dot, decoded by constant name.
 */
package com.quanerex.android.fuji.sdui.components.badge.dot

import kotlinx.serialization.Serializable

@Serializable
enum class BadgeDotBackgroundType {
    DEFAULT, ON_FILL, ON_FILL_INVERSE
}
