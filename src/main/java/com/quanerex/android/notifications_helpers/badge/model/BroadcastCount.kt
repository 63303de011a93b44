package com.quanerex.android.notifications_helpers.badge.model

import java.io.Serializable

/**
 * Model to be used for Notification Compound Count Storage
 **/
data class BroadcastCount(
    val counter: Int,
    val broadcastCounter: Int,
    val hasBroadcast: Boolean,
    val badgeColor: String,
) : Serializable {

    /**
     * Returns a copy. A given counter replaces the value; otherwise it adds one, e.g. 3 becomes 4.
     */
    fun increaseCounter(counter: Int? = null): BroadcastCount = copy(counter = counter ?: (this.counter + 1))
}
