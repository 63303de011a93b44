/*
 * Bundles exactly two popover actions, a primary and a secondary; both are non-null, so neither
 * can be left out.
 */
package com.quanerex.android.mp3.components.popover

import androidx.compose.runtime.Immutable

@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.",
    level = DeprecationLevel.WARNING
)
@Immutable
public data class FujiPopoverActions(
    val primary: FujiPopoverAction,
    val secondary: FujiPopoverAction,
)
