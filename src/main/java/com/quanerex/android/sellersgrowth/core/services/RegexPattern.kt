/*
 * A named regex for matching product codes, as returned by the products endpoint.
 */
package com.quanerex.android.sellersgrowth.core.services

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RegexPattern(
    val name: String,
    val product_code_regex: String
)
