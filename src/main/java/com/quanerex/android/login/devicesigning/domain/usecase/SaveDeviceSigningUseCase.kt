/*
 * Saves the device-signing data from a login challenge response: the seed goes to the cryptography
 * store under the user id, the device id to device storage, and the device profile id to the
 * device profile instance, after which the seed-migration state is recorded. Each seed or
 * device-id save sends a success or failure tracking event, but only when the response carries a
 * tracking id. A remote flag can turn the whole call into a no-op when the seed or device id is
 * missing. Otherwise the steps run independently, so a missing seed does not stop the device id
 * from being saved.
 */
package com.quanerex.android.login.devicesigning.domain.usecase

import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.devicesigning.domain.interfaces.DeviceSigningTokenProvider
import com.quanerex.android.login.devicesigning.domain.storage.DeviceIdStorage
import com.quanerex.android.login.devicesigning.infrastructure.SeedMigrationStateRepository
import com.quanerex.android.login.extension.getUser
import com.quanerex.android.login.sessions.domain.model.GrantSession
import com.quanerex.android.login.sessions.domain.model.GrantSessionResource
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mobile_cryptography.core.domain.results.CryptoResult
import com.quanerex.android.mobile_cryptography.core.infrastructure.instance.MobileCryptographyInstance
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Responsible for saving the device signing data:
 * 1. The seed, through the Mobile Cryptography SDK
 * 2. The device id and device profile, through the devices SDK
 */
class SaveDeviceSigningUseCase(
    private val saveSeedUseCase: SaveSeedUseCase = SaveSeedUseCase(),
    private val saveDeviceDataUseCase: SaveDeviceDataUseCase = SaveDeviceDataUseCase(),
    private val featureFlagChecker: FeatureFlagChecker = FeatureFlagChecker,
    private val saveSeedMigrationState: DeviceSigningTokenProvider = SeedMigrationStateRepository()
) {

    /**
     * Steps run in a fixed order: gate check, seed, device id, profile id, migration state. Seed
     * failures come back as a CryptoResult and device-id exceptions are caught, so neither stops
     * the later steps.
     */
    fun saveDeviceSigningData(
        responseResource: ChallengeResponseResource,
        standardGrantSession: GrantSession,
        grantSessionResource: GrantSessionResource
    ) {
        // Only the first session value's seed is checked here, while the save below takes the
        // first non-empty seed. For example, seeds ["", "abc"] count as missing here, yet "abc" is
        // still saved when the gate flag is off.
        val requiredDeviceSigningIsClosed =
            standardGrantSession.values.firstOrNull()?.seed
                .isNullOrEmpty() || grantSessionResource.device.deviceId.isNullOrEmpty()
        // The flag defaults to false, so while it is unset, missing data never blocks the call.
        val saveSeedAndDeviceIdRequired =
            featureFlagChecker.isFeatureEnabled(
                "login_save_device_id_and_seed_required",
                false
            )

        // When both values are required, nothing is saved if one of them is missing
        if (saveSeedAndDeviceIdRequired && requiredDeviceSigningIsClosed) return

        // Save the first non-empty seed, keyed by the user id
        val seed = standardGrantSession.values.firstOrNull { !it.seed.isNullOrEmpty() }?.seed
        // Without a seed or a user id, the seed step is skipped silently and sends no tracking
        // event.
        if (seed != null) {
            val userId = responseResource.getUser()?.id
            if (userId != null) {
                // The store key is the user id passed through toLong().toString(), so it is a
                // decimal number string.
                val result = MobileCryptographyInstance.getStoreSeedAction().storeSeed(seed, userId.toLong().toString())
                val trackingId = responseResource.trackingId
                if (trackingId != null) {
                    val tracker = saveSeedUseCase.deviceSigningTracker
                    when (result) {
                        is CryptoResult.Success -> TrackBuilder(TrackType.APP, "/login/auth/device_signing/seed/save/success").withData("tracking_id", trackingId).send()
                        is CryptoResult.Failure -> {
                            // The failure event reports the crypto error's message as its code.
                            val builder = TrackBuilder(TrackType.APP, "/login/auth/device_signing/seed/save/failure").withData("code", result.error.message)
                            builder.withData("tracking_id", trackingId)
                            builder.send()
                        }
                    }
                }
            }
        }

        val device = grantSessionResource.device
        val trackingId = responseResource.trackingId
        // An empty device id is treated like null, so nothing is saved or tracked.
        val deviceId = device.deviceId?.takeIf { it.isNotEmpty() }
        if (deviceId != null) {
            // runCatching turns any exception from the cast or the save into a Result. A storage
            // error then becomes a failure event instead of aborting the remaining steps.
            val result = runCatching {
                (saveDeviceDataUseCase.deviceIdStorage as DeviceIdStorage).deviceStorage.saveDeviceId(deviceId)
            }
            if (trackingId != null) {
                val tracker = saveDeviceDataUseCase.deviceSigningTracker
                result.onSuccess {
                    TrackBuilder(TrackType.APP, "/login/auth/device_signing/device_id/save/success").withData("tracking_id", trackingId).send()
                }
                // When the exception has no message, a fixed one is used, so the code field is
                // never null.
                result.onFailure { error ->
                    val message = error.message
                        ?: "SaveDeviceIdUseCase: Unknown error when trying to save device id"
                    val builder = TrackBuilder(TrackType.APP, "/login/auth/device_signing/device_id/save/failure").withData("code", message)
                    builder.withData("tracking_id", trackingId)
                    builder.send()
                }
            }
        }

        // This step and the migration-state save run whenever the early return is not taken,
        // whether or not the seed or device id was saved.
        val deviceProfileId = device.deviceProfileId
        // The profile id is set only when this flag is on, and it is passed as is, even when it is
        // null.
        if (featureFlagChecker.isFeatureEnabled("devicesdk_daily_updates_enabled", false)) {
            saveDeviceDataUseCase.deviceProfileInstance.setProfileId(deviceProfileId)
        }
        (saveSeedMigrationState as SeedMigrationStateRepository).saveSeedMigrationStateUseCase.save()
    }

    companion object
}
