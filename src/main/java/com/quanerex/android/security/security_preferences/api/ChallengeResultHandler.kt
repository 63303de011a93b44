/*
 * Handles the two REST callbacks for the screen-lock challenge-info request and drives
 * ScreenLockChallengeActivity from the result. On success it copies the reauth and challenge flags
 * to the presenter and creates the presenter's challenge info handler once. If the server sent a
 * challenge and the signature service returns a signature, it signs the challenge with ECDSA, puts
 * both into the validation request and starts screen-lock authentication. In every other case it
 * calls continueWithoutSignature. Failed responses and request errors go through handleHttpError,
 * and both callbacks unregister from RestClientBus before doing anything else.
 */
package com.quanerex.android.security.security_preferences.api

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.mobile_cryptography.core.action.SignEcdsaAction
import com.quanerex.android.mobile_cryptography.core.domain.error.CryptoError
import com.quanerex.android.mobile_cryptography.core.domain.model.DataToSign
import com.quanerex.android.mobile_cryptography.core.domain.results.SignResult
import com.quanerex.android.mobile_cryptography.core.infrastructure.instance.CryptoInstance
import com.quanerex.android.mobile_cryptography.core.infrastructure.repository.KeyRepository
import com.quanerex.android.mobile_cryptography.core.infrastructure.service.CryptoService
import com.quanerex.android.mobile_cryptography.core.infrastructure.signer.EcdsaSigner
import com.quanerex.android.restclient.adapter.bus.RestClientBus
import com.quanerex.android.restclient.adapter.bus.annotation.RestResponse
import com.quanerex.android.restclient.adapter.bus.entity.RequestException
import com.quanerex.android.security.security_preferences.api.domain.ScreenlockChallengeInfoResponse
import com.quanerex.android.security.security_preferences.challenge.ChallengeCallback
import com.quanerex.android.security.security_preferences.challenge.ScreenLockAuthenticationCallback
import com.quanerex.android.security.security_preferences.challenge.ScreenLockChallengeActivity
import com.quanerex.android.security.security_preferences.challenge.ScreenLockChallengeInfoHandler
import com.quanerex.android.security.security_preferences.service.ChallengeSignatureService
import retrofit2.Response

open class ChallengeResultHandler : BaseSecurityApi {

    /**
     * Only the public constructor sets this lateinit field. Reading it after the private
     * constructor throws. Every method casts it to ScreenLockChallengeActivity, so any other
     * ApiTag fails with ClassCastException.
     */
    lateinit var challengeView: ApiTag

    private constructor() : super()

    constructor(challengeView: ApiTag) : super() {
        this.challengeView = challengeView
    }

    /**
     * Every branch stops the button loading. A 400 or 404 finishes the activity, and any other
     * code only refreshes the view with updateViewState.
     */
    fun handleHttpError(errorCode: Int) {
        when (errorCode) {
            400 -> {
                (challengeView as ScreenLockChallengeActivity).setButtonLoading(false)
                (challengeView as ScreenLockChallengeActivity).finish()
            }
            // A 404 also sends a tracking event before finishing. The event holds the transaction
            // id, the OS status and the enrollment flag mapped to "enabled" or "disabled".
            404 -> {
                val activity = challengeView as ScreenLockChallengeActivity
                val presenter = activity.presenter
                val statusData = presenter.tracker.statusData
                val builder = MeliDataTracker.trackEvent("/screenlock/challenge/error")
                builder.withData("transaction_id", presenter.transactionId)
                builder.withData("enrollment_status", if (statusData.isEnrolled) "enabled" else "disabled")
                builder.withData("os_status", statusData.osStatus)
                builder.send()
                activity.setButtonLoading(false)
                activity.finish()
            }
            else -> {
                (challengeView as ScreenLockChallengeActivity).setButtonLoading(false)
                (challengeView as ScreenLockChallengeActivity).updateViewState()
            }
        }
    }

