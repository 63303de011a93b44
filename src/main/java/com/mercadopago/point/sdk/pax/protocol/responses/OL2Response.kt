package com.mercadopago.point.sdk.pax.protocol.responses

import java.nio.charset.StandardCharsets

/**
 * OL2 Response
 *
 * Reads the index, random value, current date and expiry date from fixed positions of the message
 *
 * @param complexResponse     the wrapped ComplexResponse
 */
class OL2Response(complexResponse: ComplexResponse) : ComplexResponse(
        complexResponse
) {
    var idx: String
    var random: String
    var currDate: String
    var expDate: String

    init {
        // ISO-8859-1 maps each byte to one char, so the string offsets below equal byte offsets in
        // the message.
        val `in` = String(complexResponse.getBytes(), StandardCharsets.ISO_8859_1)
        // Fixed layout: idx is 3 chars, random 16, currDate 12 and expDate 12. A message shorter
        // than 52 chars makes substring throw.
        idx = `in`.substring(9, 12)
        random = `in`.substring(12, 28)
        currDate = `in`.substring(28, 40)
        expDate = `in`.substring(40, 52)
    }

}
