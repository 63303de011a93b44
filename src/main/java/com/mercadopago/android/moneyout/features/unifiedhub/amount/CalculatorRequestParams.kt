/*
 * Groups the calculator query values: transferMethod and type are required, and every other field
 * defaults to null when not given.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.amount

internal data class CalculatorRequestParams(
    val transferMethod: String,
    val type: String,
    val collectorIdType: String? = null,
    val collectorIdNumber: String? = null,
    val flowId: String? = null,
    val account: String? = null,
    val realFlowId: String? = null,
    val templateId: String? = null,
    val amount: String? = null
)
