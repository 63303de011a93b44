/*
 * Loads the FAB configuration from the local cache and converts it into a domain model. The
 * request runs with a cache-only policy on the IO dispatcher, each result is mapped through the
 * mapper, and the data of the first successful result is returned.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fab.data.datasource

import com.quanerex.android.fuji.networkcache.model.FujiCacheable
import com.quanerex.android.fuji.networkcache.model.FujiNetworkResult
import com.quanerex.android.maxwell_integrations.components.ui.fab.data.response.FABConfigResponse
import com.quanerex.android.maxwell_integrations.components.ui.fab.domain.model.FabConfigModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class RemoteFABConfigDataSource(
    private val configRequest: FABConfigRequest,
    private val mapper: FABConfigMapper,
) {

  // Reads the configuration from the local cache only, without hitting the network.
  suspend fun getConfig(): FabConfigModel = withContext(Dispatchers.IO) {
    val flow: Flow<FujiNetworkResult<FABConfigResponse>> =
        configRequest.fetch(FujiCacheable.SourcePolicy.CACHE_ONLY)
    // Non-success results and null data are skipped, so first() waits for a Success and throws
    // NoSuchElementException if the flow ends without one.
    flow.mapResult { mapper.map(it) }
        .mapNotNull { (it as? FujiNetworkResult.Success)?.data }
        .first()
  }
}
