/*
 * Groups the values for a QR payment: site, amount, framework configuration, point of sale,
 * session id and point of interaction, plus seller, tax and reason values that may be null.
 */
package com.mercadopago.selling.data.domain.model.qr

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.data.configuration.domain.model.SellingFrameworkConfiguration
import com.mercadopago.selling.data.domain.model.IntegrationFieldsModel
import com.mercadopago.selling.data.domain.model.PointOfSaleModel
import com.mercadopago.selling.data.domain.model.SellerData
import com.mercadopago.selling.data.domain.model.TaxModel
import com.mercadopago.selling.data.domain.model.postpayment.NetworkDataModel
import com.mercadopago.selling.data.domain.model.postpayment.PointOfInteractionModel
import java.math.BigDecimal

/**
 * As a data class, equals, hashCode and copy cover all thirteen fields; the first nine have no
 * default, so callers must pass sellerData, taxModel and paymentReason explicitly even when they
 * are null.
 */
data class QrPaymentFacadeInputModel(
    val siteId: SiteId,
    val paymentAmount: BigDecimal,
    val configuration: SellingFrameworkConfiguration,
    val pointOfSaleModel: PointOfSaleModel,
    val sellerData: SellerData?,
    val taxModel: TaxModel?,
    val paymentSessionId: String,
    val pointOfInteraction : PointOfInteractionModel,
    val paymentReason: String?,

    // Optional fields, null when not given.
    val networkDataModel: NetworkDataModel? = null,
    val appVersion: String? = null,
    val currencyId: String? = null,
    val integrationFields: IntegrationFieldsModel? = null
)
