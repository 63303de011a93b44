/*
 * Drives the dashboard screen with two coroutines in viewModelScope. The first is a contact check
 * for a user id, which ends in calculator navigation, an interaction screen or an error. The
 * second is a configuration fetch, which maps JSON into content to show or falls back to the base
 * error view. Results reach the screen only through the single event LiveData.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.dashboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.dto.RecipientInput
import com.mercadopago.android.multiplayer.commons.usecase.ContactCheckResult
import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.dollarmep.dto.DashboardConfigMapper
import com.mercadopago.android.multiplayer.dollarmep.network.repositories.dashboard.DollarMepDashboardRepositoryImp
import com.mercadopago.android.multiplayer.dollarmep.usecases.DollarMepContactCheckUseCase
import com.mercadopago.android.multiplayer.dollarmep.usecases.DollarMepDashboardUseCase
import kotlinx.coroutines.launch

class DollarMepDashboardViewModel(
    private val dashboardUseCase: DollarMepDashboardUseCase,
    private val contactCheckUseCase: DollarMepContactCheckUseCase
) :
    BaseViewModel() {
    private val event = MutableLiveData<DashboardEvent>()
    fun getEventLiveData(): LiveData<DashboardEvent> = event

    /**
     * title plays no part in the check itself; it is only carried into the error event built in
     * onContactCheckResult.
     */
    fun executeContactCheck(userId: String, title: String) {
        viewModelScope.launch {
            contactCheckUseCase.checkContacts(
                RecipientInput(false, User(userId)),
                "dolar_mep_p2p_transfer",
                ""
            ).runOnce { _, result -> onContactCheckResult(result, title) }
        }
    }

    private fun onContactCheckResult(result: ContactCheckResult, title: String) {
        if (result is ContactCheckResult.ValidUser) {
            // An interaction screen on a valid user takes priority; the flow only goes on to the
            // calculator when it is null.
            result.user.interactionScreen?.let { screen ->
                event.value = DashboardEvent.ShowInteractionScreen(screen)
            } ?: run {
                // mpId is set from id on the result's own user object before that object is handed
                // to the calculator event.
                result.user.mpId = result.user.id
                event.value = DashboardEvent.GoToCalculator(result.user)
            }
        } else {
            // Both error branches use code "42". InvalidUser forwards its own statusCode, which
            // may be null, while any other non-valid result reports 400.
            if (result is ContactCheckResult.InvalidUser) {
                event.value = DashboardEvent.ShowMessageError(
                    title = title,
                    codeError = "42",
                    statusCode = result.statusCode
                )
            } else {
                event.value = DashboardEvent.ShowMessageError(
                    title = title,
                    codeError = "42",
                    statusCode = 400
                )
            }
        }
    }

    fun fetchConfiguration() {
        viewModelScope.launch {
            // The repository is cast to the concrete implementation to reach
            // getDashboardConfiguration, so any other repository type fails here with
            // ClassCastException.
            when (val result = (dashboardUseCase.dashboardRepository as DollarMepDashboardRepositoryImp).getDashboardConfiguration()) {
                is ApiResult.Success<*> -> {
                    // Success data is cast to JsonElement before mapping, and only the mapped
                    // config's content is sent to the screen.
                    val config = DashboardConfigMapper.toDashboardConfig(result.data as JsonElement)
                    event.value = DashboardEvent.ShowInfo(config.content)
                }

                is ApiResult.Error -> {
                    // Configuration errors bypass the event LiveData and go to the BaseViewModel
                    // error view with code "46".
                    showApiErrorView(
                        "46",
                        result.status,
                        message = result.message,
                        error = result.exception
                    )
                }
            }
        }
    }
}
