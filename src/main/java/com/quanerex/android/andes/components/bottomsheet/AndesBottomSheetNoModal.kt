/*
 * Composable entry point for a non-modal bottom sheet: it folds the ambient sheet style, a style
 * built from the height limits and the caller's style into one, then passes that and every other
 * argument unchanged to NoModalBottomSheet.
 */
package com.quanerex.android.andes.components.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.bottomsheet.base.BottomSheetScope
import com.quanerex.android.andes.components.bottomsheet.nomodal.NoModalBottomSheet
import com.quanerex.android.andes.components.bottomsheet.state.BottomSheetState
import com.quanerex.android.andes.components.bottomsheet.state.rememberAndesBottomSheetState
import com.quanerex.android.andes.components.commons.mergeStyles

/**
 * Most parameters are nullable and forwarded as given, so a null modifier, state, callback or
 * inset provider reaches NoModalBottomSheet without a substitute from this function.
 */
@Composable
fun AndesBottomSheetNoModal(
    modifier: Modifier? = Modifier,
    visible: Boolean = true,
    sheetContent: (@Composable BottomSheetScope.() -> Unit)? = null,
    state: BottomSheetState? = rememberAndesBottomSheetState(),
    maxHeight: Dp = Dp.Unspecified,
    minHeight: Dp = Dp.Unspecified,
    isScrollable: Boolean = true,
    onDismiss: (() -> Unit)? = {},
    style: AndesBottomSheetStyle? = LocalBottomSheetStyle.current,
    windowInsets: (@Composable () -> WindowInsets)? = {
        // By default only the bottom navigation bar insets are applied
        WindowInsets.navigationBars.only(WindowInsetsSides.Bottom)
    },
    content: @Composable ColumnScope.() -> Unit,
) {
    // maxHeight and minHeight reach the sheet only through this style object, never as direct
    // arguments; which of the three sources wins is decided by mergeStyles.
    val mergedStyle = mergeStyles(
        LocalBottomSheetStyle,
        AndesBottomSheetStyle(
            maxHeight = maxHeight,
            minHeight = minHeight

        ),
        style
    )
    // Visibility, scrolling, dismissal and content are not handled here; they pass straight
    // through alongside the merged style.
    NoModalBottomSheet(
        onDismiss = onDismiss,
        isScrollable = isScrollable,
        state = state,
        modifier = modifier,
        windowInsets = windowInsets,
        style = mergedStyle,
        visible = visible,
        sheetContent = sheetContent,
        content = content
    )
}
