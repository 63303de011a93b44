/*
 * Receives the outcome of the call that InitTransactionCallback passes to sdk.d and turns it into
 * either a GallavikConfirmTransactionSuccess or a CONFIRM_TRANSACTION error. A success needs both
 * a null error and cmd 986, and the optional balance is read from the result JSON when present.
 */
package com.mercadopago.android.prepaid_semovi.gallavik.manager

import com.mercadopago.android.prepaid_semovi.dtos.GallavikInitTransactionResponse
import com.mercadopago.android.prepaid_semovi.gallavik.GallavikSessionData
import com.mercadopago.android.prepaid_semovi.gallavik.status.error.GallavikError
import com.mercadopago.android.prepaid_semovi.gallavik.status.error.GallavikErrorCategory
import com.mercadopago.android.prepaid_semovi.gallavik.status.success.GallavikConfirmTransactionSuccess
import com.mercadopago.android.prepaid_semovi.gallavik.status.success.GallavikSuccess
import org.json.JSONException
import org.json.JSONObject

internal class ConfirmTransactionCallback(
    private val onSuccess: (GallavikSuccess) -> Unit,
    private val initTransactionResponse: GallavikInitTransactionResponse,
    private val manager: GallavikManager,
    private val onError: (GallavikError) -> Unit,
    private val data: GallavikSessionData
) : ccm.gallavik.calypsocardmanager.front.a {
    override fun a(cmd: Int, result: JSONObject?, error: JSONObject?) {
        if (error == null) {
            // Any other cmd arriving without an error produces neither callback.
            if (cmd == 986) {
                // El saldo es opcional en la respuesta
                var balance: String? = null
                try {
                    if (result != null && result.has("balance")) {
                        balance = result.getString("balance")
                    }
                } catch (e: JSONException) {
                    // A balance that cannot be read only gets logged; success is still reported
                    // below with balance left null.
                    com.quanerex.android.commons.utils.logging.a.b("GallavikManager")
                }
                onSuccess(GallavikConfirmTransactionSuccess(initTransactionResponse, balance))
            }
        } else {
            // Errors go through manager.notifyError rather than straight to onError; the SDK's cmd
            // becomes the error code and the raw error text is not kept.
            manager.notifyError(
                onError,
                GallavikError(
                    errorCode = cmd,
                    category = GallavikErrorCategory.CONFIRM_TRANSACTION,
                    deviceInfo = data.deviceData?.device
                )
            )
        }
    }
}
