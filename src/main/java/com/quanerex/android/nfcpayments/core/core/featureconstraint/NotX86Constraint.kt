/*
 * Enabled only when no ABI the device supports starts with "x86", which rules out both x86 and
 * x86_64.
 */
package com.quanerex.android.nfcpayments.core.core.featureconstraint

import android.os.Build

class NotX86Constraint : FeatureConstraint {
    override fun isEnabled(): Boolean =
        Build.SUPPORTED_ABIS.none { it.startsWith(X86) }

    companion object{
        private const val X86 = "x86"
    }
}
