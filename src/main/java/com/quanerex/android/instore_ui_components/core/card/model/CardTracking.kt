/*
 * Tracking id plus event data whose values may be of any type; both can be null.
 */
package com.quanerex.android.instore_ui_components.core.card.model

data class CardTracking(val trackingId: String? = null, val eventData: Map<String, Any>? = null)
