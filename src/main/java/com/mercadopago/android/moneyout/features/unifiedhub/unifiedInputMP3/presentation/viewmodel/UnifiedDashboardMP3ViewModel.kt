/*
 * Routes dashboard events to site-specific handlers and publishes the resulting UI states to the
 * view. An event goes through onEvent to validateOnEvent, which runs on the IO dispatcher and
 * picks the first handler from the MP3 factory that accepts it. The handler reports each state
 * through a callback, and setStatus posts it on the main thread. Exceptions thrown while handling
 * are reported with the handler's tag instead of propagating.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.commons.utils.trackException
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.BaseEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.BlocEventHandler
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.SiteBlocHandlers
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di.UnifiedBlocBaseModule
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.DashboardUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UnifiedDashboardMP3ViewModel(
    private val dispatcher: ViewStateHolder
) : ViewModel() {

    companion object {

        private const val VIEW_MODEL_TAG = "UnifiedDashboardMP3ViewModel"
    }

    /**
     * Each state is wrapped in a ConsumableEvent, so an observer can consume it once rather than
     * re-acting after re-subscription.
     */
    private val _dashboardStatus = MutableLiveData<ConsumableEvent<DashboardUiState>>()
    var dashboardStatus: LiveData<ConsumableEvent<DashboardUiState>> = _dashboardStatus

    val module = UnifiedBlocBaseModule()

    private val factory: SiteBlocHandlers = module.blocBaseMP3Factory.create() as SiteBlocHandlers

    private suspend fun setStatus(status: DashboardUiState) {
        //Update rendering
        withContext(Dispatchers.Main) {
            // LiveData.value may only be set on the main thread, which is why this write is
            // wrapped in withContext(Dispatchers.Main).
            _dashboardStatus.value = ConsumableEvent(status)
        }
    }

    private fun validateOnEvent(event: BaseEvent): Job = viewModelScope.launch(Dispatchers.IO) {
        // Picks the first handler whose canHandle returns true. If none matches, the result is
        // null, no state is emitted and the event is dropped.
        val handler: BlocEventHandler? = factory.getHandlersForSite().find { handler -> handler.canHandle(event) }
        try {
            handler?.handle(event) { status ->
                setStatus(status)
            }
        } catch (e: Exception) {
            // Catching here keeps a failing handler from cancelling viewModelScope.
            trackException(e, handler?.tag, VIEW_MODEL_TAG)
        }
    }

    fun onEvent(baseEvent: BaseEvent) {
        // Both this coroutine and the one started in validateOnEvent belong to viewModelScope, so
        // clearing the ViewModel cancels any event still in progress.
        viewModelScope.launch(Dispatchers.IO) {
            validateOnEvent(baseEvent)
        }
    }

}
