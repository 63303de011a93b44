/*
 * Finishes the setup step when invoked. A null error turns the setupTransactionDevice of the setup
 * response captured at construction into a GallavikSetupTransactionSuccess, while a non-null error
 * goes through manager.notifyError.
 */
package com.mercadopago.android.prepaid_semovi.gallavik.manager

import com.mercadopago.android.prepaid_semovi.dtos.GallavikSetupTransactionResponse
import com.mercadopago.android.prepaid_semovi.gallavik.GallavikSessionData
import com.mercadopago.android.prepaid_semovi.gallavik.status.error.GallavikError
import com.mercadopago.android.prepaid_semovi.gallavik.status.error.GallavikErrorCategory
import com.mercadopago.android.prepaid_semovi.gallavik.status.success.GallavikSetupTransactionSuccess
import com.mercadopago.android.prepaid_semovi.gallavik.status.success.GallavikSuccess
import org.json.JSONObject

internal class ExecuteResponseOk(
    private val manager: GallavikManager,
    private val setupTransactionseResponse: GallavikSetupTransactionResponse,
    private val onSuccess: (GallavikSuccess) -> Unit,
    private val onError: (GallavikError) -> Unit,
    private val responseErrorCode: Int,
    private val data: GallavikSessionData
) : (JSONObject?) -> Unit {
    override operator fun invoke(error: JSONObject?) {
        when (error) {
            null -> {
                val deviceData = setupTransactionseResponse.setupTransactionDevice
                // If the response has no setupTransactionDevice, neither onSuccess nor onError is
                // called.
                if (deviceData != null) {
                    onSuccess(GallavikSetupTransactionSuccess(deviceData))
                }
            }
            else -> {
                // Category is CARD_RENEW_CONTRACT, as in CallPendingRecharges; the code is the one
                // given at construction, and the error JSON itself is not read.
                manager.notifyError(
                    onError,
                    GallavikError(
                        errorCode = responseErrorCode,
                        category = GallavikErrorCategory.CARD_RENEW_CONTRACT,
                        deviceInfo = data.deviceData?.device
                    )
                )
            }
        }
    }
}
