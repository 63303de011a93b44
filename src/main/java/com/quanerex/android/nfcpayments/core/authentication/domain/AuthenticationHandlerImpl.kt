/*
 * Prepares and launches a device cardholder-verification prompt for a payment. A caller first
 * stores prompt texts with configure, then calls startAuthentication. It reads the current
 * verification method from the payment SDK's CHVerificationManager singleton and asks the
 * VerifierProvider for a matching verifier. It then attaches the AuthListener and an optional
 * keyguard activity to that verifier, loads it into the starter and starts it on the main
 * dispatcher.
 */
package com.quanerex.android.nfcpayments.core.authentication.domain

import com.welrotec.mfs.mwsdk.cdcvm.e
import com.welrotec.mfs.mwsdk.payment.chverification.CHVerificationManager
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.authentication.domain.keyguard.ActivityKeyguardProvider
import com.quanerex.android.nfcpayments.core.authentication.domain.keyguard.KeyguardAuthenticator
import com.quanerex.android.nfcpayments.core.authentication.domain.listener.AuthListener
import com.quanerex.android.nfcpayments.core.authentication.domain.model.AuthPromptInfo
import com.quanerex.android.nfcpayments.core.authentication.domain.provider.input.AuthInputProvider
import com.quanerex.android.nfcpayments.core.authentication.domain.provider.verifier.VerifierProvider
import com.quanerex.android.nfcpayments.core.authentication.domain.starter.AuthStarter
import com.quanerex.android.nfcpayments.core.authentication.domain.starter.BaseAuthenticationStarter
import com.quanerex.android.nfcpayments.core.authentication.domain.wrapper.input.CvmVerifierInputWrapper
import com.quanerex.android.nfcpayments.core.authentication.view.DeviceKeyguardActivity
import com.quanerex.android.nfcpayments.core.utils.IDispatcher
import com.quanerex.android.nfcpayments.core.utils.toVerificationMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Starts the device CVM authentication for the verification method reported
 * by the payment SDK, using the prompt information set through [configure].
 *
 * @property authenticationRunner this will run the authentication.
 * @property verifierProvider this provides the device verifier for the verification method.
 * @property listener Entity that holds the result.
 */
internal class AuthenticationHandlerImpl(
    private val authenticationRunner: AuthStarter,
    private val verifierProvider: VerifierProvider,
    private val inputProvider: AuthInputProvider,
    private val listener: AuthListener,
    private val keyguardHolder: KeyguardAuthenticator? = null,
    private val dispatcher: IDispatcher
) : AuthenticationContract {

    /**
     * Set only by configure, and a later call replaces it; startAuthentication throws
     * IllegalStateException if no configure call came first.
     */
    private lateinit var input: AuthPromptInfo

    override fun configure(input: AuthPromptInfo) {
        this.input = input
    }

    override suspend fun startAuthentication(){
        // If any step of this chain yields null, the call logs an error and returns with no
        // prompt, before configure is even checked.
        val verificationMethod = CHVerificationManager.INSTANCE?.getCVMethod()?.a()?.toVerificationMethod()
            ?: run {
                Log.error("$TAG")
                return
            }
        val promptInfo = if (::input.isInitialized) {
            input
        } else {
            throw IllegalStateException("You should call configure first")
        }

        // With a null verifier the whole block below is skipped and only a debug log is written.
        val verifierWrapper = verifierProvider.provideVerifier(verificationMethod)
        val cvmInputWrapper = CvmVerifierInputWrapper(
            e(promptInfo.title, promptInfo.subtitle, promptInfo.description, promptInfo.negativeButton)
        )

        verifierWrapper?.run {
            deviceVerifier.setDeviceCVMVerifyListener(listener)
            // The cast is unchecked, so another KeyguardAuthenticator type throws
            // ClassCastException; if the activity reference was cleared, no keyguard activity is
            // set.
            keyguardHolder?.let {
                (it as ActivityKeyguardProvider<DeviceKeyguardActivity>).activityReference.get()?.run {
                    deviceVerifier.setKeyguardActivity(this, DeviceKeyguardActivity::class.java)
                }
            }

            // The starter must be a BaseAuthenticationStarter; its cancellation signal, input and
            // verifier are filled here before start, and this@run is the verifier wrapper.
            with(authenticationRunner as BaseAuthenticationStarter) {
                cancellable = cvmInputWrapper.cvmInput.deviceCVMCancellationSignal
                input = cvmInputWrapper
                verifier = this@run
            }
            // Only start is switched to the main thread; the setup above runs in the caller's
            // coroutine context.
            withContext(Dispatchers.Main) {
                authenticationRunner.start()
            }
        } ?: Log.debug("$TAG")
    }

    companion object {
        private const val TAG = "AuthenticationHandlerImpl"
    }
}
