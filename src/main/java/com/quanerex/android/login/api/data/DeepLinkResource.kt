/*
 * Pairs a code string with an href string, matched to JSON keys by property name.
 */
package com.quanerex.android.login.api.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class DeepLinkResource(
    val code: String,
    val href: String
)
