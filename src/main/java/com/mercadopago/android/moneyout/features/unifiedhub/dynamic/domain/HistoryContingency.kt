/*
 * Pairs a text with a contingency type string; both may be null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain

data class HistoryContingency(
    val text: String?,
    val contingencyType: String?
)
