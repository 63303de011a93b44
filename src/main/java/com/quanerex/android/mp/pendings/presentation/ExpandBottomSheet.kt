/*
 * Suspending helper that tells the given bottom sheet state to expand, so callers need a
 * coroutine.
 */
package com.quanerex.android.mp.pendings.presentation

import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetState

internal suspend fun expandBottomSheet(
    sheetState: FujiBottomSheetState
) { sheetState.expand() }
