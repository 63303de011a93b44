/*
 * Holds a nullable operation and a nullable list of filter strings.
 */
package com.quanerex.android.cash_rails.commons.presentation.model

data class DeepLinkParams(
    val operation: String?,
    val filters: List<String>?
)
