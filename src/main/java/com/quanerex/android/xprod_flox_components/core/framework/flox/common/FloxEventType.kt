package com.quanerex.android.xprod_flox_components.core.framework.flox.common

/**
 * Names the event type an event performer is registered for.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class FloxEventType(val eventType: String)
