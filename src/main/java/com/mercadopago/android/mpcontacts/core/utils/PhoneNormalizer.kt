/*
 * Strips the current site's dial code from phone numbers written with a leading '+'.
 */
package com.mercadopago.android.mpcontacts.core.utils

import com.quanerex.android.authentication.AuthenticationInstance

internal object PhoneNormalizer {

    fun normalizePhoneNumber(number: String): String {
        val countryCode = CountryDialCodes.getDialCode(AuthenticationInstance.siteId)
        var normalized = number
        if (normalized.isNotBlank() && normalized[0] == '+') {
            // Skips the '+' plus as many characters as the dial code has. For example, a 2-digit
            // code turns +12345 into 345. Input shorter than that throws
            // StringIndexOutOfBoundsException.
            val withoutCountryCode = normalized.substring(countryCode.length + 1)
            normalized = if (normalized.startsWith("9")) {
                normalized.substring(1)
            } else {
                withoutCountryCode
            }
        }
        return normalized
    }
}
