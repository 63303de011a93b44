/*
 * Implements the account-data contract by forwarding all four identifiers unchanged to the
 * repository. The result is wrapped in an Either, with Left holding the fetched data and Right
 * holding any caught exception.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.usecases

import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.DynamicDataRepository

class GetDynamicAccountDataUseCase(private val repository: DynamicDataRepository): AccountDataUseCase {

    override suspend operator fun invoke(
        profileId: String?,
        accountId: String?,
        accountType: String?,
        countryCode: String?
    ): Either<Any?> =
        try {
            Either.Left(
                repository.getDynamicAccountData(
                    profileId = profileId,
                    accountId = accountId,
                    accountType = accountType,
                    countryCode = countryCode
                )
            )
        } catch (e: Exception) {
            // The exception object itself is returned rather than its text, so callers can check
            // its type.
            Either.Right(e)
        }
}
