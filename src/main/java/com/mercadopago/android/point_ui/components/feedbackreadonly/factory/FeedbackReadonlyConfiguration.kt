/*
 * Immutable state that FeedbackReadonly draws from. The view replaces it with a copy whenever a
 * property is set, and its fields match FeedbackReadonlyAttrs one for one.
 */
package com.mercadopago.android.point_ui.components.feedbackreadonly.factory

import java.math.BigDecimal

data class FeedbackReadonlyConfiguration(
    val site: String?,
    val fees: String?,
    val installments: Int,
    val amount: BigDecimal,
    val currencyCode: String?,
    val secondaryLabel: String?,
    val secondaryAmount: BigDecimal?,
    val secondaryCurrencyCode: String?,
    val interestFree: Boolean,
    val additionalInfo: String?,
    val hideInterest: Boolean,
    val isTotal: Boolean = false
)
