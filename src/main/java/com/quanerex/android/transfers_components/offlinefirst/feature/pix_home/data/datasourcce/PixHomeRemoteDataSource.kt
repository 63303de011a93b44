/*
 * Fetches the Pix home dashboard remotely, forwarding only the flow_id entry of the params map to
 * the service.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.data.datasourcce

import com.quanerex.android.transfers_components.offlinefirst.data.datasource.MapDataSource
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.data.remote.PixHomeDashboardApiService

internal class PixHomeRemoteDataSource(
    private val service: PixHomeDashboardApiService
) : MapDataSource {

    /**
     * A null map or missing key becomes the text "null" through Kotlin's nullable toString.
     */
    override suspend fun saveMap(params: HashMap<String, Any>?): Any? =
        service.getPixHomeDashboard(params?.get("flow_id").toString())

}
