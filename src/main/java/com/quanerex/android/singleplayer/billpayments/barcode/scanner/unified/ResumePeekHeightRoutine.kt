/*
 * Brings the bottom sheet back after a fixed pause: it restores the given peek height, expands the
 * sheet and makes it visible.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified

import android.view.View
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetState
import kotlinx.coroutines.delay

class ResumePeekHeightRoutine(private val activity: UnifiedScannerActivity, private val peekHeight: Int) {
    suspend fun run() {
        // The delay suspends the calling coroutine; if that coroutine is cancelled during the
        // wait, the sheet is not touched.
        delay(650)
        activity.binding.billpaymentsUnifiedScannerBottomSheet.apply {
            this.peekHeight = this@ResumePeekHeightRoutine.peekHeight
            state = AndesBottomSheetState.EXPANDED
            visibility = View.VISIBLE
        }
    }
}
