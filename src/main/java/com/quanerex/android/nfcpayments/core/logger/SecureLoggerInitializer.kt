/*
 * Runs one SDK initialization step: if the remote flag "nfc_secure_logger_initialization" is on,
 * it builds a secure-log configuration, passes it to SDKInitializer, and installs the returned
 * logger in NfcLogger.wrapper. The step returns Continue when the flag is off or setup succeeds,
 * and Stop only when the SDK returns no logger.
 */
package com.quanerex.android.nfcpayments.core.logger

import android.content.Context
import com.welrotec.mfs.mwsdk.payment.sdkconfig.SDKInitializer
import com.welrotec.mfs.mwsdk.sdkconfig.e
import com.quanerex.android.nfcpayments.core.core.NfcContextHolder
import com.quanerex.android.nfcpayments.core.initialization.usecase.domain.InitializationResult2
import com.quanerex.android.nfcpayments.core.initialization.usecase.domain.InitializationUseCase
import com.quanerex.android.nfcpayments.core.initialization.usecase.domain.SdkInitProcess
import com.quanerex.android.nfcpayments.core.logger.wrapper.LoggerWrapperConstants
import com.quanerex.android.nfcpayments.core.logger.wrapper.SecureLoggerWrapper
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.galtador.welrotec.securelog.SecureLogLevel
import com.galtador.welrotec.securelog.c
import java.io.File

internal class SecureLoggerInitializer(private val context: Context) : InitializationUseCase {

    override suspend fun execute(): InitializationResult2 {
        var result: InitializationResult2 =
            InitializationResult2.Continue(process = SdkInitProcess.SECURE_LOGGER_INITIALIZATION_PROCESS)

        // The flag falls back to false when it has no value, so by default this step changes
        // nothing and returns Continue.
        val featureFlagEnabled = FeatureFlagChecker.isFeatureEnabled(
            NfcContextHolder(context).context,
            "nfc_secure_logger_initialization",
            false
        )

        if (featureFlagEnabled) {
            val builder = c.a(context)
            // The log file path is resolved inside the app's private filesDir.
            builder.b(File(context.filesDir, e.a))
            builder.c(e.b)
            builder.c = LoggerWrapperConstants.DATA_TABLE
            builder.d = LoggerWrapperConstants.FLAGS
            builder.h = SecureLogLevel.ALL
            builder.e = 8
            builder.f = 1024
            val secureLoggerConfig = builder.a()

            val secureLogger = SDKInitializer.INSTANCE.configureSecureLog(secureLoggerConfig)
            // A null logger means the SDK could not configure secure logging, so the wrapper is
            // left untouched.
            if (secureLogger != null) {
                NfcLogger.wrapper = SecureLoggerWrapper(secure = secureLogger)
            } else {
                // Stop carries the same process tag as the default Continue, so the failure is
                // attributed to this step.
                result = InitializationResult2.Stop(process = SdkInitProcess.SECURE_LOGGER_INITIALIZATION_PROCESS)
            }
        }

        return result
    }
}
