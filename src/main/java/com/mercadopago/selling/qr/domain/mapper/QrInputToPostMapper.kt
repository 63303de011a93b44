/*
 * Builds the request model for posting a QR order from a QrPaymentInput. It reads the input's
 * optional integration fields, nests them in an IntegrationModel, and wraps that in a
 * QrConfigurationModel. It adds fixed expiration and payer values, then combines everything with
 * the top-level sale fields. The method is a pure mapping with no state.
 */
package com.mercadopago.selling.qr.domain.mapper

import com.mercadopago.selling.data.domain.model.qr.QrPaymentInput
import com.mercadopago.selling.qr.domain.model.post.PostQrOrderRequestModel
import com.mercadopago.selling.qr.domain.model.post.field.ExpirationTimeModel
import com.mercadopago.selling.qr.domain.model.post.field.IntegrationModel
import com.mercadopago.selling.qr.domain.model.post.field.QrConfigurationModel
import com.mercadopago.selling.qr.domain.model.post.field.SponsorModel
import com.mercadopago.selling.utils.extensions.orZero

internal class QrInputToPostMapper {

    companion object {
        fun toPostModel(qrInput: QrPaymentInput): PostQrOrderRequestModel {
            return with(qrInput) {
                val cartId = cartId.orZero()
                // Every integration value is read through a safe call. When integrationFieldsModel
                // is null, each one becomes null, but an IntegrationModel is still built and
                // carries the fixed expiration.
                val reference = integrationFieldsModel?.reference
                val mode = integrationFieldsModel?.mode?.value
                val platformId = integrationFieldsModel?.platformId
                val integratorId = integrationFieldsModel?.integratorId
                val marketplaceId = integrationFieldsModel?.marketplaceId
                // A sponsor is created only when sponsorId parses as a Long. For example, "123"
                // gives SponsorModel(123), while "abc" or a null id leaves sponsorId null.
                val sponsorId = integrationFieldsModel?.sponsorId?.toLongOrNull()?.let { SponsorModel(it) }
                // The expiration is fixed to type "m" and value 5, whatever the input holds.
                val expirationTime = ExpirationTimeModel(expirationType = "m", expirationValue = 5)
                val notificationUrl = integrationFieldsModel?.notificationUrl

                val integrationModel = IntegrationModel(
                    reference,
                    mode,
                    platformId,
                    integratorId,
                    marketplaceId,
                    sponsorId,
                    expirationTime,
                    notificationUrl
                )

                // The payer is always sent as a constant rather than taken from the input.
                val qrConfigurationModel = QrConfigurationModel(
                    integrationModel,
                    payer = ""
                )
                // externalReference comes from the integration fields, not from a top-level input
                // property, so it is null whenever those fields are absent.
                PostQrOrderRequestModel(
                    posId = posId.toString(),
                    cartId = cartId,
                    amount = amount,
                    qrConfiguration = qrConfigurationModel,
                    taxCondition = taxCondition,
                    currencyId = currencyId,
                    externalReference = integrationFieldsModel?.externalReference,
                    paymentReason = paymentReason
                )
            }
        }
    }
}
