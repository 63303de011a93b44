/*
 * Wraps a non-null map of bounce data for a tracking event.
 */
package com.quanerex.android.wallet.home.tracking.events

class BounceEventPayload(
    val bounce: Map<String, Any>
)
