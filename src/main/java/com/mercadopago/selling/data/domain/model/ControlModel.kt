/*
 * Holds immutable payment flags, with defaults so callers set only the flags they change.
 */
package com.mercadopago.selling.data.domain.model

/**
 * isPinRequired and cdcvmValidation default to null, keeping unset apart from false.
 */
data class ControlModel(
    val checkForDuplicatedPayments: Boolean = true,
    val isPinRequired: Boolean? = null,
    val isRetryPayment: Boolean = false,
    val paymentActionsRequired: Boolean = false,
    val dynamicCurrencyConversion: Boolean = false,
    val allowDynamicFinancing: Boolean = false,
    val needShowInstallments: Boolean = true,
    val loadingCardFlag: Boolean = false,
    val cdcvmValidation: Boolean? = null
)
