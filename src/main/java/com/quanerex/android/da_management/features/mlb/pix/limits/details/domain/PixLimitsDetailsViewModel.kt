/*
 * Loads the details of one Pix limit type and exposes the outcome as a sequence of
 * PixLimitsUiState values. init runs the request on the io dispatcher and publishes Loading, then
 * TrackServiceRequest, then one of Redirect, Success or Error. It ends with Idle unless a redirect
 * ended the flow. Every state goes through setUiState, which switches to the main dispatcher.
 */
package com.quanerex.android.da_management.features.mlb.pix.limits.details.domain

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
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PixLimitsDetailsViewModel(
    private val dispatcher: ViewStateHolder = DefaultViewStateHolder(),
    private val repository: PixLimitsService = PixLimitsService(),
    private val mapper: EntityMapper = EntityMapper()
) : DaGenericViewModel() {

    private val _viewState: MutableLiveData<PixLimitsUiState> = MutableLiveData()
    var viewState: LiveData<PixLimitsUiState> = _viewState

    /**
     * Setting value on the main context delivers each state to active observers at once and in
     * order, so Loading and TrackServiceRequest are not merged into a later state.
     */
    private suspend fun setUiState(uiState: PixLimitsUiState) {
        withContext(dispatcher.main) {
            _viewState.value = uiState
        }
    }

    fun init(typeParam: String) {
        viewModelScope.launch(dispatcher.io) {
            setUiState(PixLimitsUiState.Loading)

            setUiState(PixLimitsUiState.TrackServiceRequest)
            when (val response = repository.getLimitsDetails(typeParam)) {
                is NetworkResult.Success -> {
                    try {
                        // A redirect ends the flow without hiding the progress
                        response.value.redirectLink?.let {
                            setUiState(PixLimitsUiState.Redirect(it))
                            return@launch
                        } ?: response.value.model?.let {
                            val uiModel = mapper.toUiModel(it)
                            setUiState(PixLimitsUiState.Success(uiModel))
                        } ?: setUiState(
                            PixLimitsUiState.Error(
                                CommonErrors.modelDataNullError
                            )
                        )
                    } catch (e: Exception) {
                        // Also catches exceptions thrown by the mapper, turning them into a
                        // TraceableError whose code is derived from the exception.
                        setUiState(
                            (PixLimitsUiState.Error(
                                TraceableError(
                                    e,
                                    errorCode = DaManagementErrorCodes.fromException(e).code
                                )
                            ))
                        )
                    }
                }

                is NetworkResult.Failure -> {
                    setUiState(
                        PixLimitsUiState.Error(
                            response.error
                        )
                    )
                }

            }
            // Posted after Success or Error so the observer hides the progress; an Error therefore
            // arrives before the Idle that follows it.
            setUiState(PixLimitsUiState.Idle)
        }
    }
}
