/*
 * Sends one unified card payment and maps the reply into a domain PaymentStatus.
 * postUnifiedPayment first builds a header model, then the card, point of interaction and
 * transaction data DTOs, and wraps them in a body. It posts header and body through the remote
 * data source. A success becomes a PaymentStatus that keeps the response code, and a failure is
 * passed back as an ApiExceptionWrapper with the same exception. The card reading method and tag8e
 * feed both the card-present block and the transaction data.
 */
package com.mercadopago.selling.unified.payment.data.repository

import com.mercadopago.selling.data.domain.model.PaymentStatus
import com.mercadopago.selling.data.domain.model.unifiedpayment.UnifiedPaymentInput
import com.mercadopago.selling.network.data.model.ApiExceptionWrapper
import com.mercadopago.selling.network.data.model.NetworkModel
import com.mercadopago.selling.network.data.model.Success
import com.mercadopago.selling.unified.payment.data.RemoteUnifiedPaymentDataSource
import com.mercadopago.selling.unified.payment.data.api.UnifiedPaymentHeaderRequestModel
import com.mercadopago.selling.unified.payment.data.dto.request.UnifiedPaymentBodyRequestDto
import com.mercadopago.selling.unified.payment.data.dto.request.field.CardDto
import com.mercadopago.selling.unified.payment.data.dto.request.field.CardHolderDto
import com.mercadopago.selling.unified.payment.data.dto.request.field.CardPresentDto
import com.mercadopago.selling.unified.payment.data.dto.request.field.PointOfInteractionDto
import com.mercadopago.selling.unified.payment.data.dto.request.field.TransactionDataDto
import com.mercadopago.selling.unified.payment.data.dto.response.UnifiedPaymentResponseDto
import com.mercadopago.selling.unified.payment.data.mapper.PaymentAmountMapper
import com.mercadopago.selling.unified.payment.data.mapper.UnifiedMappers
import com.mercadopago.selling.unified.payment.domain.repository.PaymentRepository
import com.mercadopago.selling.utils.extensions.lower
import com.mercadopago.selling.utils.extensions.orZero

import java.math.BigDecimal

/**
 * Holds no mutable state of its own; every call builds fresh DTOs from its input.
 */
