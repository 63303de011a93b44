/*
 * Confirms a forced withdrawal by sending the user name and CLABE from form data to the service,
 * saving the returned congrats feedback in the transfer session repository, and reporting whether
 * that feedback's status equals the success value; execute wraps this so any thrown exception
 * becomes WithdrawError.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.application

import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.AndesCongratsScreenFeedback
import com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.data.ForcedWithdrawalService
import com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.data.entities.ForcedWithdrawalRequestBody
import com.mercadopago.android.moneyout.features.unifiedhub.genericForm.domain.Fields
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

/**
 * Use case for confirming a forced withdrawal
 */
class ConfirmForcedWithdrawalUseCase constructor(
    private val forcedWithdrawalService: ForcedWithdrawalService,
    private val transferSessionRepository: TransferSessionRepository = TransferSessionRepository()
) {
    /**
     * Executes the confirmation process, mapping any exception to [WithdrawError]
     */
    suspend fun execute(userData: Map<String, String?>): ForcedWithdrawalState {
        return try {
            confirmWithdrawal(userData)
        } catch (e: Exception) {
            WithdrawError(e)
        }
    }

    suspend fun confirmWithdrawal(userData: Map<String, String?>): ForcedWithdrawalState {
        // A missing key yields null, which is passed into the request body unchanged.
        val userName = userData[Fields.USER_NAME.value]
        val clabe = userData[Fields.CLABE.value]
        val requestBody = ForcedWithdrawalRequestBody(userName, clabe)
        val response = forcedWithdrawalService.confirmWithdrawal(requestBody)
        // A model of another type throws ClassCastException, which execute turns into
        // WithdrawError; a null model stores null and gives ShowCongrat(false).
        transferSessionRepository.congratsFeedback = response.model as AndesCongratsScreenFeedback?

        return ShowCongrat(
            (response.model as AndesCongratsScreenFeedback?)?.status == ApiResponse.Status.SUCCESS.value
        )
    }
}
