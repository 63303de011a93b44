/*
 * Loads the congrats acquisition screen for the logged-in user's site as a cold flow. When
 * collected, it reads the session's siteId, lowercases it and passes it to the remote service
 * inside executeRequest, then emits that single result.
 */
package com.quanerex.android.acquisition.prepaid.clean.acquisition.domain.commons.setup.congrats

import com.quanerex.android.acquisition.prepaid.clean.acquisition.data.remote.ReissueCongratsRemoteDataSource
import com.quanerex.android.acquisition.prepaid.clean.core.BaseRepository
import com.quanerex.android.authentication.AuthenticationFacade
import kotlinx.coroutines.flow.flow

class ReissueCongratsRepositoryImpl(
    private val remoteDataSource: ReissueCongratsRemoteDataSource
) : BaseRepository() {

    fun retrieveCongratsAcquisitionScreen() = flow {

        // The session is read when the flow is collected, not when it is built, so each collect
        // uses the current site.
        emit(
            executeRequest {
                // Site of the logged-in user, empty when there is no session
                val siteId = AuthenticationFacade.getSession()?.siteId?.toLowerCase() ?: ""
                // toLowerCase follows the device's default locale, and with no session the call
                // still goes out.
                remoteDataSource.service.getCongratsAcquisition(siteId)
            }
        )
    }
}
