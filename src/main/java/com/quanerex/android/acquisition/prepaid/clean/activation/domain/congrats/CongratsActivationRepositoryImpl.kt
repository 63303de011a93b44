/*
 * Returns a cold flow from retrieveCongratsActivationScreen that, each time it is collected,
 * fetches the congrats activation screen for the given type and insurance purchase key through the
 * remote data source's service. The call is wrapped in the base repository's executeRequest, and
 * the flow emits that single result.
 */
package com.quanerex.android.acquisition.prepaid.clean.activation.domain.congrats

import com.quanerex.android.acquisition.prepaid.clean.activation.data.remote.CongratsRemoteDataSource
import com.quanerex.android.acquisition.prepaid.clean.core.BaseRepository
import kotlinx.coroutines.flow.flow

class CongratsActivationRepositoryImpl(
        private val remoteDataSource: CongratsRemoteDataSource
) : BaseRepository() {

    fun retrieveCongratsActivationScreen(type: String,
            insurancePurchaseKey: String) = flow {
        emit(executeRequest { remoteDataSource.service.fetch(type, insurancePurchaseKey) })
    }
}
