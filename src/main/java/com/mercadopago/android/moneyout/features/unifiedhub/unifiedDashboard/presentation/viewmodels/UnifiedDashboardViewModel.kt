/*
 * Routes dashboard UI events to bloc event handlers and publishes the resulting UI states as
 * one-shot LiveData events. onEvent starts work on the holder's IO dispatcher. That work picks a
 * handler list from the link's "type" query parameter or from the current site, then runs the
 * first handler that accepts the event. The handler pushes states back through setStatus on the
 * main thread, and its exceptions are tracked rather than rethrown.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.site.SiteProvider
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.commons.utils.trackException
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.BaseEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.BlocEventHandler
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.DashboardBlocHandlers
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di.UnifiedBlocBaseModule
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.DashboardUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UnifiedDashboardViewModel(
    private val dispatcher: ViewStateHolder) : ViewModel() {

    /**
     * Each state is wrapped in ConsumableEvent so that an observer acts on a given state only
     * once.
     */
    private val _dashboardStatus =
        MutableLiveData<ConsumableEvent<DashboardUiState>>()
    var dashboardStatus: LiveData<ConsumableEvent<DashboardUiState>> = _dashboardStatus

    val module = UnifiedBlocBaseModule()

    /**
     * The factory result is cast, so constructing the view model throws ClassCastException if the
     * module's factory returns another type.
     */
    private val factory: DashboardBlocHandlers =
        module.blocBaseFactory.create() as DashboardBlocHandlers

    /**
     * LiveData.value may only be set on the main thread, so states emitted from IO work switch
     * there before publishing.
     */
    private suspend fun setStatus(status: DashboardUiState) {
        withContext(Dispatchers.Main) {
            _dashboardStatus.value = ConsumableEvent(status)
        }
    }

    private fun validateOnEvent(baseEvent: BaseEvent, uri: Uri?) =
        viewModelScope.launch(dispatcher.IO) {
            // MEP links use their own handlers; otherwise the handlers depend on the current site
            val handlers: List<BlocEventHandler> =
                when (uri?.getQueryParameter("type")?.uppercase()) {
                    "MEP" -> factory.mepHandlers
                    else -> {
                        // For example, on a site other than MLA or MLM the list is empty, and
                        // every non-MEP event is dropped.
                        when (SiteProvider.getInstance().siteId) {
                            SiteId.MLA -> factory.dashboardHandlers
                            SiteId.MLM -> factory.sellerDashboardHandlers
                            else -> emptyList()
                        }
                    }
                }

            // List order matters: the first handler whose canHandle returns true wins, and with no
            // match the event is ignored without error.
            val handler = handlers.firstOrNull { it.canHandle(baseEvent) } ?: return@launch

            try {
                // The handler receives setStatus as its callback and may emit several states while
                // it runs.
                handler.handle(baseEvent) { setStatus(it) }
            } catch (exception: Exception) {
                trackException(exception, handler.tag, VIEW_MODEL_TAG)
            }
        }

    fun onEvent(baseEvent: BaseEvent, uri: Uri?) {
        // validateOnEvent starts its own coroutine in viewModelScope and returns its Job, which is
        // not awaited here.
        viewModelScope.launch(dispatcher.IO) {
            validateOnEvent(baseEvent, uri)
        }
    }

    companion object {
        private const val VIEW_MODEL_TAG = "UnifiedDashboardViewModel"
    }
}
