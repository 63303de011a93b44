/*
 * Fetches the backend version record from one of two APIs and maps its status into the shared
 * AsyncScope version status repository. The status is only written while the stored status is
 * unset or ACTIVE, so an earlier INACTIVE or UPDATABLE result stays in place. No failure
 * propagates: network and HTTP errors are only debug-logged, and anything else goes to crash
 * tracking.
 */
package com.quanerex.android.mpinappupdates.core.action

import com.quanerex.android.commons.crashtracking.CrashTrack
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.utils.logging.Log
import com.quanerex.android.mpinappupdates.core.domain.versionstatus.VersionStatus
import com.quanerex.android.mpinappupdates.module.AsyncScope
import com.quanerex.android.mpinappupdates.versions.dto.Version
import com.quanerex.android.mpinappupdates.versions.model.VersionRepository

import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.UnknownHostException
import java.util.Locale

import retrofit2.HttpException

internal suspend fun ConfigureInAppUpdates.initBEConfig(
    featureFlag: Boolean,
    versionName: String
) {
    try {
        // When featureFlag is true, versionName is ignored and the feature endpoint chooses the
        // version.
        val version: Version? = if (!featureFlag) {
            VersionRepository(versionApi.value).fetchVersion(versionName)
        } else {
            VersionRepository(featureVersionApi.value).fetchFeatureVersion()
        }
        val versionStatusRepository = AsyncScope.versionStatusRepository
        // A status that was never set counts as active.
        if ((versionStatusRepository.versionStatus ?: VersionStatus.ACTIVE) == VersionStatus.ACTIVE) {
            // Locale.ROOT keeps matching independent of device locale; for example "Updatable"
            // gives UPDATABLE, while a null version or an unrecognised status such as "beta" gives
            // ACTIVE.
            versionStatusRepository.versionStatus = when (version?.status?.lowercase(Locale.ROOT)) {
                "inactive" -> VersionStatus.INACTIVE
                "updatable" -> VersionStatus.UPDATABLE
                else -> VersionStatus.ACTIVE
            }
        }
    } catch (exception: Throwable) {
        // These are treated as expected connectivity problems; ConnectException, SocketException
        // and UnknownHostException are all IOException subtypes.
        if (exception is ConnectException
            || exception is SocketException
            || exception is UnknownHostException
            || exception is IOException
            || exception is HttpException
        ) {
            Log.d(
                "ConfigureInAppUpdates",
                "Error connection for get version from BE ${exception.cause}"
            )
        } else {
            // The message records the exception's class name and cause, and the original exception
            // is attached for its stack trace.
            val errorMessage = "Unknown error when getting version from BE " +
                    "${exception.javaClass.simpleName}, causa: ${exception.cause}"
            CrashTrack.logException(
                TrackableException(
                    errorMessage,
                    exception
                )
            )
        }
    }
}
