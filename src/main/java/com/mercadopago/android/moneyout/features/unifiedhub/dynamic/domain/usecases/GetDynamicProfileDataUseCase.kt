/*
 * Fetches profile data for a possibly null profile id from the repository. It returns Left with
 * the data, or Right with the caught exception instead of throwing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.usecases

import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.DynamicDataRepository

class GetDynamicProfileDataUseCase(private val repository: DynamicDataRepository) {

    suspend operator fun invoke(profileId: String?): Either<Any?> =
        try {
            Either.Left(repository.getDynamicProfileData(profileId = profileId))
        } catch (e: Exception) {
            Either.Right(e)
        }
}
