/*
 * Fetches accounts through the repository implementation and returns an Either: Left holds the
 * response model mapped to domain objects, and Right holds an exception.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.domain.usescases

import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.moneyout.commons.exceptions.InvalidStatusException
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.data.AccountManagerRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.data.dto.AccountManagerResponse
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.domain.AccountManagerDomainContract
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.domain.mappers.AccountManagerMapper

class GetAccountsUseCase(val repository: AccountManagerDomainContract) {

    suspend operator fun invoke(accessToken: String?) = try {
        val response = (repository as AccountManagerRepositoryImpl).fetchAccounts(accessToken) as ApiResponse<AccountManagerResponse>
        // Any status other than the success value yields InvalidStatusException, and the model is
        // not read.
        when (response.status) {
            ApiResponse.Status.SUCCESS.value ->
                Either.Left(AccountManagerMapper.toDomain(response.model))
            else ->
                Either.Right(InvalidStatusException())
        }
    } catch (ex: Exception) {
        // A failing cast, fetch or mapping also ends here.
        Either.Right(ex)
    }
}
