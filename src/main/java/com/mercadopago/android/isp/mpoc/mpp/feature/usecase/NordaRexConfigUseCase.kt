/*
 * Builds a GrantPermissions from two network calls, the credentials request and the initiatives
 * request, which run at the same time. The results are collected in list order, not completion
 * order, and passed to PinTypeMapper, which reads index 0 as credentials and index 1 as
 * initiatives.
 */
package com.mercadopago.android.isp.mpoc.mpp.feature.usecase

import com.quanerex.android.mpoc.datasource.repository.MpocRepository
import com.mercadopago.android.isp.mpoc.mpp.datasource.repository.NordaRexRepository
import com.mercadopago.android.isp.mpoc.mpp.feature.model.GrantPermissions
import com.mercadopago.selling.network.data.model.NetworkResult
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class NordaRexConfigUseCase(
    private val nordaRexRepository: NordaRexRepository,
    private val mpocRepository: MpocRepository
) {
    suspend operator fun invoke(): GrantPermissions = awaitAllRequests().let(PinTypeMapper())

    /**
     * coroutineScope returns only after both requests finish, and a failure in either one cancels
     * the other.
     */
    suspend fun awaitAllRequests(): List<NetworkResult> = coroutineScope {
        val requests = listOf(
            async { nordaRexRepository.getCredentials() },
            async { mpocRepository.getIgniteInitiatives() }
        )

        awaitAll(*requests.toTypedArray())
    }
}
