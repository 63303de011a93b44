/*
 * Holds three required strings: an icon, a title and a description.
 */
package com.quanerex.android.cash_rails.cashin.ticket.domain.model

data class EmptyDomain(val icon: String, val title: String, val description: String)
