/*
 * Records the clipboard text, flow id and journey id of each call in fields, then returns the
 * BottomSheetState that continueIfClipboardIsEnabled yields.
 */
package com.quanerex.android.transfers_components.clipboard_core.domain.usecases.bottom_sheet

import com.quanerex.android.transfers_components.clipboard_core.domain.states.BottomSheetState
import kotlinx.coroutines.coroutineScope

internal class ManageBottomSheetUseCase {

    /**
     * All three fields stay null until the first invoke, and each call overwrites them.
     */
    private var flowId: String? = null
    private var journeyId: String? = null
    private var clipboardText: String? = null

    suspend operator fun invoke(clipboardText: String, flowId: String, journeyId: String): BottomSheetState =
        coroutineScope {
            this@ManageBottomSheetUseCase.clipboardText = clipboardText
            this@ManageBottomSheetUseCase.flowId = flowId
            this@ManageBottomSheetUseCase.journeyId = journeyId
            // Called only after all three fields are set; its result is the returned state.
            continueIfClipboardIsEnabled()
        }

}
