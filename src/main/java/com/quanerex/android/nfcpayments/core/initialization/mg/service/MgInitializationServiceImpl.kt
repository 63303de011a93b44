/*
 * Configures the Mobile Gateway SDK when the checker reports it is not yet configured. configureMg
 * returns SUCCESS at once if the checker says the SDK is configured; otherwise it runs configure
 * and hands any thrown error to the exception handler. configure hashes the public key of the
 * app's signing certificate and looks the hash up in the trusted signature map to get a wallet
 * provider id. It reports the hash when due, builds a wallet configuration and a connection
 * configuration from builders, and passes both to MobileGatewayManager with the application
 * context.
 */
package com.quanerex.android.nfcpayments.core.initialization.mg.service

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.text.TextUtils
import com.welrotec.mfs.mwsdk.cdcvm.d
import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayManager
import com.welrotec.mfs.mwsdk.mobilegateway.e
import com.welrotec.mfs.mwsdk.mobilegateway.exception.MGConfigurationException
import com.welrotec.mfs.mwsdk.mobilegateway.h
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.configurer.nfcPaymentConfigurator.tracker.SharedPrefsTrackDateStore
import com.quanerex.android.nfcpayments.core.initialization.mg.checker.MgChecker
import com.quanerex.android.nfcpayments.core.initialization.mg.configurator.MgConfigurator
import com.quanerex.android.nfcpayments.core.initialization.mg.configurator.MgConfiguratorImpl
import com.quanerex.android.nfcpayments.core.initialization.mg.configurator.configuration.wallet.WalletConfiguration
import com.quanerex.android.nfcpayments.core.initialization.mg.domain.MgConfigurationState
import com.quanerex.android.nfcpayments.core.initialization.mg.exception.MgException
import com.quanerex.android.nfcpayments.core.initialization.mg.signatureverifier.TrustedSignatureVerifier
import com.quanerex.android.nfcpayments.core.initialization.mg.signatureverifier.track.SignatureTrack
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.utils.toHexString
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import util.codec.i
import util.enrollment.E
import util.enrollment.F

/**
 * Implementation of the Mobile Gateway initialization service.
 * This class configures the Mobile Gateway SDK, verifying the app signature to pick the wallet configuration.
 *
 * @property mgStateChecker Checker to determine whether MG is already configured.
 * @property configurator Handles the configuration of the MG environment.
 * @property exceptionHandler Handles any exceptions thrown during the configuration process.
 */
