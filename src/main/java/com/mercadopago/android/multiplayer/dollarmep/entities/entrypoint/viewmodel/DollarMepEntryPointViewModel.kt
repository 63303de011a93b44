/*
 * Turns a deep link path into one remote check and reports the outcome as a single event on
 * LiveData for the screen to observe. fetch classifies the path with getDestination. Agenda and
 * dashboard paths run the user check, the calculator path runs a contact check built from query
 * params, and any other path shows a generic error. A successful check posts
 * ShowInteractionScreenEvent when the response carries an interaction screen, and ContinueEvent or
 * GoToCalculatorEvent otherwise. Failures go to BaseViewModel's error views, with prefix "41" for
 * the user check and "42" for the contact check.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.entrypoint.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.dto.RecipientInput
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.usecase.ContactCheckResult
import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.dollarmep.entities.entrypoint.view.DollarMepEntryPointActivity.Destination
import com.mercadopago.android.multiplayer.dollarmep.entities.entrypoint.viewmodel.EntryPointEvent.ContinueEvent
import com.mercadopago.android.multiplayer.dollarmep.entities.entrypoint.viewmodel.EntryPointEvent.GoToCalculatorEvent
import com.mercadopago.android.multiplayer.dollarmep.entities.entrypoint.viewmodel.EntryPointEvent.ShowInteractionScreenEvent
import com.mercadopago.android.multiplayer.dollarmep.usecases.DollarMepContactCheckUseCase
import com.mercadopago.android.multiplayer.dollarmep.usecases.DollarMepUserCheckUseCase
import java.net.HttpURLConnection
import kotlinx.coroutines.launch

class DollarMepEntryPointViewModel(
    private val userCheckUseCase: DollarMepUserCheckUseCase,
    private val contactCheckUseCase: DollarMepContactCheckUseCase
) : BaseViewModel() {

    /**
     * The only mutable state, exposed read-only through eventLiveData. Each result replaces the
     * previous value, and LiveData redelivers the latest value to an observer that subscribes
     * again.
     */
    private val event = MutableLiveData<EntryPointEvent>()
    val eventLiveData: LiveData<EntryPointEvent>
        get() = event

    /**
     * params are read only on the calculator branch. For example, a calculator path with
     * input_type and input_data set runs the input-type contact check and ignores collector_id.
     */
    fun fetch(path: String, params: Map<String, String>) {
        when (getDestination(path)) {
            Destination.AGENDA, Destination.DASHBOARD -> fetchUserCheck()
            Destination.CALCULATOR -> fetchContactCheck(params)
            Destination.NONE -> showDefaultErrorView("Path Deeplink is not supported")
        }
    }

    private fun fetchUserCheck() = viewModelScope.launch {
        invokeUserCheck()
    }

    private suspend fun invokeUserCheck() {
        // This calls the use case's repository directly rather than going through a use case
        // method.
        when (val result = userCheckUseCase.userCheckRepository.getUserCheck()) {
            is ApiResult.Success -> {
                val userCheck = result.data
                val interactionScreen = userCheck.interactionScreen
                // An interaction screen takes priority over continuing. pillCheck is forwarded in
                // both cases and may be null.
                if (interactionScreen != null) {
                    event.value = ShowInteractionScreenEvent(interactionScreen, userCheck.pillCheck)
                } else {
                    event.value = ContinueEvent(userCheck.pillCheck)
                }
            }
            is ApiResult.Error -> {
                showApiErrorView(
                    errorCodePrefix = "41",
                    status = result.status,
                    throwable = result.exception,
                    statusDetail = result.message
                )
            }
        }
    }

    private fun fetchContactCheck(params: Map<String, String>) {
        val inputType = params["input_type"]
        val inputData = params["input_data"]
        val collectorId = params["collector_id"]

        // Order sets the precedence: input_type and input_data must both be non-blank to win. With
        // input_type "x", input_data "  " and collector_id "123", blank counts as missing, so the
        // collector path runs.
        when {
            !inputType.isNullOrBlank() && !inputData.isNullOrBlank() ->
                launchContactCheck(inputType, inputData)
            !collectorId.isNullOrBlank() ->
                launchContactCheck(collectorId)
            else ->
                showDefaultErrorView("CollectorId, InputType or InputData are Null/Empty")
        }
    }

    /**
     * This overload wraps the id in a User with a false first RecipientInput argument and an empty
     * third use case argument. It labels the result "collector_id", so the calculator event gets
     * userType "collector_id" and userInput set to the id.
     */
    private fun launchContactCheck(collectorId: String) = viewModelScope.launch {
        val user = User(id = collectorId)
        val recipientInput = RecipientInput(false, user)
        contactCheckUseCase.invoke(recipientInput, "dolar_mep_p2p_transfer", "").runOnce { result ->
            result.handleContactCheckResult("collector_id", collectorId)
        }
    }

    /**
     * The raw input type and input data become the event's userType and userInput unchanged.
     */
    private fun launchContactCheck(inputType: String, inputData: String) = viewModelScope.launch {
        contactCheckUseCase.invokeByInputType(
            inputType = inputType,
            inputData = inputData,
            "dolar_mep_p2p_transfer"
        ).runOnce { result ->
            result.handleContactCheckResult(inputType, inputData)
        }
    }

    /**
     * ValidUser leads either to an interaction screen or to the calculator. InvalidUser and every
     * other result become a "42" error view.
     */
    fun ContactCheckResult.handleContactCheckResult(userType: String, userInput: String) {
        when (this) {
            is ContactCheckResult.ValidUser -> {
                val user = this.user
                val interactionScreen = user.interactionScreen
                event.value = when {
                    // The pill is null because the contact check supplies no pill.
                    interactionScreen != null -> ShowInteractionScreenEvent(interactionScreen, null)
                    else -> {
                        // Copies id into mpId on the result's own user object before handing it to
                        // the event.
                        user.mpId = user.id
                        GoToCalculatorEvent(user, userType, userInput)
                    }
                }
            }
            is ContactCheckResult.InvalidUser -> {
                showApiErrorView(
                    errorCodePrefix = "42",
                    status = statusCode,
                    statusDetail = detail
                )
            }
            else -> {
                // Results other than ValidUser and InvalidUser are reported as HTTP 400 with no
                // status detail.
                showApiErrorView(
                    errorCodePrefix = "42",
                    status = HttpURLConnection.HTTP_BAD_REQUEST
                )
            }
        }
    }

    /**
     * Matches path against each destination's deeplink string. A null or unmatched path yields
     * NONE, so callers never receive null.
     */
    fun getDestination(path: String?): Destination {
        val destination = when (path) {
            Destination.AGENDA.deeplink -> Destination.AGENDA
            Destination.CALCULATOR.deeplink -> Destination.CALCULATOR
            Destination.DASHBOARD.deeplink -> Destination.DASHBOARD
            else -> null
        }
        return destination ?: Destination.NONE
    }

    /**
     * Builds an error context from fixed "P2P", 98 and this class's simple name. detail is used
     * both as the context detail and as the Throwable message.
     */
    private fun showDefaultErrorView(detail: String) {
        val errorContextBuilder = ErrorContextBuilder(
            "P2P",
            98,
            DollarMepEntryPointViewModel::class.java.simpleName
        )
        errorContextBuilder.setDetail(detail)
        showDefaultErrorView(Throwable(detail), errorContextBuilder.build())
    }
}
