/*
 * Asks the router endpoint where the calculator should go for a site and publishes the result as
 * RouterStatus LiveData: Redirect with the returned deeplink, ShowErrorStatus with the router
 * error code, or Idle after tearDown.
 */
package com.mercadopago.android.moneyin.v2.calculator.commons.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.mercadopago.android.moneyin.v2.calculator.commons.model.CalculatorRouterApi
import com.mercadopago.android.moneyin.v2.calculator.exception.InvalidCalculatorRedirectException
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import kotlinx.coroutines.Job

/**
 * It is responsible for getting the next screen based on the siteId.
 */

class CalculatorRouterViewModel(private val calculatorRouterApi: CalculatorRouterApi = CalculatorRouterApi()) : ViewModel() {

    internal val routerStatus = MutableLiveData<RouterStatus>()
    val routerLiveStatus: LiveData<RouterStatus> = routerStatus

    fun initViewModel(siteId: String?) {
        getNextScreen(siteId)
    }

    private fun getNextScreen(siteId: String?): Job = viewModelScope.launch {

        // A null siteId throws inside the coroutine before any request is made, so no status is
        // posted.
        if (siteId == null) {
            throw Exception("Site id must not be null")
        }

        // Any exception from the request becomes a failure here and is posted as ShowErrorStatus
        // instead of escaping the coroutine.
        val router = runCatching { calculatorRouterApi.getRouter(siteId) }
        router.onSuccess {
            it.redirect?.let { deeplink ->
                routerStatus.value = RouterStatus.Redirect(deeplink)
            } ?: run {
                // A response without a redirect also counts as an error, reported with the same
                // code as a failed request.
                routerStatus.value =
                    RouterStatus.ShowErrorStatus(
                        InvalidCalculatorRedirectException(),
                        ApiErrorNumber.TRANSVERSAL_MOBILE_ROUTER_ERROR_CODE.value
                    )
            }
        }.onFailure {
            routerStatus.value = RouterStatus.ShowErrorStatus(it, ApiErrorNumber.TRANSVERSAL_MOBILE_ROUTER_ERROR_CODE.value)
        }
    }

    fun tearDown() {
        // Observers then receive Idle instead of the last Redirect or error.
        routerStatus.value = RouterStatus.Idle
    }

    sealed class RouterStatus {
        object Idle : RouterStatus()
        data class Redirect(val deeplink: String) : RouterStatus()
        data class ShowErrorStatus(val error: Throwable, val code: Int) : RouterStatus()
    }
}
