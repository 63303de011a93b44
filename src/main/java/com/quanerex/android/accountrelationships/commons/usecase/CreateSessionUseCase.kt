/*
 * Builds SessionData from a create-session response once it carries an access token. It then runs
 * up to three side effects, each behind a remote flag that defaults to off: saving a device id
 * from the access token, setting the device profile id from the refresh token, and saving the
 * device seed. Any failure while converting or saving is rethrown as an arError that names the
 * caller-supplied class.
 */
package com.quanerex.android.accountrelationships.commons.usecase

import com.quanerex.android.accountrelationships.commons.utils.nonEmptyOrNull
import com.quanerex.android.accountrelationships.commons.utils.arError
import com.quanerex.android.accountrelationships.commons.data.model.ARCreateSessionResponse
import com.quanerex.android.accountrelationships.commons.devicesigning.usecase.SaveDeviceIdUseCase
import com.quanerex.android.accountrelationships.commons.devicesigning.usecase.SaveSeedUseCase
import com.quanerex.android.accountrelationships.commons.featureflag.FeatureFlags
import com.quanerex.android.accountrelationships.commons.session.SessionAdapter
import com.quanerex.android.accountrelationships.commons.session.data.SessionData
import com.quanerex.android.devices_sdk.devices.DeviceProfileIdSetter
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class CreateSessionUseCase(
    private val sessionAdapter: SessionAdapter = SessionAdapter(),
    private val saveDeviceIdUseCase: SaveDeviceIdUseCase = SaveDeviceIdUseCase(),
    private val saveSeedUseCase: SaveSeedUseCase = SaveSeedUseCase(),
    private val featureFlagChecker: FeatureFlags = FeatureFlags()
) {
    fun createSession(response: ARCreateSessionResponse, errorMessageClassName: String): SessionData {
        // appAccessToken wins whenever it is non-null, because ?: only reacts to null, so an empty
        // appAccessToken is kept instead of falling back to accessToken.
        val token = response.appAccessToken ?: response.accessToken
        // This throws before runCatching, so a missing token surfaces with this message rather
        // than the wrapped one below.
        nonEmptyOrNull(token) ?: run {
            throw arError("Account Relationships: session creation failed - no valid access token received in $errorMessageClassName.")
        }

        // The first exception from the adapter or a save step skips the remaining steps and is
        // rewrapped with its message text.
        return runCatching {
            val sessionData = sessionAdapter.toSessionData(response)

            if (FeatureFlagChecker.isFeatureEnabled("is_ar_save_device_id_enabled", false)) {
                // Uses the access token from the converted SessionData, not the token checked
                // above.
                nonEmptyOrNull(sessionData.accessToken)?.let { saveDeviceIdUseCase.saveDeviceId(it) }
            }

            if (FeatureFlagChecker.isFeatureEnabled("devicesdk_daily_updates_enabled", false)) {
                nonEmptyOrNull(sessionData.refreshToken)?.let { DeviceProfileIdSetter.setProfileId(it) }
            }

            if (FeatureFlagChecker.isFeatureEnabled("is_ar_save_seed_enabled", false)) {
                sessionData.deviceSeed?.let { saveSeedUseCase.saveSeed(it) }
            }
            sessionData
        }.getOrElse { exception ->
            throw arError("Account Relationships: Failed to create session from response - ${exception.message} in $errorMessageClassName")
        }
    }
}
