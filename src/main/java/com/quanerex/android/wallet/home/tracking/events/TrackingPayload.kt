/*
 * Holds an optional tracking data map whose values may be null.
 */
package com.quanerex.android.wallet.home.tracking.events

class TrackingPayload(
    val data: Map<String, Any?>?
)
