/*
 * Pairs the selling feature a cancel-payment plugin serves with the cancel input it supplies,
 * wrapped in a Result.
 */
package com.mercadopago.selling.data.plugin.cancelpayment

import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.cancelpayment.CancelPaymentInput

/**
 * Implemented by CancelPaymentPlugin2.
 */
interface CancelPaymentPlugin {
    val sellingFeature: SellingFeature

    /**
     * A failed Result carries the error in place of the input.
     */
    val featureData: Result<CancelPaymentInput>
}
