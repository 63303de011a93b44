/*
 * Holds the site, total amount and optional description that the feedback view shows.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardtype

import java.math.BigDecimal

data class FeedbackViewData(
    val site: String,
    val totalAmount: BigDecimal,
    val description: String?
)
