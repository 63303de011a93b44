package com.quanerex.android.nfcpushprovisioning.core.card.add.handlers

import com.quanerex.android.nfcpushprovisioning.core.base.model.ExternalPaymentApp
import com.quanerex.android.nfcpushprovisioning.core.base.model.TPCSDKErrorType
import com.quanerex.android.nfcpushprovisioning.core.card.add.model.AddCardResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Handles requests to add cards from unsupported external apps
 * Returns [TPCSDKErrorType.UNSUPPORTED_EXTERNAL_APP] as result
 *
 * @property externalPaymentApp is the requested external app
 */

class UnsupportedPushProvisioningHandler(
    val externalPaymentApp: ExternalPaymentApp
) : CardAddFlowHandler {

    /**
     * Always emits exactly one error and then completes. The message starts with the app's enum
     * name so the wallet can be told apart.
     */
    override suspend fun pushProvision(): Flow<AddCardResult> = flow {
        emit(
            AddCardResult.Error(
                TPCSDKErrorType.UNSUPPORTED_EXTERNAL_APP,
                "${externalPaymentApp.name}::Selected External App is not Supported Yet"
            )
        )
    }
}
