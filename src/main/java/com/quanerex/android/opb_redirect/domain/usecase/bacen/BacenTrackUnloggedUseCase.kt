/*
 * Turns the repository's unlogged-user tracking result into an analytics event: success sends the
 * response's consent id, and failure sends an error event with no data.
 */
package com.quanerex.android.opb_redirect.domain.usecase.bacen

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.opb_redirect.track.server.ServerTrackSink

class BacenTrackUnloggedUseCase(private val bacenRepository: BacenTrackerRepository, private val bacenTracker: ServerTrackSink) {
    suspend operator fun invoke(consentId: String) {
        // The consent id tracked on success comes from the response, not from the argument passed
        // in.
        bacenRepository.trackUnloggedUser(consentId).onSuccess { bacenResponse ->
            MeliDataTracker.trackEvent("/open_banking/flow/init/result/success")
                .withData(mapOf("consent_id" to bacenResponse.consentId))
                .send()
        }.onFailure {
            MeliDataTracker.trackEvent("/open_banking/flow/init/result/error")
                .withData(null)
                .send()
        }
    }
}
