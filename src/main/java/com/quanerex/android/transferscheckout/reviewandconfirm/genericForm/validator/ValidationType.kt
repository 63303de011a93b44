/*
 * Defines the validation rules that a checkout form can name. Each rule carries a predicate that
 * takes the rule's parameter text, which may be null, and the user input, and returns whether the
 * input passes. The SerializedName keys let Gson map rule names from JSON onto constants, after
 * which callers invoke isValid with that rule's value. Length rules parse the parameter as an
 * integer and regex rules pass it on with the input. The RUT, CLABE and NIT rules ignore the
 * parameter and check the input alone.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.genericForm.validator

import com.google.gson.annotations.SerializedName

enum class ValidationType(val isValid: (String?, String) -> Boolean) {
    @SerializedName("max_length")
    MAX_LENGTH({ rule, input -> input.length <= (rule?.toIntOrNull() ?: Int.MAX_VALUE) }),

    @SerializedName("min_length")
    MIN_LENGTH({ rule, input -> input.length >= (rule?.toIntOrNull() ?: 0) }),

    @SerializedName("regex")
    REGEX({ rule, input -> rule?.let { com.datadog.android.api.net.a.D(it, input) } ?: false }),

    @SerializedName("validation_regex")
    VALIDATION_REGEX({ rule, input -> rule?.let { com.datadog.android.api.net.a.D(it, input) } ?: false }),

    @SerializedName("required_length")
    REQUIRED_LENGTH({ rule, input -> rule?.toIntOrNull()?.let { it == input.length } ?: true }),

    @SerializedName("dc_required_length")
    DC_REQUIRED_LENGTH({ rule, input -> rule?.toIntOrNull()?.let { it == input.length } ?: true }),

    @SerializedName("invalid")
    INVALID({ _, _ -> true }),

    @SerializedName("invalid_rut")
    INVALID_RUT({ _, input ->
        var valid = true
        if (input.isNotEmpty()) {
            val cleaned = input.replace(".", "", false).replace("-", "", false).replace(",", "", false)
            val lastChar = cleaned.last()
            // Body digits are weighted from right to left
            val reversedBody = cleaned.dropLast(1).reversed().toString()
            // Uppercasing lets a lowercase 'k' check character match.
            val checkChar = lastChar.uppercaseChar()
            if (reversedBody.isNotEmpty()) {
                var sum = 0
                var factor = 2
                for (index in 0 until reversedBody.length) {
                    val digit = reversedBody[index]
                    // Weights cycle through 2..7 and restart at 2 after 7.
                    if (factor > 7) {
                        factor = 2
                    }
                    sum += Character.getNumericValue(digit) * factor
                    factor++
                }
                // The expression sum - sum / 11 * 11 is sum mod 11, so expected lies in 1..11. For
                // 12.345.678-5, the reversed body 87654321 gives 16+21+24+25+24+21+4+3 = 138. Then
                // 138 mod 11 is 6, so expected is 5, which matches the check character.
                val expected = 11 - (sum - sum / 11 * 11)
                // 0..9 map to the digit itself, 10 to 'K' and 11 to '0'
                val mismatch = if (expected in 0..9) {
                    expected != Character.getNumericValue(checkChar)
                } else if (expected == 10) {
                    'K' != checkChar
                } else {
                    expected != 11 || '0' != checkChar
                }
                if (mismatch) {
                    valid = false
                }
            } else {
                // A single character leaves no body to weigh, so it is rejected.
                valid = false
            }
        } else {
            // Empty input is rejected.
            valid = false
        }
        valid
    }),

    @SerializedName("not_found")
    NOT_FOUND({ _, _ -> true }),

    @SerializedName("clabe")
    CLABE({ _, input ->
        var valid = false
        // Only 18-character input is checked; any other length stays invalid.
        if (input.length == 18 && input.toLong() != -1L) {
            var sum = 0L
            val checkDigit = input.substring(17, 18).toInt()
            for (index in 0 until 17) {
                val digit = input.substring(index, index + 1).toLong()
                val weight = "".substring(index, index + 1).toLong()
                sum += weight * digit
            }
            val sumText = sum.toString()
            val lastDigit = sumText.substring(sumText.length - 1, sumText.length).toInt()
            // The check digit must be 10 minus the last digit of the sum, or 0 when that digit is
            // 0, so a sum ending in 3 requires 7.
            if (10 - lastDigit == checkDigit || lastDigit == 0 && checkDigit == 0) {
                valid = true
            }
        }
        valid
    }),

    @SerializedName("max_length_nit")
    MAX_LENGTH_NIT({ rule, input -> input.length <= (rule?.toIntOrNull() ?: Int.MAX_VALUE) }),

    @SerializedName("max_length_card")
    MAX_LENGTH_CARD({ rule, input -> input.length <= (rule?.toIntOrNull() ?: Int.MAX_VALUE) }),

    /**
     * Uses strict >, so with rule "5" a 5-character input fails here but passes MIN_LENGTH.
     */
    @SerializedName("min_length_nit")
    MIN_LENGTH_NIT({ rule, input -> input.length > (rule?.toIntOrNull() ?: 0) }),

    @SerializedName("min_length_card")
    MIN_LENGTH_CARD({ rule, input -> input.length > (rule?.toIntOrNull() ?: 0) }),

    @SerializedName("regex_nit")
    REGEX_NIT({ rule, input -> rule?.let { com.datadog.android.api.net.a.D(it, input) } ?: false }),

    @SerializedName("regex_card")
    REGEX_CARD({ rule, input -> rule?.let { com.datadog.android.api.net.a.D(it, input) } ?: false }),

    @SerializedName("invalid_nit")
    INVALID_NIT({ _, input ->
        val weights = intArrayOf()
        var valid = false
        if (input.isNotEmpty()) {
            // Dots, dashes and commas are removed before the length and digit checks.
            val cleaned = input.replace(".", "", false).replace("-", "", false).replace(",", "", false)
            if (cleaned.length == 10 && (cleaned[0].toString() == "" || cleaned[0].toString() == "")) {
                try {
                    val checkDigit = Character.getNumericValue(cleaned[cleaned.length - 1])
                    var index = cleaned.length - 2
                    var sum = 0
                    var weightIndex = 0
                    // Digits are weighted from right to left, skipping the check digit
                    while (index >= 0) {
                        sum += Character.getNumericValue(cleaned[index]) * weights[weightIndex]
                        index--
                        weightIndex++
                    }
                    val remainder = sum % 11
                    // Remainders 0 and 1 must equal the check digit directly; other remainders
                    // need 11 minus the remainder, so remainder 4 requires 7.
                    if (checkDigit == (if (remainder != 1 && remainder != 0) 11 - remainder else remainder)) {
                        valid = true
                    }
                } catch (e: Exception) {
                    // Any failure while computing the check digit leaves the input invalid
                }
            }
        }
        valid
    }),
}
