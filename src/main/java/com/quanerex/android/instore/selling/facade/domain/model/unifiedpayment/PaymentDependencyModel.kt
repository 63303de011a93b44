/*
 * Groups four collaborators (framework listeners, a chip transaction request, a post-advice model
 * and resource providers) into one immutable value with generated equals, hashCode and copy.
 */
package com.quanerex.android.instore.selling.facade.domain.model.unifiedpayment

import com.quanerex.android.instore.selling.facade.domain.model.SellingFrameworkListeners
import com.quanerex.android.instore.selling.facade.domain.model.SellingResourceProviders
import com.mercadopago.selling.data.domain.model.writechiptransaction.ChipTransactionRequest
import com.mercadopago.selling.payment.plugin.postadvice.domain.model.PostAdviceModel

/**
 * Every field is non-null with no default, so all four must be supplied at construction.
 */
data class PaymentDependencyModel(
    val listeners: SellingFrameworkListeners,
    val readerManager: ChipTransactionRequest,
    val paymentAdviceManager: PostAdviceModel,
    val sellingResourceProviders: SellingResourceProviders
)
