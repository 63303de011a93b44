package com.mercadopago.selling.data.plugin.cancelpayment

import com.mercadopago.selling.data.domain.model.cancelpayment.CancelPaymentInput

/**
 * What the cancel-payment rule and use case read from the selling data: the input of the cancel
 * request (the payment reference), or a failed Result when the data lacks it.
 */
interface CancelPaymentPluginRepository {
    fun getFeatureData(): Result<CancelPaymentInput>
}
