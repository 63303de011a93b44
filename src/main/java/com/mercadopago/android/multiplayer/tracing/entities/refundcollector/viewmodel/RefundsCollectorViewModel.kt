/*
 * Loads a refund request's details and sends the collector's accept or reject decision. Each
 * outcome is published as a one-shot ViewAction on a LiveData the screen observes. Both calls run
 * in viewModelScope and go straight to the repository exposed by each use case. Failures go to the
 * base class's error view, with a separate code for each call.
 */
package com.mercadopago.android.multiplayer.tracing.entities.refundcollector.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.commons.utils.RunOnce
import com.mercadopago.android.multiplayer.tracing.dto.refunds.ResolveRefund
import com.mercadopago.android.multiplayer.tracing.usecases.RefundConfirmationUseCase
import com.mercadopago.android.multiplayer.tracing.usecases.RefundResolveUseCase

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RefundsCollectorViewModel(
    private val getInfoCollectorUseCase: RefundResolveUseCase,
    internal val resolveRequestUseCase: RefundConfirmationUseCase
) : BaseViewModel() {

    internal val eventMutableLiveData = MutableLiveData<RunOnce<ViewAction>>()

    /**
     * Gives observers a read-only view of the same LiveData that both requests write to.
     */
    fun getEventLiveData(): LiveData<RunOnce<ViewAction>> {
        return eventMutableLiveData
    }

    /**
     * A non-null interactionScreen in the response selects ShowInteractionScreen; otherwise
     * ShowInfo is emitted. Both carry the whole response.
     */
    fun getInfoRefunds(requestId: String) = viewModelScope.launch {
        when (val result = getInfoCollectorUseCase.repository.getInfoCollector(requestId)) {
            is ApiResult.Success -> {
                val response = result.data
                eventMutableLiveData.value = if (response.interactionScreen != null) {
                    RunOnce(ViewAction.ShowInteractionScreen(response))
                } else {
                    RunOnce(ViewAction.ShowInfo(response))
                }
            }

            is ApiResult.Error -> {
                showApiErrorView(
                    "63",
                    result.status,
                    link = result.message,
                    exception = result.exception
                )
            }
        }
    }

    fun resolveRequestRefunds(refundId: String, requestAction: String?) = viewModelScope.launch {
        // Lowercasing lets "CONFIRM_REFUND" match ACCEPT. A null action becomes an empty string,
        // which matches no Action.
        val action = requestAction?.lowercase() ?: ""
        // The API expects "accept" / "reject" rather than the screen's action names
        val stringMXAction = when (Action.fromAction(action)) {
            Action.ACCEPT -> "accept"
            Action.REJECT -> "reject"
            // An unknown or missing action, such as "approve" or null, still sends a request, with
            // an empty action in the body.
            null -> ""
        }

        val body = ResolveRefund(stringMXAction)

        // The decision is sent only after the mapping above, so the body always holds "accept",
        // "reject" or an empty string.
        when (val result = resolveRequestUseCase.repository.resolveRequestRefund(refundId, body)) {
            is ApiResult.Success -> {
                val response = result.data
                eventMutableLiveData.value = RunOnce(ViewAction.ShowCongrats(response))
            }

            is ApiResult.Error -> {
                showApiErrorView(
                    "64",
                    result.status,
                    link = result.message,
                    exception = result.exception
                )
            }
        }
    }

    enum class Action(val action: String) {
        ACCEPT("confirm_refund"),
        REJECT("reject_refund");

        companion object {
            /**
             * Matches the screen's action names exactly and returns null when none matches.
             */
            fun fromAction(action: String): Action? = values().firstOrNull { it.action == action }
        }
    }
}
