/*
 * Creates a BottomSheetState that lives across recomposition and saved-state restoration, sized
 * with the current screen density. rememberAndesBottomSheetState only forwards to
 * rememberSheetState, which takes the same values with initialValue last. rememberSheetState
 * builds a saver and an initializer from the same inputs and passes both to rememberSaveable,
 * which restores through the saver when saved state exists and otherwise calls the initializer.
 */
@file:JvmName("AndesBottomSheetStateKt")
package com.quanerex.android.andes.components.bottomsheet.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalDensity

/**
 * This function allows to create a [BottomSheetState] with the values desired.
 */
@Composable
fun rememberAndesBottomSheetState(
    initialValue: AndesBottomSheetStateValue = AndesBottomSheetStateValue.Collapsed,
    skipHalfExpanded: Boolean = false,
    confirmValueChange: (AndesBottomSheetStateValue) -> Boolean = { true },
): BottomSheetState {
    // Arguments are reordered here because rememberSheetState takes initialValue last.
    return rememberSheetState(skipHalfExpanded, confirmValueChange, initialValue)
}

@Composable
fun rememberSheetState(
    skipHalfExpanded: Boolean = false,
    confirmValueChange: (AndesBottomSheetStateValue) -> Boolean = { true },
    initialValue: AndesBottomSheetStateValue = AndesBottomSheetStateValue.Collapsed,
): BottomSheetState {
    val density = LocalDensity.current
    val saver = BottomSheetState.Saver(skipHalfExpanded, confirmValueChange, density)
    // The initializer itself is remembered so it is only rebuilt when one of its inputs changes.
    val initBottomSheetState = remember(skipHalfExpanded, initialValue, confirmValueChange, density) {
        {
            BottomSheetState(
                skipPartiallyExpanded = skipHalfExpanded,
                confirmValueChange = confirmValueChange,
                density = density,
                initialValue = initialValue
            )
        }
    }
    // Only skipHalfExpanded and confirmValueChange are keys here, so a new initialValue or density
    // alone keeps the existing state.
    return rememberSaveable(skipHalfExpanded, confirmValueChange, saver = saver, init = initBottomSheetState)
}
