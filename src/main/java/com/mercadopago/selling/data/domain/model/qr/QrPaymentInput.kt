/*
 * Holds a QR payment's ids, amount, poi model and optional extra values.
 */
package com.mercadopago.selling.data.domain.model.qr

import com.mercadopago.selling.data.domain.model.IntegrationFieldsModel
import com.mercadopago.selling.data.domain.model.PoiModel
import java.math.BigDecimal

/**
 * paymentReason has no default but follows the defaulted integrationFieldsModel, so positional
 * calls must pass both.
 */
data class QrPaymentInput(
    val posId: Long,
    val amount: BigDecimal,
    val cartId: Long?,
    val taxCondition: String?,
    val poiModel: PoiModel,
    val currencyId: String?,
    val integrationFieldsModel: IntegrationFieldsModel? = null,
    val paymentReason: String?
)
