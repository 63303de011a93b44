/*
 * Turns a dispatch function into a plain () -> Unit callback that asks for the signature to be
 * cleared.
 */
package com.mercadopago.android.isp.point.softpos.features.signature.presentation.ui.compose

import com.mercadopago.android.isp.point.softpos.features.signature.presentation.viewmodel.intent.ClearIntent
import com.mercadopago.android.isp.point.softpos.features.signature.presentation.viewmodel.intent.SignatureIntent

internal class SignatureReadyClearAction(
    private val dispatch: (SignatureIntent) -> Unit,
) : () -> Unit {
    /**
     * Each call dispatches ClearIntent once and keeps no state.
     */
    override fun invoke() {
        dispatch(ClearIntent)
    }
}
