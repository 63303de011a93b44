/*
 * A single shared exception instance with no message or cause.
 */
package com.quanerex.android.px.pmselector.core.exception

object UnselectErrorException: Exception()
