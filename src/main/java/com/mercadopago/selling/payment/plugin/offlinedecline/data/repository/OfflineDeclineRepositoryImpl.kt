/*
 * Sends an offline decline to the backend: the repository copies the caller's input into a request
 * form, fills in fixed values and defaults, and passes it to the data source together with the
 * point of interaction and serial number.
 */
package com.mercadopago.selling.payment.plugin.offlinedecline.data.repository

import com.mercadopago.selling.data.domain.model.offlinedecline.OfflineDeclineInput
import com.mercadopago.selling.payment.plugin.offlinedecline.data.mapper.OfflineDeclineMapper
import com.mercadopago.selling.payment.plugin.offlinedecline.data.remote.datasource.OfflineDeclineDataSource
import com.mercadopago.selling.payment.plugin.offlinedecline.data.remote.dto.request.OfflineDeclineFormDto
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.repository.OfflineDeclineRepository

class OfflineDeclineRepositoryImpl(
    private val offlineDeclineDataSource: OfflineDeclineDataSource,
    private val offlineDeclineMapper: OfflineDeclineMapper
) : OfflineDeclineRepository {

    /**
     * The result is whatever postOfflineDecline returns, because the body is an expression; run
     * puts the mapper in scope as the receiver, and with lets the input's properties be read
     * unqualified.
     */
    override suspend fun sendOfflineDecline(
        offlineDeclineInput: OfflineDeclineInput
    ) = offlineDeclineMapper.run {
        with(offlineDeclineInput) {
            // For example, a null or empty errorCode is sent as "ECU00", offline is always true
            // and function is always "selling_framework".
            offlineDeclineDataSource.postOfflineDecline(
                body = OfflineDeclineFormDto(
                    paymentMethodType = paymentMethodType,
                    paymentMethodId = paymentMethodId,
                    // The model's error type is only used when an error code is present.
                    errorType = if (offlineDeclineModel.errorCode == null) {
                        "post_payments_generic"
                    } else {
                        // With an error code present and a null error type, for example errorCode
                        // "X" and errorType null, the field is sent as "post_payments_generic".
                        offlineDeclineModel.errorType ?: "post_payments_generic"
                    },
                    errorCode = offlineDeclineModel.errorCode.orEmpty().ifEmpty { "ECU00" },
                    errorDetail = offlineDeclineModel.errorDetail,
                    amount = amount,
                    bin = bin,
                    cardReader = cardReader,
                    financingCost = financingCost,
                    installments = installments,
                    cdcvmValidation = cdcvmValidation,
                    isFallback = isFallback,
                    installmentsScheme = if (installments == null) null else installmentsScheme,
                    tipAmount = tipAmount,
                    processor = processor,
                    offline = true,
                    function = "selling_framework",
                    orderId = orderId,
                    idempotencyKey = idempotencyKey,
                    storeId = storeId,
                    issuerId = issuerId,
                    posId = posId
                ),
                pointOfInteraction = pointOfInteraction,
                serialNumber = serialNumber
            )
        }
    }
}