internal class UnifiedPaymentRepositoryImpl(
    private val dataSource: RemoteUnifiedPaymentDataSource,
    private val requestMapper: UnifiedMappers,
    private val responseMapper: PaymentAmountMapper
) : PaymentRepository {

    /**
     * Suspends while the data source call runs, so it must be called from a coroutine; everything
     * before that call is plain mapping of the input.
     */
    override suspend fun postUnifiedPayment(input: UnifiedPaymentInput): NetworkModel<PaymentStatus> {
        // The header's pointOfInteractionDto is poiModel.poi, the same value later sent as
        // tag9f1a, while the body's point of interaction comes from pointOfInteractionModel
        // instead.
        val unifiedPaymentHeader = UnifiedPaymentHeaderRequestModel(
            cardPresentTag9f34 = input.card.cardPresent.tag9f34,
            installmentCost = input.installmentCost,
            pointOfInteractionDto = input.poiModel.poi,
            poiType = input.poiModel.poiType,
            processor = input.processor
        )

        // Inside with, bare tag names read from cardPresent. tag9b turns null into an empty
        // string, partialChipReading is the string form of isChipReading(reading method, tag8e),
        // and tag9f1a comes from poiModel rather than cardPresent.
        val cardPresent = with(input.card.cardPresent) {
            CardPresentDto(
                cdcvmValidation = cdcvmValidation,
                pinValidation = pinValidation,
                tag50 = tag50,
                tag8e = tag8e,
                partialChipReading = requestMapper.cardMapper.hasChipMapper
                    .isChipReading(input.cardReadingMethod, tag8e)
                    .toString(),
                tag9b = tag9b.orEmpty(),
                tag9f02 = tag9f02,
                tag9f06 = tag9f06,
                tag9f12 = tag9f12,
                tag9f1a = input.poiModel.poi,
                tag95 = tag95,
                readingMethod = input.cardReadingMethod.lower(),
                tag9f33 = tag9f33,
                tag9f34 = tag9f34
            )
        }

        // The card holder is wrapped in CardHolderDto, and the security code is passed through
        // unchanged.
        val card = CardDto(
            cardPresent = cardPresent,
            cardHolder = CardHolderDto(input.card.cardHolder),
            securityCode = input.card.securityCode,
        )

        val pointOfInteraction = input.pointOfInteractionModel
        // Arguments are positional, so reordering them changes which field of
        // PointOfInteractionDto receives each value.
        val pointOfInteractionDto = PointOfInteractionDto(
            pointOfInteraction.type,
            pointOfInteraction.subType,
            pointOfInteraction.deviceType,
            pointOfInteraction.linkedTo,
        )

        val transactionData = input.transactionData
        // Takes 13 positional arguments, with tag8e and the lowercased reading method coming from
        // outside transactionData. Keep the order in line with the TransactionDataDto constructor.
        val transactionDataDto = TransactionDataDto(
            input.card.cardPresent.tag8e,
            transactionData.firmwareVersion,
            input.cardReadingMethod.lower(),
            transactionData.fallback,
            transactionData.hardwareVersion,
            transactionData.kernelVersion,
            transactionData.pinBlock,
            transactionData.pinKsn,
            transactionData.serialNumber,
            transactionData.track1,
            transactionData.track2,
            transactionData.trackKsn,
            transactionData.transactionType,
        )

        // Amounts go out as strings. A null financingFeeAmount or totalPaidAmount stays null
        // because of ?.toString(), and does not become the text "null".
        val unifiedPaymentBody = UnifiedPaymentBodyRequestDto(
            transactionAmount = input.transactionAmount.toString(),
            card = card,
            description = input.description,
            installments = input.installments,
            paymentMethodType = input.paymentMethodType,
            pointOfInteractionDto = pointOfInteractionDto,
            transactionData = transactionDataDto,
            doNotCheckDuplicates = input.doNotCheckDuplicates,
            posId = input.posId,
            storeId = input.storeId,
            processor = input.processor,
            financingFeeAmount = input.financingFeeAmount?.toString(),
            paymentAmount = input.totalPaidAmount?.toString(),
        )

        // The when has two branches. Success is mapped below, and ApiExceptionWrapper is rebuilt
        // around the same exception.
        return when (val response = dataSource.postUnifiedPayment(unifiedPaymentHeader, unifiedPaymentBody)) {
            is Success<*> -> {
                // An unchecked cast: if the success payload is not a UnifiedPaymentResponseDto,
                // this line throws ClassCastException.
                val responseDto = response.data as UnifiedPaymentResponseDto
                // The response amount falls back to the input amount; the requested amount prefers the total paid.
                val responseAmount = responseDto.transactionAmount?.let { BigDecimal(it) } ?: input.transactionAmount
                // Example: input amount 100, total paid 105 and response amount "100.00" give
                // responseAmount 100.00 and requestedAmount 105. If the response has no amount and
                // total paid is null, both are 100.
                val requestedAmount = input.totalPaidAmount ?: responseAmount

                // A null availableBalance becomes 0 through orZero. amount is always
                // BigDecimal.ZERO, and the HTTP code from the data source response is carried over
                // unchanged.
                Success(
                    PaymentStatus(
                        paymentId = responseDto.paymentId,
                        transactionAmount = responseAmount,
                        requestedAmount = requestedAmount,
                        authorizationCode = responseDto.authorizationCode,
                        isoResponseCode = responseDto.additionalInfo.isoResponseCode,
                        iccRelatedData = responseDto.additionalInfo.iccRelatedData,
                        transactionId = responseDto.transactionId,
                        paymentUnification = responseDto.paymentUnification,
                        statusProcessor = responseDto.status,
                        processorStatusDetail = responseDto.statusDetail,
                        availableBalance = BigDecimal.valueOf(responseDto.additionalInfo.availableBalance.orZero()),
                        amount = BigDecimal.ZERO,
                    ),
                    response.code,
                )
            }

            is ApiExceptionWrapper -> ApiExceptionWrapper(response.exception)
        }
    }
}
