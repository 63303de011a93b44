/*
 * Wraps the entered digits in a LastFourDigits body and posts them through the repository's remote
 * service, returning that call's result unchanged.
 */
package com.quanerex.android.acquisition.prepaid.clean.activation.domain.fourDigits

import com.quanerex.android.acquisition.prepaid.activation.model.LastFourDigits

internal class PostValidateFourDigitsRemoteCall(
    private val repository: FourDigitActivationRepositoryImpl,
    private val lastFourDigits: String
) {
    suspend operator fun invoke() =
        repository.remote.service.postValidateFourDigits(LastFourDigits(lastFourDigits))
}
