/*
 * Requests the four-digit activation screen from the repository's remote service and returns that
 * call's result directly.
 */
package com.quanerex.android.acquisition.prepaid.clean.activation.domain.fourDigits

internal class RetrieveFourDigitActivationScreenRemoteCall(
    private val repository: FourDigitActivationRepositoryImpl
) {
    suspend operator fun invoke() =
        repository.remote.service.retrieveFourDigitActivationScreen()
}
