/*
 * Enumerates the kinds of scanned content, with a case-insensitive lookup by name.
 */
package com.quanerex.android.scannerscreen.domain.usecases

enum class DetectedType {
    QR,
    BARCODE,
    ALIAS,
    CARD;

    companion object {
        /**
         * Gives null when name is null or matches no entry; "qr" gives QR.
         */
        fun findByName(name: String?): DetectedType? {
            return entries.find { it.name.equals(name, ignoreCase = true) }
        }
    }
}
