/*
 * Loads Pix account data for the screen and publishes each step as a UI state through
 * currentStatus. setMoneyInValue stores an amount and reason in a shared PixCalculatorData, and a
 * later init call reads them to build the service request. init then turns the response into a
 * redirect, mapped account data or an error state. Every state change goes through setUiState,
 * which moves to the main thread, so init can run on IO while the LiveData is written only from
 * Main.
 */
package com.quanerex.android.da_management.features.pix.accountdata.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.da_management.commons.CommonErrors
import com.quanerex.android.da_management.commons.domain.mappers.EntityMapper
import com.quanerex.android.da_management.commons.entities.RemoteModel
import com.quanerex.android.da_management.commons.entities.ui.PixCalculatorData
import com.quanerex.android.da_management.commons.events.ConsumableEvent
import com.quanerex.android.da_management.commons.ui.activities.DaGenericViewModel
import com.quanerex.android.da_management.features.pix.accountdata.entities.PixAccountDataUiState
import com.quanerex.android.da_management.features.pix.accountdata.network.PixAccountDataService
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PixAccountDataViewModel(
    private val service: PixAccountDataService,
    private val mapper: EntityMapper,
    private val dispatcher: ViewStateHolder = DefaultViewStateHolder(),
) : DaGenericViewModel() {

    /**
     * Created on first access and then changed in place by setMoneyInValue, so the stored values
     * last between calls and reach the next init request.
     */
    private val pixCalculatorData: PixCalculatorData by lazy { PixCalculatorData() }

    private val _currentStatus = MutableLiveData<ConsumableEvent<PixAccountDataUiState>>()
    val currentStatus: LiveData<ConsumableEvent<PixAccountDataUiState>>
        get() = _currentStatus

    /**
     * Each state gets its own ConsumableEvent and its own Main launch, so calls made in sequence
     * from the IO coroutine are queued on Main in that same order.
     */
    private fun setUiState(uiState: PixAccountDataUiState) {
        viewModelScope.launch(Dispatchers.Main) {
            _currentStatus.value = ConsumableEvent(uiState)
        }
    }

    fun init(flowId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                setUiState(PixAccountDataUiState.Initial)
                setUiState(PixAccountDataUiState.TrackServiceRequest)
                // The amount is sent only when it is positive: 0 or a negative amount becomes
                // null, while 25.5 is sent as 25.5. A null flowId is sent as "unknown".
                val response =
                    service.getPixAccountData(
                        netValue = pixCalculatorData.amount?.toDouble()
                            ?.takeIf { it > 0 },
                        reason = pixCalculatorData.reason,
                        flowId = flowId ?: "unknown",
                    )
                val redirectLink = response.redirectLink
                // A redirect link takes priority over a model, so a response that carries both
                // yields Deeplink. A response with neither yields the null-model error.
                when {
                    redirectLink != null -> setUiState(PixAccountDataUiState.Deeplink(redirectLink))
                    response.model != null -> setUiState(
                        PixAccountDataUiState.PixAccountData(
                            mapper.toUiModel(
                                response.model as RemoteModel,
                            ),
                        ),
                    )
                    else -> setUiState(
                        PixAccountDataUiState.Error(
                            CommonErrors.modelDataNullError,
                            "/accounts_admin/pix/account_data/network_error",
                        ),
                    )
                }
            } catch (e: Exception) {
                // Any exception from the request or from the mapper becomes an Error state with
                // the same path as the null-model case.
                setUiState(PixAccountDataUiState.Error(e, "/accounts_admin/pix/account_data/network_error"))
            } finally {
                setUiState(PixAccountDataUiState.Loading)
            }
        }
    }

    /**
     * The fields are copied into the existing holder because the property is a read-only lazy
     * value and cannot be replaced.
     */
    fun setMoneyInValue(data: PixCalculatorData) {
        viewModelScope.launch(Dispatchers.Main) {
            pixCalculatorData.amount = data.amount
            pixCalculatorData.reason = data.reason
            setUiState(PixAccountDataUiState.Empty)
        }
    }
}
