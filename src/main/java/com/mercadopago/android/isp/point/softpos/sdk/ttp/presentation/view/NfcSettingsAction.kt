/*
 * Opens the system NFC settings screen from the held activity, then records this in a shared
 * boolean reference.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.view

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import kotlin.jvm.internal.Ref

internal class NfcSettingsAction(
    private val isDismissToShowSettings: Ref.BooleanRef,
    private val activity: Activity,
) : () -> Unit {

    override fun invoke() {
        activity.startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
        // This runs after startActivity, so if that call throws, the flag stays unchanged.
        isDismissToShowSettings.element = true
    }
}
