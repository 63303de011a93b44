/*
 * Gives the selling feature of the close-transaction step and the payment-related data it yields,
 * wrapped in a Result.
 */
package com.mercadopago.selling.data.plugin.closetransaction

import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.writechiptransaction.PaymentRelatedDataModel

/**
 * Implemented by CloseTransactionPlugin2.
 */
interface CloseTransactionPlugin {
    val sellingFeature: SellingFeature

    /**
     * A failure can be returned inside the Result instead of a model.
     */
    val featureData: Result<PaymentRelatedDataModel>
}
