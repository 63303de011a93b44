/*
 * Turns the reply to a setup transaction request into a success, an error or another setup round
 * through the manager. A 200 body is read as a GallavikSetupTransactionResponse, and a 400 error
 * body is parsed with Gson for a renewed contract and an error code. In both cases a contract
 * triggers manager.updateContract, and the anonymous GallavikUpdateContractCallback carries the
 * flow on, passing this callback's onError on unchanged.
 */
package com.mercadopago.android.prepaid_semovi.gallavik.manager

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.mercadopago.android.prepaid_semovi.dtos.GallavikSetupTransactionResponse
import com.mercadopago.android.prepaid_semovi.dtos.GallavikUpdateContract
import com.mercadopago.android.prepaid_semovi.gallavik.GallavikSessionData
import com.mercadopago.android.prepaid_semovi.gallavik.status.error.GallavikError
import com.mercadopago.android.prepaid_semovi.gallavik.status.error.GallavikErrorCategory
import com.mercadopago.android.prepaid_semovi.gallavik.status.success.GallavikSuccess
import com.mercadopago.android.prepaid_semovi.gallavik.status.success.SetupTransactionSuccess
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * This class is the callback of the setup transaction service call. When the response carries
 * contract data, the contract is updated before the flow goes on. A bad request is retried
 * through the setup transaction, after updating the contract when the error provides one.
 * Otherwise the flow finishes with the setup transaction device.
 */

internal class SetupTransactionCallback(
    private val manager: GallavikManager,
    private val data: GallavikSessionData,
    private val attempt: Int,
    private val onSuccess: (GallavikSuccess) -> Unit,
    private val onError: (GallavikError) -> Unit
) : Callback<Any?> {
    /**
     * With no response there is no HTTP code, so the error's status is filled with attempt.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        val error = GallavikError(
            status = attempt,
            category = GallavikErrorCategory.SETUP_TRANSACTION,
            device = data.deviceData?.device
        )
        manager.finishWithError(onError, error)
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when {
            response.code() == HttpURLConnection.HTTP_OK -> {
                val setupTransaction = response.body() as GallavikSetupTransactionResponse?
                setupTransaction?.contract?.let {
                    // Success waits for the contract update, and that update's onSuccess then
                    // checks the device from the same response.
                    manager.updateContract(data,
                        contract = setupTransaction.contract,
                        callback = object : GallavikUpdateContractCallback {
                            override val onError: (GallavikError) -> Unit = this@SetupTransactionCallback.onError
                            override fun onSuccess() {
                                // If the device is missing after the update, the result is a
                                // SETUP_TRANSACTION error whose status is attempt.
                                setupTransaction.setupTransactionDevice?.run {
                                    manager.finishWithSuccess(onSuccess, SetupTransactionSuccess(this))
                                } ?: manager.finishWithError(
                                    onError,
                                    GallavikError(
                                        status = attempt,
                                        category = GallavikErrorCategory.SETUP_TRANSACTION,
                                        device = data.deviceData?.device
                                    )
                                )
                            }
                        })
                } ?: setupTransaction?.setupTransactionDevice?.run {
                    // Without a contract, the device goes straight to onSuccess, not through
                    // manager.finishWithSuccess.
                    onSuccess(SetupTransactionSuccess(this))
                }
            }
            response.code() == HttpURLConnection.HTTP_BAD_REQUEST -> {
                val error = response.errorBody()
                var contract: GallavikUpdateContract? = null
                var code = -1
                // An OkHttp response body can be read only once, so its text is kept for both
                // parses below.
                val errorData = error?.string()
                try {
                    // A missing card_contract_renew member gives null. A null or non-JSON body
                    // throws into the empty catch, which leaves contract null.
                    contract = Gson().fromJson(
                        Gson().fromJson(errorData, JsonObject::class.java)
                            .get("card_contract_renew"),
                        GallavikUpdateContract::class.java
                    )
                } catch (_: Exception) {
                    // Do nothing
                }
                try {
                    // Reads code from the first cause entry, e.g. {"cause":[{"code":42}]} gives
                    // 42. A missing or empty array, or a non-integer code, throws and keeps -1.
                    code = (Gson().fromJson(errorData, JsonObject::class.java)
                        .get("cause") as JsonArray).first().asJsonObject["code"].asInt
                } catch (_: Exception) {
                    // Do nothing
                }
                // When a contract was parsed, the retry runs after the contract update; otherwise
                // it runs at once. Both paths pass the same code.
                contract?.let {
                    manager.updateContract(
                        data = data,
                        contract = contract,
                        callback = object : GallavikUpdateContractCallback {
                            override val onError: (GallavikError) -> Unit = this@SetupTransactionCallback.onError
                            override fun onSuccess() {
                                manager.setupTransaction(data, code, onSuccess, onError)
                            }
                        }
                    )
                } ?: manager.setupTransaction(data, code, onSuccess, onError)
            }
            else -> {
                // Any other status, e.g. 500, ends the flow with that code as the error status.
                val error = GallavikError(
                    status = response.code(),
                    category = GallavikErrorCategory.SETUP_TRANSACTION,
                    device = data.deviceData?.device
                )
                manager.finishWithError(onError, error)
            }
        }
    }
}
