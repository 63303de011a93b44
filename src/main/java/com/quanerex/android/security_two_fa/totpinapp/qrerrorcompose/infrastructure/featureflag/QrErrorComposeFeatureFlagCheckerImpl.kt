/*
 * Answers whether the QR error screen is enabled by asking the remote TOTP feature flag checker
 * for one flag key.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrerrorcompose.infrastructure.featureflag

import com.quanerex.android.security_two_fa.totpinapp.domain.featureflag.RemoteTotpFeatureFlagChecker
import com.quanerex.android.security_two_fa.totpinapp.domain.featureflag.TotpFeatureFlagSet
import com.quanerex.android.security_two_fa.totpinapp.qrerrorcompose.domain.featureflag.FeatureFlagGate

class QrErrorComposeFeatureFlagCheckerImpl(
    private val featureFlagChecker: TotpFeatureFlagSet = RemoteTotpFeatureFlagChecker()
) : FeatureFlagGate {

    companion object {
        /**
         * Remote flag key queried by isEnabled.
         */
        private const val SHOW_QR_ERROR_SCREEN = "stf_errorscreen_andesx"
    }

    /**
     * Returns false on any thrown exception, including the cast failing when the injected set is
     * not a RemoteTotpFeatureFlagChecker; the flag's own default is also false.
     */
    override suspend fun isEnabled(): Boolean =
        runCatching {
            (featureFlagChecker as RemoteTotpFeatureFlagChecker).featureFlagChecker
                .isAsyncFeatureEnabled(SHOW_QR_ERROR_SCREEN, false)
        }.getOrElse { false }
}
