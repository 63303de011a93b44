/*
 * Exception type that carries only a message, with no wrapped cause.
 */
package com.quanerex.android.user_blocker.tracking

class UserBlockerException(message: String) : Exception(message)
