/*
 * Applies a successful payment-service reply to the shared selling data. It normalizes the status,
 * rebuilds the payment response, card and post-payment models, and stores them back in one copy of
 * sellingData. It then writes the chip transaction for chip reads. Depending on whether the status
 * is "approved", it either tracks a PaymentCompletedEvent or hands off to the rejected-payment use
 * case. A missing sellingData or paymentModel throws SellingDataException before selling data is
 * updated, though by then the card flag has already been cleared.
 */
package com.mercadopago.selling.payment.plugin.postpayment.domain.usecase

import com.google.android.gms.internal.mlkit_vision_face.d5
import com.google.android.gms.internal.mlkit_vision_face.e5
import com.quanerex.android.instore.selling.facade.domain.usecase.GetInstoreSessionUseCaseImpl
import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.domain.exception.SellingDataException
import com.mercadopago.selling.data.domain.model.CardReadingMethod
import com.mercadopago.selling.data.domain.model.PaymentStatus
import com.mercadopago.selling.data.domain.model.PaymentStatusDetailsType
import com.mercadopago.selling.data.domain.model.PaymentStatusType
import com.mercadopago.selling.data.plugin.postpayment.PostPaymentPlugin
import com.mercadopago.selling.data.plugin.postpayment.PostPaymentPluginImpl
import com.mercadopago.selling.data.plugin.ptmtrack.PtmTrackPluginImpl
import com.mercadopago.selling.data.plugin.unifiedpaymentv2.post.UnifiedPaymentV2PostPayment
import com.mercadopago.selling.data.plugin.unifiedpaymentv2.post.UnifiedPaymentV2PostPlugin
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PostPaymentAnalytics2
import com.mercadopago.selling.payment.plugin.postpayment.domain.model.event.payment.PaymentCompletedEvent
import com.mercadopago.selling.ptm.domain.model.event.fields.PtmPaymentFields
import com.mercadopago.selling.ptm.domain.usecase.impl.IsPtmEnabledUseCaseImpl
import java.util.Locale

