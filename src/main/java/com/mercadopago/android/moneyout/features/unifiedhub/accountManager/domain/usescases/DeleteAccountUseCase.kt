/*
 * Deletes an account remotely and reports the outcome as an Either, where Left carries Unit on
 * success and Right carries an exception otherwise.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.domain.usescases

import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.moneyout.commons.exceptions.InvalidStatusException
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.data.AccountManagerRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.domain.AccountManagerDomainContract

class DeleteAccountUseCase(val repository: AccountManagerDomainContract) {

    /**
     * Both arguments pass through unchanged, nulls included; the repository must be
     * AccountManagerRepositoryImpl, since any other implementation makes the cast throw and ends
     * as Either.Right.
     */
    suspend operator fun invoke(accessToken: String?, accountId: String?) = try {
        // The request goes straight to the service held by the repository implementation
        val response = (repository as AccountManagerRepositoryImpl).remoteDataSource.service.deleteAccount(accessToken, accountId)
        when (response.status) {
            ApiResponse.Status.SUCCESS.value ->
                Either.Left(Unit)
            else ->
                Either.Right(InvalidStatusException())
        }
    } catch (ex: Exception) {
        Either.Right(ex)
    }
}
