/*
 * Maps each JSON rule name to a check that receives the configured parameter and the user's input.
 * Length rules parse the parameter as an integer and, when it is missing or not numeric, fall back
 * to a bound that any length meets. Regex rules fail without a pattern. Three rules call separate
 * validators, and two always pass.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.model

import com.google.gson.annotations.SerializedName
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.ClabeValidator
import com.mercadopago.android.moneyout.features.unifiedhub.account.mco.CheckDigitValidator
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.RutValidator

enum class ValidationType(val isValid: (String?, String) -> Boolean) {

    @SerializedName("max_length")
    MAX_LENGTH({ value, validator -> validator.length <= (value?.toIntOrNull() ?: Int.MAX_VALUE) }),

    @SerializedName("min_length")
    MIN_LENGTH({ value, validator -> validator.length >= (value?.toIntOrNull() ?: 0) }),

    @SerializedName("regex")
    REGEX({ value, validator -> value != null && Regex(value).matches(validator) }),

    @SerializedName("validation_regex")
    VALIDATION_REGEX({ value, validator -> value != null && Regex(value).matches(validator) }),

    // Passes when no valid length is configured
    @SerializedName("required_length")
    REQUIRED_LENGTH({ value, validator -> value?.toIntOrNull()?.let { it == validator.length } ?: true }),

    @SerializedName("dc_required_length")
    DC_REQUIRED_LENGTH({ value, validator -> value?.toIntOrNull()?.let { it == validator.length } ?: true }),

    @SerializedName("invalid")
    INVALID({ _, _ -> true }),

    @SerializedName("invalid_rut")
    INVALID_RUT({ _, validator ->
        RutValidator.isValidRut(validator)
    }),

    @SerializedName("not_found")
    NOT_FOUND({ _, _ -> true }),

    @SerializedName("clabe")
    CLABE({ _, validator ->
        ClabeValidator.isValid(validator)
    }),

    @SerializedName("max_length_nit")
    MAX_LENGTH_NIT({ value, validator -> validator.length <= (value?.toIntOrNull() ?: Int.MAX_VALUE) }),

    @SerializedName("max_length_card")
    MAX_LENGTH_CARD({ value, validator -> validator.length <= (value?.toIntOrNull() ?: Int.MAX_VALUE) }),

    @SerializedName("min_length_nit")
    MIN_LENGTH_NIT({ value, validator -> validator.length > (value?.toIntOrNull() ?: 0) }),

    @SerializedName("min_length_card")
    MIN_LENGTH_CARD({ value, validator -> validator.length > (value?.toIntOrNull() ?: 0) }),

    @SerializedName("regex_nit")
    REGEX_NIT({ value, validator -> value != null && Regex(value).matches(validator) }),

    @SerializedName("regex_card")
    REGEX_CARD({ value, validator -> value != null && Regex(value).matches(validator) }),

    @SerializedName("invalid_nit")
    INVALID_NIT({ _, validator -> CheckDigitValidator.isValid(validator) });
}
