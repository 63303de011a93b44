/*
 * Bundles nullable message texts and labels with an optional list of LinkDomain entries.
 */
package com.quanerex.android.cash_rails.commons.domain.model.component

data class MessageDomain(
    val title: String?,
    val body: String?,
    val type: String?,
    val hierarchy: String?,
    val accessibilityText: String?,
    val links: List<LinkDomain>?
)
