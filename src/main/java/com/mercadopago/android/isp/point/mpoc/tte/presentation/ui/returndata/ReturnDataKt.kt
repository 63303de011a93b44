/*
 * Ends the hosting activity with RESULT_OK and an Intent of string extras for the calling app:
 * status, token_id, bin and error, plus message on the flow-result path. finishWithIntegratorsData
 * copies an IntegratorsDataResponse as is. finishWithFlowResult builds the extras from a Success
 * or Failed result, then clears the shared TteSessionStore fields before finishing.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.returndata

import android.app.Activity
import android.content.Intent
import com.quanerex.android.commons.core.AbstractActivity
import com.mercadopago.android.isp.point.mpoc.tte.model.FlowErrors
import com.mercadopago.android.isp.point.mpoc.tte.model.IntegratorsDataResponse
import com.mercadopago.android.isp.point.mpoc.tte.model.Status
import com.mercadopago.android.isp.point.mpoc.tte.model.TteResult
import com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.TteSessionStore
import java.math.BigDecimal

fun AbstractActivity.finishWithIntegratorsData(data: IntegratorsDataResponse) {
    Intent().apply {
        putExtra("status", data.status.toString())
        putExtra("token_id", data.token)
        putExtra("bin", data.bin)
        putExtra("error", data.error.toString())
        setResult(Activity.RESULT_OK, this)
        finish()
    }
}

fun Activity.finishWithFlowResult(data: TteResult) {
    Intent().apply {
        when (data) {
            is TteResult.Success -> {
                putExtra("status", Status.SUCCESS.toString())
                putExtra("token_id", data.token)
                putExtra("bin", data.bin)
                putExtra("error", FlowErrors.NONE.toString())
                // On success the error extra is fixed to NONE and the message extra carries the
                // payment id.
                putExtra("message", data.paymentId)
            }
            is TteResult.Failed -> {
                putExtra("status", Status.FAILED.toString())
                putExtra("token_id", data.token)
                putExtra("bin", data.bin)
                putExtra("error", data.error.toString())
                putExtra("message", data.message)
            }
        }
        setResult(Activity.RESULT_OK, this)

        // Cleared after setResult and before finish, so the next flow starts without this flow's
        // values; initiative becomes an empty string and amount zero, not null.
        TteSessionStore.flowType = null
        TteSessionStore.initiative = ""
        TteSessionStore.items = null
        TteSessionStore.originTag = null
        TteSessionStore.amount = BigDecimal.ZERO

        finish()
    }
}
