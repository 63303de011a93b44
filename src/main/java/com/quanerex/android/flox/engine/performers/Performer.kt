package com.quanerex.android.flox.engine.performers

/**
 * Marker for everything the [com.quanerex.android.flox.engine.EventDispatcher] can instantiate for
 * an event type: an [EventPerformer] or a [ContextEventPerformer].
 */
interface Performer
