/*
 * Holds the start time and sequence counter for a reauth flow and adds operation fields to a
 * TrackBuilder. withOperationData picks an id, derives an amount string and chains five entries
 * onto the given builder. It returns that builder, so callers can add more data before sending.
 */
package com.quanerex.android.security.native_reauth.melidata

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import java.util.Calendar

class ReauthTrackData {

    /**
     * Set this before calling defaultReauthId; while it is still 0, the id ends in "-0".
     */
    var startTimeMillis: Long = 0
    var sequenceNumber: Long = 0

    /**
     * For example, userId 42 with startTimeMillis 1000 gives "42-1000".
     */
    fun defaultReauthId() = AuthenticationInstance.userId + "-" + startTimeMillis

    fun withOperationData(
        trackBuilder: TrackBuilder,
        operationInformation: OperationInformation,
        reauthMethod: String?
    ): TrackBuilder {

        val reauthId: String? = operationInformation.preScoringId ?: defaultReauthId()
        // The first non-null section wins, so payment beats withdraw if both are set; with none
        // set, amount is an empty string.
        val amount: String = when {
            operationInformation.payment != null ->
                operationInformation.payment!!.totalAmount.toString()
            operationInformation.withdraw != null ->
                operationInformation.withdraw!!.withdrawAmount.toString()
            operationInformation.cryptoData != null ->
                operationInformation.cryptoData!!.amount.toString()
            operationInformation.dataLoader != null ->
                operationInformation.dataLoader!!.amount.toString()
            operationInformation.paymentExperience != null ->
                operationInformation.paymentExperience!!.totalAmount.toString()
            else ->
                ""
        }

        // time_now_millis is read at call time and is separate from startTimeMillis.
        return trackBuilder.withData("reauth_mods_id", reauthId)
            .withData("operation_id", operationInformation.operationId)
            .withData("amount", amount)
            .withData("reauth_method", reauthMethod)
            .withData("time_now_millis", Calendar.getInstance().timeInMillis)
    }

    companion object
}
