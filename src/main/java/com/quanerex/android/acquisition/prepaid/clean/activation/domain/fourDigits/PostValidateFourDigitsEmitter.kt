/*
 * Runs the four-digit validation request inside the repository's safeCall and hands the resulting
 * Response to a flow collector.
 */
package com.quanerex.android.acquisition.prepaid.clean.activation.domain.fourDigits

import com.quanerex.android.acquisition.prepaid.activation.model.RedirectUrl
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class PostValidateFourDigitsEmitter(
    private val repository: FourDigitActivationRepositoryImpl,
    private val lastFourDigits: String
) {
    suspend operator fun invoke(collector: FlowCollector<Response<RedirectUrl>>) =
        repository.safeCall {
            PostValidateFourDigitsRemoteCall(repository, lastFourDigits).invoke()
        }.let {
            // Emits once per invoke, so the collector receives one value for each validation
            // attempt.
            collector.emit(it)
        }
}
