/*
 * Renders the body of the attestation screen from its current AttestationState. The class is built
 * with a state and a dispatch function, and calling it as a composable shows AttestationTtpInitial
 * for a TitleState. It passes that state's title resource and a callback that dispatches
 * BackClicked. Any other state draws nothing.
 */
package com.mercadopago.android.isp.point.softpos.features.attestation.presentation.ui.compose

import androidx.compose.foundation.layout.p
import androidx.compose.runtime.Composable
import com.mercadopago.android.isp.point.softpos.features.attestation.presentation.viewmodel.intent.AttestationIntent
import com.mercadopago.android.isp.point.softpos.features.attestation.presentation.viewmodel.intent.BackClicked
import com.mercadopago.android.isp.point.softpos.features.attestation.presentation.viewmodel.state.AttestationState
import com.mercadopago.android.isp.point.softpos.features.attestation.presentation.viewmodel.state.TitleState

/**
 * Content of the Body of [AttestationScreen].
 *
 * @param state State of the screen.
 * @param dispatch dispatch for the screen.
 */
internal class AttestationScreenBodyContent(
    private val state: AttestationState,
    private val dispatch: (AttestationIntent) -> Unit
) {
    @Composable
    operator fun invoke(
        baseScreen: p
    ) {
        // The smart cast to TitleState works because state is a private val, so titleRes can be
        // read directly. A new state needs a new instance of this class.
        when (state) {
            is TitleState -> AttestationTtpInitial(
                titleRes = state.titleRes,
                periodicAction = {
                    dispatch(BackClicked)
                }
            )
            else -> Unit
        }
    }
}
