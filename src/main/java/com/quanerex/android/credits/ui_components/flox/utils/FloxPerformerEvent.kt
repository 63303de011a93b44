package com.quanerex.android.credits.ui_components.flox.utils

/**
 * The name the credits event performers are annotated with: the [EventType] that [eventType] reads
 * when a performer is registered.
 */
internal typealias FloxPerformerEvent = EventType
