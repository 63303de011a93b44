/*
 * Calls manager.renewContract with the same session data, code and both callbacks when the
 * JSONObject result is null. Any non-null result, whose contents are never read, becomes an error
 * instead.
 */
package com.quanerex.android.secureinputs.presentation

import com.mercadopago.android.prepaid_semovi.gallavik.GallavikSessionData
import com.mercadopago.android.prepaid_semovi.gallavik.manager.GallavikManager
import com.mercadopago.android.prepaid_semovi.gallavik.status.error.GallavikError
import com.mercadopago.android.prepaid_semovi.gallavik.status.error.GallavikErrorCategory
import org.json.JSONObject

/** Continues the contract renewal when there is no response, otherwise reports a renew contract error. */
class RenewContractCallback(
    val manager: GallavikManager,
    val sessionData: GallavikSessionData,
    val code: Int,
    val onSuccess: Function1<*, *>,
    val onError: Function1<*, *>,
) : (JSONObject?) -> Unit {

    override fun invoke(response: JSONObject?) {
        if (response == null) {
            manager.renewContract(sessionData, code, onSuccess, onError)
        } else {
            // Built from the stored code, the CARD_RENEW_CONTRACT category and the session's
            // device, which is null when deviceData is absent.
            val error = GallavikError(
                code,
                GallavikErrorCategory.CARD_RENEW_CONTRACT,
                sessionData.deviceData?.device,
            )
            manager.notifyError(onError, error)
        }
    }
}
