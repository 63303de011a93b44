/*
 * Wraps one remote call for the congrats acquisition screen in a cold Flow, which sends the id
 * given at construction and emits the executeRequest result once.
 */
package com.quanerex.android.acquisition.prepaid.clean.acquisition.domain.congrats

import com.quanerex.android.acquisition.prepaid.clean.acquisition.data.remote.CongratsRemoteDataSource
import com.quanerex.android.acquisition.prepaid.clean.core.BaseRepository
import kotlinx.coroutines.flow.flow

class CongratsAcquisitionRepositoryImpl(private val congratsDataSource: CongratsRemoteDataSource,
                                        private val id: String) : BaseRepository() {

    fun retrieveCongratsAcquisitionScreen() =

        flow {
            // The request runs again on every new collection of the returned Flow.
            emit(executeRequest { congratsDataSource.service.getCongratsAcquisitionScreen(id) })
        }
}
