@file:JvmName("AndesIconButtonXExtKt")

package com.quanerex.android.flox.andes_components_declarative.andes_icon_button

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize

/**
 * Maps a size name to a button size: "small", "medium" and "large" pick their match, and null
 * or any other text falls back to large.
 */
@Composable
fun String?.getIconButtonSize(): AndesIconButtonSize = when (this) {
    "medium" -> AndesIconButtonSize.medium()
    "small" -> AndesIconButtonSize.small()
    else -> AndesIconButtonSize.large()
}
