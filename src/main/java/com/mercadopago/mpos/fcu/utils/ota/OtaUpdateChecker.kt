package com.mercadopago.mpos.fcu.utils.ota

import com.mercadopago.point.pos.reader.ReaderInfo
import com.mercadopago.point.pos.reader.ReaderVendor
import com.mercadopago.point.sdk.newland.util.FirmwareVersionUtil

/**
 * Utility class that contains logic for checking if an OTA update is required,
 * based on the current reader firmware version and the pending pinpad OTA version.
 */
object OtaUpdateChecker {

    /**
     * Checks if an OTA update is required.
     *
     * @param currentFirmwareVersion the current firmware version of the reader
     * @param pendingOtaVersion the pending version of the pinpad OTA (may be null)
     * @param vendor the vendor of the reader
     * @param readerInfo ReaderInfo structure of the reader
     * @return `true` if an OTA update is required, `false` otherwise
     */
    fun isUpdateRequired(
        currentFirmwareVersion: String?,
        pendingOtaVersion: String?,
        vendor: ReaderVendor,
        readerInfo: ReaderInfo?
    ): Boolean {

        // Newland readers with a known version ignore pendingOtaVersion. An update is required
        // unless the reader info reports the firmware as newer.
        return if (vendor == ReaderVendor.NEWLAND
            && !currentFirmwareVersion.isNullOrEmpty()
        ) {
            // Newland readers compare the current firmware version against the reader info
            !FirmwareVersionUtil.isFirmwareNewer(readerInfo, currentFirmwareVersion)
        } else {
            // Plain lexicographic string comparison, e.g. "2.0" > "1.9" gives true. The result is
            // false when the version is empty or nothing is pending.
            !currentFirmwareVersion.isNullOrEmpty()
                    && pendingOtaVersion != null
                    && currentFirmwareVersion > pendingOtaVersion
        }
    }
}
