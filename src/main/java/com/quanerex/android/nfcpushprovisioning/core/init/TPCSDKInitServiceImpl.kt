/*
 * Initializes an external provisioning SDK for the chosen wallet app and suspends until the SDK
 * reports its result. The code gets a listener, records a config-tracking event at most once a day
 * per wallet, and builds a per-wallet config. For SAMSUNG_PAY that config also carries an issuer
 * id, looked up from the hash of this app's signing certificate. The config and listener then go
 * to the init wrapper, and the code waits a bounded time on that same listener. Both return paths
 * pass their result to the tracker before returning.
 */
package com.quanerex.android.nfcpushprovisioning.core.init

import android.app.Activity
import android.content.pm.PackageManager
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpushprovisioning.core.base.listener.awaitResultOnIo
import com.quanerex.android.nfcpushprovisioning.core.base.model.ExternalPaymentApp
import com.quanerex.android.nfcpushprovisioning.core.base.model.TPCSDKErrorType
import com.quanerex.android.nfcpushprovisioning.core.init.config.ProvisioningConfig
import com.quanerex.android.nfcpushprovisioning.core.init.listener.InitListenerUtils
import com.quanerex.android.nfcpushprovisioning.core.init.model.InitResult
import com.quanerex.android.nfcpushprovisioning.core.init.tracking.InitTracker
import com.quanerex.android.nfcpushprovisioning.core.init.wrapper.InitWrapperHelper
import com.quanerex.android.nfcpushprovisioning.core.init.wrapper.TpcSdkConfig
import com.quanerex.android.nfcpushprovisioning.core.track.limiter.TrackFrequency
import java.io.ByteArrayInputStream
import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import java.util.Locale

internal class TPCSDKInitServiceImpl(
    private val tpcSdkInitListenerFactory: InitListenerUtils,
    private val tpcSdkInitWrapper: InitWrapperHelper,
    private val tpcSdkConfigFactory: ProvisioningConfig,
    private val tracker: InitTracker,
) : InitProvider {

    override suspend fun initTpcSdkForExternalApp(
        activityRef: WeakReference<Activity>,
        externalPaymentApp: ExternalPaymentApp,
    ): InitResult {
        // Obtained before the wrapper call so that the instance handed to the SDK is the same one
        // awaited at the end.
        val tpcSdkInitListener = tpcSdkInitListenerFactory.getTPCInitListener()

        val walletName = externalPaymentApp.name
        val walletData = mapOf(Pair(Companion.WALLET_NAME, walletName))
        Log.debug("TPCSDKInitTracker")
        // The limiter key is the upper-cased wallet name plus the suffix, e.g. SAMSUNG_PAY gives
        // "SAMSUNG_PAY_INIT_CONFIG". Locale.ROOT keeps the key independent of the device language.
        tracker.trackLimiter.track(walletName.uppercase(Locale.ROOT) + INIT_CONFIG, walletData, TrackFrequency.DAILY) {
            tracker.trackConfig(walletData)
        }

        val initConfig = when (externalPaymentApp) {
            ExternalPaymentApp.SAMSUNG_PAY -> {
                // The issuer id is looked up by the SHA-256 of the signing certificate's public key.
                val applicationContext = activityRef.get()?.applicationContext
                // If the activity has already been garbage-collected there is no context, and the
                // lookup key falls back to the text "null".
                val signatureHash = if (applicationContext != null) {
                    try {
                        val signature = applicationContext.packageManager
                            .getPackageInfo(applicationContext.packageName, PackageManager.GET_SIGNATURES)
                            .signatures?.get(0)
                        val certificate = CertificateFactory.getInstance("X509")
                            .generateCertificate(ByteArrayInputStream(signature?.toByteArray()))
                        MessageDigest.getInstance("SHA-256")
                            .digest(certificate.publicKey.encoded)
                            .joinToString("") { "%02x".format(it) }
                    } catch (e: Exception) {
                        null
                    } ?: "null"
                } else {
                    "null"
                }
                // The result is null when no entry matches the hash, and it is still passed on in
                // the config.
                val issuerId = tpcSdkConfigFactory.signatureVerifier.keys[signatureHash]
                Log.debug("getServiceId")
                TpcSdkConfig(
                    activityRef = activityRef,
                    serviceId = "YOUR_SERVICE_ID",
                    url = "https://hapi.dbp.thalescloud.io/mg/tpc",
                    externalPaymentApp = ExternalPaymentApp.SAMSUNG_PAY,
                    issuerId = issuerId,
                )
            }
            ExternalPaymentApp.GOOGLE_PAY -> {
                TpcSdkConfig(
                    activityRef = activityRef,
                    serviceId = "YOUR_SERVICE_ID",
                    url = "https://hapi.dbp.thalescloud.io/mg/tpc",
                    externalPaymentApp = ExternalPaymentApp.GOOGLE_PAY,
                )
            }
            else -> null
        }

        // Wallets without a config return an error right away, without ever calling the SDK.
        if (initConfig == null) {
            val unsupportedExternalApp = InitResult.Error(TPCSDKErrorType.UNSUPPORTED_EXTERNAL_APP, "${externalPaymentApp.name} is not supported")
            tracker.trackResult(unsupportedExternalApp, externalPaymentApp.name)
            return unsupportedExternalApp
        }
        tpcSdkInitWrapper.initTpcSdk(
            initConfig,
            tpcSdkInitListener,
        )

        // Suspends until the listener delivers a result or TPC_SDK_INIT_TIMEOUT_MILLIS (5000 ms)
        // elapses.
        return tpcSdkInitListener.awaitResultOnIo<InitResult>(TPC_SDK_INIT_TIMEOUT_MILLIS).also {
            tracker.trackResult(it, externalPaymentApp.name)
        }
    }

    companion object {
        private const val TPC_SDK_INIT_TIMEOUT_MILLIS = 5000L
        private const val INIT_CONFIG = "_INIT_CONFIG"
        private const val WALLET_NAME = "wallet_name"
    }
}
