/*
 * Print event: an optional event-data map plus an optional stream string.
 */
package com.quanerex.android.mp_home.home.domain.model

data class PrintDomain(
    val eventData: Map<String, Any?>?,
    val stream: String?
)
