/*
 * Seeds the base view model with both a ReauthResult and a TransactionResponse for a bridge flow,
 * without sending any tracking events. Every constructor argument has to be supplied, because none
 * has a default.
 */
package com.quanerex.android.security.native_reauth.bridge.presentation.viewmodel

import com.quanerex.android.security.native_reauth.domain.Metadata
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import com.quanerex.android.security.native_reauth.domain.TransactionResponse
import com.quanerex.android.security.native_reauth.melidata.ReauthTrackData
import com.quanerex.android.security.native_reauth.ui.ReauthBaseViewModel
import com.quanerex.android.security.security_preferences.LockTimeState

class ReauthBridgeViewModel(
    operationInformation: OperationInformation,
    reauthTrack: ReauthTrackData,
    screenLockGranularityManager: LockTimeState,
    reauthMethod : String
): ReauthBaseViewModel(
    operationInformation,
    reauthTrack,
    screenLockGranularityManager,
    reauthMethod
) {
    /**
     * Stores the result first, then a TransactionResponse that holds only transactionId, with its
     * other three fields null. reauthId may be null, and the operation id comes from
     * operationInformation.
     */
    fun initData(transactionId: String, reauthId: String? = null){
        val result = ReauthResult(
            reauthId,
            metadata = Metadata(),
            operationId = operationInformation.operationId
        )
        setReauthResult(result)
        val response = TransactionResponse(
            transactionId,
            null,
            null,
            null,
        )
        setTransactionResponse(response)
    }
}
