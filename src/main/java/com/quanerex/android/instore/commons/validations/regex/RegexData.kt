package com.quanerex.android.instore.commons.validations.regex

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Model that supports validation regular expressions data. To validate any string,
 * [pattern] property is used as the developer's regular expression and
 * [flags] property is a way to customize the evaluation in some ways.
 * For example, ignore case or comments and whitespaces.
 *
 * @property pattern regular expression define by the developer.
 * @property flags list of flag define in [RegexFlag].
 */
@Model
data class RegexData(
    val pattern: String,
    val flags: List<String>? = null
)
