/*
 * Evaluates audience flags through AudienceFlagsApi and wraps each outcome in a Result. A
 * logged-out user gets a false flag with no network call. Any exception, including
 * InvalidNetworkResponse, becomes a failed Result.
 */
package com.quanerex.android.mp3.migrationassistant.audienceff.data.network

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.mp3.migrationassistant.RestylingSiteStatus
import com.quanerex.android.mp3.migrationassistant.audienceff.data.api.AudienceFlagsApi
import com.quanerex.android.mp3.migrationassistant.audienceff.domain.model.AudienceFlagState
import retrofit2.Response

internal class RemoteAudienceDataSource(
    private val flagsService: AudienceFlagsApi
) : RemoteAudienceNetworkDataSource {

    override suspend fun findFlagByName(name: String): Result<AudienceFlagState> =
        kotlin.runCatching {
            if (!AuthenticationInstance.isUserLoggedAsync()) {
                AudienceFlagState(
                    name, false
                )
            } else {
                // The returned state takes its name from the id in the body, which may differ from
                // the requested name.
                flagsService.evaluateFlag(name).toFlagState()
            }
        }

    override suspend fun refresh(): Result<AudienceFlagState> = runCatching {
        // Login is checked before site status, so a logged-out user still gets false on a site
        // enabled for all users.
        if (!AuthenticationInstance.isUserLoggedAsync()) {
            AudienceFlagState(
                "is_mp3_restyling_prod_migration_enabled", false
            )
        } else if (RestylingSiteStatus.forCurrentSite().ordinal >= RestylingSiteStatus.LIGHT_ENABLED_FOR_ALL_USERS.ordinal) {
            // Sites enabled for all users skip the remote evaluation.
            AudienceFlagState(
                "is_mp3_restyling_prod_migration_enabled", true
            )
        } else {
            flagsService.evaluateFlag("is_mp3_restyling_prod_migration_enabled").toFlagState()
        }
    }

    // Only bodies that came from the network are accepted; anything else is an invalid response.
    private fun Response<FeatureFlagDto>.toFlagState(): AudienceFlagState {
        return run {
            // A response served from cache has no network response, so even a cached 200 ends in
            // InvalidNetworkResponse.
            if (raw().networkResponse == null) {
                null
            } else {
                body()
            }
        }.takeIf { it != null }?.let {
            // A null body, as with a non-successful status, also falls through to the throw.
            AudienceFlagState(it.id, it.status)
        } ?: throw InvalidNetworkResponse(null)
    }

}
