/*
 * Resolved settings for the feedback view, as built by FeedbackViewConfigMapper; unlike the attrs,
 * installmentAmount is non-null and isCollapsed is a var, so the collapsed state can change after
 * creation.
 */
package com.mercadopago.android.point_ui.components.feedbackview.factory

import java.math.BigDecimal

data class FeedbackViewConfiguration(
    val total: BigDecimal,
    val site: String,
    val installments: Int?,
    val installmentAmount: BigDecimal,
    val additionalInfo: String?,
    val description: String?,
    var isCollapsed: Boolean,
    val isInterestFree: Boolean?,
    val mainTitle: String?,
    val excludeDecimal: Boolean = false,
    val tipAmount: BigDecimal? = null,
    val sellAmountDescription: String? = null,
    val tagImage: Int? = null
)
