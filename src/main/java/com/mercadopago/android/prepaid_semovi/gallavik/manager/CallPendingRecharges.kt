/*
 * Acts as a completion handler that takes an optional error object. A null value hands control to
 * manager.handleRenewal with the same session data, code and callbacks, while any non-null value
 * is reported as a CARD_RENEW_CONTRACT error through manager.notifyError.
 */
package com.mercadopago.android.prepaid_semovi.gallavik.manager

import com.mercadopago.android.prepaid_semovi.gallavik.GallavikSessionData
import com.mercadopago.android.prepaid_semovi.gallavik.status.error.GallavikError
import com.mercadopago.android.prepaid_semovi.gallavik.status.error.GallavikErrorCategory
import com.mercadopago.android.prepaid_semovi.gallavik.status.success.GallavikSuccess
import org.json.JSONObject

internal class CallPendingRecharges(
    private val manager: GallavikManager,
    private val data: GallavikSessionData,
    private val responseErrorCode: Int,
    private val onSuccess: (GallavikSuccess) -> Unit,
    private val onError: (GallavikError) -> Unit
) : (JSONObject?) -> Unit {
    override fun invoke(error: JSONObject?) {
        when (error) {
            null -> {
                manager.handleRenewal(data, responseErrorCode, onSuccess, onError)
            }
            else -> {
                // The error JSON is not inspected; the code fixed at construction is reported,
                // with device info only if deviceData was already set.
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
