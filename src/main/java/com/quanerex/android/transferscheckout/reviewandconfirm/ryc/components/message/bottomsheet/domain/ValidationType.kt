/*
 * Maps each JSON rule name to a function that takes the rule's parameter and the user's input and
 * returns whether the input passes. Length kinds parse the parameter as an integer, and pattern
 * kinds hand it to Y2.z. The identity-number kinds ignore it and call the private check-digit
 * functions below.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.message.bottomsheet.domain

import com.bbpos.bbdevice.Y2
import com.google.gson.annotations.SerializedName

enum class ValidationType(val isValid: (String?, String) -> Boolean) {
    @SerializedName("max_length")
    MAX_LENGTH({ value, input -> (value?.toIntOrNull() ?: Int.MAX_VALUE) >= input.length }),

    @SerializedName("min_length")
    MIN_LENGTH({ value, input -> (value?.toIntOrNull() ?: 0) <= input.length }),

    @SerializedName("regex")
    REGEX({ value, input -> value?.let { Y2.z(it, input) } ?: false }),

    @SerializedName("validation_regex")
    VALIDATION_REGEX({ value, input -> value?.let { Y2.z(it, input) } ?: false }),

    @SerializedName("required_length")
    REQUIRED_LENGTH({ value, input -> value?.toIntOrNull()?.let { it == input.length } ?: true }),

    @SerializedName("dc_required_length")
    DC_REQUIRED_LENGTH({ value, input -> value?.toIntOrNull()?.let { it == input.length } ?: true }),

    @SerializedName("invalid")
    INVALID({ _, _ -> true }),

    @SerializedName("invalid_rut")
    INVALID_RUT({ _, input -> isValidRut(input) }),

    @SerializedName("not_found")
    NOT_FOUND({ _, _ -> true }),

    @SerializedName("clabe")
    CLABE({ _, input -> isValidClabe(input) }),

    @SerializedName("max_length_nit")
    MAX_LENGTH_NIT({ value, input -> (value?.toIntOrNull() ?: Int.MAX_VALUE) >= input.length }),

    @SerializedName("max_length_card")
    MAX_LENGTH_CARD({ value, input -> (value?.toIntOrNull() ?: Int.MAX_VALUE) >= input.length }),

    @SerializedName("min_length_nit")
    MIN_LENGTH_NIT({ value, input -> (value?.toIntOrNull() ?: 0) < input.length }),

    @SerializedName("min_length_card")
    MIN_LENGTH_CARD({ value, input -> (value?.toIntOrNull() ?: 0) < input.length }),

    @SerializedName("regex_nit")
    REGEX_NIT({ value, input -> value?.let { Y2.z(it, input) } ?: false }),

    @SerializedName("regex_card")
    REGEX_CARD({ value, input -> value?.let { Y2.z(it, input) } ?: false }),

    @SerializedName("invalid_nit")
    INVALID_NIT({ _, input -> isValidNit(input) })
}

/**
 * Checks the control digit of an 18-digit CLABE using the 3-7-1 weights.
 */
private fun isValidClabe(document: String): Boolean {
    // Weights 3, 7, 1 repeat over the first 17 digits. The check digit must be 10 minus the sum's
    // last digit, or 0 when that digit is 0, so a sum of 123 needs 7.
    if (document.length == 18 && document.toLong() != -1L) {
        val checkDigit = document.substring(17, 18).toInt()
        var sum = 0L
        for (i in 0 until 17) {
            val digit = document.substring(i, i + 1).toLong()
            sum += "37137137137137137".substring(i, i + 1).toLong() * digit
        }
        val sumText = sum.toString()
        val lastDigit = sumText.substring(sumText.length - 1, sumText.length).toInt()
        return 10 - lastDigit == checkDigit || lastDigit == 0 && checkDigit == 0
    }
    return false
}

/**
 * Checks the verifier digit of a RUT (modulo 11, 'K' stands for 10 and '0' for 11).
 */
private fun isValidRut(document: String): Boolean {
    if (document.isEmpty()) return false
    // After separators are removed, the last character is the verifier and the rest is reversed so
    // that weighting starts at the rightmost body digit.
    val cleaned = document.replace(".", "").replace("-", "").replace(",", "")
    val last = cleaned.last()
    val body = cleaned.dropLast(1).reversed()
    val verifier = last.uppercaseChar()
    if (body.isEmpty()) return false
    var sum = 0
    var factor = 2
    for (char in body) {
        // Weights cycle from 2 to 7. Body "12" reversed to "21" gives 2*2 + 1*3 = 7.
        if (factor > 7) {
            factor = 2
        }
        sum += Character.getNumericValue(char) * factor
        factor++
    }
    // The sum modulo 11 lies in 0..10, so result lies in 1..11. A sum of 7 gives 4, which needs
    // verifier '4'.
    val result = 11 - (sum - sum / 11 * 11)
    return when {
        result in 0..9 -> result == Character.getNumericValue(verifier)
        result == 10 -> 'K' == verifier
        result == 11 -> '0' == verifier
        else -> false
    }
}

/**
 * Checks the check digit of a 10-digit NIT starting with 8 or 9, using prime weights modulo 11.
 */
private fun isValidNit(document: String?): Boolean {
    val weights = intArrayOf(3, 7, 13, 17, 19, 23, 29, 37, 41, 43, 47, 53, 59, 67, 71)
    if (document.isNullOrEmpty()) return false
    val cleaned = document.replace(".", "").replace("-", "").replace(",", "")
    // Exactly 10 characters starting with 8 or 9 must remain. The nine digits before the check
    // digit, read right to left, take the first nine weights.
    if (cleaned.length == 10 && (cleaned[0].toString() == "8" || cleaned[0].toString() == "9")) {
        try {
            val checkDigit = Character.getNumericValue(cleaned[cleaned.length - 1])
            var sum = 0
            var weightIndex = 0
            var position = cleaned.length - 2
            while (position >= 0) {
                sum += Character.getNumericValue(cleaned[position]) * weights[weightIndex]
                position--
                weightIndex++
            }
            val remainder = sum % 11
            // Remainders 0 and 1 are the check digit itself, and others give 11 minus the
            // remainder, so remainder 4 needs 7.
            return checkDigit == if (remainder != 1 && remainder != 0) 11 - remainder else remainder
        } catch (e: Exception) {
            return false
        }
    }
    return false
}
