/*
 * Immutable, Java-serializable record of five required strings and an optional debtId, with
 * data-class value equality and copy().
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class PostScheduleBody(
    val businessId: String,
    val business: String,
    val scheduledDate: String,
    val comment: String,
    val meliSessionId: String,
    val debtId: Long?
) : Serializable {
    companion object {
        /**
         * Fixed here so Java deserialization checks this value rather than one computed from the
         * class shape.
         */
        private const val serialVersionUID = 562789423159746L
    }
}
