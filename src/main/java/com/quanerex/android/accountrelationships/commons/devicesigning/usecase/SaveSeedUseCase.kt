/*
 * Writes a seed into the secure storage from CryptographyInstance, keyed by its alias, then hands
 * the tracker plus a success or failure path to u.w or u.x based on the CryptoResult. Nothing is
 * returned, so the outcome shows only through those calls.
 */
package com.quanerex.android.accountrelationships.commons.devicesigning.usecase

import androidx.annotation.VisibleForTesting
import com.google.firebase.perf.config.u
import com.quanerex.android.accountrelationships.commons.devicesigning.data.ARDeviceSeed
import com.quanerex.android.accountrelationships.commons.devicesigning.storage.SeedStorage
import com.quanerex.android.accountrelationships.commons.devicesigning.tracking.DeviceSigningTracker2
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mobile_cryptography.core.domain.results.CryptoResult
import com.quanerex.android.mobile_cryptography.core.infrastructure.instance.CryptographyInstance

class SaveSeedUseCase() {
    @VisibleForTesting
    internal val tracker = DeviceSigningTracker2()
    private val storage = SeedStorage()

    fun saveSeed(seed: ARDeviceSeed) {
        // The alias is used as the key id under which the seed is stored
        val result = CryptographyInstance.getSecureStorage().save(seed.seed, seed.alias)

        // Only Success and Failure are handled; any other result type would match no branch.
        when (result) {
            is CryptoResult.Success -> {
                u.w(tracker.tracker, TrackType.APP, DeviceSigningTracker2.SEED_SAVE_SUCCESS_PATH)
            }

            is CryptoResult.Failure -> {
                // The error message is sent under the key "code"; unlike the device id case there
                // is no fallback text.
                u.x(
                    tracker.tracker,
                    TrackType.APP,
                    DeviceSigningTracker2.SEED_SAVE_FAILURE_PATH,
                    "code",
                    result.error.message,
                )
            }
        }
    }
}
