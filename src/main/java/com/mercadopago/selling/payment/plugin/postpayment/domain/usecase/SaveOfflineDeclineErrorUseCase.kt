/*
 * Writes an offline decline error into the selling data held by the post-payment plugin. It casts
 * the plugin to PostPaymentPluginImpl and its data repository to DefaultDataRepository, so any
 * other implementation fails with ClassCastException. If no selling data is present it throws
 * SellingDataException.
 */
package com.mercadopago.selling.payment.plugin.postpayment.domain.usecase

import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.exception.SellingDataException
import com.mercadopago.selling.data.domain.model.offlinedecline.OfflineDeclineModel
import com.mercadopago.selling.data.plugin.postpayment.PostPaymentPlugin
import com.mercadopago.selling.data.plugin.postpayment.PostPaymentPluginImpl

class SaveOfflineDeclineErrorUseCase(
    private val repository: PostPaymentPlugin
) {
    fun saveOfflineDecline(offlineDeclineError: OfflineDeclineModel): Unit =
        with(repository as PostPaymentPluginImpl) {
            with(dataRepository as DefaultDataRepository) {
                val currentSellingData = sellingData
                    ?: throw SellingDataException("PostPaymentPlugin", "sellingData")
                // The nested copies change only offlineDeclineError; every other field of the
                // selling data and of its payment error model is kept.
                sellingData = currentSellingData.copy(
                    paymentErrorModel = currentSellingData.paymentErrorModel.copy(
                        offlineDeclineError = offlineDeclineError
                    )
                )
            }
        }
}
