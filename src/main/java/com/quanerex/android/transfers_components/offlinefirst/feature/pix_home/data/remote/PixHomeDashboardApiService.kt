/*
 * Wraps the dashboard call in makeSafeRequest and hands callers an ApiResult instead of a raw
 * Retrofit Response.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.data.remote

import com.quanerex.android.transfers_components.offlinefirst.commons.network.ApiResponse
import com.quanerex.android.transfers_components.offlinefirst.commons.network.ApiResult
import com.quanerex.android.transfers_components.offlinefirst.commons.network.makeSafeRequest
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.data.remote.dto.PixHomeTransferDto

internal class PixHomeDashboardApiService(
    private val api: PixHomeDashboardApi,
) {

    companion object

    suspend fun getPixHomeDashboard(flowId: String?): ApiResult<ApiResponse<PixHomeTransferDto>> {
        // The when rebuilds each outcome as a new Success2 or Failure that carries the same value
        // or failure, so the result has the declared ApiResult of ApiResponse<PixHomeTransferDto>
        // type.
        return makeSafeRequest { api.fetchDashboard(flowId) }.let { result ->
            when (result) {
                is ApiResult.Success2 -> ApiResult.Success2(result.value)
                is ApiResult.Failure -> ApiResult.Failure(result.failure)
            }
        }
    }
}
