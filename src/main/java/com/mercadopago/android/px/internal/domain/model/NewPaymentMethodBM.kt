/*
 * Groups card, bank account and consumer credit data; each defaults to null.
 */
package com.mercadopago.android.px.internal.domain.model

internal data class NewPaymentMethodBM(
    val cardData: CardBM? = null,
    val bankAccount: BankAccountBM? = null,
    val consumerCreditData: ConsumerCreditBM? = null,
)
