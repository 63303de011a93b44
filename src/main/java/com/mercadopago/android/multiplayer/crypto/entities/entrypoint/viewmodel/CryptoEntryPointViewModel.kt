/*
 * Checks a user for one crypto currency and turns the answer into a single entry point state for
 * the screen. fetchUserCheck is the entry point: it checks the currency id, runs the request in
 * viewModelScope, and posts the chosen state, wrapped in RunOnce, through eventLiveData. A
 * response with an interaction screen is preferred over one with ftu, and one with neither gives
 * EmptyState. Failures post no state and go to the base view model's error views instead.
 */
package com.mercadopago.android.multiplayer.crypto.entities.entrypoint.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.utils.RunOnce
import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.crypto.network.repositories.CryptoUserCheckRepositoryImp
import com.mercadopago.android.multiplayer.crypto.usecases.CryptoUserCheckUseCase

import kotlinx.coroutines.launch

class CryptoEntryPointViewModel(
    private val userCheckUseCase: CryptoUserCheckUseCase
) : BaseViewModel() {

    /**
     * Only this view model writes states; observers get the read-only eventLiveData view of it.
     */
    private val eventMutableLiveData: MutableLiveData<RunOnce<EntryPointState>> = MutableLiveData()

    val eventLiveData: LiveData<RunOnce<EntryPointState>>
        get() = eventMutableLiveData

    fun fetchUserCheck(currencyId: String?, ftu: Boolean) {
        // A null currency id shows the default error view and returns, so no request starts and no
        // state is posted.
        val currency = currencyId ?: run {
            showDefaultErrorView()
            return
        }
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so the value set below is safe from here,
            // and the request is cancelled if the view model is cleared.
            val response = (userCheckUseCase.repository as CryptoUserCheckRepositoryImp).getUserCheck(currency, ftu)

            // An error result posts no event and passes the status, exception and message to the
            // base API error view.
            when (response) {
                is ApiResult.Success -> {
                    eventMutableLiveData.value = RunOnce(
                        when {
                            // interactionScreen wins when both are present: a response with both
                            // fields gives ShowInteractionScreen with isFtu false.
                            response.data.interactionScreen != null ->
                                EntryPointState.ShowInteractionScreen(
                                    response.data.interactionScreen
                                )
                            response.data.ftu != null ->
                                EntryPointState.ShowInteractionScreen(
                                    response.data.ftu,
                                    isFtu = true
                                )
                            else -> EntryPointState.EmptyState
                        }
                    )
                }
                is ApiResult.Error -> showApiErrorView(
                    "81",
                    response.status,
                    errorExtra = response.exception,
                    errorMessage = response.message
                )
            }
        }
    }
}
