/*
 * Fetches the four-digit activation screen data inside the repository's safeCall and passes the
 * Response on to a flow collector.
 */
package com.quanerex.android.acquisition.prepaid.clean.activation.domain.fourDigits

import com.quanerex.android.acquisition.prepaid.activation.model.FourDigitActivationDTO
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class RetrieveFourDigitActivationScreenEmitter(
    private val repository: FourDigitActivationRepositoryImpl
) {
    suspend operator fun invoke(collector: FlowCollector<Response<FourDigitActivationDTO>>) =
        repository.safeCall {
            RetrieveFourDigitActivationScreenRemoteCall(repository).invoke()
        }.let {
            // Each invoke emits exactly once, and the collector gets whatever safeCall returned.
            collector.emit(it)
        }
}
