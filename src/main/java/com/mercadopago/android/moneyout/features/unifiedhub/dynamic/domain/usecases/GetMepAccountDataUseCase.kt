/*
 * Implements the account-data contract against the Mep account repository, wrapping its result as
 * Left and any caught exception as Right.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.usecases

import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.MepAccountRepository

class GetMepAccountDataUseCase(private val repository: MepAccountRepository): AccountDataUseCase {

    override suspend operator fun invoke(
        profileId: String?,
        accountId: String?,
        accountType: String?,
        countryCode: String?
    ): Either<Any?> =
        try {
            // Only profileId reaches the repository; the other three parameters have no effect on
            // this call.
            Either.Left(repository.getAccountDataMep(profileId = profileId))
        } catch (e: Exception) {
            Either.Right(e)
        }
}
