/*
 * Bundles the chip transaction request and post-advice model the selling framework needs into one
 * value with no defaults.
 */
package com.quanerex.android.instore.selling.facade.domain.model

import com.mercadopago.selling.data.domain.model.writechiptransaction.ChipTransactionRequest
import com.mercadopago.selling.payment.plugin.postadvice.domain.model.PostAdviceModel

internal data class SellingFrameworkDependencies(
    val readerManager: ChipTransactionRequest,
    val paymentAdviceManager: PostAdviceModel,
)
