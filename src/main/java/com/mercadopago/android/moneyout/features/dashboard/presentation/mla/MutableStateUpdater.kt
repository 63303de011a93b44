/*
 * Writes the invoked value into one shared Compose MutableState, so a single class serves as the
 * callback for several state holders. caseIndex picks the type the argument must have. A
 * mismatched argument throws ClassCastException before anything is written.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.mla

import android.view.View
import androidx.camera.core.Camera
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.AccountScannerAnalyzer

/**
 * Any index above 11 takes the else branch and expects an Offset.
 */
class MutableStateUpdater(val caseIndex: Int, val state: MutableState<Any?>): Function1<Any, Unit> {
    override operator fun invoke(o: Any) {
        when (caseIndex) {
            0 -> state.value = o as Offset
            1 -> state.value = o as Boolean
            2 -> {
                // Only the isFocused flag is stored, not the FocusState, so readers of this state
                // see a Boolean.
                state.value = (o as FocusState).isFocused
            }

            3 -> state.value = o as Camera
            4 -> state.value = o as AccountScannerAnalyzer.ScannerMaskSizes
            5 -> state.value = o as String
            6 -> state.value = o as LayoutCoordinates
            7 -> state.value = o as View
            8 -> state.value = o as Offset
            9 -> state.value = o as View
            10 -> state.value = o as Offset
            11 -> state.value = o as View
            else -> state.value = o as Offset
        }
    }
}
