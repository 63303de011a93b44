/*
 * Adds request calls on the JobRepository and FlowRepository interfaces by casting each receiver
 * to its concrete class and running the request with Dispatchers.IO.
 */
package com.mercadopago.mpos.fcu.domain.repositories

import kotlinx.coroutines.Dispatchers

// Runs the repository calls on the IO dispatcher.
abstract class CoroutineRepositoryHelpers {

    companion object {

        /**
         * If the receiver is any other JobRepository implementation, the cast throws
         * ClassCastException.
         */
        suspend fun JobRepository.getSiteConfiguration() =
            (this as ReadersConfigurationRepositoryImpl)
                .getSiteConfiguration(dispatcher = Dispatchers.IO)

        /**
         * This relies on MposPointRepositoryImpl exposing networkHelper and mposPointService as
         * public vals.
         */
        suspend fun FlowRepository.getIntegrations() =
            (this as MposPointRepositoryImpl).let { repository ->
                repository.networkHelper.apiCall(Dispatchers.IO) {
                    repository.mposPointService.getPointIntegrations()
                }
            }

    }

}
