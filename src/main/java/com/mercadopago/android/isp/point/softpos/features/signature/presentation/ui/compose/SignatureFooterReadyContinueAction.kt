/*
 * Turns a dispatch function into a plain () -> Unit callback that reports a continue request.
 */
package com.mercadopago.android.isp.point.softpos.features.signature.presentation.ui.compose

import com.mercadopago.android.isp.point.softpos.features.signature.presentation.viewmodel.intent.ContinueIntent
import com.mercadopago.android.isp.point.softpos.features.signature.presentation.viewmodel.intent.SignatureIntent

internal class SignatureFooterReadyContinueAction(
    private val dispatch: (SignatureIntent) -> Unit,
) : () -> Unit {
    /**
     * Each call dispatches ContinueIntent once and keeps no state between calls.
     */
    override fun invoke() {
        dispatch(ContinueIntent)
    }
}
