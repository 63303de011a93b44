/*
 * Runs one authentication attempt. Callers set verifier and input, then call start, which hands
 * the wrapped input to the wrapped verifier and adds one to the shared AttemptsCounter. cancel
 * passes the call on to cancellable when it is set. Subclasses such as BiometricsStarter wrap
 * these calls with their own UI.
 */
package com.quanerex.android.nfcpayments.core.authentication.domain.starter

import com.quanerex.android.nfcpayments.core.authentication.domain.starter.counter.AttemptsCounter
import com.quanerex.android.nfcpayments.core.authentication.domain.wrapper.input.CvmVerifierInputWrapper
import com.quanerex.android.nfcpayments.core.authentication.domain.wrapper.verifier.CvmVerifierWrapper
import util.biometric.auth.i

internal open class BaseAuthenticationStarter(private val attemptsCounter: AttemptsCounter) : AuthStarter {

    var verifier: CvmVerifierWrapper? = null
    var input: CvmVerifierInputWrapper? = null
    protected var cancellable: i? = null

    override fun start() {
        when {
            input == null -> throw IllegalStateException("You should call configure() first")
            verifier != null -> {
                verifier?.run {
                    val verifierInput = input
                    if (verifierInput != null) {
                        this.deviceCVMVerifier.startAuthentication(verifierInput.deviceCVMVerifierInput)
                    }
                }
            }
        }
        // This runs whenever start does not throw, so an attempt is counted even when verifier is
        // null.
        attemptsCounter.count++
    }

    override fun cancel() {
        cancellable?.cancel()
    }
}
