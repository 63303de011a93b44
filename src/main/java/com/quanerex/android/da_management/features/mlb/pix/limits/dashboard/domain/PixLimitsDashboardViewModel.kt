/*
 * Loads the Pix limits dashboard from the service on an IO coroutine and publishes each step as a
 * PixLimitsUiState through LiveData. The init method drives the flow. It emits Loading and then
 * TrackServiceRequest, and then picks Redirect, Success with the mapped model, or Error. Last, it
 * returns to Idle unless a redirect ended the flow. Every state goes through setUiState, which
 * switches to the main thread before it writes the LiveData value.
 */
package com.quanerex.android.da_management.features.mlb.pix.limits.dashboard.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.da_management.commons.CommonErrors
import com.quanerex.android.da_management.commons.domain.mappers.EntityMapper
import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.commons.error.TraceableError
import com.quanerex.android.da_management.commons.ui.activities.DaGenericViewModel
import com.quanerex.android.da_management.features.mlb.pix.limits.commons.state.PixLimitsUiState
import com.quanerex.android.da_management.features.mlb.pix.limits.network.PixLimitsService
import com.quanerex.android.da_management.network.NetworkResult
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PixLimitsDashboardViewModel(
    private val repository: PixLimitsService = PixLimitsService(),
    private val mapper: EntityMapper = EntityMapper(),
    private val dispatcherProvider: ViewStateHolder = DefaultViewStateHolder(),
) : DaGenericViewModel() {

    private val _viewState = MutableLiveData<PixLimitsUiState>()
    var viewState: LiveData<PixLimitsUiState> = _viewState

    /**
     * Setting value on the main thread, rather than posting it, hands each state to observers in
     * order, so the short-lived Loading and TrackServiceRequest states are not merged away by the
     * later ones.
     */
    private suspend fun setUiState(uiState: PixLimitsUiState) = withContext(Dispatchers.Main) { _viewState.value = uiState }

    fun init() {
        viewModelScope.launch(Dispatchers.IO) {
            setUiState(PixLimitsUiState.Loading)
            setUiState(PixLimitsUiState.TrackServiceRequest)
            when (val result = repository.getLimitsDashboard()) {
                is NetworkResult.Success -> {
                    try {
                        // A redirect link takes priority over the model. Only when the link is
                        // null is the model mapped, and if both are null the state becomes the
                        // model-data-null error.
                        result.value.redirectLink?.let {
                            setUiState(PixLimitsUiState.Redirect(it))
                            // A redirect ends the flow without going back to idle
                            return@launch
                        } ?: result.value.model?.let {
                            setUiState(PixLimitsUiState.Success(mapper.toUiModel(it)))
                        } ?: setUiState(PixLimitsUiState.Error(CommonErrors.modelDataNullError))
                    } catch (e: Exception) {
                        // Any exception raised while handling the successful result, such as
                        // during mapping, is wrapped with a code derived from it, so the flow
                        // still reaches Idle.
                        setUiState(PixLimitsUiState.Error(TraceableError(e, errorCode = DaManagementErrorCodes.fromException(e).code)))
                    }
                }
                is NetworkResult.Failure -> setUiState(PixLimitsUiState.Error(result.error))
            }
            setUiState(PixLimitsUiState.Idle)
        }
    }
}
