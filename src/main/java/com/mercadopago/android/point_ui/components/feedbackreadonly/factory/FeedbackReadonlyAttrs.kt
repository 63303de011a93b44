/*
 * Holds the values read from FeedbackReadonly's XML attributes in init before they are copied into
 * a FeedbackReadonlyConfiguration; isTotal defaults to false when left out.
 */
package com.mercadopago.android.point_ui.components.feedbackreadonly.factory

import java.math.BigDecimal

data class FeedbackReadonlyAttrs(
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
