/*
 * Exposes the welcome activation screen request as a flow that emits one Response, obtained by
 * passing the remote API call through the inherited safeCall.
 */
package com.quanerex.android.acquisition.prepaid.clean.activation.domain.welcome

import com.quanerex.android.acquisition.prepaid.activation.model.WelcomeActivationDTO
import com.quanerex.android.acquisition.prepaid.clean.activation.data.remote.RemoteWelcomeActivationService
import com.quanerex.android.acquisition.prepaid.clean.core.BaseRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class WelcomeActivationRepositoryImpl(
    private val remoteService: RemoteWelcomeActivationService
) : BaseRepository() {
    /**
     * The flow is cold, so no request is made until it is collected, and each collector triggers a
     * fresh call.
     */
    fun retrieveWelcomeActivationScreen(): Flow<Response<WelcomeActivationDTO>> = flow {
        emit(safeCall {
            remoteService.api.getWelcomeActivation()
        })
    }
}
