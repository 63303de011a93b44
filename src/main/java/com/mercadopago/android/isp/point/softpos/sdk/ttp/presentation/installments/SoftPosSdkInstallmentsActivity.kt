/*
 * Installments screen for the SDK flow that adds two lifecycle hooks to the shared installments
 * activity. It sets the lock flag before start and calls W3.a after each resume.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.installments

import com.google.android.gms.internal.mlkit_vision_common.W3
import com.quanerex.android.security.security_preferences.LockSettings
import com.mercadopago.android.isp.point.softpos.commons.presentation.installments.SoftPosInstallmentsActivity

class SoftPosSdkInstallmentsActivity : SoftPosInstallmentsActivity() {
    override fun onResume() {
        super.onResume()
        W3.a(this)
    }

    override fun onStart() {
        // This is set before super.onStart, so the parent's start logic already sees the flag.
        LockSettings.instance.skipLock = true
        super.onStart()
    }
}
