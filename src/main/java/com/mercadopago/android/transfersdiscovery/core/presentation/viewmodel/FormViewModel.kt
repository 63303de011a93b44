/*
 * Loads either a form or an accounts redirect through two use cases on the IO dispatcher and turns
 * each NetworkResult2 into an ordered run of PresentationStatus events. Every event goes through
 * setStatus, which switches to the main thread and wraps the status in a ConsumableEvent on one
 * LiveData that the screen observes. A request posts its loading statuses first, and then the
 * matching handler posts a fixed sequence for each result kind. Active observers get each
 * assignment in turn, while an inactive observer only receives the latest one.
 */
package com.mercadopago.android.transfersdiscovery.core.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.transfersdiscovery.core.common.network.ApiResponse
import com.mercadopago.android.transfersdiscovery.core.common.network.NetworkResult2
import com.mercadopago.android.transfersdiscovery.core.domain.mappers.AdapterMapper
import com.mercadopago.android.transfersdiscovery.core.domain.models.ConsumableEvent
import com.mercadopago.android.transfersdiscovery.core.domain.models.FormData2
import com.mercadopago.android.transfersdiscovery.core.domain.models.NavigationBarConfig
import com.mercadopago.android.transfersdiscovery.core.domain.usecases.GetAccountsUseCase
import com.mercadopago.android.transfersdiscovery.core.domain.usecases.GetFormUseCase
import com.mercadopago.android.transfersdiscovery.core.presentation.status.AccountsRequestStarted
import com.mercadopago.android.transfersdiscovery.core.presentation.status.BackPressListener
import com.mercadopago.android.transfersdiscovery.core.presentation.status.CloseScreen
import com.mercadopago.android.transfersdiscovery.core.presentation.status.ConfigNavigationBar
import com.mercadopago.android.transfersdiscovery.core.presentation.status.HideLoading
import com.mercadopago.android.transfersdiscovery.core.presentation.status.OnErrorSnackbar
import com.mercadopago.android.transfersdiscovery.core.presentation.status.OnGetAccountsErrorScreen
import com.mercadopago.android.transfersdiscovery.core.presentation.status.OnGetFormErrorScreen
import com.mercadopago.android.transfersdiscovery.core.presentation.status.PresentationStatus
import com.mercadopago.android.transfersdiscovery.core.presentation.status.RedirectDeeplink
import com.mercadopago.android.transfersdiscovery.core.presentation.status.SetScreenBackgroundColor
import com.mercadopago.android.transfersdiscovery.core.presentation.status.ShowDollarError
import com.mercadopago.android.transfersdiscovery.core.presentation.status.ShowLoading
import com.mercadopago.android.transfersdiscovery.core.presentation.status.SubmitBodyItemList
import com.mercadopago.android.transfersdiscovery.core.presentation.status.SubmitFooterItemList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FormViewModel(
    private val getFormUseCase: GetFormUseCase,
    private val getAccountsUseCase: GetAccountsUseCase
): ViewModel() {

    /**
     * Holds the last status posted; the getter below hands out this same instance.
     */
    private val _viewmodelFormStatus = MutableLiveData<ConsumableEvent<PresentationStatus>>()
    val viewModelFormStatus: MutableLiveData<ConsumableEvent<PresentationStatus>>
        get() = _viewmodelFormStatus

    /**
     * Callers run on Dispatchers.IO, and LiveData.value may only be set on the main thread.
     * Suspending until each assignment finishes keeps the statuses in the order they were issued.
     */
    private suspend fun setStatus(status: PresentationStatus){
        return withContext(Dispatchers.Main) {
            _viewmodelFormStatus.value = ConsumableEvent(status)
        }
    }

    /**
     * Null entries are dropped and a null list stays null, so [a, null, b] is sent as [a, b] and
     * null is sent as null.
     */
    private suspend fun submitBodyComponents(componentList: List<AdapterMapper?>?) {
        val status = SubmitBodyItemList(componentList?.filterNotNull())
        setStatus(status)
    }

    private suspend fun submitFooterComponents(componentList: List<AdapterMapper?>?) {
        val status = SubmitFooterItemList(componentList?.filterNotNull())
        setStatus(status)
    }

    private suspend fun setConfigNavigationBarState(data: NavigationBarConfig?) {
        setStatus(ConfigNavigationBar(data))
    }

    private suspend fun setScreenBackgroundColor(data: String?) {
        setStatus(SetScreenBackgroundColor(data))
    }

    /**
     * AccountsRequestStarted is posted before ShowLoading, and the three arguments are passed to
     * the use case unchanged.
     */
    fun getAccounts(flowId: String?, journeyId: String?, mapData: Map<String, String>?) {
        viewModelScope.launch(Dispatchers.IO) {
            setStatus(AccountsRequestStarted)
            setStatus(ShowLoading)
            val result = getAccountsUseCase.invoke(flowId, journeyId, mapData)
            handleAccountsResult(result)
        }
    }

    /**
     * BackPressListener is posted first for every result kind. A Success2 must carry a String
     * deeplink, because the cast fails on any other type.
     */
    internal suspend fun handleAccountsResult(result: NetworkResult2) {
        setStatus(BackPressListener)
        when (result) {
            is NetworkResult2.Success2 -> {
                val urlDeeplink = result.data as String
                setStatus(RedirectDeeplink(urlDeeplink))
                setStatus(HideLoading)
            }
            is NetworkResult2.Failure -> {
                // Any failure code other than 200, for example 500, goes straight to the full
                // accounts error screen.
                if (result.statusCode != 200) {
                    setStatus(OnGetAccountsErrorScreen(result.exception, result.errorCodeNumber))
                } else {
                    setStatus(HideLoading)
                    // A failure with status 200 is shown as its config's "type" asks
                    result.config?.run {
                        // "snackbar" shows the exception message, "field" marks the field named by
                        // "id_field" with the single validation "id_validation", and any other
                        // type falls back to the error screen.
                        when (getValue("type")) {
                            "snackbar" -> {
                                setStatus(OnErrorSnackbar(result.exception.message, result.exception, result.errorCodeNumber))
                            }
                            "field" -> {
                                setStatus(ShowDollarError(getValue("id_field"), listOf(getValue("id_validation"))))
                            }
                            else -> {
                                setStatus(OnGetAccountsErrorScreen(result.exception, result.errorCodeNumber))
                            }
                        }
                    } ?: run {
                        // A 200 failure without a config is reported as a snackbar carrying the
                        // exception message.
                        setStatus(OnErrorSnackbar(result.exception.message, result.exception, result.errorCodeNumber))
                    }
                }
            }
            is NetworkResult2.Redirect2 -> {
                // This redirect leaves the current screen open, whereas a redirect from
                // handleFormResult also posts CloseScreen.
                setStatus(RedirectDeeplink(result.deeplink))
                setStatus(HideLoading)
            }
        }
    }

    /**
     * skipValidationModals is only forwarded to the use case.
     */
    fun getForm(flowId: String?, journeyId: String?, skipValidationModals: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            setStatus(ShowLoading)
            val result = getFormUseCase.invoke(flowId, journeyId, skipValidationModals)
            handleFormResult(result)
        }
    }

    internal suspend fun handleFormResult(result: NetworkResult2) {
        when (result) {
            is NetworkResult2.Success2 -> {
                // Success2 must carry an ApiResponse whose model is a FormData2 or null. A null
                // model still posts every status below, each with a null payload.
                val data = (result.data as ApiResponse<*>).model as FormData2?
                val backgroundColor = data?.screenStyle?.backgroundColor
                // The styling statuses are posted before the item lists, and BackPressListener and
                // HideLoading are posted only after both lists have been submitted.
                setScreenBackgroundColor(backgroundColor)
                setConfigNavigationBarState(data?.navigationBar)
                submitBodyComponents(data?.bodyComponents)
                submitFooterComponents(data?.footerComponents)
                setStatus(BackPressListener)
                setStatus(HideLoading)
            }
            is NetworkResult2.Failure -> {
                setStatus(BackPressListener)
                // Unlike the accounts flow, every form failure shows the error screen, whatever
                // its status code or config.
                setStatus(OnGetFormErrorScreen(result.exception, result.errorCodeNumber))
            }
            is NetworkResult2.Redirect2 -> {
                setStatus(BackPressListener)
                setStatus(RedirectDeeplink(result.deeplink))
                // CloseScreen follows the redirect, so the deeplink is already dispatched when the
                // form screen is closed.
                setStatus(CloseScreen)
            }
        }
    }
}
