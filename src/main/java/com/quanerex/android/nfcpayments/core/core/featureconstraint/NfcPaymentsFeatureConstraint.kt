/*
 * Gates NFC payments on a remote feature flag. isEnabled passes the context, the "nfc_payments"
 * key from the companion object and false to the flag checker, then returns its answer unchanged.
 */
package com.quanerex.android.nfcpayments.core.core.featureconstraint

import android.content.Context
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class NfcPaymentsFeatureConstraint(private val context: Context, private val featureFlagChecker: FeatureFlagChecker) : FeatureConstraint {
    override fun isEnabled(): Boolean =
        featureFlagChecker.isFeatureEnabled(context, isFeatureEnabled, false)


    companion object {
        private const val isFeatureEnabled = "nfc_payments"
    }
}
