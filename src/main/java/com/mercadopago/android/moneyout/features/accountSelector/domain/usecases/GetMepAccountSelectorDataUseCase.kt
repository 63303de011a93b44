/*
 * Fetches MEP account selector data for the signed-in user and wraps it in Result2, turning
 * exceptions from the lookup into Failure.
 */
package com.mercadopago.android.moneyout.features.accountSelector.domain.usecases

import com.quanerex.android.authentication.AuthenticationInstance
import com.mercadopago.android.moneyout.commons.utils.Result2
import com.mercadopago.android.moneyout.features.accountSelector.domain.AccountSelectorRepository

class GetMepAccountSelectorDataUseCase(
    private val repository: AccountSelectorRepository,
) {
    suspend operator fun invoke(): Result2 {
        return try {
            // A missing user id becomes an empty string, so the repository is still called.
            val userId = AuthenticationInstance.userId ?: ""
            Result2.Success2(repository.getAccountSelectorMepData(userId))
        } catch (e: Throwable) {
            Result2.Failure(e as Exception)
        }
    }
}
