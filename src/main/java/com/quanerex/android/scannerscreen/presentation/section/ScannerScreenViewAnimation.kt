/*
 * Sends the animation-complete event only when the state marks the scanner animation as finished;
 * otherwise nothing is dispatched.
 */
package com.quanerex.android.scannerscreen.presentation.section

import com.quanerex.android.scannerscreen.presentation.ScannerScreenEvent
import com.quanerex.android.scannerscreen.presentation.state.ScannerScreenState

internal fun dispatchAnimationComplete(state: ScannerScreenState, eventDispatcher: (ScannerScreenEvent) -> Unit) {
    if (state.animationCompleted) eventDispatcher(ScannerScreenEvent.ScannerAnimationCompleteEvent)
}
