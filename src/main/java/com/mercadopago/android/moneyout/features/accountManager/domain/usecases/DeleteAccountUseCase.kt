/*
 * Deletes a profile account remotely, then keeps the repository's local state in step with the
 * outcome. The remote call goes through the repository's service, and on a success status the
 * account is removed through the repository. Otherwise the account is updated and a failure is
 * returned.
 */
package com.mercadopago.android.moneyout.features.accountManager.domain.usecases

import com.mercadopago.android.moneyout.commons.exceptions.InvalidStatusException
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.utils.Result
import com.mercadopago.android.moneyout.features.accountManager.data.AccountManagerRepositoryImp
import com.mercadopago.android.moneyout.features.accountManager.domain.repositories.AccountManagerRepository

internal class DeleteAccountUseCase(private val accountManagerRepository: AccountManagerRepository) {

    suspend operator fun invoke(contextId: String, accountId: String): Result<Unit> {
        try {
            // Calls the remote service directly through the repository implementation
            val response = (accountManagerRepository as AccountManagerRepositoryImp).accountManagerService.accountManagerApi
                .deleteProfileAccount(contextId, accountId)
            // Only an exact match with the success status value counts, and any other status
            // updates the account and fails with InvalidStatusException.
            return if (response.status == ApiResponse.Status.SUCCESS.value) {
                Result.Success(accountManagerRepository.removeAccount(accountId))
            } else {
                accountManagerRepository.updateAccount(accountId)
                Result.Failure(InvalidStatusException())
            }
        } catch (e: Exception) {
            // An exception from the remote call, or from removing the account, also updates the
            // account before it is returned as a Failure.
            accountManagerRepository.updateAccount(accountId)
            return Result.Failure(e)
        }
    }
}
