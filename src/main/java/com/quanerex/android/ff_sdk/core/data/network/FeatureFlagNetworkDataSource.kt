package com.quanerex.android.ff_sdk.core.data.network

import com.quanerex.android.ff_sdk.core.data.api.FlagApiService
import com.quanerex.android.ff_sdk.core.domain.model.FeatureFlag
import java.io.IOException

/**
 * The flags as the flags service gives them.
 */
class FeatureFlagNetworkDataSource(
    private val apiService: FlagApiService,
) : NetworkDataSource {

    /**
     * @throws IOException when the service answers with an error status.
     * @throws InvalidNetworkResponse when the answer holds no flags.
     */
    suspend fun getFlags(): List<FeatureFlag> {
        val response = apiService.getFlags()
        if (!response.isSuccessful) {
            throw IOException("Flags request failed: HTTP ${response.code()}")
        }
        val body = response.body()
        val results = body?.results ?: throw InvalidNetworkResponse(body)
        // A result without a name or a value is skipped.
        return results.mapNotNull { dto ->
            val id = dto.id ?: return@mapNotNull null
            val status = dto.status ?: return@mapNotNull null
            FeatureFlag(id, status)
        }
    }
}
