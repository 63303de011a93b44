/*
 * Forwards screen requests to the remote data source's service, taking only the screen id from
 * PampaData, and returns the ScreenResponse that service produces without changing it.
 */
package com.quanerex.android.pampa.data.repositories

import com.quanerex.android.pampa.data.sources.remote.PampaRemoteDataSource
import com.quanerex.android.pampa.dtos.responses.ScreenResponse
import com.quanerex.android.pampa.models.PampaData

class PampaRepository(
    private val remoteDataSource: PampaRemoteDataSource
) {

    suspend fun getScreen(
        pampaData: PampaData,
    ): ScreenResponse {
        return remoteDataSource.service.getScreen(pampaData.screenId)
    }

    suspend fun postRequest(
        body: Any?,
        pampaData: PampaData,
        reauthToken: String?,
        reauthId: String?,
        reauthDeviceId: String?,
        deviceFSID: String?,
        ): ScreenResponse {
        // The nullable reauthentication values and device id pass through as given, in this
        // argument order.
        return remoteDataSource.service.postRequest(body, pampaData.screenId, reauthToken, reauthId, reauthDeviceId, deviceFSID)
    }

}
