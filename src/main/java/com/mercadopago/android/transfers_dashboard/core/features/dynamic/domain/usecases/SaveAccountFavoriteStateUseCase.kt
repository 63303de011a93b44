/*
 * Sets an account's favorite flag through the repository and returns an Either: Left(Unit) on
 * success, or Right with an error message otherwise.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dynamic.domain.usecases

import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.transfers_dashboard.core.commons.network.ApiResponse
import com.mercadopago.android.transfers_dashboard.core.features.dynamic.data.DynamicDataRepositoryImpl
import com.mercadopago.android.transfers_dashboard.core.features.dynamic.domain.DynamicDomainContract

internal class SaveAccountFavoriteStateUseCase(private val dynamicDataRepository: DynamicDomainContract = DynamicDataRepositoryImpl()) {

    suspend operator fun invoke(sellerId: String?, aliase: Boolean): Either<Unit, String?> {
        // A null sellerId fails at once, without calling the repository.
        if (sellerId == null) return Either.Right("")
        return try {
            val result = dynamicDataRepository.setFavorite(sellerId, aliase)
            // Any status other than SUCCESS's value yields Right with an empty message.
            if (result.status == ApiResponse.Status.SUCCESS.value) {
                Either.Left(Unit)
            } else Either.Right("")
        } catch (exception: Exception) {
            // Exceptions become Right carrying their message, which may be null.
            Either.Right(exception.message)
        }
    }
}
