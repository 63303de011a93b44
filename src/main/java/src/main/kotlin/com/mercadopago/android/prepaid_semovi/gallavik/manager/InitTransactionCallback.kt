/*
 * Handles the init transaction reply. For a 200 with a body, the body is read as a
 * GallavikInitTransactionResponse. Its id and the session's access token are sent to gallavikSdk's
 * b as headers, and its payload's operation64, keyRef and signature go to f. The lambda given to f
 * stores the returned load reference and operation key in the session data and finishes with
 * InitSuccess, or with an INIT_TRANSACTION error when either is blank. A failed call, any other
 * reply, or an exception thrown while doing this ends in manager.finishWithError.
 */
package com.mercadopago.android.prepaid_semovi.gallavik.manager

import com.mercadopago.android.prepaid_semovi.dtos.GallavikInitTransactionResponse
import com.mercadopago.android.prepaid_semovi.networking.NetworkUtils
import com.mercadopago.android.prepaid_semovi.gallavik.GallavikSessionData
import com.mercadopago.android.prepaid_semovi.gallavik.status.error.GallavikError
import com.mercadopago.android.prepaid_semovi.gallavik.status.error.GallavikErrorCategory
import com.mercadopago.android.prepaid_semovi.gallavik.status.success.InitSuccess
import com.mercadopago.android.prepaid_semovi.gallavik.status.success.GallavikSuccess
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * This class is the callback of the init transaction service call. Gallavik SDK operations
 * will be triggered from this class, depending on the response status code.
 */
internal class InitTransactionCallback(
    private val manager: GallavikManager,
    private val onError: (GallavikError) -> Unit,
    private val data: GallavikSessionData,
    private val onSuccess: (GallavikSuccess) -> Unit
) : Callback<Any?> {

    /**
     * A failed call has no status code, so the error carries only the category and the device.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        val error = GallavikError(
            category = GallavikErrorCategory.INIT_TRANSACTION,
            device = data.deviceData?.device
        )
        manager.finishWithError(onError, error)
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        // A 200 with an empty body falls to the else branch and is reported with status 200.
        if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
            try {
                val initTransaction = response.body() as GallavikInitTransactionResponse?
                initTransaction?.let {
                    manager.gallavikSdk?.b(
                        NetworkUtils.buildHeaders(
                            transactionId = initTransaction.id,
                            accessToken = data.accessToken
                        )
                    )
                    manager.gallavikSdk?.f(
                        initTransaction.payload.operation64,
                        initTransaction.payload.keyRef,
                        initTransaction.payload.signature
                    ) { loadReference, operationKey ->
                        val isSuccess = loadReference.isNotBlank() && operationKey.isNotBlank()
                        // Both values must be non-blank. An empty operation key alone fails the
                        // init, and nothing is stored in data.
                        if (isSuccess) {
                            // Both values are saved on the shared session data before success is
                            // reported, so they are already set when onSuccess runs.
                            data.reference = loadReference
                            data.operationKey = operationKey
                            manager.finishWithSuccess(onSuccess, InitSuccess(initTransaction))
                        } else {
                            manager.finishWithError(
                                onError,
                                GallavikError(
                                    category = GallavikErrorCategory.INIT_TRANSACTION,
                                    device = data.deviceData?.device
                                )
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // An exception thrown while this block runs, such as a failed body cast or a throw
                // from b or f, is reported under the SDK category rather than INIT_TRANSACTION.
                val error = GallavikError(
                    category = GallavikErrorCategory.SDK,
                    device = data.deviceData?.device
                )
                manager.finishWithError(onError, error)
            }
        } else {
            val error = GallavikError(
                status = response.code(),
                category = GallavikErrorCategory.INIT_TRANSACTION,
                device = data.deviceData?.device
            )
            manager.finishWithError(onError, error)
        }
    }
}