internal class MgInitializationServiceImpl(
    private val mgStateChecker: MgChecker,
    private val configurator: MgConfigurator,
    private val exceptionHandler: MgException
) : MgServiceClient {

    /**
     * Configures the Mobile Gateway SDK if not already configured.
     *
     * @return A [MgConfigurationState] indicating the result of the operation.
     */
    override suspend fun configure(): MgConfigurationState {
        // When configure is called directly while the SDK is already configured, it skips all work
        // and returns FAILURE through the else branch.
        return if (mgStateChecker.isNotConfigured()) {
            // These casts, and the casts on the next lines, throw ClassCastException if other
            // implementations are injected. configureMg catches that and passes it to the
            // exception handler.
            val configuratorImpl = configurator as MgConfiguratorImpl
            Log.debug("MgConfiguratorImpl")
            val manager = MobileGatewayManager.INSTANCE
            val applicationContext = configuratorImpl.context.applicationContext
            val signatureVerifier =
                (configuratorImpl.walletConfiguration as WalletConfiguration).signatureVerifier as TrustedSignatureVerifier
            val signatureTrack = signatureVerifier.signatureTrack
            val verifierContext = signatureVerifier.context

            // SHA-256 of the public key of the app's signing certificate
            var signatureHash: String? = null
            try {
                val signatures = verifierContext.packageManager
                    .getPackageInfo(verifierContext.packageName, PackageManager.GET_SIGNATURES).signatures
                // Only the first signer is hashed, so an app with several signers is matched on
                // that certificate alone.
                val signature: Signature? = signatures?.get(0)
                val bytes = signature?.toByteArray()
                val stream = ByteArrayInputStream(bytes)
                val certificateFactory = CertificateFactory.getInstance("X509")
                val certificate = certificateFactory.generateCertificate(stream)
                // The hash covers the encoded public key, not the whole certificate, so a reissued
                // certificate with the same key gives the same hash.
                val encoded = certificate.publicKey.encoded
                val digest = MessageDigest.getInstance("SHA-256")
                signatureHash = digest.digest(encoded).toHexString()
            } catch (exception: Exception) {
                val message = exception.message
                NfcTracker.track(
                    "/cards/nfc/core/sdk_init/signature_verification/error",
                    mapOf("error_message" to (message ?: "No error message available"))
                )
            }
            // The literal text "null" is then used both as the map key and as the stored and
            // reported value.
            val hash = signatureHash ?: "null"
            // Null when the hash is not a key of trustedSignatures. This selects the wallet branch
            // below that sets no provider id.
            val walletProviderId = signatureVerifier.trustedSignatures[hash]
            Log.debug("WalletSignatureVerifierImpl")

            val tracker = (signatureTrack as SignatureTrack).tracker
            // Reports at most once per tracking period for an unchanged hash. A different hash,
            // for example after re-signing, is reported at once.
            if (tracker.isTrackDateExpired("app_signature") || tracker.hasValueChanged(hash, "app_signature_value")) {
                // The new value and today's date are saved together, so the next run with the same
                // hash inside the period skips the report. apply writes asynchronously.
                tracker.preferences.edit()
                    .putString("app_signature_value", hash)
                    .putString("app_signature", SharedPrefsTrackDateStore.currentDate())
                    .apply()
                NfcTracker.track(
                    "/cards/nfc/core/sdk_init/signature_verification/state",
                    mapOf("result" to (walletProviderId ?: "Unknown"), "value" to hash)
                )
            }

            // Both branches set builder field a. Only the matched branch also sets b to the
            // provider id from the map.
            val mgWalletConfiguration: F = if (walletProviderId != null) {
                val walletBuilder = h.a()
                util.h.xy.am.a.`ˊ`(i.`ı`, i.`ɩ` + i.`ᙆ`)
                if (TextUtils.isEmpty("YOUR_WALLET_PROVIDER_ID")) {
                    throw IllegalArgumentException(util.h.xy.ay.a.`ˊ`)
                }
                // A signature mapped to an empty provider id fails here with
                // IllegalArgumentException, which ends up with the exception handler.
                if (TextUtils.isEmpty(walletProviderId)) {
                    throw IllegalArgumentException(util.h.xy.ay.a.`ι`)
                }
                walletBuilder.a = "YOUR_WALLET_PROVIDER_ID"
                walletBuilder.b = walletProviderId
                // Internal counters of the SDK builder
                val counter = h.a.d
                // (x and 5) + (x or 5) equals x + 5. For example, 125 becomes 130, then 2 after
                // the modulo, so the stored value stays within 0 to 127.
                h.a.c = ((counter and 5) + (counter or 5)) % 128
                walletBuilder.b()
                walletBuilder.a()
            } else {
                val walletBuilder = h.a()
                util.h.xy.am.a.`ˊ`(i.`ı`, i.`ɩ` + i.`ᐥ`)
                if (TextUtils.isEmpty("YOUR_WALLET_PROVIDER_ID")) {
                    throw IllegalArgumentException(util.h.xy.ay.a.`ˊ`)
                }
                walletBuilder.a = "YOUR_WALLET_PROVIDER_ID"
                // Internal counters of the SDK builder
                val counter = h.a.c
                // (x xor 5) + ((x and 5) shl 1) is also x + 5. For example, 3 gives 6 + 2 = 8.
                val next = (counter xor 5) + ((counter and 5) shl 1)
                h.a.d = next % 128
                if (next % 2 == 0) {
                    53 / 0
                }
                walletBuilder.b()
                walletBuilder.a()
            }

            val connectionBuilder = e.a()
            util.h.xy.am.a.`ˊ`(i.`ı`, i.`ﯨ` + i.`ϊ`)
            if (TextUtils.isEmpty("https://hapi.dbp.thalescloud.io/mg")) {
                throw IllegalArgumentException(util.h.xy.ay.a.`ʼ`)
            }
            if (!"https://hapi.dbp.thalescloud.io/mg".startsWith(i.`ˋ`)) {
                throw MGConfigurationException(util.h.xy.ay.a.`ʽ`)
            }
            // The URL and both 30000 values are constants, so the checks that follow pass or fail
            // the same way on every run.
            connectionBuilder.a = "https://hapi.dbp.thalescloud.io/mg"
            connectionBuilder.b = 30000
            connectionBuilder.c = 30000
            d.z(StringBuilder().append(i.`ﯨ`), i.`ɹ`, i.`ı`)
            connectionBuilder.d = 3
            d.z(StringBuilder().append(i.`ﯨ`), i.`ג`, i.`ı`)
            // The fields are read back from the builder and validated before E is built, so a zero
            // or negative timeout is rejected with IllegalArgumentException.
            val url = connectionBuilder.a ?: throw IllegalStateException(util.h.xy.ay.a.`ʼ`)
            val firstTimeout = connectionBuilder.b
            if (firstTimeout <= 0) {
                throw IllegalArgumentException(util.h.xy.ay.a.`ˑ`)
            }
            val secondTimeout = connectionBuilder.c
            if (secondTimeout <= 0) {
                throw IllegalArgumentException(util.h.xy.ay.a.`ᐨ`)
            }
            val mgConnectionConfiguration = E(url, firstTimeout, secondTimeout, connectionBuilder.d, 10000)
            // Exceptions from the SDK propagate to configureMg. SUCCESS below is returned only if
            // this call returns normally.
            manager.configure(applicationContext, mgWalletConfiguration, mgConnectionConfiguration)
            MgConfigurationState.SUCCESS
        } else {
            Log.debug(ERROR_TAG)
            MgConfigurationState.FAILURE
        }
    }

    /**
     * Public entry point to configure the MG service.
     * Attempts configuration only if not already configured.
     * Any error is passed to the exception handler, whose result is returned.
     *
     * @return A [MgConfigurationState] result.
     */
    override suspend fun configureMg(): MgConfigurationState {
        return try {
            // The same tag is logged on every call, whether or not configuration is needed.
            Log.debug(ERROR_TAG)

            // Checking the configured state first avoids redoing the signature hashing and SDK
            // setup on repeated calls.
            if (mgStateChecker.isConfigured()) {
                MgConfigurationState.SUCCESS
            } else {
                configure()
            }
        } catch (throwable: Throwable) {
            // Catching Throwable means cast failures, validation errors and
            // MGConfigurationException all become whatever state the handler returns, and none of
            // them escape.
            exceptionHandler.handleException(throwable)
        }
    }

    companion object {
        /**
         * Tag used for logging MG initialization events.
         */
        private const val ERROR_TAG = "MgInitializationServiceImpl"
    }
}
