/*
 * Reports the feature as enabled only when the package manager says the device supports NFC host
 * card emulation.
 */
package com.quanerex.android.nfcpayments.core.core.featureconstraint

import android.content.Context
import android.content.pm.PackageManager

internal class HceFeatureConstraint(private val context: Context) : FeatureConstraint {

    override fun isEnabled(): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION)

}
