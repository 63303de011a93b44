/*
 * Holds one message's text, type, hierarchy, accessibility text and optional link action; every
 * field is nullable.
 */
package com.quanerex.android.cash_rails.cashin.ticket.data.remote.model.generatedticket

internal data class MessageDomain(
    val title: String?,
    val body: String?,
    val type: String?,
    val hierarchy: String?,
    val accessibilityText: String?,
    val linkActionDomain: LinkActionDomain?
)
