/*
 * Sends a confirmed transfer to the backend and records the result for the congrats step. All
 * request data comes from the session repository: execute picks the immediate or scheduled
 * endpoint, and postTransfer builds the body through buildTransferRequestBody and calls the
 * service. After a successful response, postTransfer clears the user-input metadata and marks the
 * congrats as shown. It then stores feedback in the repository, taken from the response or built
 * by the mapper. Before execute runs, the repository must hold a bank account, an amount and a
 * flow identifier, and a user must be authenticated; if any is missing, the non-null assertions
 * throw and execute returns an ErrorResult.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.useCase

import com.mercadopago.android.moneyout.commons.utils.isSiteMLM
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.transfers_components.metadata.TransferMetadataManager
import com.mercadopago.android.digital_accounts_components.utils.TransactionDataManager
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.SubFlow
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.TransferType
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ErrorResult
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.SuccessResult
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ConfirmEffect
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.AlternativePaymentMethod
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferRequestBody
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferRequestMetadata
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.AndesCongratsScreenFeedback
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.UpdateCongratsModel
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.api.TransferService

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Each collaborator defaults to a new instance, so callers only pass one in to replace it.
 */
class PostTransferUseCase(
    private val transferSessionRepository: TransferSessionRepository = TransferSessionRepository(),
    private val transferService: TransferService = TransferService(),
    private val congratsMapper: UpdateCongratsModel = UpdateCongratsModel(),
    private val transactionDataManager: TransactionDataManager = TransactionDataManager(),
) {

    /**
     * Throws NullPointerException when the session has no bank account or amount. The exception
     * reaches execute, which turns it into an ErrorResult.
     */
    private fun buildTransferRequestBody(): TransferRequestBody {
        val bankAccount = transferSessionRepository.bankAccount!!
        val receiverName = if (isSiteMLM()) {
            TransferSessionRepository.accountInfo?.owner?.takeIf { it.isNameObfuscated == true }?.name
        } else {
            null
        }
        // Payment data is split by count. One entry is sent as paymentData, two or more as
        // paymentDataList, and an empty or null list leaves both null.
        return TransferRequestBody(
            amount = transferSessionRepository.amount!!,
            sessionId = transferSessionRepository.sessionKey(),
            date = transferSessionRepository
                .calendar
                ?.let {
                    // A null session calendar gives a null date. Otherwise the output is a pattern
                    // like 2024-05-01T13:45:00Z, with the Z written as a fixed letter.
                    SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss'Z'",
                        Locale.getDefault()
                    ).apply {
                        // Gives the formatter the session calendar, so the fields are rendered in
                        // that calendar's time zone rather than the device's.
                        calendar = it
                    }.format(it.time)
                },
            targetAccount = TransferRequestBody.Account(
                id = bankAccount.id,
                holder = receiverName ?: bankAccount.holder,
                identification = TransferRequestBody.Account.Identification(
                    type = bankAccount.identification?.type?.id?.uppercase(),
                    number = bankAccount.identification?.number?.let { "$it" },
                    verifyDigit = bankAccount.identification?.displayNumber
                ),
                bankId = bankAccount.bankId?.bankId,
                bankName = bankAccount.bankId?.description,
                branch = bankAccount.branch,
                number = bankAccount.number,
                typeId = bankAccount.type?.id,
                typeLabel = bankAccount.type?.label,
                email = bankAccount.email,
                owner = TransferRequestBody.Account.Owner(name = receiverName ?: bankAccount.holder)
            ),
            originAccount = null,
            e2eId = bankAccount.e2e_id,
            additionalInfo = bankAccount.additionalInfo,
            transferId = transferSessionRepository.transferId,
            paymentRef = transferSessionRepository.paymentRef,
            reAuthResponse = TransferRequestBody.ReAuthResponse(
                reAuthId = transferSessionRepository.reAuthId,
                reAuthCode = transferSessionRepository.reAuthCode
            ),
            transactionRef = transferSessionRepository.transactionRef,
            extRef = transferSessionRepository.extraRef,
            frequencyType = transferSessionRepository.frequency?.type,
            frequencyLimit = transferSessionRepository.frequency?.recurrenceLimit,
            paymentData = transferSessionRepository.paymentDataList?.takeIf { it.size == 1 }?.first(),
            paymentDataList = transferSessionRepository.paymentDataList?.takeIf { it.size >= 2 },
            chargeId = transferSessionRepository.paymentMethods?.promiseChargesRulesId,
            additionalRef1 = transferSessionRepository.additionalRef1,
            additionalRef2 = transferSessionRepository.additionalRef2,
            isVirtualAccount = transferSessionRepository.sessionKey().let { key ->
                val recentAccountId = SubFlow.ALL_SITES_RECENT_ACCOUNT.id
                // True only when the session key and the recent-account sub-flow id are both
                // non-empty and the key contains that id. Any null or empty value gives false.
                !key.isNullOrEmpty() && !recentAccountId.isNullOrEmpty() && key.contains(recentAccountId)
            },
            isFavorite = transferSessionRepository.isFavorite,
            sourceId = transferSessionRepository.sourceId,
            sitePromo = transferSessionRepository.sitePromo,
            deviceInfo = transactionDataManager.value,
            metadataId = transferSessionRepository.metadataId,
            userInput = TransferRequestMetadata(TransferMetadataManager.getUserInput()),
            alternativePaymentMethod = if (transferSessionRepository.alternativeContext != null) {
                // Built only when an alternative context exists. The payment type is always
                // "credit_card", and useAlternativePayment below repeats the same null check, so
                // the two fields stay consistent.
                AlternativePaymentMethod(
                    amount = transferSessionRepository.amount,
                    cardId = transferSessionRepository.alternativeContext!!.cardId,
                    paymentMethodId = transferSessionRepository.alternativeContext!!.paymentMethodId,
                    paymentTypeId = "credit_card",
                    promise = transferSessionRepository.alternativeContext!!.promise?.let { AlternativePaymentMethod.Promise(it) },
                    esc = transferSessionRepository.alternativeContext!!.cardToken
                )
            } else {
                null
            },
            existingAccount = transferSessionRepository.isSaved,
            useAlternativePayment = transferSessionRepository.alternativeContext != null
        )
    }

    /**
     * TransferType.IMMEDIATE goes to the immediate endpoint, and every other type goes to the
     * scheduled one. Any Exception is caught, including a failure while building the body or a
     * missing user id, and returned as ErrorResult instead of being thrown.
     */
    suspend fun execute(type: TransferType): ConfirmEffect = try {
        postTransfer(type == TransferType.IMMEDIATE)
    } catch (e: Exception) {
        ErrorResult(e)
    }

    private suspend fun postTransfer(isImmediate: Boolean): SuccessResult {
        val requestBody = buildTransferRequestBody()
        // Both endpoints get the same body, user id and flow identifier. Only the service method
        // differs.
        val response = if (isImmediate) {
            transferService.postTransfer(
                body = requestBody,
                userId = AuthenticationInstance.userId!!,
                flowIdentifier = transferSessionRepository.flowIdentifier!!,
            )
        } else {
            transferService.postScheduledTransfer(
                body = requestBody,
                userId = AuthenticationInstance.userId!!,
                flowIdentifier = transferSessionRepository.flowIdentifier!!,
            )
        }
        // Runs only after the service returns. If the call throws, the user-input metadata is
        // kept.
        TransferMetadataManager.clear()
        transferSessionRepository.congratsShown = true
        // Without a congrats in the receipt, build one from the raw response
        val feedback: AndesCongratsScreenFeedback =
            response.model?.congrat ?: run {
                // The fallback flag is set only on this path, when the response model carries no
                // congrat.
                congratsMapper.createFeedback(response).also {
                    transferSessionRepository.congratsFallback = true
                }
            }
        // Overwrites any earlier feedback, so the repository always holds the feedback from the
        // latest successful transfer.
        transferSessionRepository.lastCongrats = feedback
        return SuccessResult(response)
    }

}
