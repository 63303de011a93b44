/*
 * Reports whether the device runs MIUI and, if so, whether its overlay-related permissions are
 * still missing, as two named flags built fresh on each call from static DeviceUtils checks and
 * Settings.canDrawOverlays.
 */
package com.quanerex.android.nfcpayments.core.xiaomiSettings

import android.content.Context
import android.provider.Settings
import com.quanerex.android.cardsnfcwallets.core.XiaomiSettingsProvider
import com.quanerex.android.nfcpayments.core.configurer.nfcPaymentConfigurator.tracker.XiaomiMapBuilder
import com.quanerex.android.nfcpayments.core.utils.DeviceUtils

internal class XiaomiSettingsState(
    val context: Context,
    private val xiaomiUtils: DeviceUtils = DeviceUtils(),
    private val xiaomiMapBuilder: XiaomiMapBuilder = XiaomiMapBuilder(DeviceUtils()),
) : XiaomiSettingsProvider {

    override fun buildStatusMap(): Map<String, Boolean> {
        val isXiaomiDevice = DeviceUtils.isXiaomiMiuiDevice()
        // A null result counts as not allowed, because only an exact true passes this comparison.
        val isOp10021Allowed = DeviceUtils.isOp10021Allowed(context) == true
        val canDrawOverlays = Settings.canDrawOverlays(context)
        // On Xiaomi devices both the MIUI permission and the overlay permission must be granted
        val isXiaomiSettingsDisabled = isXiaomiDevice && (!isOp10021Allowed || !canDrawOverlays)

        // Example: on MIUI with overlays granted but the op check returning null, both flags are
        // true; off MIUI the second flag is always false.
        return mapOf(
            IS_XIAOMI_DEVICE to isXiaomiDevice,
            IS_XIAOMI_SETTINGS_DISABLED to isXiaomiSettingsDisabled
        )
    }

    companion object {
        private const val IS_XIAOMI_DEVICE = "is_xiaomi_device"
        private const val IS_XIAOMI_SETTINGS_DISABLED = "is_xiaomi_settings_disabled"
    }
}
