/*
 * One tracking event, made of an optional stream and a non-null map of event data with arbitrary
 * values.
 */
package com.quanerex.android.mp_drawer.drawer.domain.model

data class Event(
    val stream: String?,
    val eventData: Map<String, Any>
)
