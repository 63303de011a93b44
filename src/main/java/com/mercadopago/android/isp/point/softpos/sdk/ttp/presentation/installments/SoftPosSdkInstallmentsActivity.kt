/*
 * Installments screen built on the shared installments activity; it sets the lock skip flag before
 * each start and reinitializes CommonsDi with this activity on every resume.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.installments

import com.quanerex.android.security.security_preferences.LockSettings
import com.mercadopago.android.isp.point.softpos.commons.presentation.installments.SoftPosInstallmentsActivity
import com.mercadopago.android.isp.point.commons.di.CommonsDi

class SoftPosSdkInstallmentsActivity : SoftPosInstallmentsActivity() {
    override fun onResume() {
        super.onResume()
        CommonsDi.init(this)
    }

    override fun onStart() {
        LockSettings.instance.skipLock = true
        super.onStart()
    }
}
