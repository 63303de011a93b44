/*
 * Wraps an event's attribute map, defaulting to an empty HashMap.
 */
package com.mercadopago.selling.analytics

data class EventData(val data: Map<String, Any>? = HashMap())
