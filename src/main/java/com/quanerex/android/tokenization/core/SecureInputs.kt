/*
 * Creates a card token by rebuilding the whole tokenization chain on every call. A session's
 * Retrofit instance feeds the remote data source, which feeds the repository and then the use
 * case. The resulting engine is stored in the shared TokenizationDependencies instance and then
 * used for the request.
 */
package com.quanerex.android.tokenization.core

import com.quanerex.android.tokenization.core.model.CardTokenContext
import com.quanerex.android.tokenization.core.model.NonPCIData
import com.quanerex.android.tokenization.core.model.PCIData
import com.quanerex.android.tokenization.core.model.internal.DeviceInfo
import com.quanerex.android.tokenization.di.TokenizationDependencies
import com.quanerex.android.tokenization.di.module.RemoteDataSourceModule
import com.quanerex.android.tokenization.di.module.RepositoryModule2
import com.quanerex.android.tokenization.di.module.SessionModule2
import com.quanerex.android.tokenization.di.module.UseCaseModule2

class SecureInputs(val tokenizationEngine: TokenizationEngine) {

    companion object {

        suspend fun createCardToken(pciData: PCIData, nonPciData: NonPCIData, cardTokenContext: CardTokenContext): Result<Any?> {
            val dependencies = TokenizationDependencies.instance
            // Copies the context with its application context swapped in, so the chain built below
            // refers to that context rather than the caller's.
            val applicationContextData = CardTokenContext(
                cardTokenContext.context.applicationContext,
                cardTokenContext.publicKey,
                cardTokenContext.siteId,
                cardTokenContext.platformId,
                cardTokenContext.flowId,
            )

            // Rebuild the dependency chain for the given context
            dependencies.tokenizationEngine = null
            val retrofit = SessionModule2(
                applicationContextData.context,
                applicationContextData.publicKey,
                applicationContextData.siteId,
                applicationContextData.platformId,
            ).retrofit
            // Each step runs only if the previous one produced a value, so a null retrofit leaves
            // every later module null.
            val remoteDataSourceModule = retrofit?.let {
                RemoteDataSourceModule(it, DeviceInfo(applicationContextData.context), applicationContextData.flowId)
            }
            val repositoryModule = remoteDataSourceModule?.let { RepositoryModule2(it) }
            val useCaseModule = repositoryModule?.let { UseCaseModule2(it) }
            // If the chain broke, the !! throws a NullPointerException here. The shared engine
            // then stays null, because it was cleared beforehand.
            dependencies.tokenizationEngine = TokenizationEngine(useCaseModule!!.createCardTokenUseCase)
            val secureInputs = SecureInputs(dependencies.tokenizationEngine!!)

            return secureInputs.tokenizationEngine.createCardToken(pciData, nonPciData)
        }
    }
}
