/*
 * Callback that opens the system NFC settings screen through the android.settings.NFC_SETTINGS
 * action, then sets the shared BooleanRef to true for its other holders to see.
 */
package com.mercadopago.android.isp.point.softpos.sdk.presentation.view

import android.app.Activity
import kotlin.jvm.internal.Ref

class NfcSettingsOpener(private val isDismissToShowSettings: Ref.BooleanRef, private val thisRun: Activity) : Function0<Unit> {
    override fun invoke() {
        var intent = android.content.Intent("android.settings.NFC_SETTINGS")
        thisRun.startActivity(intent)
        isDismissToShowSettings.element = true
    }
}
