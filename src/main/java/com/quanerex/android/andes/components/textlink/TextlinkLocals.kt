package com.quanerex.android.andes.components.textlink

import androidx.compose.runtime.compositionLocalOf

/**
 * Internal use only
 * Separates composition locals for storing relevant style-base information of textlinks
 */
internal object TextlinkLocals {
    /**
     * Falls back to the unthemed DEFAULT when no provider supplies a style.
     */
    internal val LocalTextlinkStyle = compositionLocalOf { TextlinkStyle.DEFAULT }
}
