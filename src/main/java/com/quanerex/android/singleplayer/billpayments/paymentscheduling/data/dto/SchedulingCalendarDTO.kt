/*
 * Holds the configuration of the scheduling calendar screen, parsed from the launching intent's
 * data URI; it is Serializable with a fixed serialVersionUID.
 */
package com.quanerex.android.singleplayer.billpayments.paymentscheduling.data.dto

import com.quanerex.android.singleplayer.billpayments.common.dto.SimpleScreen
import java.io.Serializable

data class SchedulingCalendarDTO(
    val trackId: String?,
    val title: String?,
    val removeScreenFromStack: Boolean?,
    val snackBar: SimpleScreen?,
    val deepLink: String?,
    val businessId: String,
    val flow: String,
    val debtId: Long?,
    val trackIdPrimaryAction: String?,
    val trackIdSecondaryAction: String?,
    val skipCheckHolidays: Boolean = false
) : Serializable {
    companion object {
        /**
         * A fixed serialVersionUID keeps serialized instances readable while the field list stays
         * compatible.
         */
        private const val serialVersionUID = 74698214789654789L
    }
}
