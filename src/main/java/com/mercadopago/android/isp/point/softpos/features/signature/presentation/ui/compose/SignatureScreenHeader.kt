/*
 * Draws the header from the screen state through SignatureHeaderReady, which is given no dispatch
 * function.
 */
package com.mercadopago.android.isp.point.softpos.features.signature.presentation.ui.compose

import androidx.compose.foundation.layout.p
import androidx.compose.runtime.Composable
import com.mercadopago.android.isp.point.softpos.features.signature.presentation.viewmodel.state.SignatureScreenState
import com.mercadopago.android.isp.point.softpos.features.signature.presentation.viewmodel.state.SignatureState

@Composable
fun p.SignatureScreenHeader(state: SignatureScreenState) {
    // Throws ClassCastException if the state is not a SignatureState.
    SignatureHeaderReady(state as SignatureState)
}
