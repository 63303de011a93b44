package com.mercadopago.point.sdk.newland.util

import com.mercadopago.point.pos.reader.ReaderInfo

class FirmwareVersionUtil {
    companion object {

        /**
         * Compares the current reader firmware version with the given fix version.
         *
         * Both versions are reduced to their digits, prefixed with "0" when needed,
         * cut to 12 digits and compared in groups of two digits.
         *
         * @param readerInfo Current reader information containing firmware version
         * @param fixVersionString The firmware version where the fix was applied
         * @return true if current firmware is equal or newer than fixVersion, false otherwise
         */
        fun isFirmwareNewer(readerInfo: ReaderInfo?, fixVersionString: String?): Boolean {
            val currentVersionString = readerInfo?.firmwareVersion
            // A null readerInfo, a null firmware version or a null fix version gives false rather
            // than an exception.
            if (currentVersionString == null || fixVersionString == null) {
                return false
            }

            // Keep digits only, ensure "0" in the beginning and cut to 12 digits
            val cleanFixVersion = fixVersionString.filter { it.isDigit() }
                .let { if (it.startsWith("0")) it else "0$it" }
                .take(12)

            // Clean numbers the in string and ensure "0" in the beginning
            val cleanCurrentVersion = currentVersionString.filter { it.isDigit() }
                .let { if (it.startsWith("0")) it else "0$it" }
                .take(12)

            // Compare only if both have 12 digits
            if (cleanCurrentVersion.length != cleanFixVersion.length) return false
            // Both strings must be exactly 12 digits. For example, "1.2.3" becomes "0123" and
            // returns false.
            if (cleanFixVersion.length != 12) return false

            // Splits into six two-digit numbers. For example, "1.02.03-240115" gives digits
            // "10203240115", then "010203240115", then 01, 02, 03, 24, 01, 15. Parsing makes "09"
            // compare as 9.
            val currentVersionList = cleanCurrentVersion.chunked(2).map { it.toDouble() }
            val app = currentVersionList[0]
            val major = currentVersionList[1]
            val minor = currentVersionList[2]
            val year = currentVersionList[3]
            val month = currentVersionList[4]
            val day = currentVersionList[5]

            val fixVersionList = cleanFixVersion.chunked(2).map { it.toDouble() }
            val fixApp = fixVersionList[0]
            val fixMajor = fixVersionList[1]
            val fixMinor = fixVersionList[2]
            val fixYear = fixVersionList[3]
            val fixMonth = fixVersionList[4]
            val fixDay = fixVersionList[5]

            val orderedCurrentVersionItems = listOf(
                app to fixApp,
                major to fixMajor,
                minor to fixMinor,
                day to fixDay,
                year to fixYear,
                month to fixMonth
            )

            // Compare pair by pair; the first difference decides
            for ((current, fix) in orderedCurrentVersionItems) {
                when {
                    current > fix -> return true
                    current < fix -> return false
                    // If equals, continue to next level
                }
            }

            // All versions are equal
            return true
        }
    }
}
