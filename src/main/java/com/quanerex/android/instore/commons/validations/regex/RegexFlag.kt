package com.quanerex.android.instore.commons.validations.regex

import com.quanerex.android.commons.serialization.annotations.Model
import kotlin.text.RegexOption

/**
 * Models map the [RegexOption] values.
 *
 * @property regexOption the [RegexOption] this flag stands for.
 * @property rawId lowercase name of the flag, used to look it up from raw values.
 */
@Model
internal enum class RegexFlag(val regexOption: RegexOption) {

    CASE_INSENSITIVE(RegexOption.IGNORE_CASE),

    MULTILINE(RegexOption.MULTILINE),

    COMMENTS_AND_WHITESPACES(RegexOption.COMMENTS),

    UNIX_LINE_SEPARATORS(RegexOption.UNIX_LINES),

    DOT_MATCHES_ALL(RegexOption.DOT_MATCHES_ALL),

    LITERAL(RegexOption.LITERAL);

    /**
     * rawId is the lowercased constant name, e.g. CASE_INSENSITIVE gives "case_insensitive".
     * fromRawId compares exactly, so raw values must already be lowercase.
     */
    val rawId = name.lowercase()

    companion object {
        /**
         * @return the flag whose [rawId] equals [rawId], or null if there is none.
         */
        fun fromRawId(rawId: String): RegexFlag? =
            values().firstOrNull { it.rawId == rawId }
    }
}
