/*
 * Acts as the card status handler for an external payment app that has no real handler. Both flow
 * methods build a cold flow that emits one GetStatusError and then completes. The error uses
 * UNSUPPORTED_EXTERNAL_APP, errorCode 0 and a message prefixed with the saved app's name. Each new
 * collection emits that error again.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.unsupported

import com.quanerex.android.nfcpushprovisioning.core.base.model.ExternalPaymentApp
import com.quanerex.android.nfcpushprovisioning.core.base.model.TPCSDKErrorType
import com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.CardStatusHandler
import com.quanerex.android.nfcpushprovisioning.core.card.status.model.CardStatusDetails
import com.quanerex.android.nfcpushprovisioning.core.card.status.model.CardStatusError

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class UnsupportedCardStatusHandler(val savedExternalPaymentApp: ExternalPaymentApp) :
    CardStatusHandler {

    companion object {}

    override fun getStatusFlow(): Flow<CardStatusDetails> = flow {
        emit(
            CardStatusError.GetStatusError(error = TPCSDKErrorType.UNSUPPORTED_EXTERNAL_APP,
                errorCode = 0,
                message = "${savedExternalPaymentApp.name}::Selected External App is not Supported Yet"))
    }

    /**
     * cardId is ignored, so this flow emits exactly what getStatusFlow emits.
     */
    override fun getStatusFlowFor(cardId: String): Flow<CardStatusDetails> = flow {
        emit(
            CardStatusError.GetStatusError(error = TPCSDKErrorType.UNSUPPORTED_EXTERNAL_APP,
                errorCode = 0,
                message = "${savedExternalPaymentApp.name}::Selected External App is not Supported Yet"))
    }
}
