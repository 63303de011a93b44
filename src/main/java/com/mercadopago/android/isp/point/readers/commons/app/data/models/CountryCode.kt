package com.mercadopago.android.isp.point.readers.commons.app.data.models

enum class CountryCode(val value: String) {
    MLA_COUNTRY_CODE(value = "032"),
    MLB_COUNTRY_CODE(value = "076"),
    MLM_COUNTRY_CODE(value = "484"),
    MCO_COUNTRY_CODE(value = "170"),
    MLC_COUNTRY_CODE(value = "152");

    /**
     * Packs the code into two bytes: the first digit alone, then the remaining digits read as hex,
     * so "076" gives 0x00, 0x76.
     */
    fun getBytes(): ByteArray {
        val bytes = ByteArray(2)
        bytes[0] = value.substring(0, 1).toInt(16).toByte()
        // Values above 0x7F wrap to negative, so "84" (132) is stored as -124.
        bytes[1] = value.substring(1).toInt(16).toByte()
        return bytes
    }
}
