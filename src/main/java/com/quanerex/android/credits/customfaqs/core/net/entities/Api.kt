/*
 * Pairs a base URL string with an optional request path.
 */
package com.quanerex.android.credits.customfaqs.core.net.entities

data class Api(
    val baseUrl: String,
    val path: String?
)
