/*
 * Pairs each 2D format with an integer code, with lookup and membership checks by code.
 */
package com.quanerex.android.scannerscreen.domain.model

enum class QRFormat(val code: Int) {
    QR_CODE(0x0100),
    AZTEC(0x1000),
    DATA_MATRIX(0x0010),
    PDF_417(0x0800);

    companion object {
        /**
         * Unknown codes throw IllegalStateException through error() rather than returning null.
         */
        fun fromCode(code: Int): QRFormat =
            values().firstOrNull { it.code == code }
                ?: error("Unsupported 2D QR format code: $code")

        fun getAllCodes(): IntArray = values().map { it.code }.toIntArray()

        /**
         * True for any of the four codes, not only QR_CODE, so AZTEC's 0x1000 also returns true.
         */
        fun isQrCode(code: Int): Boolean =
            values().any { it.code == code }
    }
}
