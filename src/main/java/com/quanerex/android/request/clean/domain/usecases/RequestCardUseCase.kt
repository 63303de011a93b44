/*
 * Asks the remote repository to request a card for an address: the Params fields are unpacked into
 * the repository arguments, and any thrown Exception becomes an Outcome.Error.
 */
package com.quanerex.android.request.clean.domain.usecases

import com.quanerex.android.acquisition.commons.clean.domain.Failure
import com.quanerex.android.acquisition.commons.clean.domain.Outcome
import com.quanerex.android.acquisition.commons.util.ProductSpec
import com.quanerex.android.request.clean.domain.repositories.RequestRemoteRepository

class RequestCardUseCase constructor(
    private val repository: RequestRemoteRepository
) {

    suspend operator fun invoke(requestCardParams: Params, productSpec: ProductSpec?): Outcome {
        return try {
            repository.requestCard(
                requestCardParams.addressId,
                requestCardParams.isWarningAddress,
                productSpec
            )
        } catch (exception: Exception) {
            Outcome.Error(Failure.from(exception))
        }
    }

    /**
     * isWarningAddress defaults to false, so callers may build Params from addressId alone, as in
     * Params("a1"), which sends false to the repository.
     */
    data class Params constructor(
        val addressId: String,
        val isWarningAddress: Boolean = false
    )
}
