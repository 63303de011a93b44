/*
 * Holds an optional map of event data with non-null values.
 */
package com.quanerex.android.wallet.home.tracking.events

class EventPayload(
    val data: Map<String, Any>?
)
