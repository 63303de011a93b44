/*
 * Runs one pass of a session binding flow for the current user, but only when a user is present
 * and the execution check allows it. It first records the execution time, then optionally fetches
 * an attestation token and calls the remote fix-binding repository. On success it saves the
 * returned interval, stores any returned seed through the cryptography instance and saves any
 * returned device id. Result failures from the repository, local storage and seed storage are
 * handed to trackers rather than rethrown.
 */
package com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.business

import com.quanerex.android.melidata.TrackBuilder
import android.content.Context
import com.quanerex.android.devices_sdk.devices.DeviceIdentifiers
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mobile_cryptography.core.domain.results.CryptoResult
import com.quanerex.android.mobile_cryptography.core.infrastructure.instance.MobileCryptographyInstance
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.sessions_fix_binding.fixbinding.domain.SFBBindingType
import com.quanerex.android.sessions_fix_binding.fixbinding.domain.error.attestation.SFBContextNullForAttestationError
import com.quanerex.android.sessions_fix_binding.fixbinding.domain.error.storeseed.SFBStoreSeedFailureError
import com.quanerex.android.sessions_fix_binding.fixbinding.domain.error.storeseed.SFBStoreSeedInstanceError
import com.quanerex.android.sessions_fix_binding.fixbinding.domain.error.storeseed.SFBStoreSeedSuccessFalseError
import com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.attestation.AttestationProvider
import com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.deviceid.FixBindingDeviceId
import com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.featureflag.FeatureFlagDefaults
import com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.repository.SFBFixBindingRemoteRepository
import com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.repository.SFBLastTimeCalledLocalRepository
import com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.repository.SFBMinutesBetweenExecutionsLocalRepository
import com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.tracking.SfbTracker
import java.util.Calendar

/**
 * Every collaborator has a default instance, so the class can be built with no arguments or with
 * any one dependency replaced.
 */
class SFBExecutionUseCase(
    private val shouldExecuteFlowUseCase: ShouldExecuteFlowUseCase = ShouldExecuteFlowUseCase(),
    private val lastTimeCalledLocalRepository: SFBLastTimeCalledLocalRepository = SFBLastTimeCalledLocalRepository(),
    private val minutesBetweenExecutionsLocalRepository: SFBMinutesBetweenExecutionsLocalRepository = SFBMinutesBetweenExecutionsLocalRepository(),
    private val fixBindingRemoteRepository: SFBFixBindingRemoteRepository = SFBFixBindingRemoteRepository(),
    private val storeSeedUseCase: SfbStoreSeedConfig = SfbStoreSeedConfig(),
    private val deviceIdProvider: FixBindingDeviceId = FixBindingDeviceId(),
    private val userInfoProvider: UserInfoProvider = UserInfoProvider(),
    private val attestationProvider: AttestationProvider = AttestationProvider(),
    private val attestationFeatureFlag: FeatureFlagDefaults = FeatureFlagDefaults(),
    private val sfbTracker: SfbTracker = SfbTracker()
) {

    /**
     * The context may be null; it is only needed for attestation. Nothing happens when there is no
     * current user or when shouldExecute returns false.
     */
    suspend fun execute(context: Context?) {
        userInfoProvider.getCurrentUserInfo()?.let { userInfo ->
            if (shouldExecuteFlowUseCase.shouldExecute()) {
                // The timestamp is saved before the remote call, so it is recorded even if the
                // call later fails.
                updateLastTimeExecuted()
                TrackBuilder(TrackType.APP, "/sessions_fix_binding/info").withData("message", "Flow was executed.").send()
                // A null token does not stop the flow; the request is still sent without one.
                val attestationToken = getAttestationTokenOrNull(context)
                fixBindingRemoteRepository.fixBinding(userInfo.siteId, attestationToken).onSuccess { response ->
                    val operationType = when {
                        // The deviceId check must come first, because any binding that has a
                        // deviceId also satisfies the next branch. For example, a binding with a
                        // device id gives ENROLMENT_DEVICE, one without gives FIX_BINDING, and no
                        // binding gives NONE.
                        response.binding?.deviceId != null -> SFBBindingType.ENROLMENT_DEVICE
                        response.binding != null -> SFBBindingType.FIX_BINDING
                        else -> SFBBindingType.NONE
                    }
                    TrackBuilder(TrackType.APP, "/sessions_fix_binding/info").withData("message", "Success response received from fix binding., operationType: $operationType").send()
                    // The interval is saved on every successful response, whether or not it
                    // carries a binding.
                    updateTimeBetweenExecutions(response.config.minutesBetweenExecutions)
                    response.binding?.also { binding ->
                        // Only obtaining the cryptography instance is guarded; storing the seed itself is not.
                        val storeSeedResult: Result<Unit> = run storeSeed@{
                            // The labeled return leaves the run block with a failure, so storeSeed
                            // is never attempted when the action cannot be obtained.
                            val storeSeedAction = try {
                                MobileCryptographyInstance.getStoreSeedAction()
                            } catch (e: Exception) {
                                return@storeSeed Result.failure(SFBStoreSeedInstanceError(e))
                            }
                            when (val cryptographyResult = storeSeedAction.storeSeed(binding.seed, userInfo.userId)) {
                                is CryptoResult.Success -> if (cryptographyResult.value) {
                                    Result.success(Unit)
                                } else {
                                    Result.failure(SFBStoreSeedSuccessFalseError())
                                }
                                is CryptoResult.Failure -> Result.failure(SFBStoreSeedFailureError(cryptographyResult.error))
                            }
                        }
                        storeSeedResult.onSuccess {
                            TrackBuilder(TrackType.APP, "/sessions_fix_binding/seed_delivered").send()
                        }.onFailure {
                            // Seed errors are tracked through the tracker held by
                            // storeSeedUseCase, not through this class's own sfbTracker.
                            storeSeedUseCase.sfbTracker.trackError(it)
                        }
                        // The device id is saved whatever the outcome of seed storage.
                        binding.deviceId?.also { deviceIdentifier ->
                            DeviceIdentifiers.saveDeviceId(deviceIdentifier)
                        }
                    }
                }.onFailure {
                    // On a remote failure only the earlier timestamp has been persisted; the
                    // interval, seed and device id are left untouched.
                    sfbTracker.trackError(it)
                }
            }
        }
    }

    private suspend fun getAttestationTokenOrNull(context: Context?): String? {
        // The flag defaults to false, so attestation stays off unless it is explicitly enabled.
        return if (FeatureFlagChecker.isAsyncFeatureEnabled("sessions_fix_binding_attestation_enabled", false)) {
            if (context == null) {
                sfbTracker.trackAttestationError(SFBContextNullForAttestationError())
                null
            } else {
                // Attestation failures become a null token here without being tracked.
                attestationProvider.getAttestationToken(context).getOrNull()
            }
        } else {
            null
        }
    }

    private suspend fun updateLastTimeExecuted() {
        // Uses the current instant from the default Calendar instance.
        val now = Calendar.getInstance().time
        lastTimeCalledLocalRepository.save(now).onFailure {
            sfbTracker.trackLocalStorageError(it)
        }
    }

    /**
     * The value from the response is stored as given, with no range check in this method.
     */
    private suspend fun updateTimeBetweenExecutions(minutesBetweenExecutions: Long) {
        minutesBetweenExecutionsLocalRepository.save(minutesBetweenExecutions).onFailure {
            sfbTracker.trackLocalStorageError(it)
        }
    }
}
