/*
 * Deletes one account from a profile through the remote service, then updates the repository's
 * local data to match the outcome. A success status removes the account. A non-success status or
 * any thrown exception deselects it instead and returns a failure.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.usecases

import com.mercadopago.android.moneyout.commons.exceptions.InvalidStatusException
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.utils.Result2
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.ProfileResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.repositories.BottomSheetProfileRepository

internal class DeleteProfileAccountUseCase(
    private val repository: BottomSheetProfileRepository
) {

    suspend operator fun invoke(profileId: String, accountId: String): Result2<Unit> {
        return try {
            // The service is reached through the concrete ProfileResponseRepositoryImpl, so any
            // other repository implementation fails this cast and lands in the catch block.
            val apiResponse = (repository as ProfileResponseRepositoryImpl)
                .accountService
                .service
                .deleteAccount(profileId, accountId)
            if (apiResponse.status == ApiResponse.Status.SUCCESS.value) {
                repository.removeAccount(accountId)
                Result2.Success2(Unit)
            } else {
                repository.deselectAccount(accountId)
                Result2.Failure(InvalidStatusException())
            }
        } catch (e: Exception) {
            repository.deselectAccount(accountId)
            Result2.Failure(e)
        }
    }
}
