/*
 * Deletes one account through the repository's service and maps the outcome to a Result2. A
 * success status removes the account type from the repository and returns Success2. A non-success
 * status, or any thrown Exception, resets that type's state and returns Failure.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.domain.usecases

import com.mercadopago.android.moneyout.commons.exceptions.InvalidStatusException
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.utils.Result2
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.data.AccountManagerV2RepositoryImp
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.domain.repositories.AccountManagerRepository

class DeleteAccountUseCase(
    private val accountManagerV2Repository: AccountManagerRepository = AccountManagerV2RepositoryImp()
) {
    suspend operator fun invoke(accountId: String, accountType: String): Result2<Unit> {
        // The repository must be an AccountManagerV2RepositoryImp. This cast runs before the try,
        // so any other implementation throws ClassCastException to the caller.
        val repositoryImp = accountManagerV2Repository as AccountManagerV2RepositoryImp
        return try {
            val response = repositoryImp.service.state
                .deleteAccount(accountId = accountId, accountType = accountType)
            if (response.status == ApiResponse.Status.SUCCESS.value) {
                repositoryImp.removeAccount(accountType)
                Result2.Success2(Unit)
            } else {
                repositoryImp.resetAccountState(accountType)
                Result2.Failure(InvalidStatusException())
            }
        } catch (e: Exception) {
            repositoryImp.resetAccountState(accountType)
            Result2.Failure(e)
        }
    }
}
