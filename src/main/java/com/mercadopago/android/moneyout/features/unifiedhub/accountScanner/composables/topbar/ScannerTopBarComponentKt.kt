/*
 * Shows the scanner top bar only for ScannerState and ErrorViewState, passing the state,
 * flashlight state and all three callbacks unchanged to ScannerTopBar. For HideState, the only
 * other subtype of the sealed state, nothing is drawn. Every callback defaults to a no-op, so
 * callers set only the ones they use.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.topbar

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.status.ScannerFlashlightState

/**
 * Because of this opt-in annotation, any caller must also opt in to the experimental Material 3
 * API.
 */
@ExperimentalMaterial3Api
@Composable
fun ScannerTopBarComponent(
    state: ScannerTopBarState,
    flashlightState: ScannerFlashlightState,
    onTrackAction: ((Track) -> Unit) = {},
    onSecondTrackAction: ((Track) -> Unit) = {},
    onMessageAction: ((String, Track) -> Unit) = { _, _ -> }
) {
    // The top bar is only shown for the scanner and error view states
    when (state) {
        is ScannerTopBarState.ScannerState, is ScannerTopBarState.ErrorViewState -> {
            ScannerTopBar(
                state = state,
                flashlightState = flashlightState,
                onTrackAction = onTrackAction,
                onSecondTrackAction = onSecondTrackAction,
                onMessageAction = onMessageAction
            )
        }

        else -> {}
    }
}
