/*
 * Turns the screen fetch and the enrollment status into FlowState values on one LiveData that the
 * activity observes. retrieveScreen posts an idle state, then either screen info or an error.
 * getStatus collects enrollment statuses and posts a deeplink: redCase for pending, unrequested or
 * failing status, and greenCase or the instructions screen for a ready token. Both coroutines run
 * in viewModelScope, so clearing the view model cancels them.
 */
package com.quanerex.android.nfcpayments.flows.tokendelay.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.viewModelScope
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.nfcpayments.core.enrollment.exposed.service.EnrollmentServiceStatus
import com.quanerex.android.nfcpayments.core.enrollment.model.EnrollmentStatus
import com.quanerex.android.nfcpayments.core.model.OperationResult
import com.quanerex.android.nfcpayments.core.storage.firstUsePayment.FirstUsePaymentStorage
import com.quanerex.android.nfcpayments.flows.core.domain.FlowState
import com.quanerex.android.nfcpayments.flows.tokendelay.core.service.TokenDelayRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

internal class TokenDelayViewModel(
    private val repository: TokenDelayRepository,
    private val enrollmentServiceStatus: EnrollmentServiceStatus,
    private val isFirstUsePayment: FirstUsePaymentStorage,
) : ViewModel(), DefaultLifecycleObserver {

    private val _viewState: MutableLiveData<FlowState> by lazy {
        MutableLiveData()
    }

    val viewState: LiveData<FlowState> = _viewState

    fun retrieveScreen() = viewModelScope.launch {
        // postValue hands values to the main thread. If the result arrives before that delivery
        // runs, the idle value can be replaced, and only the last value reaches the observer.
        _viewState.postValue(FlowState.IdleState)
        when (val result = repository.retrieveScreen()) {
            is OperationResult.Success -> _viewState.postValue(FlowState.ScreenInfoState(result.data))
            is OperationResult.Error -> _viewState.postValue(FlowState.ErrorState(result.exception))
        }
    }

    /**
     * Each call starts a new collector and returns its Job so the caller can cancel it. A null
     * redCase is still posted as DeeplinkState(null). A null greenCase means TOKEN_READY posts
     * nothing.
     */
    fun getStatus(redCase: String?, greenCase: String?): Job {
        return viewModelScope.launch {
            // catch only handles errors raised upstream of it. Any such error ends the collection
            // and sends the red-case deeplink.
            enrollmentServiceStatus.observeEnrollmentStatus(TOKEN_DELAY)
                .catch { _viewState.postValue(FlowState.DeeplinkState(redCase)) }
                .collect { status ->
                    when (status) {
                        EnrollmentStatus.TOKEN_READY -> greenCase?.let { checkFirsUseAndRedirect(it) }
                        EnrollmentStatus.TOKEN_PENDING,
                        EnrollmentStatus.NO_TOKEN_REQUESTED -> _viewState.postValue(FlowState.DeeplinkState(redCase))
                        // NO_INFO posts nothing, and the collector waits for the next status.
                        EnrollmentStatus.NO_INFO -> Unit
                    }
                }
        }
    }

    /**
     * For example, user id 42 reads the key first_use_payment_flag_42. If that flag is true,
     * INSTRUCTIONS_DEEPLINK is posted in place of greenCase.
     */
    private fun checkFirsUseAndRedirect(greenCase: String) {
        // The first-use flag is stored per user; without a logged-in user it counts as not set.
        val userId = AuthenticationFacade.getUserId()
        val firstUse = userId != null &&
            isFirstUsePayment.preferences.getBoolean("first_use_payment_flag_$userId", false)
        if (firstUse) {
            _viewState.postValue(
                FlowState.DeeplinkState(INSTRUCTIONS_DEEPLINK)
            )
        } else {
            _viewState.postValue(
                FlowState.DeeplinkState(greenCase)
            )
        }
    }

    companion object {
        /**
         * TOKEN_DELAY is the argument passed to observeEnrollmentStatus. FROM_NFC_TOKEN_DELAY is
         * the query suffix appended to the instructions deeplink.
         */
        private const val TOKEN_DELAY = "token_delay"
        private const val FROM_NFC_TOKEN_DELAY = "?from=token_delay"
        private const val INSTRUCTIONS_DEEPLINK =
            "walletapp://nfc-payments.example/informative-screen$FROM_NFC_TOKEN_DELAY"
    }
}
