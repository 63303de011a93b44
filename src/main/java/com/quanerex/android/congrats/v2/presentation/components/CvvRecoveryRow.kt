/*
 * Shows a security code input for re-entering a card code and ties its filled state to the
 * feedback screen's primary button. When the row first composes, it dispatches an event that
 * disables the button, waits briefly, then focuses the field. After that, each validity change
 * reported by the field state dispatches the matching enabled flag. A lifecycle observer clears
 * focus when the host pauses.
 */
package com.quanerex.android.congrats.v2.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.gms.internal.mlkit_vision_common.n
import com.quanerex.android.congrats.v2.model.row.RestyledCvvRecoveryRow
import com.quanerex.android.congrats.v2.viewmodel.FeedbackScreenEvent
import com.quanerex.android.mp3.common.architecture.getLocalEventDispatcher
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.secureinputs.model.SecurityCodeInputValues
import com.quanerex.android.secureinputs.presentation.securitycode.SecurityCodeFieldState
import com.quanerex.android.secureinputs.presentation.securitycode.SecurityCodeInputPlain
import kotlinx.coroutines.delay

@Composable
fun CvvRecoveryRow(
    restyledCvvRecoveryRow: RestyledCvvRecoveryRow,
) {
    val dispatcher = getLocalEventDispatcher()
    val focusRequester = remember { FocusRequester() }
    val securityCodeState = remember { SecurityCodeFieldState() }

    val lifecycleOwner = LocalLifecycleOwner.current
    val focusManager = LocalFocusManager.current
    // The callback is reassigned on every recomposition, so the remembered field state always
    // holds a lambda that uses the current dispatcher.
    securityCodeState.onValidityChanged = { isFilled ->
        dispatcher.invoke(FeedbackScreenEvent.PrimaryButtonEnabledEvent(enabled = isFilled))
    }
    // Drops the keyboard focus when the screen goes to the background
    DisposableEffect(lifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_PAUSE) {
                    focusManager.clearFocus()
                }
            }
        )
        onDispose { }
    }

    // Keyed on Unit, so this runs once each time the row enters composition; the button stays
    // disabled until the field reports that it is filled.
    LaunchedEffect(key1 = Unit) {
        dispatcher.invoke(FeedbackScreenEvent.PrimaryButtonEnabledEvent(enabled = false))
        // The short wait lets the focusRequester modifier on the input attach before focus is
        // requested.
        delay(100)
        focusRequester.requestFocus()
    }
    
    // The focusRequester modifier links this input to the request made in the effect above.
    SecurityCodeInputPlain(
        SecurityCodeInputValues(n.d(restyledCvvRecoveryRow.cvvLength)),
        securityCodeState,
        Modifier.focusRequester(focusRequester),
    )
}

/**
 * IDE preview that renders the row inside FujiView.
 */
@Preview(showBackground = true)
@Composable
private fun CvvRecoveryRowPreview() {
    FujiView {
        CvvRecoveryRow(RestyledCvvRecoveryRow(""))
    }
}
