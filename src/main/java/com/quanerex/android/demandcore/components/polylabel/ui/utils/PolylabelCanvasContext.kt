/*
 * Canvas context with one entry, ICON, whose id is the string "icon".
 */
package com.quanerex.android.demandcore.components.polylabel.ui.utils

import androidx.annotation.Keep

@Keep
enum class PolylabelCanvasContext(val id: String) {
    ICON("icon")
}
