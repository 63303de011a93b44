/*
 * Retrofit callback for the init-transaction request. A 200 response with a body supplies a
 * transaction id and a signed payload. The id and the session access token go into a header map
 * passed to sdk.b. The payload's operation64, keyRef and signature then go to sdk.d together with
 * a ConfirmTransactionCallback that reports the final result. Network failures, other status codes
 * and exceptions thrown in between are each reported through manager.notifyError.
 */
package com.mercadopago.android.prepaid_semovi.gallavik.manager

import com.mercadopago.android.prepaid_semovi.dtos.GallavikInitTransactionResponse
import com.mercadopago.android.prepaid_semovi.gallavik.GallavikSessionData
import com.mercadopago.android.prepaid_semovi.gallavik.status.error.GallavikError
import com.mercadopago.android.prepaid_semovi.gallavik.status.error.GallavikErrorCategory
import com.mercadopago.android.prepaid_semovi.gallavik.status.success.GallavikSuccess
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class InitTransactionCallback(
    private val data: GallavikSessionData,
    private val manager: GallavikManager,
    private val onError: (GallavikError) -> Unit,
    private val onSuccess: (GallavikSuccess) -> Unit
) : Callback<GallavikInitTransactionResponse> {
    /**
     * Transport failures carry no HTTP code, so only the category and device info are reported;
     * the Throwable is discarded.
     */
    override fun onFailure(call: Call<GallavikInitTransactionResponse>, t: Throwable) {
        manager.notifyError(
            onError, GallavikError(
                category = GallavikErrorCategory.INIT_TRANSACTION,
                deviceInfo = data.deviceData?.device
            )
        )
    }

    override fun onResponse(
        call: Call<GallavikInitTransactionResponse>,
        response: Response<GallavikInitTransactionResponse>
    ) {
        // A 200 with a null body is handled like any non-200 code and reported with the HTTP
        // status.
        if (response.code() == 200 && (response.body() != null)) {
            try {
                val initTransactionResponse = response.body() as GallavikInitTransactionResponse
                val sdk = manager.sdk
                if (sdk != null) {
                    val transactionId = initTransactionResponse.id
                    val accessToken = data.accessToken
                    // LinkedHashMap keeps insertion order; a missing id or token is left out,
                    // while x-public is added in every case.
                    val headers = LinkedHashMap<String, String>()
                    if (transactionId != null) {
                        headers["x-transaction-id"] = transactionId
                    }
                    if (accessToken != null) {
                        headers["access_token"] = accessToken
                    }
                    headers["x-public"] = "true"
                    sdk.b(headers)
                }
                // A null sdk skips this call as well as the headers, and then neither callback
                // runs.
                manager.sdk?.d(
                    initTransactionResponse.payload.operation64,
                    initTransactionResponse.payload.keyRef,
                    initTransactionResponse.payload.signature,
                    ConfirmTransactionCallback(
                        onSuccess,
                        initTransactionResponse,
                        manager,
                        onError,
                        data
                    )
                )
            } catch (e: Exception) {
                // Exceptions from the cast, the sdk calls or the payload fields become an
                // SDK-category error with no HTTP code.
                manager.notifyError(
                    onError, GallavikError(
                        category = GallavikErrorCategory.SDK,
                        deviceInfo = data.deviceData?.device
                    )
                )
            }
        } else {
            manager.notifyError(
                onError, GallavikError(
                    errorCode = response.code(),
                    category = GallavikErrorCategory.INIT_TRANSACTION,
                    deviceInfo = data.deviceData?.device
                )
            )
        }
    }
}
