/*
 * Wraps VersionsApi so getVersion asks for one version with a cache limit, while getVersionApi
 * turns failed or bodiless validation replies into null.
 */
package com.quanerex.android.mpinappupdates.versions.model

import com.quanerex.android.mpinappupdates.versions.api.VersionsApi
import com.quanerex.android.inappupdates.v2.domain.model.Version

class VersionRepositoryServices(private val service: VersionsApi) {

    private val MAX_TIME_CACHED_REQUEST_SEGS = 21600

    suspend fun getVersion(version: String) : Version? {
        // Sends max-age=21600, accepting a cached reply up to 21600 seconds old under HTTP
        // Cache-Control.
        return service.getVersion(version, ("max-age=" + MAX_TIME_CACHED_REQUEST_SEGS.toString()))
    }

    suspend fun getVersionApi() : Version?{
        val updateInfo = service.validateVersion()
        return if (updateInfo.isSuccessful && updateInfo.body() != null) {
            updateInfo.body()
        } else { // OJO ACA! valor por defecto en caso de que falle :/
            null
        }
    }
}
