/*
 * Estimates where the NFC antenna sits on the phone from the Android NFC adapter's antenna info.
 * It turns the first antenna's Y location into a percentage of the device height and maps that to
 * UP, MIDDLE or DOWN. Missing or unusable info yields UNKNOWN with an error message. Every result
 * is passed through withSource with the ANDROID source.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.service.nfc

import android.content.Context
import android.nfc.NfcAdapter
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.enums.NfcAntennaPosition
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.NfcDeviceInfo
import com.mercadopago.selling.utils.extensions.orFalse

internal class AndroidNfcInfoProvider(private val deviceModel: String) : NfcDeviceInfoProvider {

    override fun readDeviceInfo(context: Context): NfcDeviceInfo = with (context) {
        val adapter = NfcAdapter.getDefaultAdapter(this)
        // The checks run in order and the first failing one supplies the message, so a null
        // adapter is reported before any antenna checks.
        val (success, errorMessage) = when {
            adapter == null -> false to "Adapter is null"
            adapter.nfcAntennaInfo == null -> false to "Antenna info is null"
            adapter.nfcAntennaInfo?.availableNfcAntennas == null -> false to "Available antennas is null"
            adapter.nfcAntennaInfo?.availableNfcAntennas?.isEmpty().orFalse() -> false to "Antennas list is empty"
            adapter.nfcAntennaInfo?.deviceHeight == 0 -> false to "Device height is zero"
            else -> true to "NFC info is ok"
        }

        if (!success) {
            return@with NfcDeviceInfo(
                specs = NfcDeviceInfo.DeviceSpecs(
                    antennaPositionAlgorithmId = deviceModel,
                    antennaPosition = NfcAntennaPosition.UNKNOWN
                ),
                errorMessage = errorMessage,
                detectedBy = NfcDeviceInfo.Source.ANDROID
            )
        }

        // Once the checks pass, the height is non-null and non-zero, so the -1 fallback and a
        // division by zero are not reached.
        val value = adapter?.nfcAntennaInfo?.deviceHeight ?: -1
        val rate = adapter?.nfcAntennaInfo?.availableNfcAntennas?.firstOrNull()?.locationY

        // Only the first listed antenna is used. This result carries no algorithm id or measured
        // values.
        if (rate == null) {
            return@with NfcDeviceInfo(
                specs = NfcDeviceInfo.DeviceSpecs(antennaPosition = NfcAntennaPosition.UNKNOWN),
                errorMessage = "Invalid location Y, null"
            )
        }

        // Integer math truncates: locationY 30 with deviceHeight 150 gives 3000 / 150 = 20, which
        // is UP; 100 and 150 give 66, which is MIDDLE.
        val percent = rate.times(100).div(value)

        // A negative percent, or one above 100 (the antenna location is past the reported height),
        // falls to UNKNOWN.
        val antennaPosition: NfcAntennaPosition =
            when (percent) {
                in 0 until 34 -> NfcAntennaPosition.UP
                in 34 until 67 -> NfcAntennaPosition.MIDDLE
                in 67 until 101 -> NfcAntennaPosition.DOWN
                else -> NfcAntennaPosition.UNKNOWN
            }

        NfcDeviceInfo(
            specs = NfcDeviceInfo.DeviceSpecs(
                antennaPositionPercent = percent,
                antennaPositionHeightMeasured = value,
                antennaPositionHeightValue = rate,
                antennaPositionAlgorithmId = deviceModel,
                antennaPosition = antennaPosition
            )
        )
    }.withSource(NfcDeviceInfo.Source.ANDROID)
}
