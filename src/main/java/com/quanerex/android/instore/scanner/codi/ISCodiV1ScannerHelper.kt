package com.quanerex.android.instore.scanner.codi

import com.quanerex.android.instore.moneyincodi.CodiCredentialsEnricher
import com.quanerex.android.instore.moneyincodi.data.CodiDataSource
import com.quanerex.android.instore.presentation.scanner.di.ProxyDependencyProvider
import com.quanerex.android.scanner.base.behaviour.ScannerBehaviour
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Helper for CoDi V1 scanner params: enriches the base params with credentials and sets them
 * as resolve params on the scanner behaviour.
 */
internal object ISCodiV1ScannerHelper {

    /**
     * Enriches the base params with credentials and sets them as resolve params on the
     * behaviour on the main thread.
     */
    suspend fun enrichAndSetParams(
        codiDataSource: CodiDataSource,
        baseParams: Map<String, String?>,
        behaviour: ScannerBehaviour
    ) {
        // Enrichment runs on the caller's dispatcher; only the behaviour update switches to the
        // main thread.
        val enriched = CodiCredentialsEnricher.enrich(codiDataSource, baseParams, ProxyDependencyProvider())
        withContext(Dispatchers.Main) {
            behaviour.setResolveParams(enriched)
        }
    }

    /**
     * Enriches the base params with credentials, sets them as resolve params on the behaviour
     * and then runs [onReady], both on the main thread.
     */
    suspend fun enrichAndResolve(
        codiDataSource: CodiDataSource,
        baseParams: Map<String, String?>,
        behaviour: ScannerBehaviour,
        onReady: Runnable
    ) {
        // If enrichment throws, the params are never set and onReady never runs.
        val enriched = CodiCredentialsEnricher.enrich(codiDataSource, baseParams, ProxyDependencyProvider())
        withContext(Dispatchers.Main) {
            behaviour.setResolveParams(enriched)
            // Runs after setResolveParams in the same main-thread block, so onReady sees the
            // enriched params.
            onReady.run()
        }
    }
}
