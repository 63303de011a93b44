/*
 * Builds notification requests from domain inputs, sends them through
 * RemoteNotificationDataSource, and turns each reply back into a NetworkModel. postNotification
 * flattens the payment method model, the signed-in user id and a currency-formatted amount into
 * one PostNotificationDto. putNotification sends only the ck keyed by payment id. Both methods
 * rebuild the result: Success keeps the HTTP code and either maps or forwards the data, while an
 * ApiExceptionWrapper is recreated around the same exception. The class holds no mutable state,
 * and neither method depends on the other having run.
 */
package com.mercadopago.selling.notification.data.repository

import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.selling.data.domain.model.SuggestionModel
import com.mercadopago.selling.data.domain.model.postnotification.PostNotificationInput
import com.mercadopago.selling.data.domain.model.putnotification.PutNotificationInput
import com.mercadopago.selling.network.data.model.ApiExceptionWrapper
import com.mercadopago.selling.network.data.model.NetworkModel
import com.mercadopago.selling.network.data.model.Success
import com.mercadopago.selling.notification.data.mapper.NotificationMapper
import com.mercadopago.selling.notification.data.remote.datasource.RemoteNotificationDataSource
import com.mercadopago.selling.notification.data.remote.dto.PutNotificationDto
import com.mercadopago.selling.notification.data.remote.dto.request.PostNotificationDto
import com.mercadopago.selling.notification.domain.repository.NotificationRepository
import com.mercadopago.selling.utils.extensions.orZero

/**
 * Of the mapper, only its currencyFormatter is used here.
 */
class NotificationRepositoryImpl(
    private val remoteNotificationDataSource: RemoteNotificationDataSource,
    private val notificationInputMapper: NotificationMapper,
) : NotificationRepository {

    override suspend fun postNotification(postNotificationInput: PostNotificationInput): NetworkModel {
        // Inside this block, bare names such as merchantEmail, last4Digits, arqc, tvr and tsi come
        // from paymentMethodModel, while fields of postNotificationInput are always written out in
        // full.
        with(postNotificationInput.paymentMethodModel) {
            // The user id chain is null-safe up to orZero, so a missing id still yields a value
            // instead of a null. paymentMethodId, dueDate and threeds are always sent as null from
            // this method.
            val postNotification = PostNotificationDto(
                userId = AuthenticationFacade.getUserId()?.toLong().orZero(),
                paymentId = postNotificationInput.paymentId,
                email = merchantEmail,
                paymentMethodId = null,
                isContactless = isContactless,
                authorizationCode = postNotificationInput.authorizationCode,
                cardLastDigits = last4Digits,
                cardExpiration = expiration,
                cardHolderName = name,
                paymentMethodType = paymentTypeId,
                issuerName = bankName,
                applicationCryptogram = arqc,
                totalPaidAmount = notificationInputMapper.currencyFormatter.format(postNotificationInput.totalPaidAmount),
                applicationId = aid,
                terminalVerificationResults = tvr,
                transactionCounter = tsi,
                applicationName = apn,
                applicationLabel = applicationLabel,
                wasPin = wasPin,
                dueDate = null,
                threeds = null,
                communicationKey = postNotificationInput.ck
            )
            // As an expression with no else branch, this when compiles only because Success and
            // ApiExceptionWrapper cover every NetworkModel case. A null suggestion gives Success
            // with null data but the original httpCode, so callers must tolerate a missing
            // suggestion.
            return when (val response = remoteNotificationDataSource.postNotification(postNotification)) {
                is Success -> Success(
                    data = response.data.suggestion?.let { dto ->
                        SuggestionModel(dto.email, dto.id, dto.phone)
                    },
                    httpCode = response.httpCode
                )
                is ApiExceptionWrapper -> ApiExceptionWrapper(response.exception)
            }
        }
    }

    /**
     * Only the payment id and the ck reach the data source. No card or amount data goes with this
     * call.
     */
    override suspend fun putNotification(putNotificationInput: PutNotificationInput): NetworkModel {
        val response = remoteNotificationDataSource.putNotification(
            putNotificationInput.paymentId,
            PutNotificationDto(
                putNotificationInput.ck
            )
        )
        // Success data is passed through unmapped, unlike postNotification, which converts the
        // suggestion DTO.
        return when(response) {
            is Success -> Success(
                data = response.data,
                httpCode = response.httpCode
            )
            is ApiExceptionWrapper -> ApiExceptionWrapper(response.exception)
        }
    }
}
