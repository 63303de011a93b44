/*
 * Keeps a device profile id and the time it was last refreshed in ProfileRepository storage, and
 * refreshes them at most once a day. init creates the repository once and loads the cached id in
 * the background. schedule calls init and then runs processProfileUpdate on the IO dispatcher.
 * processProfileUpdate checks shouldUpdateProfile, requests a fingerprint update and runs a
 * session update alongside it. When a non-empty id comes back, it stores the id and a timestamp
 * and publishes a delete event. Before init, repository is null, so every storage call is skipped
 * and storage reads give null.
 */
package com.quanerex.android.devices_sdk.devices.profileupdates.service

import android.content.Context
import android.os.Bundle
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.core.utils.CountryConfigManager
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.devices_sdk.devices.DeviceSessionManager
import com.quanerex.android.devices_sdk.devices.profileupdates.repository.ProfileRepository
import com.quanerex.android.devices_sdk.devices.rest.fingerprint.FingerprintClient
import com.quanerex.android.devices_sdk.devices.rest.session.SessionClient
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Service to handle profile updates and sync from a daily basis.
 */
object DailyUpdatesService {
    private val ioDispatcher = Dispatchers.IO
    private var profileId: String? = null
    private var repository: ProfileRepository? = null
    /**
     * Evaluated once when the object is first initialised, so a later flag change is not seen by
     * this object in the same process.
     */
    val isEnabled: Boolean = FeatureFlagChecker.isFeatureEnabled("devicesdk_daily_updates_enabled", false)
    private val fingerprintClient = FingerprintClient()
    private val sessionClient = SessionClient()

    /**
     * The in-memory id changes even when storage is absent, so getProfileID can return an id that
     * was never persisted.
     */
    suspend fun storeProfileId(id: String) {
        profileId = id
        repository?.storage?.write(id, "PROFILE_ID")
    }

    /**
     * Stores epoch milliseconds as a decimal string, which shouldUpdateProfile parses back with
     * toLong.
     */
    suspend fun storeLastUpdated() {
        repository?.storage?.write(System.currentTimeMillis().toString(), "PROFILE_ID_LAST_UPDATED")
    }

    /**
     * With the flag off this always returns the invalid marker. Otherwise a null, empty or marker
     * value is replaced by the stored id, which is null if nothing is stored or init has not run.
     */
    suspend fun getProfileID(): String? {
        if (!isEnabled) {
            profileId = "invalid_device_profile_id"
            return profileId
        }
        if (profileId.isNullOrEmpty() || profileId == "invalid_device_profile_id") {
            profileId = repository?.storage?.read("PROFILE_ID")
        }
        return profileId
    }

    fun init(ctx: Context) {
        // schedule calls init on every run, and this check makes later calls reuse the first
        // repository.
        if (repository == null) {
            repository = ProfileRepository(ctx.applicationContext)
            val scope = CoroutineScope(ioDispatcher)
            // The cached id loads asynchronously, so a getProfileID call made right after init may
            // read storage itself.
            scope.launch {
                profileId = if (!isEnabled) {
                    "invalid_device_profile_id"
                } else {
                    repository?.storage?.read("PROFILE_ID")
                }
            }
        }
    }

    /**
     * Runs the profile update in the background. Whether it sends anything is decided by
     * processProfileUpdate (flag, login and the one-day interval); a failure is dropped, and the
     * next start tries again.
     */
    fun schedule(context: Context) {
        init(context)
        val appContext = context.applicationContext
        // The coroutine's scope is never kept or cancelled, and runCatching discards both the
        // returned Result and any thrown exception.
        CoroutineScope(ioDispatcher).launch {
            runCatching { processProfileUpdate(appContext, null) }
        }
    }

    suspend fun processProfileUpdate(context: Context, attempt: Int?): Result<Unit> =
        coroutineScope {
            // Success here also means the update was skipped.
            if (!shouldUpdateProfile()) {
                return@coroutineScope Result.success(Unit)
            }

            val deviceSession =
                DeviceSessionManager.getProfileSession(context.applicationContext)
            val fingerprintResult =
                fingerprintClient.updateFingerprint(
                    session = deviceSession!!,
                    profileIdExpirationPeriodFeatureFlag = "update_authentication",
                    attempt = attempt
                )

            // make sure session call is done
            launch {
                // This child of coroutineScope must finish before processProfileUpdate returns.
                // Its result is ignored, but an exception thrown here fails the whole call.
                val countryId = CountryConfigManager.getCountryConfig(context).countryId.toString()
                sessionClient.updateSession(countryId)
            }

            // after obtaining profile session Id we store the id and last updated. We also clean the
            // appProfileId
            if (fingerprintResult.isSuccess) {
                // A successful call that returns a null or empty id is still reported as a
                // failure.
                val profileId = fingerprintResult.getOrNull()
                if (!profileId.isNullOrEmpty()) {
                    storeProfileId(profileId)
                    storeLastUpdated()
                    val bundle = Bundle()
                    // The bundle is empty, so only the event name reaches subscribers.
                    DataDispatcher.publish("delete_device_profile_id", bundle)
                    Result.success(Unit)
                } else {
                    Result.failure(Exception("Profile ID is null or empty"))
                }
            } else {
                Result.failure(
                    fingerprintResult.exceptionOrNull()
                        ?: Exception("Fingerprint update failed")
                )
            }
        }

    private suspend fun shouldUpdateProfile(): Boolean {
        if (!isEnabled || !AuthenticationInstance.isUserLogged) {
            return false
        }

        // This reads persisted values rather than the in-memory profileId, so the decision depends
        // only on what storage holds.
        val lastUpdated = repository?.storage?.read("PROFILE_ID_LAST_UPDATED")
        val profileId = repository?.storage?.read("PROFILE_ID")

        if (lastUpdated.isNullOrEmpty() || profileId.isNullOrEmpty() || profileId == "invalid_device_profile_id") {
            return true
        }

        val currentTime = System.currentTimeMillis()
        // Example: a stored value of 1000 and a current time of 86401000 differ by 86400000,
        // exactly one day, so an update runs. Text that is not numeric makes toLong throw.
        return (currentTime - lastUpdated.toLong()) >= 24 * 60 * 60 * 1000L
    }
}
