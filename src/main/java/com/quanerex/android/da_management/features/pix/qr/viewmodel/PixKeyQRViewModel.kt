/*
 * Backs the Pix QR screen. fetchQr runs in viewModelScope and posts Loading, then
 * TrackServiceRequest, calls PixQrApi, and maps the outcome to one final status on
 * pixQrLiveStatus. As a side effect it may set helpDeeplink from the response actions, so
 * observers should read that field after the final status arrives.
 */
package com.quanerex.android.da_management.features.pix.qr.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.da_management.features.pix.commons.PixBaseResponse
import com.quanerex.android.da_management.features.pix.qr.model.PixQRResponse
import com.quanerex.android.da_management.features.pix.qr.model.PixQrRequestBody
import com.quanerex.android.da_management.features.pix.qr.network.PixQrApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class PixKeyQRViewModel(
    private val pixQrApi: PixQrApi = PixQrApi(),
) : ViewModel() {

    private val pixQrStatus = MutableLiveData<PixQRStatus>()
    /**
     * Holds the response of the last call that returned; a thrown call leaves the previous value
     * in place.
     */
    private var response: PixBaseResponse<PixQRResponse>? = null

    /**
     * Set only when an action map has the key pix_qr_help; it is never cleared, so a value from an
     * earlier call persists.
     */
    var helpDeeplink: String? = null

    val pixQrLiveStatus: LiveData<PixQRStatus> = this.pixQrStatus

    /**
     * Each call launches a new job and leaves earlier jobs running, and every job posts to the
     * same LiveData.
     */
    fun fetchQr(amount: Double?, reason: String?, key: String, keyType: String): Job = viewModelScope.launch {
        pixQrStatus.value = PixQRStatus.Loading

        val requestQrResult = runCatching {
            pixQrStatus.value = PixQRStatus.TrackServiceRequest

            response = pixQrApi.requestQr(
                body = PixQrRequestBody(
                    // Non-positive amounts are sent as null
                    amount = amount.takeIf { amount != null && amount > .0 },
                    description = reason,
                    keyValue = key,
                    keyType = keyType
                )
            )
        }

        if (requestQrResult.isSuccess) {
            when {
                // A redirect takes precedence, so model and actions are ignored when one is
                // present.
                response?.redirect != null -> pixQrStatus.value = PixQRStatus.Redirect(response!!.redirect!!)
                else -> {
                    // When several action maps hold pix_qr_help, the last one wins.
                    response?.actions?.forEach {
                        it?.let {
                            if (it.containsKey("pix_qr_help")) {
                                helpDeeplink = it["pix_qr_help"] as String?
                            }
                        }
                    }

                    // A successful call without a model is still reported as NetworkError.
                    response?.model?.let {
                        pixQrStatus.value = PixQRStatus.Success(response?.texts, it)
                    } ?: run { pixQrStatus.value = PixQRStatus.NetworkError(Exception("Error to get Pix QR config data")) }
                }
            }
        }

        // Runs only when the call threw; the original throwable becomes the cause of the wrapping
        // Exception.
        requestQrResult.exceptionOrNull()?.let {
            pixQrStatus.value = PixQRStatus.NetworkError(Exception(it))
        }
    }

    sealed class PixQRStatus {
        object Loading : PixQRStatus()

        data class NetworkError(val exception: Exception) : PixQRStatus()

        data class Redirect(val deeplink: String) : PixQRStatus()

        data class Success(val texts: Map<String, String>?, val model: PixQRResponse) : PixQRStatus()

        object TrackServiceRequest : PixQRStatus()
    }
}
