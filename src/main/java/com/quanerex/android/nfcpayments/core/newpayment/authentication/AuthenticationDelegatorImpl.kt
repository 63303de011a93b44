/*
 * Decides whether a payment's verification request goes to the unlock monitor's delegated check or
 * is answered at once with an app fallback, and reports the outcome as a Boolean.
 * delegateAuthentication installs a fresh pending result, runs onAuthRequired and then waits at
 * most one second for that result. onAuthRequired records tracking events and checks a feature
 * flag, the stored unlock value, the verification method and the keyguard state. It then either
 * completes the result with false or runs the unlock monitor's check on the main thread. The
 * pending result is the state both methods share: onAuthRequired completes whichever one
 * delegateAuthentication last installed.
 */
package com.quanerex.android.nfcpayments.core.newpayment.authentication

import android.app.KeyguardManager
import android.content.Context
import com.welrotec.mfs.mwsdk.cdcvm.f
import com.welrotec.mfs.mwsdk.payment.b
import com.welrotec.mfs.mwsdk.payment.e
import com.welrotec.mfs.mwsdk.payment.engine.h
import com.google.android.gms.internal.mlkit_vision_face.g4
import com.quanerex.android.nfcpayments.core.core.featureflag.FeatureFlag2
import com.quanerex.android.nfcpayments.core.model.AuthType
import com.quanerex.android.nfcpayments.core.model.VerificationMethod
import com.quanerex.android.nfcpayments.core.newpayment.tracker.AuthRequiredTracker
import com.quanerex.android.nfcpayments.core.newpayment.tracker.PaymentTracker
import com.quanerex.android.nfcpayments.core.payment.domain.listener.handlers.authenticationrequired.AuthenticationRequiredHandler
import com.quanerex.android.nfcpayments.core.payment.domain.listener.handlers.delegatedAuth.DelegatedAuthHandler
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.tracking.TrackTimeUtils
import com.quanerex.android.nfcpayments.core.utils.UnlockMonitor
import com.quanerex.android.security.security_preferences.LockTimeState
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import util.error.i

/**
 * Takes every input for a check from the fields of data; the injected tracker must be an
 * AuthRequiredTracker, because onAuthRequired casts it.
 */