    /**
     * Shares identifier 10 with onFailureChallengeInfo, so both methods handle the same request.
     */
    @RestResponse(identifier = 10)
    fun onSuccessChallengeInfo(response: Response<ScreenlockChallengeInfoResponse>) {
        // Unregistering comes first so it still happens on every early return below.
        RestClientBus.unregister(this)
        // A successful response with no body also goes to handleHttpError. For example, a 204
        // falls into the else branch and only refreshes the view.
        if (response.isSuccessful && response.body() != null) {
            val presenter = (challengeView as ScreenLockChallengeActivity).presenter
            val screenlockChallengeInfo = response.body()!!.screenlockChallengeInfo
            // When the info is missing, isReauth and hasChallenge keep whatever values the
            // presenter already had.
            if (screenlockChallengeInfo != null) {
                presenter.isReauth = screenlockChallengeInfo.isReauth
                presenter.hasChallenge = screenlockChallengeInfo.challenge?.challenge != null
            }
            // The handler is created lazily and kept on the presenter, so later responses reuse
            // the same callback and services.
            if (presenter.challengeInfoHandler == null) {
                val callback = ChallengeCallback(presenter)
                val signatureService = ChallengeSignatureService.getInstance()
                val screenLockManager = presenter.screenLockManager
                presenter.challengeInfoHandler =
                    ScreenLockChallengeInfoHandler(callback, presenter, screenLockManager, signatureService)
            }
            val handler = presenter.challengeInfoHandler!!
            // With no challenge info, the method stops the loading state and refreshes the view
            // without trying authentication. The handler has still been created by this point.
            if (screenlockChallengeInfo == null) {
                val view = (handler.callback as ChallengeCallback).presenter.view
                view.setButtonLoading(false)
                view.updateViewState()
                return
            }
            handler.presenter.isFallbackDisabled = screenlockChallengeInfo.isFallbackDisabled
            // Signs the server challenge with the device key before asking for the screen lock
            val challengeData = screenlockChallengeInfo.challenge?.takeIf { it.challenge != null }
            if (challengeData != null) {
                val challenge = challengeData.challenge
                var signedChallenge: String? = null
                if (challenge != null) {
                    val signature = handler.signatureService.getSignature()
                    if (signature != null) {
                        // The ECDSA action is created once and stored in the shared
                        // CryptoInstance, so other callers reuse it.
                        if (CryptoInstance.signEcdsa == null) {
                            CryptoInstance.signEcdsa =
                                SignEcdsaAction(CryptoService(EcdsaSigner(), KeyRepository()))
                        }
                        val signEcdsa = CryptoInstance.signEcdsa!!
                        val data = DataToSign(challenge)
                        // Signing locks the shared action so concurrent callers cannot sign at the
                        // same time. Any exception becomes a Failure that carries the exception
                        // message, or a fixed text when the message is null.
                        val result = synchronized(signEcdsa) {
                            try {
                                SignResult.Success((signEcdsa.service as CryptoService).sign(data, signature))
                            } catch (e: Exception) {
                                SignResult.Failure(CryptoError(e.message ?: "Internal error: unable to sign"))
                            }
                        }
                        // A Failure leaves signedChallenge null, which sends the flow to
                        // continueWithoutSignature below.
                        signedChallenge = when (result) {
                            is SignResult.Success -> result.value as String
                            is SignResult.Failure -> null
                        }
                    }
                }
                // This calls getSignature a second time. The flag is set whether or not signing
                // succeeded.
                handler.presenter.hasSignature = handler.signatureService.getSignature() != null
                // Only a successful signature fills the validation request and starts
                // authentication. If authenticate throws, the flow continues unsigned instead.
                if (signedChallenge != null) {
                    handler.presenter.validationRequest.challenge = challenge
                    handler.presenter.validationRequest.signature = signedChallenge
                    try {
                        handler.screenLockManager.authenticate(
                            ScreenLockAuthenticationCallback(handler, screenlockChallengeInfo),
                        )
                    } catch (e: Exception) {
                        handler.continueWithoutSignature(screenlockChallengeInfo)
                    }
                    return
                }
            }
            // Reached when there is no challenge, no signature, or signing failed.
            handler.continueWithoutSignature(screenlockChallengeInfo)
        } else {
            handleHttpError(response.code())
        }
    }

    @RestResponse(identifier = 10)
    fun onFailureChallengeInfo(t: RequestException) {
        val response = t.response
        RestClientBus.unregister(this)
        // A missing response, for example when the request never got an answer, is treated as 400,
        // which finishes the activity.
        val errorCode = response?.code() ?: 400
        handleHttpError(errorCode)
    }
}
