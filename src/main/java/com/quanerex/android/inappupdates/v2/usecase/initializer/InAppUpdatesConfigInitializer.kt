/*
 * Loads in-app update settings from the backend inside coroutines. One path sets up the dogfooder
 * config only when a remote flag is on and the user is a dogfooder, and reports any error as a
 * tracking event. The other path fetches the backend version and maps its status onto the shared
 * version status holder. Network errors are only logged, and all other errors go to crash
 * tracking.
 */
package com.quanerex.android.inappupdates.v2.usecase.initializer

import android.content.Context
import com.quanerex.android.commons.crashtracking.CrashTrack
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.utils.logging.Log
import com.quanerex.android.inappupdates.v2.data.repository.VersionStatusRepository
import com.quanerex.android.inappupdates.v2.data.service.VersionRepository
import com.quanerex.android.inappupdates.v2.data.service.VersionService
import com.quanerex.android.inappupdates.v2.domain.model.TrackingEvent
import com.quanerex.android.inappupdates.v2.domain.model.VersionStatus
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.coroutineScope
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.UnknownHostException

class InAppUpdatesConfigInitializer {

    /**
     * Errors from the dogfooder check, the flag lookup or the config setup are caught and tracked
     * instead of being rethrown to the caller.
     */
    private suspend fun initBackendConfigs(context: Context) {
        coroutineScope<Unit> {
            runCatching {
                val isDogfooder = isDogfooder()
                // Both conditions must hold. isDogfooder() is called first, so it runs even when
                // the flag is off.
                if (FeatureFlagChecker.isFeatureEnabled(
                        "is_user_version_updatable",
                        false
                    ) && isDogfooder
                ) {
                    initDogfooderConfig(context)
                }
            }.onFailure {
                // The event records the exception class name and its cause as text. A missing
                // cause is stored as the string "null".
                actionTracker.track(
                    TrackingEvent(
                        "setting_provider/dogfooder_init",
                        "DOGFOODER_INIT",
                        "non_screen",
                        "Error initializing Google config for dogfooders: ${it.message}",
                        mapOf(
                            "type" to it::class.java.simpleName,
                            "cause" to it.cause.toString()
                        )
                    )
                )
            }
        }
    }

    /**
     * Fetches the version status from the backend and stores it while the current status is
     * still active.
     *
     * @param featureFlag whether the version is fetched through [VersionRepository] instead of
     * the versions service
     * @param versionName the version name sent in the request to the versions service
     */
    private suspend fun initVersionsConfig(featureFlag: Boolean, versionName: String) {
        coroutineScope<Unit> {
            runCatching {
                // With the flag off, the versions service is called directly with max-age=21600,
                // which is six hours in Cache-Control form. With the flag on, the repository
                // fetches the version itself.
                val version = if (!featureFlag) {
                    VersionRepository().restClient.create(VersionService::class.java).getVersion(
                        versionName,
                        "max-age=21600"
                    )
                } else {
                    VersionRepository().fetchVersion()
                }
                val versionStatusHolder = VersionStatusRepository.getVersionStatusHolder()
                // Only an ACTIVE status is replaced, so once this method stores INACTIVE or
                // UPDATABLE, later calls leave it unchanged.
                if (versionStatusHolder.getStatus() == VersionStatus.ACTIVE) {
                    // Matching ignores case, so "Updatable" maps to UPDATABLE. A null version, a
                    // null status or any other text keeps ACTIVE.
                    val status = when (version?.status?.lowercase()) {
                        "inactive" -> VersionStatus.INACTIVE
                        "updatable" -> VersionStatus.UPDATABLE
                        else -> VersionStatus.ACTIVE
                    }
                    versionStatusHolder.setStatus(status)
                }
            }.onFailure { throwable ->
                when (throwable) {
                    is ConnectException,
                    is SocketException,
                    is UnknownHostException,
                    is IOException,
                    is HttpException -> {
                        // Network failures (IOException subtypes) and HTTP error responses are
                        // only debug-logged, together with their possibly null cause.
                        Log.d("ConfigureInAppUpdates", "Error connection for get version from BE ${throwable.cause}")
                    }

                    else -> {
                        // Every other throwable goes to crash tracking, wrapped with its class
                        // name and cause.
                        CrashTrack.logException(
                            TrackableException(
                                "Unknown error when getting version from BE ${throwable::class.java.simpleName}, causa: ${throwable.cause}",
                                throwable
                            )
                        )
                    }
                }
            }
        }
    }
}
