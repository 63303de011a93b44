/*
 * Passes the slot style down the composition; reading it with no provider throws.
 */
package com.quanerex.android.andes.components.listrow

import androidx.compose.runtime.compositionLocalOf

internal val LocalListRowSlotStyle = compositionLocalOf<AndesListRowSlotStyle> { error("No AndesListRowSlotStyle provided") }
