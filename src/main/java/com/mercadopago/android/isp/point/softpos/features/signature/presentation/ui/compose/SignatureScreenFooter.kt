/*
 * Draws the signature screen's footer by passing the state and dispatch on to
 * SignatureFooterReady.
 */
package com.mercadopago.android.isp.point.softpos.features.signature.presentation.ui.compose

import androidx.compose.foundation.layout.p
import androidx.compose.runtime.Composable
import com.mercadopago.android.isp.point.softpos.features.signature.presentation.viewmodel.intent.SignatureIntent
import com.mercadopago.android.isp.point.softpos.features.signature.presentation.viewmodel.state.SignatureScreenState
import com.mercadopago.android.isp.point.softpos.features.signature.presentation.viewmodel.state.SignatureState

@Composable
fun p.SignatureScreenFooter(
    state: SignatureScreenState,
    dispatch: (SignatureIntent) -> Unit,
) {
    // The cast assumes the state is a SignatureState, so any other SignatureScreenState type
    // throws ClassCastException during composition.
    SignatureFooterReady(state as SignatureState, dispatch)
}
