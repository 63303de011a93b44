/*
 * Canvas context with one entry, TEXT_ICON, whose id is "text_icon".
 */
package com.quanerex.android.demandcore.components.scarcity.ui.utils

import androidx.annotation.Keep

@Keep
enum class ScarcityCanvasContext(val id: String) {
    TEXT_ICON("text_icon")
}
