/*
 * Drives the congrats screen shown after a Pix QR charge. Incoming JSON becomes charge data, and
 * init posts that data to the service and then emits a series of UI states. Every state goes
 * through setUiState, which writes the LiveData on the main thread, so observers receive the
 * states in the order they are set. A response can redirect, can end in an error, or can be mapped
 * through both mappers into a share modal and a success screen.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.congrats.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.da_management.commons.CommonErrors
import com.quanerex.android.da_management.commons.domain.mappers.DaUiModelMapper
import com.quanerex.android.da_management.commons.entities.ui.DaUiModel
import com.quanerex.android.da_management.commons.ui.activities.DaGenericViewModel
import com.quanerex.android.da_management.features.mlb.pix.qr.calculator.domain.PixChargeByQRUiState
import com.quanerex.android.da_management.features.mlb.pix.qr.calculator.model.PixChargeByQrData
import com.quanerex.android.da_management.features.mlb.pix.qr.congrats.mapper.PixChargeByQrCongratsMapper
import com.quanerex.android.da_management.features.mlb.pix.qr.congrats.model.PixChargeByQrReceiptUiModel
import com.quanerex.android.da_management.features.mlb.pix.qr.network.PixChargeByQRService
import com.quanerex.android.da_management.features.mlb.pix.qr.network.model.PixChargeQrConfirmBody
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("TooGenericExceptionCaught", "InjectDispatcher")
class PixChargeByQrCongratsViewModel(
    private val dispatcher: ViewStateHolder = DefaultViewStateHolder(),
    private val service: PixChargeByQRService = PixChargeByQRService(),
    private val mapper: DaUiModelMapper = DaUiModelMapper(),
    private val feedbackScreenMapper: PixChargeByQrCongratsMapper = PixChargeByQrCongratsMapper()
) : DaGenericViewModel() {

    private lateinit var uiModel: DaUiModel

    private val _viewState = MutableLiveData<PixChargeByQRUiState>()
    var viewState: LiveData<PixChargeByQRUiState> = _viewState

    /**
     * Callers run on the IO dispatcher, and LiveData.value must be set on the main thread.
     * Switching with withContext suspends until each value is written, so consecutive states are
     * not merged the way postValue would merge them.
     */
    private suspend fun setUiState(uiState: PixChargeByQRUiState) =
        withContext(Dispatchers.Main) { _viewState.value = uiState }

    /**
     * A null or malformed JSON string both end up as a default PixChargeByQrData. Because of the
     * underscore naming policy, a JSON key such as key_value fills the field keyValue.
     */
    fun convertJsonToObject(json: String?): Job = viewModelScope.launch {
        val obtainedObject: PixChargeByQrData? = json?.let {
            try {
                GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .create()
                    .fromJson<PixChargeByQrData>(it, object : TypeToken<PixChargeByQrData>() {}.type)
            } catch (e: JsonSyntaxException) {
                // Only syntax errors are swallowed here, and that case falls back to the default
                // data below.
                null
            }
        }
        setUiState(
            PixChargeByQRUiState.ObtainData(
                obtainedObject ?: PixChargeByQrData()
            )
        )
    }

    /**
     * The call runs on the IO dispatcher, and any exception from the request or the mapping ends
     * in the Error state from the catch block.
     */
    fun init(flowId: String, from: String, data: PixChargeByQrData?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The screen is hidden, and the request is tracked, before the network call
                // starts.
                setUiState(PixChargeByQRUiState.Hidden)
                setUiState(PixChargeByQRUiState.TrackServiceRequest)
                // When data is null, amount becomes the text "null" through Kotlin's nullable
                // toString, and the other fields are sent as null.
                val requestBody =
                    PixChargeQrConfirmBody(
                        amount = data?.amount.toString(),
                        reason = data?.reason,
                        keyValue = data?.keyValue,
                        keyType = data?.keyType
                    )
                val result = service.postPixQRCongrats(
                    flowId = flowId,
                    from = from,
                    body = requestBody
                )

                // A redirect link takes priority over the model and ends the flow without emitting
                // Closed.
                result.redirectLink?.run {
                    setUiState(PixChargeByQRUiState.Redirect(this))
                    return@launch
                } ?: Unit

                // we will receive custom ui model from the back
                val customModel = result.model ?: run {
                    // A missing model emits an error followed by Closed, unlike the catch block,
                    // which emits only the error.
                    setUiState(
                        PixChargeByQRUiState.Error(
                            CommonErrors.modelDataNullError,
                            "/pix/qr/charge/congrats/network_error"
                        )
                    )
                    setUiState(PixChargeByQRUiState.Closed)
                    return@launch
                }

                // This is the only place uiModel is assigned, and it happens after a model
                // arrived.
                uiModel = mapper.mapEntity(customModel)

                // Components and configurations feed the success screen, while the modals alone
                // feed the share modal below.
                val dataModel = PixChargeByQrReceiptUiModel(
                    component = uiModel.components,
                    data = uiModel.configurations
                )
                val congratsModalModel = PixChargeByQrReceiptUiModel(
                    component = uiModel.modals
                )

                // The share modal state is emitted first, then the success feedback, and Closed
                // comes last.
                setUiState(PixChargeByQRUiState.CongratsToShare(feedbackScreenMapper.map(congratsModalModel)))
                setUiState(PixChargeByQRUiState.SuccessFeedback(feedbackScreenMapper.map(dataModel)))
                setUiState(PixChargeByQRUiState.Closed)
            } catch (e: Exception) {
                setUiState(
                    PixChargeByQRUiState.Error(
                        e,
                        "/pix/qr/charge/congrats/network_error"
                    )
                )
            }
        }
    }
}
