/*
 * Drives the review step of a Pix charge by QR: it parses charge data from JSON, posts that data
 * to a confirm service and publishes each outcome as a PixChargeByQRUiState on one LiveData. Every
 * state change goes through setUiState, so work launched on the io dispatcher still writes on the
 * main dispatcher. During init, Hidden and TrackServiceRequest come before the request, and then
 * Redirect alone, Success then Closed, or Error then Closed follows. A thrown exception ends the
 * flow with Error and no Closed.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.review.domain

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
import com.quanerex.android.da_management.features.mlb.pix.qr.network.PixChargeByQRService
import com.quanerex.android.da_management.features.mlb.pix.qr.network.model.PixChargeQrConfirmBody
import com.quanerex.android.da_management.features.mlb.pix.qr.review.model.PixBottomSheetVO
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PixChargeByQrReviewViewModel(
    private val dispatcher: ViewStateHolder = DefaultViewStateHolder(),
    private val service: PixChargeByQRService = PixChargeByQRService(),
    private val mapper: DaUiModelMapper = DaUiModelMapper()
): DaGenericViewModel() {

    companion object {
        const val PIX_KEYS_BOTTOM_SHEET = "key_pix"
        const val REASON_BOTTOM_SHEET = "reason"
    }

    private lateinit var uiModel: DaUiModel

    private val _viewState: MutableLiveData<PixChargeByQRUiState> = MutableLiveData()
    var viewState: LiveData<PixChargeByQRUiState> = _viewState

    /**
     * LiveData.setValue must run on the main thread, so the write is wrapped in a switch to the
     * holder's main dispatcher.
     */
    private suspend fun setUiState(uiState: PixChargeByQRUiState) {
        withContext(dispatcher.main) {
            _viewState.value = uiState
        }
    }

    /**
     * A null string or one that throws JsonSyntaxException falls back to a default
     * PixChargeByQrData, so ObtainData is emitted for every such call.
     */
    fun convertJsonToObject(json: String?) = viewModelScope.launch {
        val data = json?.let {
            try {
                // The naming policy maps snake_case JSON keys to camelCase fields, so "key_value"
                // fills keyValue.
                GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .create().fromJson<PixChargeByQrData>(
                        json, object : TypeToken<PixChargeByQrData>() {}.type
                    )
            } catch (e: JsonSyntaxException) {
                null
            }
        } ?: PixChargeByQrData()
        setUiState(PixChargeByQRUiState.ObtainData(data))
    }

    fun handleBottomSheetAction(bottomSheetVO: PixBottomSheetVO) {
        viewModelScope.launch(dispatcher.io) {
            setUiState(
                PixChargeByQRUiState.ShowBottomSheet(
                    bottomSheetVO
                )
            )
        }
    }

    fun init(flowId: String, from: String, data: PixChargeByQrData?) {
        viewModelScope.launch(dispatcher.io) {
            try {
                setUiState(PixChargeByQRUiState.Hidden)
                setUiState(PixChargeByQRUiState.TrackServiceRequest)
                // amount goes through toString on a nullable value, so a missing data or amount is
                // sent as the text "null".
                val datBody = PixChargeQrConfirmBody(
                    amount = data?.amount.toString(),
                    reason = data?.reason,
                    value = data?.keyValue,
                    valueKey = data?.keyType
                )
                val res = service.postPixQRConfirm(flowId, from, datBody)
                // A redirect link wins over the model. Success returns Unit, which is not null, so
                // the error branch runs only when both the redirect link and the model are null.
                res.redirectLink?.let {
                    setUiState(PixChargeByQRUiState.Redirect(it))
                    // A redirect ends the flow without the closed state
                    return@launch
                } ?: res.model?.let { entity ->
                    uiModel = mapper.mapEntity(entity)
                    setUiState(PixChargeByQRUiState.Success(uiModel))
                } ?: run {
                    setUiState(
                        PixChargeByQRUiState.Error(
                            CommonErrors.modelDataNullError,
                            "/pix/qr/charge/review_and_confirm/network_error"
                        )
                    )
                }
                setUiState(PixChargeByQRUiState.Closed)
            } catch (e: Exception){
                // Covers network and mapping failures alike; a failure here skips Closed.
                setUiState(PixChargeByQRUiState.Error(exception = e, track = "/pix/qr/charge/review_and_confirm/network_error"))
            }
        }
    }

    /**
     * Emits whatever state the caller passes, unchanged.
     */
    fun onEditReasonEvent(action: PixChargeByQRUiState) {
        viewModelScope.launch(dispatcher.io) {
            setUiState(action)
        }
    }
}
