/*
 * Receives a result bundle and forwards any deeplink string inside it to the activity's view model
 * as saved user input.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

class ClipboardDeeplinkReceiver(
    private val activity: TransferDashboardActivity,
    handler: Handler?,
) : ResultReceiver(handler) {

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        // The result code is ignored, and a missing bundle or key means no call is made.
        resultData?.getString("DA_CARD_MODAL_RESULT_DEEPLINK")?.let {
            activity.viewModel.saveUserInput(deeplink = it)
        }
    }
}
