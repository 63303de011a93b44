package com.quanerex.android.ff_sdk.core.domain.event.base

/**
 * Base of the events published on the SDK's event bus. The timestamp is taken when the event is
 * created.
 */
abstract class FlagEvent : BaseEventMarker {

    val timestamp: Long = System.currentTimeMillis()

    open fun message(): String = javaClass.simpleName

    open fun error(): Throwable? = null
}
