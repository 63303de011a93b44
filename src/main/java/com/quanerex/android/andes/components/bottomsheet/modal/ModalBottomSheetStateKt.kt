package com.quanerex.android.andes.components.bottomsheet.modal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalDensity
import com.quanerex.android.andes.components.bottomsheet.state.AndesBottomSheetStateValue

/**
 * Creates a [BottomSheetModalConfig] that is remembered across compositions.
 *
 * @param skipPartiallyExpanded Whether the partially expanded state should be skipped. If true,
 * the initial value must not be [AndesBottomSheetStateValue.PartiallyExpanded] and
 * [BottomSheetModalConfig.partialExpand] throws an [IllegalStateException].
 * @param confirmValueChange Optional callback invoked to confirm or veto a pending state change.
 */
@Composable
@Suppress( "EmptyFunctionBlock" )
fun rememberAndesModalBottomSheetState(
    initialValue: AndesBottomSheetStateValue = AndesBottomSheetStateValue.Collapsed,
    skipPartiallyExpanded: Boolean = false,
    confirmValueChange: (AndesBottomSheetStateValue) -> Boolean = { true }
): BottomSheetModalConfig {
    // The two functions take their parameters in a different order. Named arguments keep them
    // matched.
    return rememberSheetState(
        initialValue = initialValue,
        skipPartiallyExpanded = skipPartiallyExpanded,
        confirmValueChange = confirmValueChange
    )
}

/**
 * Creates a [BottomSheetModalConfig] that is remembered across compositions.
 *
 * @param skipPartiallyExpanded Whether the partially expanded state should be skipped. If true,
 * the initial value must not be [AndesBottomSheetStateValue.PartiallyExpanded] and
 * [BottomSheetModalConfig.partialExpand] throws an [IllegalStateException].
 * @param confirmValueChange Optional callback invoked to confirm or veto a pending state change.
 */
@Composable
internal fun rememberSheetState(
    skipPartiallyExpanded: Boolean = false,
    confirmValueChange: (AndesBottomSheetStateValue) -> Boolean = { true },
    initialValue: AndesBottomSheetStateValue = AndesBottomSheetStateValue.Collapsed
): BottomSheetModalConfig {
    // Read during composition. Both the initial factory and the restore lambda capture this value.
    val density = LocalDensity.current
    // A change in skipPartiallyExpanded or in the confirmValueChange instance builds a fresh
    // config from initialValue. Only the current state value is saved. Restore rebuilds with the
    // current arguments, so init's require applies to the restored value.
    return rememberSaveable(
        skipPartiallyExpanded, confirmValueChange,
        saver = Saver<BottomSheetModalConfig, AndesBottomSheetStateValue>(
            save = { it.draggableState.currentValue },
            restore = {
                BottomSheetModalConfig(
                    skipPartiallyExpanded = skipPartiallyExpanded,
                    confirmValueChange = confirmValueChange,
                    initialValue = it,
                    density = density
                )
            }
        )
    ) {
        BottomSheetModalConfig(
            skipPartiallyExpanded = skipPartiallyExpanded,
            confirmValueChange = confirmValueChange,
            initialValue = initialValue,
            density = density
        )
    }
}
