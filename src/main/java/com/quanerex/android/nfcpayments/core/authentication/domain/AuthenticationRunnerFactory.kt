/*
 * Builds the authentication handler for an activity. The public create picks a starter from the
 * cardholder verification method reported by CHVerificationManager, then wires it together with a
 * result handler factory, a result listener, an input provider, an optional keyguard provider and
 * core utils into an AuthenticationHandlerImpl. The private create maps the method to a starter:
 * only biometric on Android 9 or lower gets a BiometricsStarter, and every other case gets a
 * BaseAuthenticationStarter with a fresh AttemptsCounter.
 */
package com.quanerex.android.nfcpayments.core.authentication.domain

import android.app.Activity
import android.os.Build
import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod
import com.welrotec.mfs.mwsdk.payment.chverification.CHVerificationManager
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.authentication.domain.handler.factory.AuthResultHandlerFactory
import com.quanerex.android.nfcpayments.core.authentication.domain.keyguard.ActivityKeyguardProvider
import com.quanerex.android.nfcpayments.core.authentication.domain.keyguard.KeyguardAuthenticator
import com.quanerex.android.nfcpayments.core.authentication.domain.listener.AuthenticationResultListener
import com.quanerex.android.nfcpayments.core.authentication.domain.listener.BackKeyDismissListener
import com.quanerex.android.nfcpayments.core.authentication.domain.provider.input.AuthInputProviderImpl
import com.quanerex.android.nfcpayments.core.authentication.domain.provider.verifier.VerifierProvider
import com.quanerex.android.nfcpayments.core.authentication.domain.starter.AuthenticationDependencies
import com.quanerex.android.nfcpayments.core.authentication.domain.starter.BaseAuthenticationStarter
import com.quanerex.android.nfcpayments.core.authentication.domain.starter.BiometricsStarter
import com.quanerex.android.nfcpayments.core.authentication.domain.starter.counter.AttemptsCounter
import com.quanerex.android.nfcpayments.core.model.VerificationMethod
import com.quanerex.android.nfcpayments.core.payment.domain.PaymentBottomSheet
import com.quanerex.android.nfcpayments.core.utils.CoreUtilsImpl
import com.quanerex.android.nfcpayments.core.utils.UnlockMonitor
import com.quanerex.android.nfcpayments.core.utils.toVerificationMethod
import java.lang.ref.WeakReference
import util.cvm.i

private const val TAG = "AuthenticationRunnerFactory"

internal object AuthenticationRunnerFactory {

    fun create(activity: Activity, verifierProvider: VerifierProvider): AuthenticationHandlerImpl {
        val dependencies = AuthenticationDependencies()

        // A NullPointerException while reading the method or building the starter is logged and
        // replaced by a plain base starter, so a handler is still returned.
        val authenticationStarter = try {
            create(dependencies, activity)
        } catch (e: NullPointerException) {
            Log.debug(TAG)
            BaseAuthenticationStarter(AttemptsCounter())
        }

        val unlockMonitor = UnlockMonitor.getInstance(activity.applicationContext)

        // The result handler factory and the handler returned below share this one starter object,
        // and with it one attempts counter.
        val resultHandlerFactory = AuthResultHandlerFactory(authenticationStarter, unlockMonitor)
        val resultListener = AuthenticationResultListener(resultHandlerFactory)
        val inputProvider = AuthInputProviderImpl()
        val keyguardAuthenticator = KeyguardAuthenticator()
        // The keyguard provider is only used up to Android 9 (API 28)
        val keyguardProvider = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            // The activity is held through a WeakReference, so the provider does not by itself
            // keep the activity from being garbage collected.
            ActivityKeyguardProvider(WeakReference(activity))
        } else {
            null
        }
        val coreUtils = CoreUtilsImpl()

        return AuthenticationHandlerImpl(
            authenticationStarter,
            verifierProvider,
            inputProvider,
            resultListener,
            keyguardProvider,
            coreUtils
        )
    }

    private fun create(
        dependencies: AuthenticationDependencies,
        activity: Activity
    ): BaseAuthenticationStarter =
        when ((CHVerificationManager.INSTANCE?.cvMethod?.let { (it as i).a() } as CHVerificationMethod?)?.toVerificationMethod()) {
            VerificationMethod.BIOMETRIC -> {
                // The biometrics starter is only used up to Android 9 (API 28)
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    BaseAuthenticationStarter(AttemptsCounter())
                } else {
                    // The bottom sheet built from the activity is the UI the biometrics starter
                    // drives, with a back-key dismiss listener attached.
                    PaymentBottomSheet(activity).let {
                        BiometricsStarter(it, AttemptsCounter(), BackKeyDismissListener())
                    }
                }
            }
            VerificationMethod.SIGNATURE -> BaseAuthenticationStarter(AttemptsCounter())
            else -> {
                Log.error(TAG)
                BaseAuthenticationStarter(AttemptsCounter())
            }
        }

}
