/*
 * Holds the values of a selected-installment analytics event and flattens them into a string-keyed
 * attribute map with snake_case keys taken from a private companion; flowType falls back to
 * PAYMENT_FLOW_TYPE unless the caller passes another value.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model

data class InstallmentPtmSelectedEventModel(
    val totalAmount: String,
    val installmentsCount: Int,
    val rate: String,
    val scheme: String,
    val totalDuration: Long,
    val flowType: Int = PAYMENT_FLOW_TYPE,
) {
    private companion object {
        const val TOTAL_AMOUNT = "total_amount"
        const val INSTALLMENTS_COUNT = "installments_count"
        const val RATE = "rate"
        const val SCHEME = "scheme"
        const val TOTAL_DURATION = "total_duration"
        const val FLOW_TYPE = "flow_type"
        const val PAYMENT_FLOW_TYPE = 2
    }

    /**
     * The map from mapOf keeps insertion order, so attributes come out in declaration order, and
     * each value keeps its own type, Long and Int included.
     */
    fun toAttributesMap(): Map<String, Any> = mapOf(
        TOTAL_AMOUNT to totalAmount,
        INSTALLMENTS_COUNT to installmentsCount,
        RATE to rate,
        SCHEME to scheme,
        TOTAL_DURATION to totalDuration,
        FLOW_TYPE to flowType
    )
}
