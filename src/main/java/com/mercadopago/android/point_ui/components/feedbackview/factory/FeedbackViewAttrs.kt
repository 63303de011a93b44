/*
 * Caller-facing input for building a feedback view, holding amounts, site, installment data and
 * texts, with many fields nullable or defaulted; FeedbackViewConfigMapper turns it into a
 * FeedbackViewConfiguration.
 */
package com.mercadopago.android.point_ui.components.feedbackview.factory

import java.math.BigDecimal

data class FeedbackViewAttrs(
    val total: BigDecimal,
    val site: String,
    val installments: Int?,
    val installmentAmount: BigDecimal?,
    val additionalInfo: String?,
    val description: String?,
    val isCollapsed: Boolean,
    val isInterestFree: Boolean? = null,
    val mainTitle: String?,
    val excludeDecimals: Boolean = false,
    val tipAmount: BigDecimal? = null,
    val sellAmountDescription: String? = null,
    val tagImage: Int? = null
)
