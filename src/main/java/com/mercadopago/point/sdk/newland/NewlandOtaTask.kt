/*
 * Runs one step of a Newland OTA update, chosen by mode, as a function object that can be passed
 * to thread. Mode 0 copies the connected reader's info into the controller, checks the battery and
 * the firmware version, and starts the firmware download with a NewlandOtaDownloadListener; mode 1
 * only reports CONNECTING; any other mode reports CANCELLING and stops the reader controller.
 */
package com.mercadopago.point.sdk.newland

import com.mercadopago.mpos.fcu.services.FirmwareDownloader
import com.mercadopago.point.pos.OTAUpdateController
import com.mercadopago.point.pos.Version
import com.mercadopago.point.sdk.newland.util.FirmwareVersionUtil
import com.newland.mtype.BatteryChargeStatus

internal class NewlandOtaTask(private val controller: NewlandOTAController, private val mode: Int) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                controller.notifyState(OTAUpdateController.State.CONNECTED)

                val readerInfo = controller.readerController?.readerInfo

                // Missing reader info or firmware version gives an empty version string. For the
                // PTM version below, a string with fewer than 12 digits still works, e.g.
                // "07102523" keeps "102523" and gives "23.10.25", while fewer than 5 digits leaves
                // fewer than three parts and gives an empty string.
                controller.currentFirmware = Version(
                    readerInfo?.firmwareVersion.orEmpty(),
                    null
                )

                // Builds the PTM version from the firmware version digits,
                // e.g. "071025231216" -> "231216" -> [23, 12, 16] -> "16.23.12"
                controller.currentPTMVersion = readerInfo?.firmwareVersion.orEmpty()
                    .filter { it.isDigit() }
                    .take(12)
                    .takeLast(6)
                    .chunked(2)
                    .map(String::toInt)
                    .let { values ->
                        if (values.size != 3) ""
                        else "${values[2]}.${values[0]}.${values[1]}"
                    }

                controller.poi = readerInfo?.poi.orEmpty()
                controller.poiType = controller.posController.config.poiType.toString()

                // Missing battery info counts as 0 and a missing charge status counts as not
                // charging, so either one blocks the update. For example, 0.4 with no charger ends
                // in LOW_BATTERY_ERROR, while 0.4 charging over USB continues.
                if ((readerInfo?.batteryPercentage ?: 0F) <= .5F &&
                    controller.readerController?.device?.batteryInfo?.chargeStatus !in listOf(
                        BatteryChargeStatus.CHARGE_OVER_USB,
                        BatteryChargeStatus.QUICK_CHARGER_OVER_USB,
                        BatteryChargeStatus.CHARGE_OVER_ADAPTER
                    )
                ) {
                    // A cancellation in progress suppresses the error state, but the step still
                    // returns without downloading.
                    if (controller.state != OTAUpdateController.State.CANCELLING) {
                        controller.notifyState(OTAUpdateController.State.LOW_BATTERY_ERROR)
                    }
                    return
                }

                // Skip the download when the reader firmware needs no update
                if (FirmwareVersionUtil.isFirmwareNewer(
                        readerInfo,
                        controller.firmware?.firmware
                    )
                ) {
                    if (controller.state != OTAUpdateController.State.CANCELLING) {
                        controller.notifyState(OTAUpdateController.State.NO_UPDATE_REQUIRED)
                    }
                    return
                }

                controller.notifyState(OTAUpdateController.State.DOWNLOADING)
                // The cast throws ClassCastException when firmwareDownloader is of any other type.
                val downloader =
                    controller.firmwareDownloader as FirmwareDownloader
                // Download the firmware package
                downloader.downloadFirmware(
                    controller.currentPTMVersion,
                    controller.poi,
                    controller.poiType,
                    NewlandOtaDownloadListener(controller)
                )
            }

            1 -> {
                controller.notifyState(OTAUpdateController.State.CONNECTING)
            }

            else -> {
                controller.notifyState(OTAUpdateController.State.CANCELLING)
                // With no reader controller the stop is skipped, and only the CANCELLING state is
                // reported.
                controller.readerController?.stop()
            }
        }

    }
}
