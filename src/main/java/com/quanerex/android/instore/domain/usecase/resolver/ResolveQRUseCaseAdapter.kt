/*
 * Resolves scanned QR data into a StoreResponse by calling resolve on the repository's remote data
 * source, tagged with the current session id and screen flow. The whole call runs on the IO
 * dispatcher, so a caller on the main thread only suspends.
 */
package com.quanerex.android.instore.domain.usecase.resolver

import com.quanerex.android.instore.data.repository.resolver.ResolverRepository
import com.quanerex.android.instore.data.repository.resolver.ResolverRepositoryImpl
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.framework.datasource.remote.resolver.QRResolverRemoteDataSourceAdapter
import com.quanerex.android.instore.session.repository.SessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Use case adapter to resolve a data
 * @property sessionInfoRepository - current session instance
 * @property qrResolverRepository - repository instance to call resolve method, abstracted in framework
 * */
class ResolveQRUseCaseAdapter(
    private val sessionInfoRepository: SessionRepository,
    private val qrResolverRepository: ResolverRepository,
) : ResolverUseCase {
    /**
     * getOrCreateSession runs inside the IO context too, so any session creation also happens off
     * the caller's thread. A null session id throws through the non-null assertion before any
     * remote call is made.
     */
    suspend fun resolveQR(
        data: String,
        resolveParams: Map<String, String>,
        screenFlow: String
    ): StoreResponse =
        withContext(Dispatchers.IO) {
            ((qrResolverRepository as ResolverRepositoryImpl).remoteDataSource as QRResolverRemoteDataSourceAdapter).resolve(
                qr = data,
                sessionId = sessionInfoRepository.getOrCreateSession().sessionId!!,
                screenFlow = screenFlow,
                resolveParams = resolveParams
            )
        }
}
