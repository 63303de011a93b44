/*
 * Forwards each chip position it is invoked with straight to the scanner view, so it fits wherever
 * a (ChipsPosition) -> Unit callback is expected.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified

import com.quanerex.android.scanner.base.ui.ChipsPosition

class ChipsPositionFunction(private val activity: UnifiedScannerActivity) : Function1<ChipsPosition, Unit> {
    override fun invoke(position: ChipsPosition) {
        activity.binding.scanner.setChipsPosition(position)
    }
}
