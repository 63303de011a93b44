/*
 * Runs the selfie onboarding request and exposes its state to the UI through LiveData.
 * getOnboarding launches a coroutine that gets a Play Integrity token, builds the request headers,
 * reads the device profile JSON and Base64-encodes the challenge, then calls the use case.
 * Success, failure and Won00Exception each post to onBoardingResult and clear isViewLoading. A
 * successful response is also stored in savedStateHandle, which backs model.
 * prepareAttestationToken uses the same attestation source as the token lookup.
 */
package com.quanerex.android.liveness_detection.selfie.onboarding.presentation

import android.content.Context
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_common.R4
import com.quanerex.android.liveness_detection.selfie.onboarding.domain.model.LDOnboardingResponse
import com.quanerex.android.liveness_detection.selfie.onboarding.domain.usecase.LDOnboardingModelUseCase
import com.quanerex.android.liveness_detection.selfie.shared.domain.exceptions.Won00Exception
import com.quanerex.android.liveness_detection.selfie.shared.provider.security.SecurityHelper
import com.quanerex.android.security.attestation.playIntegrity.AttestationServiceImpl
import kotlinx.coroutines.launch

/**
 * Onboarding ViewModel.
 */
class LDOnboardingViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    private val ldOnboardingModelUseCase = LDOnboardingModelUseCase()

    private val securityProvider = SecurityHelper()

    /**
     * Shared by prepareAttestationToken and retrieveAttestationToken, so both address the same
     * attestation.
     */
    private val attestationSource = "/wonder/auth"

    private val _isViewLoading = MutableLiveData<Boolean>()

    /**
     * Is onboarding loading.
     *
     * The boolean that indicates if the request is loading
     */
    internal val isViewLoading: LiveData<Boolean> = _isViewLoading

    private val _onBoardingResult = MutableLiveData<Result<LDOnboardingResponse>>()

    internal val onBoardingResult: LiveData<Result<LDOnboardingResponse>> = _onBoardingResult

    // Kept in the saved state handle, so it survives process death
    internal val model: LiveData<LDOnboardingResponse>
        get() = savedStateHandle.getLiveData(ON_BOARDING_RESULT_KEY)

    /**
     * Get token.
     *
     * This method convert a byte array to string
     *
     * @param challengeByteArray
     */
    @Throws(Won00Exception::class)
    private fun getToken(challengeByteArray: ByteArray?): String {
        // Rejects null and zero-length input with code 0 before encoding, so the request never
        // carries an empty challenge.
        if (challengeByteArray == null || challengeByteArray.isEmpty()) {
            throw Won00Exception("byteArray is null or empty", 0)
        }
        return try {
            // NO_WRAP keeps the output on one line; for example, the bytes 1, 2, 3 encode to AQID.
            Base64.encodeToString(challengeByteArray, Base64.NO_WRAP)
        } catch (e: Exception) {
            throw Won00Exception(e.message.toString(), 0)
        }
    }

    private suspend fun retrieveAttestationToken(context: Context): String = securityProvider.verifyPlayIntegrity(context, attestationSource)

    /**
     * Get onboarding.
     *
     * This method prepare and call the useCase to make the onboarding
     * request and gets the response.
     *
     * @param challengeByteArray
     */
    fun getOnboarding(
        transactionId: String?,
        challengeByteArray: ByteArray?,
        initiativeId: String?,
        context: Context,
        siteId: String?
    ) {
        viewModelScope.launch {
            // Loading is set before the attestation call, which suspends, and is reset in each
            // handled branch below.
            _isViewLoading.postValue(true)

            try {
                val token = retrieveAttestationToken(context)
                val headers = R4.a(transactionId, initiativeId, token, siteId, null)

                val deviceProfile = securityProvider.getDeviceProfileJson(context)
                // The challenge is validated only after the attestation and device profile calls
                // have run, so a missing challenge still costs those calls.
                val challenge = getToken(challengeByteArray)

                val result =
                    ldOnboardingModelUseCase.sendData(challenge, deviceProfile, headers)

                result.onSuccess {
                    _onBoardingResult.postValue(Result.success(it))
                    // SavedStateHandle gives out the same LiveData for a given key, so model
                    // observers receive this value. The response type must be one that a Bundle
                    // accepts.
                    savedStateHandle[ON_BOARDING_RESULT_KEY] = it
                    _isViewLoading.postValue(false)
                }

                result.onFailure {
                    _onBoardingResult.postValue(Result.failure(it))
                    _isViewLoading.postValue(false)
                }
            } catch (e: Won00Exception) {
                // Only Won00Exception, such as the one thrown by getToken, is caught here; other
                // exceptions are not handled in this coroutine.
                _onBoardingResult.postValue(Result.failure(e))
                _isViewLoading.postValue(false)
            }
        }
    }

    /**
     * Prepare attestation token.
     *
     * Prepares the Play Integrity attestation for the attestation source.
     */
    internal fun prepareAttestationToken(context: Context) {
        AttestationServiceImpl.prepareAttestation(context, attestationSource)
    }

    companion object {
        private const val ON_BOARDING_RESULT_KEY = "onBoardingResult"
    }
}
