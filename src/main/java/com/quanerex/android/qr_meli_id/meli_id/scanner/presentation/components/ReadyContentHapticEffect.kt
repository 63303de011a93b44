/*
 * Turns the scanner state's haptic flag into one long-press haptic; since it is declared suspend,
 * callers must invoke it from a coroutine.
 */
package com.quanerex.android.qr_meli_id.meli_id.scanner.presentation.components

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.quanerex.android.qr_meli_id.meli_id.scanner.presentation.states.ScannerState

/**
 * Performs haptic feedback when the content asks for it.
 */
suspend fun performReadyHaptic(content: ScannerState, haptic: HapticFeedback) {
    // A false flag makes the call do nothing, and each call with a true flag fires the feedback
    // once.
    if (content.isHapticFeedbackEnabled) { haptic.performHapticFeedback(HapticFeedbackType.LongPress) }
}
