/*
 * Requests a Pix key for the given flow on the IO dispatcher and reports each step to observers as
 * PixChargeByQRUiState values. Observers first see Hidden, then TrackServiceRequest. The service
 * result then yields Redirect, Success with a mapped model, or Error. Closed follows unless a
 * redirect returned early, and any thrown exception ends in Error.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.register.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.da_management.commons.CommonErrors
import com.quanerex.android.da_management.commons.domain.mappers.DaUiModelMapper
import com.quanerex.android.da_management.commons.entities.ui.DaUiModel
import com.quanerex.android.da_management.commons.ui.activities.DaGenericViewModel
import com.quanerex.android.da_management.features.mlb.pix.qr.calculator.domain.PixChargeByQRUiState
import com.quanerex.android.da_management.features.mlb.pix.qr.network.PixChargeByQrService
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PixChargeByQrRegisterViewModel(
    private val dispatcher: ViewStateHolder = DefaultViewStateHolder(),
    private val service: PixChargeByQrService = PixChargeByQrService(),
    private val mapper: DaUiModelMapper = DaUiModelMapper(),
) : DaGenericViewModel() {

    /**
     * Assigned only when the service returns a model, so reading it before a successful response
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var uiModel: DaUiModel

    private val _viewState: MutableLiveData<PixChargeByQRUiState> = MutableLiveData()
    var viewState: LiveData<PixChargeByQRUiState> = _viewState

    /**
     * Setting LiveData.value needs the main thread, so each state switches off IO. Setting the
     * value in order, rather than posting it, keeps consecutive states such as Hidden and
     * TrackServiceRequest from being merged.
     */
    private suspend fun setUiState(uiState: PixChargeByQRUiState) =
        withContext(Dispatchers.Main) { _viewState.value = uiState }

    fun init(
        flowId: String,
        from: String,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                setUiState(uiState = PixChargeByQRUiState.Hidden)
                setUiState(uiState = PixChargeByQRUiState.TrackServiceRequest)
                with(service.postCreatePixKey(flowId = flowId, from = from)) {
                    // Redirect is checked first, so a response carrying both a redirect link and a
                    // model only redirects.
                    if (this.redirectLink != null) {
                        setUiState(uiState = PixChargeByQRUiState.Redirect(this.redirectLink))
                        // A redirect ends the flow without closing the screen
                        return@launch
                    } else if (this.model != null) {
                        uiModel = mapper.mapEntity(this.model)
                        setUiState(uiState = PixChargeByQRUiState.Success(uiModel = uiModel))
                    } else {
                        setUiState(
                            uiState = PixChargeByQRUiState.Error(
                                cause = CommonErrors.modelDataNullError,
                                path = "/pix/qr/charge/key_register/congrats/network_error",
                            )
                        )
                    }
                }
                // Reached after both Success and the null-model Error.
                setUiState(uiState = PixChargeByQRUiState.Closed)
            } catch (exception: Exception) {
                // Any exception from the service call or mapping uses the same tracking path as a
                // missing model.
                setUiState(
                    uiState = PixChargeByQRUiState.Error(
                        cause = exception,
                        path = "/pix/qr/charge/key_register/congrats/network_error",
                    )
                )
            }
        }
    }
}
