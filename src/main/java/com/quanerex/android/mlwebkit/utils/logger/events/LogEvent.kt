package com.quanerex.android.mlwebkit.utils.logger.events

/**
 * What is logged: a message about the page's state, or an exception with a message.
 */
sealed interface LogEvent

/** A message, for instance a state the web content reported. */
class MessageEvent(val state: String) : LogEvent

/** An exception, with a message about where it happened (null when there is none). */
class ExceptionEvent(val throwable: Throwable, val message: String?) : LogEvent
