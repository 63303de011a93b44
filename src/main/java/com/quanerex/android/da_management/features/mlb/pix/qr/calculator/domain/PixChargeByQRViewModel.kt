/*
 * Turns a Pix QR charge flow into a series of UI states published through one LiveData. Each
 * public method launches a coroutine on viewModelScope, and every state passes through setUiState,
 * which switches to the main thread before writing. init fetches the charge from the service and
 * emits states in order: Hidden, then TrackServiceRequest, then a redirect, an error, or Success
 * followed by Closed. When a first-use link exists, FtuRedirect comes just before Success. The
 * other methods parse incoming JSON, forward bottom sheet and edit events, and decide whether the
 * continue button is enabled.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.calculator.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.da_management.commons.CommonErrors
import com.quanerex.android.da_management.commons.domain.mappers.DaUiModelMapper
import com.quanerex.android.da_management.commons.entities.remote.RemoteEntity
import com.quanerex.android.da_management.commons.ui.activities.DaGenericViewModel
import com.quanerex.android.da_management.features.mlb.pix.qr.calculator.model.PixChargeByQrData
import com.quanerex.android.da_management.features.mlb.pix.qr.network.PixChargeByQRService
import com.quanerex.android.da_management.features.mlb.pix.qr.review.model.PixBottomSheetVO
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PixChargeByQRViewModel(
    private val dispatcher: ViewStateHolder = DefaultViewStateHolder(),
    private val service: PixChargeByQRService = PixChargeByQRService(),
    private val mapper: DaUiModelMapper = DaUiModelMapper()
) : DaGenericViewModel() {

    private val _viewState = MutableLiveData<PixChargeByQRUiState>()
    /**
     * Observers read states here as a read-only LiveData backed by _viewState.
     */
    var viewState: LiveData<PixChargeByQRUiState> = _viewState

    // LiveData values are always set on the main thread
    private suspend fun setUiState(uiState: PixChargeByQRUiState) {
        withContext(Dispatchers.Main) {
            _viewState.value = uiState
        }
    }

    /**
     * A null input, or JSON that Gson rejects with a syntax error, still emits ObtainData with a
     * default PixChargeByQrData, so the screen gets data even when the payload is missing or
     * malformed.
     */
    fun convertJsonToObject(json: String?) = viewModelScope.launch {
        val data: PixChargeByQrData? = json?.let {
            try {
                // With this naming policy, a snake_case key such as max_amount maps to a camelCase
                // field such as maxAmount.
                val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
                gson.fromJson<PixChargeByQrData>(it, object : TypeToken<PixChargeByQrData>() {}.type)
            } catch (e: JsonSyntaxException) {
                null
            }
        }
        setUiState(PixChargeByQRUiState.ObtainData(data ?: PixChargeByQrData()))
    }

    fun handleBottomSheetAction(bottomSheetVO: PixBottomSheetVO) {
        viewModelScope.launch(Dispatchers.IO) {
            setUiState(PixChargeByQRUiState.ShowBottomSheet(bottomSheetVO))
        }
    }

    fun init(flowId: String, from: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                setUiState(PixChargeByQRUiState.Hidden)

                setUiState(PixChargeByQRUiState.TrackServiceRequest)

                val response = service.getPixQR(flowId, from)

                // A redirect link ends the flow early, so no model is read and Closed is not
                // emitted.
                response.redirectLink?.let { link ->
                    setUiState(PixChargeByQRUiState.Redirect(link))
                    return@launch
                }

                // A response with no redirect and no model is reported as an error and the flow
                // stops here.
                val getPixEntity: RemoteEntity = response.model ?: run {
                    setUiState(
                        PixChargeByQRUiState.Error(
                            CommonErrors.modelDataNullError,
                            "/pix/qr/charge/calculator/network_error"
                        )
                    )
                    return@launch
                }

                val uiModel = mapper.mapEntity(getPixEntity)

                val ftuLink = getPixEntity.configurations?.ftuLink
                // With a first-use link, FtuRedirect is emitted before Success, and Success gets
                // false as its second argument. Without one, Success uses its default.
                if (ftuLink != null) {
                    setUiState(PixChargeByQRUiState.FtuRedirect(ftuLink))
                    setUiState(PixChargeByQRUiState.Success(uiModel, false))
                } else {
                    setUiState(PixChargeByQRUiState.Success(uiModel))
                }
                setUiState(PixChargeByQRUiState.Closed)
            } catch (e: Exception) {
                setUiState(
                    PixChargeByQRUiState.Error(
                        e,
                        "/pix/qr/charge/calculator/network_error"
                    )
                )
            }
        }
    }

    fun onEditReasonEvent(action: PixChargeByQRUiState) {
        viewModelScope.launch(Dispatchers.IO) {
            setUiState(action)
        }
    }

    fun validateButtonContinueState(maxAmount: Double, currentAmount: Double, reason: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // The button is enabled when the amount does not exceed the maximum and either the
            // amount is above zero or a non-empty reason was given. For example, max 100, current
            // 0 and reason "gift" gives true, while current 150 gives false. The amount itself is
            // passed only when it is above zero, otherwise null.
            setUiState(
                PixChargeByQRUiState.ContinueButton(
                    maxAmount >= currentAmount && (currentAmount > DEFAULT_AMOUNT || reason?.isNotEmpty() ?: false),
                    currentAmount.takeIf { it > DEFAULT_AMOUNT }
                )
            )
        }
    }

    companion object {
        private const val DEFAULT_AMOUNT = 0.0
    }
}
