/*
 * Shares the popover style through composition.
 */
package com.quanerex.android.andes.components.popover

import androidx.compose.runtime.compositionLocalOf

/**
 * Null means no style was provided.
 */
internal val LocalAndesPopoverStyle = compositionLocalOf<AndesPopoverStyle?> { null }
