/*
 * Pairs each barcode format with an integer code and looks entries up by that code.
 */
package com.quanerex.android.scannerscreen.domain.model

enum class BarcodeFormat(val code: Int) {
    CODABAR(0x0008),
    CODE_39(0x0002),
    CODE_93(0x0004),
    CODE_128(0x0001),
    EAN_8(0x0040),
    EAN_13(0x0020),
    ITF(0x0080),
    UPC_A(0x0200),
    UPC_E(0x0400);

    companion object {
        /**
         * Matches a code exactly, so an unknown value or a combined value such as 0x0003 throws
         * IllegalStateException through error().
         */
        fun fromCode(code: Int): BarcodeFormat =
            values().firstOrNull { it.code == code }
                ?: error("Unsupported barcode format code: $code")

        /**
         * Returns codes in declaration order, so the array starts 0x0008, 0x0002.
         */
        fun getAllCodes(): IntArray = values().map { it.code }.toIntArray()
    }
}
