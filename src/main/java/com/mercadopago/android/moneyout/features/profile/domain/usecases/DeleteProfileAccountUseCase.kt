/*
 * Deletes an account through the remote API and updates the local repository to match the outcome.
 * A SUCCESS status removes the account locally and returns Success2. Any other status, or an
 * exception from the call, deactivates the account locally and returns Failure.
 */
package com.mercadopago.android.moneyout.features.profile.domain.usecases

import com.mercadopago.android.moneyout.commons.exceptions.InvalidStatusException
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.utils.Result2
import com.mercadopago.android.moneyout.features.profile.data.ProfileResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.profile.domain.repositories.ProfileRepository

class DeleteProfileAccountUseCase(private val repository: ProfileRepository) {
    suspend operator fun invoke(accountId: String?, profileId: String?): Result2<Unit> {
        // The repository must be a ProfileResponseRepositoryImpl, and this cast sits outside the
        // try, so a ClassCastException reaches the caller.
        val profileRepository = repository as ProfileResponseRepositoryImpl
        return try {
            val value = profileRepository.accountService.api.deleteAccount(
                accountId,
                profileId
            )
            if (value.status == ApiResponse.Status.SUCCESS.value) {
                // Local removal and deactivation are both keyed by profileId, not accountId.
                profileRepository.removeAccount(profileId)
                Result2.Success2(Unit)
            } else {
                // Error y cuenta se marca como inactiva
                profileRepository.deactivateAccount(profileId)
                Result2.Failure(InvalidStatusException())
            }
        } catch (e: Exception) {
            val profileRepository = repository as ProfileResponseRepositoryImpl
            // Error y cuenta se marca como inactiva
            profileRepository.deactivateAccount(profileId)
            Result2.Failure(e)
        }
    }
}
