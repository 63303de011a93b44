/*
 * Writes the payment's transaction result to the card chip after the payment response, then stores
 * the outcome in the shared selling data. It reads the selling data from the plugin's
 * DefaultDataRepository and builds a PaymentRelatedDataModel from the payment response. It then
 * asks the reader to write that model, with a five-second timeout. A removed card, a timeout or
 * any other exception becomes a successful TransactionResultModel carrying the ICC data. A timeout
 * is also tracked as an analytics event. The result is finally merged into the repository source
 * through withTransactionResult.
 */
package com.mercadopago.selling.payment.plugin.postpayment.domain.usecase

import com.mercadopago.mpos.fcu.commons.MposReaderManager
import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.analytics.DefaultAnalyticsDataProvider
import com.mercadopago.selling.data.domain.exception.SellingDataException
import com.mercadopago.selling.data.domain.model.PoiModel
import com.mercadopago.selling.data.domain.model.writechiptransaction.ChipTransactionRequest
import com.mercadopago.selling.data.domain.model.writechiptransaction.PaymentRelatedDataModel
import com.mercadopago.selling.data.domain.model.writechiptransaction.TransactionResultModel
import com.mercadopago.selling.data.plugin.postpayment.PostPaymentPlugin
import com.mercadopago.selling.data.plugin.postpayment.PostPaymentPluginImpl
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.AnalyticsHub
import com.mercadopago.selling.payment.plugin.postpayment.domain.model.event.payment.WriteChipTransactionEvent
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

internal class WriteChipTransactionUseCase(
    private val readerManagerProvider: () -> ChipTransactionRequest,
    private val postPaymentPluginRepository: PostPaymentPlugin,
    private val trackWriteChipEvent: AnalyticsHub,
) {

    /**
     * Throws SellingDataException if the repository has no selling data or the payment response
     * has no status type; both checks run before any reader call.
     */
    suspend operator fun invoke() {
        val readerManager = readerManagerProvider()
        // Assumes the plugin is a PostPaymentPluginImpl backed by a DefaultDataRepository; any
        // other implementation ends in a ClassCastException here.
        val sellingData =
            ((postPaymentPluginRepository as PostPaymentPluginImpl).dataSource as DefaultDataRepository).source
                ?: throw SellingDataException("PostPaymentPlugin", "sellingData")

        val paymentId = sellingData.paymentResponseModel?.paymentId

        val paymentRelatedDataModel = PaymentRelatedDataModel(
            iccRelatedData = sellingData.paymentResponseModel?.iccRelatedData,
            isoResponseCode = sellingData.paymentResponseModel?.isoResponseCode,
            paymentId = paymentId,
            status = sellingData.paymentResponseModel?.paymentStatusType
                ?: throw SellingDataException("PostPaymentPlugin", "paymentStatusType")
        )

        // Any failure still yields a successful result carrying the ICC data
        val transactionResultModel = try {
            // The request must also be an MposReaderManager; a removed card first notifies the
            // plugin, then throws, so it falls into the generic catch below.
            if ((readerManager as MposReaderManager).isCardRemoved()) {
                postPaymentPluginRepository.onCardRemoved()
                throw IllegalStateException("Card has been removed")
            }

            callWriteChipTransaction(
                readerManager = readerManager,
                paymentRelatedData = paymentRelatedDataModel
            )
        } catch (e: TimeoutCancellationException) {
            // Only the timeout path is tracked; if POI data is unavailable, poi and poiType are
            // sent as empty strings.
            val poiData = (trackWriteChipEvent.analyticsDataProvider as DefaultAnalyticsDataProvider)
                .getPoiData()
                .getOrNull()
            Analytics2.track(
                trackWriteChipEvent.analyticService,
                WriteChipTransactionEvent(
                    eventType = "reader_timeout",
                    message = "Call to writeChipTransaction timed out after 5 seconds",
                    cardType = "card",
                    poiModel = PoiModel(poi = poiData?.poi.orEmpty(), poiType = poiData?.poiType.orEmpty())
                )
            )

            // The fallback still reports success, using the payment's ICC data as the cryptogram
            // and no issuer response code.
            TransactionResultModel(
                success = true,
                cryptogram = paymentRelatedDataModel.iccRelatedData,
                issuersResponseCode = null
            )
        } catch (e: Exception) {
            // Any other exception, including the card-removed one, gets the same fallback without
            // tracking.
            TransactionResultModel(
                success = true,
                cryptogram = paymentRelatedDataModel.iccRelatedData,
                issuersResponseCode = null
            )
        }

        // Reads the source again instead of reusing sellingData, so changes made while the reader
        // call ran are not overwritten; a null source is left untouched.
        val dataRepository = postPaymentPluginRepository.dataSource as DefaultDataRepository
        val currentData = dataRepository.source
        if (currentData != null) {
            dataRepository.source = currentData.copy(
                paymentResponseModel = currentData.paymentResponseModel?.withTransactionResult(
                    transactionResultModel
                )
            )
        }
    }

    /**
     * withTimeout cancels the write and throws TimeoutCancellationException once it runs past
     * MAX_TIMEOUT_MS.
     */
    private suspend fun callWriteChipTransaction(
        readerManager: ChipTransactionRequest,
        paymentRelatedData: PaymentRelatedDataModel,
    ): TransactionResultModel = withTimeout(MAX_TIMEOUT_MS) {
        readerManager.writeChipTransaction(paymentRelatedData)
    }

    private companion object {
        /**
         * Five seconds, the value quoted in the timeout event's message.
         */
        const val MAX_TIMEOUT_MS = 5000L
    }
}
