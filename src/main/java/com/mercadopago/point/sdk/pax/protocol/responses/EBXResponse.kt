package com.mercadopago.point.sdk.pax.protocol.responses

import com.mercadopago.android.isp.point.readers.commons.app.commons.log.PosReadersLog

/**
 * Reads the status text and two hex-encoded fields from the body of an already parsed reply. The
 * bytes from RESPONSE_DATA_START onward are turned into lowercase hex, and the track2 and ksn
 * values are cut from that hex string by character offsets.
 */
internal class EBXResponse(
    complexResponse: ComplexResponse
) : ComplexResponse(complexResponse) {

    var status: String? = null
    var track2: String? = null
    var ksn: String? = null

    init {
        PosReadersLog.logInfo("Parsing EBX response")
        PosReadersLog.logInfo("Response ascii ${complexResponse.bytes.joinToString(",")}")
        // The range 3..7 is inclusive, so the status is five bytes decoded as UTF-8.
        status = complexResponse.bytes
            .sliceArray(STATUS_RANGE)
            .toString(Charsets.UTF_8)
        val responseBytes = complexResponse.bytes
            .sliceArray(RESPONSE_DATA_START until complexResponse.bytes.size)
            .joinToString(separator = "") { "%02x".format(it) }
        // Each byte becomes two hex characters, so offsets 8 to 88 cover data bytes 4 to 43, which
        // are body bytes 13 to 52. A shorter body makes substring throw.
        track2 = responseBytes.substring(TRACK2_START, TRACK2_END)
        ksn = responseBytes.substring(KSN_START, KSN_END)
    }

    companion object {
        private val STATUS_RANGE = (3..7)
        const val RESPONSE_DATA_START = 9
        const val TRACK2_START = 8
        const val TRACK2_END = 88
        const val KSN_START = 96
        const val KSN_END = 116
    }

}
