package com.mercadopago.selling.data.domain.model

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class PayerCostModel(
    val hasInstallmentsRate: Any?,
    val isIncomeTaxIncludedInInstallment: Any?
)
