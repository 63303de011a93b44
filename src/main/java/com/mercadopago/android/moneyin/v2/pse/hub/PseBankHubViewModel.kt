/*
 * Fetches the PSE bank hub for an amount and publishes the result as a ViewState2 through
 * liveStatus, a read-only view of a private MutableLiveData. fetchHub posts Loading2 first. It
 * then posts Redirect when the response has a redirect, Success with the model and texts
 * otherwise, or Error when the call throws. On the way it copies the help action's fields into
 * public vars that the state observer reads.
 */
package com.mercadopago.android.moneyin.v2.pse.hub

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.pse.hub.model.PseBankHubProvider
import com.mercadopago.android.moneyin.v2.pse.hub.model.PseBankHubResponse

class PseBankHubViewModel(
    private val hubApi: PseBankHubProvider = PseBankHubProvider(),
) : ViewModel() {

    sealed class ViewState2 {
        object Loading2 : ViewState2()

        data class Success(
            val response: PseBankHubResponse?,
            val texts: Map<String, String>?
        ) :
            ViewState2()

        data class Redirect(val deeplink: String) : ViewState2()
        data class Error(val error: Throwable, val code: Int) : ViewState2()
    }

    var helpContentDescription: String? = null
    var helpIcon: String? = null
    var helpDeeplink: String? = null

    private val status = MutableLiveData<ViewState2>()
    val liveStatus: LiveData<ViewState2> = status

    /**
     * viewModelScope runs on the main dispatcher, so setting status.value directly here is
     * allowed.
     */
    fun fetchHub(amount: Double) = viewModelScope.launch {
        status.value = ViewState2.Loading2

        val result = runCatching {
            hubApi.fetchHub(amount)
        }

        // A redirect takes priority: that response never yields Success or fills the help fields.
        if (result.isSuccess && result.getOrNull()?.redirect != null) {
            status.value = ViewState2.Redirect(deeplink = result.getOrNull()?.redirect!!)
        } else if (result.isSuccess && result.getOrNull() != null) {
            // The "help" action feeds the toolbar help menu item
            result.getOrNull()?.actions?.forEach {
                // If several actions have id "help", the values of the last one remain.
                if (it.id == "help") {
                    helpDeeplink = it.deeplink
                    helpIcon = it.icon
                    helpContentDescription = it.description
                }
            }
            // Success is posted only when model is non-null; a successful result with a null model
            // posts nothing more, leaving the state at Loading2.
            result.getOrNull()?.model?.apply {
                status.value = ViewState2.Success(result.getOrNull()?.model, result.getOrNull()?.texts)
            }
        } else if (result.isFailure) {
            result.exceptionOrNull()?.let {
                // Every failure maps to the same PSE_HUB_ERROR_ID code.
                status.value = ViewState2.Error(it, ApiErrorNumber.PSE_HUB_ERROR_ID.value)
            }
        }
    }

    fun tearDown() {
        // Only helpDeeplink is cleared; helpIcon and helpContentDescription keep their values.
        status.value = ViewState2.Loading2
        helpDeeplink = null
    }
}
