/*
 * Holds the reauth state shared by the reauth screens and sends their analytics events with the
 * operation id and reauth method attached. The screen-lock flag, transaction response and reauth
 * result stored here feed the end and status events, and the result survives recreation through
 * the instance-state bundle. trackReauthStart must run before trackReauthEnd or trackReauthStatus,
 * since they measure elapsed time from the timestamp it records.
 */
package com.quanerex.android.security.native_reauth.ui

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import com.quanerex.android.security.native_reauth.domain.TransactionResponse
import com.quanerex.android.security.native_reauth.melidata.ReauthTrackData
import com.quanerex.android.security.native_reauth.melidata.ReauthTrackEndModel
import com.quanerex.android.security.security_preferences.LockTimeState
import java.util.Calendar

open class ReauthBaseViewModel(
    open val operationInformation: OperationInformation,
    open val reauthTrack: ReauthTrackData,
    open val screenLockGranularityManager: LockTimeState,
    open val reauthMethod: String
) : ViewModel() {

    /**
     * Reported as screenlock_validated in the end event; it stays false until a caller sets it.
     */
    var screenlockValidated : Boolean = false
    /**
     * Null until a transaction response is stored; the end and status events then send a null
     * transaction_id.
     */
    var transactionResponse : TransactionResponse? = null
    /**
     * Must be assigned before trackReauthEnd, trackReauthStatus or onSaveInstanceState, which read
     * it and throw UninitializedPropertyAccessException otherwise.
     */
    lateinit var reauthResult: ReauthResult

    /**
     * Leaves reauthResult untouched when the bundle lacks the key or holds another type, because
     * the safe cast yields null.
     */
    internal fun onRestoreInstanceState(savedInstanceState: Bundle) {
        (savedInstanceState.getSerializable(KEY_REAUTH_RESULT_SAVED) as? ReauthResult)
            ?.let { reauthResult = it }
    }
    /**
     * Stores reauthResult under the same key that onRestoreInstanceState reads.
     */
    internal fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(KEY_REAUTH_RESULT_SAVED, reauthResult)
    }

    private companion object {
        const val KEY_REAUTH_RESULT_SAVED = "reauth_result"
    }

    /**
     * Blocker events use preScoringId when present and fall back to reauthTrack.defaultReauthId();
     * the view and cancel events send the same four fields.
     */
    fun trackReauthBlockerCancel() {
        MeliDataTracker.trackEvent("/reauth/blocker/cancel")
            .withData(
                "reauth_mods_id",
                operationInformation.preScoringId ?: reauthTrack.defaultReauthId()
            )
            .withData(
                "operation_id", operationInformation.operationId
            )
            .withData(
                "reauth_method", reauthMethod
            )
            .withData(
                "blocker_type", "remote_traces"
            )
            .send()
    }

    fun trackReauthBlockerView() {
        MeliDataTracker.trackView("/reauth/blocker")
            .withData(
                "reauth_mods_id",
                operationInformation.preScoringId ?: reauthTrack.defaultReauthId()
            )
            .withData(
                "operation_id", operationInformation.operationId
            )
            .withData(
                "reauth_method", reauthMethod
            )
            .withData(
                "blocker_type", "remote_traces"
            )
            .send()
    }

    fun trackReauthEnd(
        result: String,
        error: String?,
        reauthStatus: String,
        reauthIdTokenStatus: String
    ) {
        // Bundles the inputs into ReauthTrackEndModel and reads them back from it for the event
        // fields.
        val trackEnd = ReauthTrackEndModel(
            screenlockValidated,
            result,
            error,
            reauthStatus,
            reauthIdTokenStatus
        )
        val reauthId = reauthResult.reauthId
        val transactionId = transactionResponse?.transactionId
        // Overwrites startTimeMillis with now; elapsed time is now minus the sequenceNumber
        // stamped by trackReauthStart, so a start at 1000 ms and an end at 4500 ms gives 3500.
        reauthTrack.startTimeMillis = Calendar.getInstance().timeInMillis
        val elapsedTime = reauthTrack.startTimeMillis - reauthTrack.sequenceNumber
        // Operation fields come from reauthTrack.withOperationData, then the end fields are added
        // to the builder it returns.
        reauthTrack.withOperationData(
            MeliDataTracker.trackEvent("/reauth/operation_end"),
            operationInformation,
            reauthMethod
        )
            .withData(
                "screenlock_validated",
                trackEnd.screenlockValidate
            )
            .withData(
                "result",
                trackEnd.result
            )
            .withData(
                "error",
                trackEnd.error
            )
            .withData(
                "reauth_status",
                trackEnd.reauthStatus
            )
            .withData(
                "transaction_id",
                transactionId
            )
            .withData(
                "reauth_id",
                reauthId
            )
            .withData(
                "elapsed_time",
                elapsedTime
            )
            .withData(
                "reauth_id_token_status",
                trackEnd.reauthIdTokenStatus
            )
            .send()
    }

    /**
     * Error close and retry events carry only the operation data added by withOperationData.
     */
    fun trackReauthErrorClose() {

        reauthTrack.withOperationData(
            MeliDataTracker.trackEvent("/reauth/error/close"),
            operationInformation,
            reauthMethod
        ).send()
    }

    fun trackReauthErrorRetry() {

        reauthTrack.withOperationData(
            MeliDataTracker.trackEvent("/reauth/error/retry"),
            operationInformation,
            reauthMethod
        ).send()
    }

    fun trackReauthStart() {
        // Read before stamping sequenceNumber, which later elapsed-time figures subtract from.
        val timeElapsed = screenLockGranularityManager.elapsedSinceUnlock()
        reauthTrack.sequenceNumber = Calendar.getInstance().timeInMillis

        reauthTrack.withOperationData(
            MeliDataTracker.trackEvent("/reauth/operation_start")
                .withData(
                    "last_screenlock_elapsed_milliseconds",
                    timeElapsed
                ),
            operationInformation,
            reauthMethod
        )
            .send()
    }

    /**
     * Like trackReauthEnd, it restamps startTimeMillis and measures from sequenceNumber; tracking
     * defaults to null and is passed to withData unchanged.
     */
    fun trackReauthStatus(
        reauthStatus: String,
        tracking: Map<String, Any>? = null
    ) {
        val transactionId = transactionResponse?.transactionId
        val reauthId = reauthResult.reauthId
        reauthTrack.startTimeMillis = Calendar.getInstance().timeInMillis
        val elapsedTime = reauthTrack.startTimeMillis - reauthTrack.sequenceNumber

        reauthTrack.withOperationData(
            MeliDataTracker.trackEvent("/reauth/operation_status")
                .withData(
                    "reauth_status",
                    reauthStatus
                )
                .withData(
                    "transaction_id",
                    transactionId
                )
                .withData(
                    "reauth_id",
                    reauthId
                )
                .withData(
                    "tracking",
                    tracking
                )
                .withData(
                    "elapsed_time",
                    elapsedTime
                ),
            operationInformation,
            reauthMethod
        ).send()
    }
}
