/*
 * Holds a pending header's title and dismissible flag; neither has a default, so every caller must
 * supply both.
 */
package com.quanerex.android.mp3.components.pending

import androidx.compose.runtime.Immutable

@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.",
)
@Immutable
data class FujiPendingHeader(
    val title: String,
    val isDismissible: Boolean,
)
