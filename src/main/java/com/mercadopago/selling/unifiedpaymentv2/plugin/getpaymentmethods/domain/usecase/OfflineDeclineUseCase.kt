/*
 * Records a failed API call as an offline decline and sends it. handleDecline builds an
 * OfflineDeclineModel from the exception and merges it into the paymentErrorModel of the shared
 * selling data. It then asks the plugin to build a decline and sends that through the repository.
 */
package com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.domain.usecase

import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.offlinedecline.OfflineDeclineModel
import com.mercadopago.selling.data.plugin.offlinedecline.OfflineDeclinePlugin
import com.mercadopago.selling.data.plugin.offlinedecline.OfflineDeclinePlugin2
import com.mercadopago.selling.network.data.model.ApiException
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.repository.OfflineDeclineRepository
import com.mercadopago.selling.payment.plugin.offlinedecline.utils.OfflineDeclineErrorCodes

internal class OfflineDeclineUseCase(
    val pluginRepository: OfflineDeclinePlugin,
    val offlineDeclineRepository: OfflineDeclineRepository
) {

    suspend fun handleDecline(exception: ApiException) {

        // errorType and causeDescription come only from a StatusError.WithMessage and stay null
        // for other exceptions; the exception itself is always kept as rootCause.
        val apiExceptionWithMessage = (exception as? ApiException.StatusError.WithMessage)
        val errorType = apiExceptionWithMessage?.apiErrorType
        val errorCode = OfflineDeclineErrorCodes.toErrorCode(exception)
        val causeDescription = (exception as? ApiException.StatusError.WithMessage)?.causeDescription
        val offlineDeclineModel = OfflineDeclineModel(
            errorType = errorType,
            errorCode = errorCode,
            causeDescription = causeDescription,
            rootCause = exception
        )
        // Stores the decline model in the shared selling data
        val dataRepository = (pluginRepository as OfflineDeclinePlugin2).dataRepository as DefaultDataRepository
        // copy keeps the other fields of paymentErrorModel; when sellingData is null, the store is
        // skipped.
        dataRepository.sellingData?.let { sellingData ->
            dataRepository.sellingData = sellingData.copy(
                paymentErrorModel = sellingData.paymentErrorModel.copy(offlineDeclineModel = offlineDeclineModel)
            )
        }
        // If the build fails or yields null, the call ends without sending anything.
        val offlineDecline = pluginRepository.buildOfflineDecline().getOrNull() ?: return
        offlineDeclineRepository.sendOfflineDecline(offlineDecline)
    }
}