@Suppress("LongParameterList")
internal class AuthenticationDelegatorImpl(
    private val authenticationRequiredHandlerTracker: PaymentTracker,
    private val authenticationTimeoutListener: b,
    private val nfcFeatureFlagChecker: FeatureFlag2,
    private val context: Context,
    private val deviceCVMVerifierFactory: AuthenticationRequiredHandler,
    private val data: AuthenticationDelegatorData,
    private val deviceUnlockManager: UnlockMonitor,
) : AuthenticationCallback2 {

    /**
     * Result of the current delegation; it is replaced at the start of each delegateAuthentication
     * call, and once it is completed, further complete calls are ignored.
     */
    private var pendingResult: CompletableDeferred<Boolean> =
        CompletableDeferred()

    private val delegatedAuthCallback: f =
        object : f {
            override fun a() {
                deviceUnlockManager.saveUnlockTime()
                NfcTracker.trackEvent(
                    "/cards/nfc/authentication_required_handler/delegated_auth_success",
                    TrackTimeUtils.buildTrackingData(TrackTimeUtils.NfcSdkTrackTimeUtils)
                )
                pendingResult.complete(true)
            }

            override fun b() {
                NfcTracker.trackEvent(
                    "/cards/nfc/authentication_required_handler/delegated_auth_failed",
                    TrackTimeUtils.buildTrackingData(TrackTimeUtils.NfcSdkTrackTimeUtils)
                )
            }

            override fun c() {
            }

            override fun d(exception: i) {
                val errorCode = "errorCode: ${exception.errorCode}"
                val errorMessage = "errorMessage: ${exception.errorMessage}"
                val additionalData : MutableMap<String, Any> = TrackTimeUtils.buildTrackingData(TrackTimeUtils.NfcSdkTrackTimeUtils).toMutableMap()
                additionalData.putAll(mapOf(
                    "error_code" to errorCode,
                    "error_message" to errorMessage
                ))

                NfcTracker.trackEvent(
                    "/cards/nfc/authentication_required_handler/delegated_auth_error",
                    additionalData
                )
                pendingResult.complete(false)
            }
        }

    override suspend fun delegateAuthentication(): Boolean {
        // A new deferred for each call, so a value completed during an earlier call is not
        // returned again.
        pendingResult = CompletableDeferred()

        onAuthRequired(data.cvm, data.cvmResetTimeout, data.paymentService)

        return try {
            // The one-second limit starts only after onAuthRequired returns, and every fallback
            // path has completed the result by then, so await returns at once on those paths.
            withTimeout(1000) {
                pendingResult.await()
            }
        } catch (e: TimeoutCancellationException) {
            false
        }
    }

    suspend fun onAuthRequired(
        verificationMethod: VerificationMethod,
        lastCvmAuthenticationTime: Long,
        paymentService: h
    ) {
        // When this flag is off, the call goes straight to the app fallback with false.
        val isAuthRequiredDecouplingReleaseActivated = g4.b(nfcFeatureFlagChecker, "delegated_auth_performed_feature_flag")

        // Throws ClassCastException if the injected tracker is any other PaymentTracker.
        val tracker = (authenticationRequiredHandlerTracker as AuthRequiredTracker)
        // Recorded on every call, before the flag or any other check.
        NfcTracker.trackEvent(PAYMENT_AUTHENTICATION_REQUIRED, null)

        if (isAuthRequiredDecouplingReleaseActivated) {
            val nowMillis = System.currentTimeMillis()
            val unlockTime = DelegatedAuthHandler.securityPreferences.elapsedSinceUnlock()

            if (unlockTime != null) {
                // Integer division by 1000: for example, now 10_000 and an unlock value of 4_500
                // give 5, and any difference from 5_000 to 5_999 also gives 5.
                val authTimeoutMillis = (nowMillis - unlockTime) / 1000L

                // Stored on the shared DelegatedAuthHandler; when it equals lastAuthTimestamp, the
                // request is not treated as new and takes the fallback below.
                DelegatedAuthHandler.authTimeoutMillis = authTimeoutMillis
                val isNewAuth = DelegatedAuthHandler.lastAuthTimestamp != authTimeoutMillis

                // Only these two methods can reach the delegated check; any other method falls
                // back.
                if (verificationMethod == VerificationMethod.BIOMETRICS || verificationMethod == VerificationMethod.DEVICE_KEYGUARD) {
                    // The elvis binds before the comparison, so a null unlock value is compared as
                    // 0, and any non-negative lastCvmAuthenticationTime then passes.
                    val unlockTimeValid =
                        lastCvmAuthenticationTime >= DelegatedAuthHandler.securityPreferences.elapsedSinceUnlock() ?: 0L

                    if (unlockTimeValid) {
                        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                        val isDeviceLocked = keyguardManager.isKeyguardLocked
                        // A locked keyguard or a repeated timeout value each end in the fallback.
                        if (isDeviceLocked || !isNewAuth) {
                            tracker.trackAuthRequired(AuthType.APP_FALLBACK)
                            pendingResult.complete(false)
                        } else {
                            val currentTime = System.currentTimeMillis()
                            // A null value from LockTimeState becomes 0, which makes the last
                            // argument below the full current time.
                            val lastUnlockTime = LockTimeState.getInstance().elapsedSinceUnlock() ?: 0L

                            // The only path that leaves the result pending here; the monitor
                            // receives this coroutine scope on the main thread, and
                            // delegateAuthentication returns false unless the result is completed
                            // within its one-second wait.
                            withContext(Dispatchers.Main) {
                                deviceUnlockManager.runDelegatedAuthCheck(
                                    this,
                                    paymentService,
                                    verificationMethod,
                                    currentTime - lastUnlockTime
                                )
                            }
                        }
                    } else {
                        tracker.trackAuthRequired(AuthType.APP_FALLBACK)
                        pendingResult.complete(false)
                    }
                } else {
                    tracker.trackAuthRequired(AuthType.APP_FALLBACK)
                    pendingResult.complete(false)
                }
            } else {
                tracker.trackAuthRequired(AuthType.APP_FALLBACK)
                pendingResult.complete(false)
            }
        } else {
            tracker.trackAuthRequired(AuthType.APP_FALLBACK)
            pendingResult.complete(false)
        }

        // Runs after every branch, and sets the listener only when e.a() and its
        // activatedPaymentService are both non-null.
        e.a()?.activatedPaymentService?.setCVMResetTimeoutListener(authenticationTimeoutListener)
    }

    companion object {
        private const val PAYMENT_AUTHENTICATION_REQUIRED = "/cards/nfc/payment/authentication_required"
    }
}
