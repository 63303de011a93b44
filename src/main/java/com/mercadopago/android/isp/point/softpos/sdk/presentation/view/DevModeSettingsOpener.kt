/*
 * Callback that opens the system developer-options screen from the given activity and then sets
 * the shared BooleanRef to true. If startActivity throws, the flag stays unchanged.
 */
package com.mercadopago.android.isp.point.softpos.sdk.presentation.view

import android.app.Activity
import kotlin.jvm.internal.Ref

class DevModeSettingsOpener(
    private val isDismissToShowSettings: Ref.BooleanRef,
    private val thisRun: Activity
) : Function0<Unit> {
    override fun invoke() {
        val intent = android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)
        thisRun.startActivity(intent)
        isDismissToShowSettings.element = true
    }
}
