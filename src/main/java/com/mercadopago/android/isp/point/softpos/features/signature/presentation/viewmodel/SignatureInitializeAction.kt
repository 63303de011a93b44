/*
 * Builds the first signature state from the merchant configuration and publishes it by assigning
 * it to the view model's state flow, which replaces any state that was there before.
 */
package com.mercadopago.android.isp.point.softpos.features.signature.presentation.viewmodel

import com.mercadopago.android.isp.point.softpos.features.signature.presentation.viewmodel.state.SignatureState

internal class SignatureInitializeAction(private val viewModel: SignatureViewModel) {

    fun initialize() {
        val config = viewModel.merchantConfigProvider.get()
        // A null maxSignatures falls back to 1, a null amount leaves amountText null, and
        // toPlainString writes amounts without an exponent, so 1E+3 becomes "1000".
        val initialState = SignatureState(
            merchantName = config.name,
            merchantId = config.id,
            merchantCountry = config.country,
            maxSignatures = config.maxSignatures ?: 1,
            amountText = config.amount?.toPlainString()
        )
        viewModel.stateFlow.value = initialState
    }
}
