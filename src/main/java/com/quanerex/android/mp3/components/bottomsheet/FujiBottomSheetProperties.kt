/*
 * Immutable bundle of bottom sheet settings (type, state, dismiss callback, optional title,
 * heights), where an unspecified default height skips the screen-based clamping.
 */
package com.quanerex.android.mp3.components.bottomsheet

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

@Immutable
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
data class FujiBottomSheetProperties(
    val type: FujiBottomSheetType,
    val sheetState: FujiBottomSheetState,
    val onDismissRequest: () -> Unit,
    val defaultHeight: Dp = Dp.Unspecified,
    val minHeight: Dp = Dp.Unspecified,
    val horizontalPadding: Boolean = true,
    val title: FujiBottomSheetTitleProperties? = null,
)
