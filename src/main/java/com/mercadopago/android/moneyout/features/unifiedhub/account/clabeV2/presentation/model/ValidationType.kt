/*
 * Each constant carries a predicate that takes an optional parameter string and the input value
 * and reports whether the value passes. Length checks parse the parameter as an integer and fall
 * back to no limit when it is missing or not numeric, regex checks fail without a parameter, and a
 * few constants delegate to external validators or always pass.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model

import androidx.annotation.Keep
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.ClabeValidator
import com.mercadopago.android.moneyout.features.unifiedhub.account.mco.CheckDigitValidator
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.RutValidator

/*
Validation types list.
 Each type checks an input value against the optional parameter sent with it.
 */

@Keep
enum class ValidationType(val isValid: (String?, String) -> Boolean) {

    MAX_LENGTH({ param, value ->
        val paramValue = param?.toIntOrNull() ?: Int.MAX_VALUE
        // A null or non-numeric parameter becomes Int.MAX_VALUE, so any value passes; with "10",
        // an 11-character value fails.
        value.length <= paramValue
    }),

    MIN_LENGTH({ param, value ->
        val paramValue = param?.toIntOrNull() ?: 0
        value.length >= paramValue
    }),

    /**
     * The whole value must match, not a substring; an invalid pattern makes the Regex constructor
     * throw.
     */
    REGEX({ param, value ->
        param != null && Regex(param).matches(value)
    }),

    VALIDATION_REGEX({ param, value ->
        param != null && Regex(param).matches(value)
    }),

    /**
     * With "18", only exactly 18 characters pass; a missing or non-numeric parameter passes
     * everything.
     */
    REQUIRED_LENGTH({ param, value ->
        param?.toIntOrNull()?.let { paramValue -> paramValue == value.length } ?: true
    }),

    DC_REQUIRED_LENGTH({ param, value ->
        param?.toIntOrNull()?.let { paramValue -> paramValue == value.length } ?: true
    }),

    INVALID({ _, _ ->
        true
    }),

    INVALID_RUT({ _, value ->
        RutValidator.isValidRut(value)
    }),

    NOT_FOUND({ _, _ ->
        true
    }),

    CLABE({ _, value ->
        ClabeValidator.isValid(value)
    }),

    MAX_LENGTH_NIT({ param, value ->
        val paramValue = param?.toIntOrNull() ?: Int.MAX_VALUE
        value.length <= paramValue
    }),

    MAX_LENGTH_CARD({ param, value ->
        val paramValue = param?.toIntOrNull() ?: Int.MAX_VALUE
        value.length <= paramValue
    }),

    MIN_LENGTH_NIT({ param, value ->
        val paramValue = param?.toIntOrNull() ?: 0
        // Unlike MIN_LENGTH, this is strict: with "5", a 5-character value fails and a 6-character
        // one passes.
        value.length > paramValue
    }),

    MIN_LENGTH_CARD({ param, value ->
        val paramValue = param?.toIntOrNull() ?: 0
        value.length > paramValue
    }),

    REGEX_NIT({ param, value ->
        param != null && Regex(param).matches(value)
    }),

    REGEX_CARD({ param, value ->
        param != null && Regex(param).matches(value)
    }),

    INVALID_NIT({ _, value ->
        CheckDigitValidator.isValid(value)
    }),
}
