/*
 * Unwraps PixHomeApi's Retrofit response into its body. A null body, which Retrofit returns for
 * non-2xx replies, throws IllegalStateException.
 */
package com.quanerex.android.da_management.features.pix.home.network

import com.quanerex.android.da_management.features.pix.home.dto.PixHomeResponse
import com.quanerex.android.da_management.network.ApiResponse

class PixHomeService(private val api: PixHomeApi) {

    suspend fun getPixHome(journeyId: String): ApiResponse<PixHomeResponse> {
        val response = api.getPixHome(journeyId)
        return checkNotNull(response.body())
    }
}
