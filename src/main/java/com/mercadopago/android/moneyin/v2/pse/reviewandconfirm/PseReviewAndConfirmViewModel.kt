/*
 * Loads the PSE review-and-confirm screen data and starts a PSE transaction, publishing each
 * outcome to observers through two LiveData streams. getReviewAndConfirmData drives ViewStatus and
 * also fills the public fields texts, reauthId, helpDeeplink, cancelModalDeeplink and
 * showBiometrics, which should be read only after a Success arrives. generatePseTransaction drives
 * TransactionStatus separately. Both run in viewModelScope and wrap the API call in runCatching,
 * so a thrown call becomes an error state carrying a fixed ApiErrorNumber code. tearDown puts both
 * streams back to their idle states.
 */
package com.mercadopago.android.moneyin.v2.pse.reviewandconfirm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.pse.checkout.model.WebViewConfigurationDto
import com.mercadopago.android.moneyin.v2.pse.reviewandconfirm.PseReviewAndConfirmViewModel.TransactionStatus.TransactionError
import com.mercadopago.android.moneyin.v2.pse.reviewandconfirm.PseReviewAndConfirmViewModel.TransactionStatus.TransactionIdle
import com.mercadopago.android.moneyin.v2.pse.reviewandconfirm.PseReviewAndConfirmViewModel.TransactionStatus.TransactionRedirect
import com.mercadopago.android.moneyin.v2.pse.reviewandconfirm.PseReviewAndConfirmViewModel.TransactionStatus.TransactionSuccess
import com.mercadopago.android.moneyin.v2.pse.reviewandconfirm.PseReviewAndConfirmViewModel.ViewStatus.Error
import com.mercadopago.android.moneyin.v2.pse.reviewandconfirm.PseReviewAndConfirmViewModel.ViewStatus.Idle
import com.mercadopago.android.moneyin.v2.pse.reviewandconfirm.PseReviewAndConfirmViewModel.ViewStatus.Redirect
import com.mercadopago.android.moneyin.v2.pse.reviewandconfirm.PseReviewAndConfirmViewModel.ViewStatus.Success
import com.mercadopago.android.moneyin.v2.pse.reviewandconfirm.model.PseReviewAndConfirmApi
import com.mercadopago.android.moneyin.v2.pse.reviewandconfirm.model.PseReviewAndConfirmRequestBody
import com.mercadopago.android.moneyin.v2.pse.reviewandconfirm.model.PseReviewAndConfirmResponse
import java.net.UnknownHostException
import kotlinx.coroutines.Job

class PseReviewAndConfirmViewModel(
    private val rycApi: PseReviewAndConfirmApi = PseReviewAndConfirmApi(),
) : ViewModel() {
    sealed class ViewStatus {
        object Idle : ViewStatus()
        data class Error(val error: Throwable, val code: Int) : ViewStatus()
        data class Success(val response: PseReviewAndConfirmResponse?, val texts: Map<String, String>?) :
            ViewStatus()

        data class Redirect(val deeplink: String?) : ViewStatus()
    }

    sealed class TransactionStatus {
        object TransactionIdle : TransactionStatus()
        data class TransactionSuccess(val webViewConfigDto: WebViewConfigurationDto?) : TransactionStatus()
        data class TransactionRedirect(val redirect: String?) : TransactionStatus()
        data class TransactionError(val error: Throwable, val code: Int) : TransactionStatus()
    }

    private val status = MutableLiveData<ViewStatus>()
    /**
     * Exposes the private mutable stream as read-only LiveData, so only this class posts states.
     */
    var liveStatus: LiveData<ViewStatus> = status

    private val pseTransactionStatus = MutableLiveData<TransactionStatus>()
    var transactionStatus: LiveData<TransactionStatus> = pseTransactionStatus

    /**
     * A redirect wins over the web view config. If the response has neither a redirect nor a model
     * with a webView, nothing is posted, and observers keep whatever state they last saw.
     */
    fun generatePseTransaction(bankId: String, amount: Double): Job = viewModelScope.launch {
        runCatching {
            rycApi.generateTransaction(PseReviewAndConfirmRequestBody(amount, bankId))
        }
            .onSuccess {
                it.redirect?.let { redirect ->
                    pseTransactionStatus.value = TransactionRedirect(redirect)
                    return@onSuccess
                }
                val webViewConfig = it.model ?: return@onSuccess
                val webViewConfiguration = webViewConfig.webView ?: return@onSuccess
                pseTransactionStatus.value = TransactionSuccess(
                    WebViewConfigurationDto(
                        webViewConfiguration.url,
                        webViewConfiguration.title,
                        webViewConfiguration.linkInterceptions
                    )
                )
            }
            .onFailure {
                // Every failure of the transaction call maps to the same error code, whatever the
                // exception type.
                val errorStatus = TransactionError(it, ApiErrorNumber.PSE_GENERATE_TRANSACTION_ERROR_ID.value)
                pseTransactionStatus.value = errorStatus
            }
    }

    var texts: Map<String, String>? = null

    /**
     * Changes only when the response config contains show_biometric. Otherwise it keeps its
     * previous value, which starts as false.
     */
    var showBiometrics = false

    fun getReviewAndConfirmData(bankId: String, amount: Double): Job = viewModelScope.launch {
        // Posting Idle first clears any earlier result before the new request starts.
        status.value = Idle
        runCatching { rycApi.getReviewAndConfirm(bankId, amount) }
            .onSuccess {
                it?.let {
                    // Returning on a redirect skips every assignment below, so reauthId, the
                    // deeplinks, texts and showBiometrics keep their values from any earlier load.
                    it.redirect?.let { redirectDeeplink ->
                        status.value = Redirect(redirectDeeplink)
                        return@onSuccess
                    }
                }
                reauthId = it?.model?.reauthId

                it?.actions?.forEach {
                    helpDeeplink = if (it.id == "help") it.deeplink else null
                }
                it?.model?.actions?.forEach { action ->
                    cancelModalDeeplink = if (action.id == "cancel") action.deeplink else null
                }
                it?.config?.let { config ->
                    (config["show_biometric"] as String?)?.let { showBiometrics = it.toBoolean() }
                }

                // A missing texts map becomes an empty map, so Success never carries null texts
                // from this path.
                texts = it?.texts ?: emptyMap()
                val model = it?.model
                if (model != null) {
                    status.value = Success(model, texts)
                    return@onSuccess
                }
                // A null response, or one without a model, is reported as an Error with a
                // synthetic UnknownHostException. It uses the same code as a failed call, so
                // observers cannot tell the two cases apart.
                val ex = UnknownHostException()
                status.value = Error(ex, ApiErrorNumber.PSE_RYC_ERROR_ID.value)
            }
            .onFailure {
                status.value = Error(it, ApiErrorNumber.PSE_RYC_ERROR_ID.value)
            }
    }

    var helpDeeplink: String? = null

    var reauthId: String? = null
    var cancelModalDeeplink: String? = null

    /**
     * Resetting both streams stops a re-attached observer from receiving the last result again.
     */
    fun tearDown() {
        status.value = Idle
        pseTransactionStatus.value = TransactionIdle
    }
}
