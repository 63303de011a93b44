/*
 * Deletes an account from a profile through a remote call and reports the outcome as an Either.
 * Both non-success responses and thrown Exceptions become Right values, so callers get a result
 * instead of an exception.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.usecases

import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.DynamicDataRepository
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.framework.DynamicDataService

class DeleteAccountInProfileUseCase(private val repository: DynamicDataRepository) {

    // Left holds the success value, Right the error
    suspend operator fun invoke(profileId: String?, accountId: String?): Either<Any?> =
        try {
            val response =
                DynamicDataService.createApi().deleteAccountInProfile(profileId, accountId)
            // Success is decided only by comparing the response status with the SUCCESS status
            // value; any other status yields Right.
            if (response.status == ApiResponse.Status.SUCCESS.value) {
                Either.Left(Unit)
            } else {
                Either.Right("")
            }
        } catch (e: Exception) {
            // The error payload is the full stack trace as text, not the exception object.
            Either.Right(e.stackTraceToString())
        }
}
