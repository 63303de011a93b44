/*
 * Abstract base for tracker errors, exposing the constructor message as the exception's message.
 */
package com.quanerex.android.mp_gadgets.tracking.data.repository

abstract class ShortcutTrackerException(override val message: String?) : Exception()
