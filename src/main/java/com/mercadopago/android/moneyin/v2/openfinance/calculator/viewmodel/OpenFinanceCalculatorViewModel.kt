/*
 * Loads the calculator screen's data through the repository and publishes each outcome to one
 * LiveData. A fetch in viewModelScope first posts Loading, then reads the token, config and type
 * from OpenFinanceCalculatorConfig and calls the repository. A redirect takes priority over the
 * model, a model becomes Success with the response texts, and a missing model becomes Error.
 */
package com.mercadopago.android.moneyin.v2.openfinance.calculator.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorException
import com.mercadopago.android.moneyin.v2.commons.data.exception.NetworkErrorException
import com.mercadopago.android.moneyin.v2.openfinance.calculator.model.OpenFinanceCalculatorConfig
import com.mercadopago.android.moneyin.v2.openfinance.calculator.model.OpenFinanceCalculatorRepository
import com.mercadopago.android.moneyin.v2.openfinance.calculator.model.OpenFinanceCalculatorResponse
import com.mercadopago.android.moneyin.v2.openfinance.commons.OpenFinanceResponse
import kotlinx.coroutines.launch

/** ViewModel for Open Finance Calculator screens  */
internal class OpenFinanceCalculatorViewModel(private val repository: OpenFinanceCalculatorRepository) : ViewModel() {
    /**
     * Typed as Any?, so observers must check whether Loading, Redirect, Success, Error or
     * NetworkError was posted.
     */
    val state = MutableLiveData<Any?>()
    /**
     * Only overwritten when the repository call returns, so a call that throws leaves the previous
     * response in place.
     */
    private var response: OpenFinanceResponse<*>? = null

    /** Get screen initial data  */
    fun fetchCalculatorConfigs() {
        viewModelScope.launch {
            try {
                state.value = Loading
                val accessToken: String = OpenFinanceCalculatorConfig.getAccessToken()
                val config: String = OpenFinanceCalculatorConfig.getConfig()
                val type: String = OpenFinanceCalculatorConfig.getType().toString()
                response = repository.getCalculatorConfigs(accessToken, config, type)
                val redirect = response?.redirect
                if (redirect != null) {
                    state.value = Redirect(redirect)
                } else {
                    // A model of another type fails the cast and ends in the generic error branch
                    val model = response?.model as OpenFinanceCalculatorResponse?
                    if (model != null) {
                        state.value = Success(model, response?.texts)
                    } else {
                        state.value = Error()
                    }
                }
            } catch (e: NetworkErrorException) {
                // Caught ahead of the generic Exception branch, so connectivity failures get their
                // own state.
                state.value = NetworkError
            } catch (e: ApiErrorException) {
                state.value = Error(e.message, e.cause?.message)
            } catch (e: Exception) {
                // Any other failure drops its own message and keeps only its cause's message,
                // which may be null.
                state.value = Error(null, e.cause?.message)
            }
        }
    }
}
