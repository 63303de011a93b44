/*
 * Holds a uri string paired with a Long time value.
 */
package com.quanerex.android.authentication.logout.domain.model

internal data class CountDownTimerResource(val uri: String, val time: Long)
