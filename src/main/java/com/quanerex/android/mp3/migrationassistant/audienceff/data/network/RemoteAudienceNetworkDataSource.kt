package com.quanerex.android.mp3.migrationassistant.audienceff.data.network

import com.quanerex.android.mp3.migrationassistant.audienceff.domain.model.AudienceFlagState

/**
 * Evaluates audience flags on the server for the logged user.
 */
internal interface RemoteAudienceNetworkDataSource {

    /**
     * Evaluates the flag [name].
     */
    suspend fun findFlagByName(name: String): Result<AudienceFlagState>

    /**
     * Evaluates the restyling migration flag again.
     */
    suspend fun refresh(): Result<AudienceFlagState>
}
