package com.quanerex.android.instore.commons.validations.regex

import com.quanerex.android.instore.commons.validations.Validator
import kotlin.text.Regex

/**
 * Generate regex with flags from [regex] and validate the [Validator.isValid] operation.

 * @param regex model to build the [Regex] object
 */
internal class RegexValidator(private val regex: RegexData) : Validator {

    /**
     * A new Regex is built on every call. Flag ids with no matching RegexFlag are dropped, null
     * flags mean no options, and matches() needs the whole value to match.
     */
    override fun isValid(value: String) =
        Regex(
            pattern = regex.pattern,
            options = regex.flags
                ?.mapNotNull { flagId ->
                    RegexFlag.fromRawId(flagId)?.regexOption
                }?.toSet() ?: emptySet()
        ).matches(input = value)
}