internal class OnPaymentResponseSuccessUseCase(
    private val postPaymentPluginRepository: PostPaymentPlugin,
    private val writeChipTransaction: WriteChipTransactionUseCase,
    private val analytics: PostPaymentAnalytics2,
    private val onPaymentSuccessRejected: OnPaymentSuccessRejectedUseCase,
    private val paymentRepository: UnifiedPaymentV2PostPayment
) {
    suspend operator fun invoke(paymentStatus: PaymentStatus, cardReadingMethod: CardReadingMethod) {
        // Only an exact "approved" status forces isoResponseCode to "00", so approved with "05"
        // becomes "00", while other statuses keep their code.
        val fixedStatus = paymentStatus.copy(
            isoResponseCode = if (paymentStatus.status == "approved") {
                "00"
            } else {
                paymentStatus.isoResponseCode
            }
        )
        (paymentRepository as UnifiedPaymentV2PostPlugin).updateCardFlag(false)

        val postPaymentPlugin = postPaymentPluginRepository as PostPaymentPluginImpl
        val sellingDataSource = postPaymentPlugin.sellingDataSource as SellingDataSource
        val sellingData = sellingDataSource.sellingData
            ?: throw SellingDataException(
                pluginName = "PostPaymentPlugin",
                nodeName = "sellingData"
            )
        val paymentModel = sellingData.paymentModel
            ?: throw SellingDataException(
                pluginName = "PostPaymentPlugin",
                nodeName = "paymentModel"
            )

        // The reply's totalPaidAmount is stored in the amount model's iva field.
        val paymentAmount = sellingData.paymentAmountModel.copy(iva = fixedStatus.totalPaidAmount)
        // The comparison is case-sensitive, so any other status, such as "in_process" or
        // "Approved", maps to REJECTED.
        val paymentState =
            if (fixedStatus.status == "approved") PaymentStatusType.APPROVED else PaymentStatusType.REJECTED

        // statusDetails is uppercased with Locale.ROOT to match enum constant names. Any value
        // with no matching constant falls back to DEFAULT_CARD_ERROR instead of throwing.
        val paymentStatusDetailsType = try {
            fixedStatus.statusDetails.uppercase(Locale.ROOT).let { PaymentStatusDetailsType.valueOf(it) }
        } catch (ex: IllegalArgumentException) {
            PaymentStatusDetailsType.DEFAULT_CARD_ERROR
        }

        // The response is built from the stored paymentResponseModel plus the normalized status
        // fields, the paymentState and the detail type computed above.
        val paymentResponse = e5.b(
            sellingData.paymentResponseModel,
            fixedStatus.status,
            fixedStatus.authorizationCode,
            fixedStatus.creationDate,
            fixedStatus.bin,
            fixedStatus.iccRelatedData,
            fixedStatus.isoResponseCode,
            fixedStatus.transactionId,
            fixedStatus.sendAdvice,
            paymentState,
            paymentStatusDetailsType,
            fixedStatus.feeDetails,
            fixedStatus.availableBalance,
            null,
            fixedStatus.paymentId,
            fixedStatus.reason,
            fixedStatus.paymentMethodId,
            null,
            fixedStatus.paymentMethodTypeId,
            724992
        )

        // Only the last four digits change, and a null card stays null.
        val card = sellingData.cardModel?.let { cardModel ->
            cardModel.copy(
                lastFourDigits = fixedStatus.lastFourDigits
            )
        }

        val postPaymentModel = paymentModel.postPaymentModel
        // isFullPin is null when tag 9F34 is missing or shorter than six characters. For example,
        // "3F0002" splits into 0x3F, 0x00 and 0x02, which gives true, while "1E0300" gives false.
        // A non-hex pair makes toInt(16) throw NumberFormatException.
        val updatedPostPaymentModel = if (postPaymentModel != null) {
            val transactionData = postPaymentModel.transactionData
            val tag9f34 = transactionData.tag9f34 ?: ""
            // Reads the first byte of EMV tag 9F34 (CVM results)
            val isFullPin = tag9f34.takeIf { it.length >= 6 }
                ?.let { tag ->
                    val tagValues = tag.chunked(2).map { hex -> hex.toInt(16) }
                    tagValues[0] == 0x3F
                }
            postPaymentModel.copy(transactionData = transactionData.copy(isFullPin = isFullPin))
        } else {
            null
        }
        val paymentModelFixed = d5.a(
            paymentModel, null, null, null, updatedPostPaymentModel, null, null, null, null, 131039
        )

        // One assignment replaces all four models together, before the chip write and analytics
        // steps run.
        sellingDataSource.sellingData = sellingData.copy(
            cardModel = card,
            paymentModel = paymentModelFixed,
            paymentAmountModel = paymentAmount,
            paymentResponseModel = paymentResponse
        )

        // The chip transaction is written only for CHIP reads, and other reading methods skip it.
        if (cardReadingMethod == CardReadingMethod.CHIP) {
            writeChipTransaction()
        }

        if (fixedStatus.status == "approved") {
            val paymentTracker = analytics.paymentTracker
            // A failed PTM track lookup throws here, after the selling data has already been
            // written.
            val ptmTrackData =
                (paymentTracker.ptmTrackRepository as PtmTrackPluginImpl).getPtmTrackData().getOrThrow()
            val sessionId = (paymentTracker.sessionUseCase as GetInstoreSessionUseCaseImpl).session.sessionId
            val event = PaymentCompletedEvent(
                ptmTrackData.deviceData,
                fixedStatus.statusCode,
                fixedStatus.statusDetails,
                fixedStatus.creationDate,
                fixedStatus.transactionId,
                fixedStatus.lastFourDigits,
                sessionId
            )
            paymentTracker.analyticsTracker.track(event)
            if ((paymentTracker.isPtmEnabled as IsPtmEnabledUseCaseImpl).isEnabled()) {
                PtmPaymentFields(fixedStatus.paymentId)
            }
        } else {
            // Non-approved replies go to the rejected use case with the normalized status, which
            // keeps its original isoResponseCode.
            onPaymentSuccessRejected(fixedStatus)
        }
    }

    private companion object
}
