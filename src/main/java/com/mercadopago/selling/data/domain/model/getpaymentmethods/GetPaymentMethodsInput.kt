package com.mercadopago.selling.data.domain.model.getpaymentmethods

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.data.domain.model.PoiModel
import java.math.BigDecimal

/**
 * Bundles what a payment-methods lookup needs; all five fields are non-null, and the amount is a
 * BigDecimal so money keeps exact decimal digits.
 */
data class GetPaymentMethodsInput(
    val appVersion: String,
    val cardBin: String,
    val siteId: SiteId,
    val transactionAmount: BigDecimal,
    val poiModel: PoiModel,
)
