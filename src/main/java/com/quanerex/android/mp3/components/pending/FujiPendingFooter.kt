/*
 * Groups up to two optional action buttons for a pending footer; each defaults to null when
 * omitted.
 */
package com.quanerex.android.mp3.components.pending

import androidx.compose.runtime.Immutable

@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.",
)
@Immutable
data class FujiPendingFooter(
    val primaryButton: FujiPendingActionButton? = null,
    val secondaryButton: FujiPendingActionButton? = null,
)
