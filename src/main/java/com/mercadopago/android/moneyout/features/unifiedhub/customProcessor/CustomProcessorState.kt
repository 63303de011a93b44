/*
 * Models the custom processor as a closed set of states: idle, ready with a chosen transfer
 * payment method, or failed with the exception raised.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.customProcessor

import com.mercadopago.android.moneyout.features.unifiedhub.amount.model.TransferPaymentMethods

/**
 * Estados do customProcessor.
 */
sealed class CustomProcessorState {
    object Idle : CustomProcessorState()
    data class Ready(val paymentMethod: TransferPaymentMethods) : CustomProcessorState()
    data class Error(val exception: Exception) : CustomProcessorState()
}
