/*
 * View model for an amount-entry calculator screen that turns UI events into screen states and
 * one-time effects. The current state lives in a StateFlow and is also written to SavedStateHandle
 * under a single key, so a recreated view model starts from the last stored state instead of
 * loading. Loading calls the repository, maps the response to either a redirect effect or an
 * amount screen state, and publishes the primary button URL through LiveData. Any failure during
 * fetch or mapping becomes an error state carrying a fixed API error number. Effects such as
 * navigation and back go through a SharedFlow, each emitted in its own coroutine.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.calculatorv2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.amountscreen.integration.model.body.preset.PresetItem
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionId
import com.mercadopago.android.moneyin.v2.commons.data.model.api.BaseResponseApiModel
import com.mercadopago.android.moneyin.v2.domi.data.DomiDataContract
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.calculatorv2.CalculatorV2ApiModel
import com.mercadopago.android.moneyin.v2.domi.presentation.calculatorv2.CalculatorUiEffect.EmptyUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.calculatorv2.CalculatorUiEffect.NavigateToDeeplinkUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.calculatorv2.CalculatorUiEffect.OnBackUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.calculatorv2.CalculatorUiEffect.RedirectUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.calculatorv2.CalculatorV2UiEvent.AmountSelectedUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.calculatorv2.CalculatorV2UiEvent.BackUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.calculatorv2.CalculatorV2UiEvent.LoadUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.calculatorv2.CalculatorV2UiEvent.RetryUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.calculatorv2.CalculatorV2UiEvent.VisibilityChangedUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.calculatorv2.DomiCalculatorV2UiState.ShowAmountScreenUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.calculatorv2.DomiCalculatorV2UiState.ShowErrorUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.calculatorv2.DomiCalculatorV2UiState.ShowLoadingUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.calculatorv2.exception.InvalidCalculatorV2Exception
import com.mercadopago.android.moneyin.v2.domi.presentation.calculatorv2.exception.InvalidFlowIdException
import com.mercadopago.android.moneyin.v2.domi.presentation.calculatorv2.mapper.CalculatorV2Mapper
import com.mercadopago.android.moneyin.v2.domi.presentation.calculatorv2.model.CalculatorV2Attrs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.math.BigDecimal

/**
 * The repository supplies the calculator response, and the mapper converts its deeplink and action
 * models into screen attributes.
 */
class DomiCalculatorV2ViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: DomiDataContract,
    private val mapper: CalculatorV2Mapper
) : ViewModel() {

    /**
     * There is no replay, so an effect emitted while nothing collects is dropped and is not
     * delivered to a later collector.
     */
    private val uiEffect = MutableSharedFlow<CalculatorUiEffect>()
    /**
     * The saved state is read once at construction and falls back to loading when nothing was
     * stored.
     */
    private val initialUiState = getUiStateSaved() ?: ShowLoadingUiState
    private val uiState = MutableStateFlow(initialUiState)
    /**
     * Holds the primary button URL from the last successful load and stays null until one arrives.
     */
    private val _amountScreenDeeplink = MutableLiveData<String?>(null)

    val amountScreenDeeplink: LiveData<String?> get() = _amountScreenDeeplink
    fun uiEffect(): SharedFlow<CalculatorUiEffect> = uiEffect.asSharedFlow()
    fun uiStates(): StateFlow<DomiCalculatorV2UiState> = uiState.asStateFlow()

    fun processUiEvent(uiEvent: CalculatorV2UiEvent) {
        when (uiEvent) {
            // Loading and retrying run the same fetch, which resets the state to loading first.
            LoadUiEvent, RetryUiEvent -> getAmountScreen()
            is AmountSelectedUiEvent -> concatAmountToDeeplink(uiEvent)
            is VisibilityChangedUiEvent -> visibilityChanged(uiEvent.isHidden)
            BackUiEvent -> goToBack()
        }
    }

    private fun visibilityChanged(isHidden: Boolean) {
        // Hiding stores the loading state, and becoming visible always fetches again, so every
        // reappearance reloads the screen.
        if (isHidden) {
            updateUiState(ShowLoadingUiState)
        } else {
            getAmountScreen()
        }
    }

    private fun goToBack() {
        // The back track comes only from a loaded amount screen; in the loading or error state the
        // effect carries a null track.
        emitUiEffect(
            OnBackUiEffect(
                track = when (val value = uiState.value) {
                    is ShowAmountScreenUiState -> value
                        .amountScreen
                        .backAction
                        ?.deeplink
                        ?.track

                    else -> null
                }
            )
        )
    }

    private fun concatAmountToDeeplink(uiEvent: AmountSelectedUiEvent) {
        // When offline, an empty effect is emitted instead of navigating, so no amount is
        // appended.
        if (uiEvent.isNetworkAvailable) {
            val deeplink =
                addAmountParamToDeeplink(uiEvent.deeplink, uiEvent.amount)
            emitUiEffect(NavigateToDeeplinkUiEffect(deeplink))
        } else {
            emitUiEffect(
                EmptyUiEffect
            )
        }
    }

    private fun addAmountParamToDeeplink(deeplink: String?, amount: Double): String {
        return "$deeplink&amount=$amount"
    }

    private fun emitUiEffect(newUiEffect: CalculatorUiEffect) {
        // Launching means callers never suspend, and emit can wait on collectors without blocking
        // event handling.
        viewModelScope.launch {
            uiEffect.emit(newUiEffect)
        }
    }

    private fun getUiStateSaved() =
        savedStateHandle.get<DomiCalculatorV2UiState>(SAVED_STATE_KEY)

    private fun updateUiState(newUiState: DomiCalculatorV2UiState) {
        // The handle is written before the flow so the saved copy and the observed state stay the
        // same.
        savedStateHandle[SAVED_STATE_KEY] = newUiState
        uiState.update { newUiState }
    }

    private fun getAmountScreen() {
        viewModelScope.launch {
            runCatching {
                // Loading is set inside runCatching, so the repository call and any exception
                // thrown while mapping both end in the error state.
                updateUiState(ShowLoadingUiState)
                handlerAmountScreenResponse(
                    repository.getCalculatorV2()
                )
            }.onSuccess { response ->
                when (response) {
                    is RedirectUiEffect -> {
                        // A redirect is emitted as an effect and leaves the loading state in
                        // place.
                        emitUiEffect(response)
                    }

                    is ShowAmountScreenUiState -> {
                        // The URL is set before the state update; it is null when the primary
                        // button has no deeplink.
                        _amountScreenDeeplink.value = response.amountScreen.primaryButtonDeeplink?.url
                        updateUiState(response)
                    }
                }
            }.onFailure { exception ->
                updateUiState(
                    ShowErrorUiState(
                        exception = exception,
                        apiErrorNumber = ApiErrorNumber.DOMI_AMOUNT_SCREEN_ERROR_CODE.value
                    )
                )
            }
        }
    }

    /**
     * The model path requires flowId, min and max and throws when any of them is absent. Title and
     * subtitle default to empty text, presets convert each amount to BigDecimal, and the helper
     * texts may stay null.
     */
    @Throws(InvalidCalculatorV2Exception::class, InvalidFlowIdException::class)
    private fun handlerAmountScreenResponse(amountScreenBaseResponse: BaseResponseApiModel<CalculatorV2ApiModel>): Any {
        // A redirect wins over the model. When it is empty, the model is used; with neither,
        // an InvalidCalculatorV2Exception is thrown.
        return amountScreenBaseResponse.redirect?.let {
            // A redirect that is empty yields null, so the elvis falls through to the model.
            if (!it.isNullOrEmpty()) {
                RedirectUiEffect(it)
            } else {
                null
            }
        } ?: amountScreenBaseResponse.model?.run {
            // The helpers are read once and supply the min, max and empty-state texts.
            val validationHelpers = amountConfig?.helpers
            ShowAmountScreenUiState(
                amountScreen = CalculatorV2Attrs(
                    flowId = flowId ?: throw InvalidFlowIdException(),
                    title = title.orEmpty(),
                    subtitle = subtitle.orEmpty(),
                    minAmountAllowed = amountConfig?.min ?: throw InvalidCalculatorV2Exception(),
                    maxAmountAllowed = amountConfig?.max ?: throw InvalidCalculatorV2Exception(),
                    presets = amountConfig?.presets?.map { presetApiModel ->
                        PresetItem(
                            presetApiModel.label,
                            BigDecimal(presetApiModel.amount)
                        )
                    } as ArrayList<PresetItem>?,
                    minNotReachedAmountText = validationHelpers?.minNotReached,
                    maxExceededAmountText = validationHelpers?.maxExceeded,
                    emptyStateText = validationHelpers?.emptyState,
                    primaryButtonDeeplink = primaryButton?.deeplink?.let {
                        // The deeplink mapper is brought into scope with "with" because
                        // toDeeplinkAttrs is an extension defined on it.
                        with(mapper.deeplinkMapper) { it.toDeeplinkAttrs() }
                    },
                    backAction = amountScreenBaseResponse.actions
                        ?.find {
                            // find takes the first action whose id is BACK, and the attribute is
                            // null when no such action exists.
                            it.id == ActionId.BACK
                        }?.let {
                            mapper.actionMapper.toActionAttrs(it)
                        },
                    helpAction = amountScreenBaseResponse.actions
                        ?.find {
                            // HELP follows the same rule: the first match is used, and the
                            // attribute is null when none is present.
                            it.id == ActionId.HELP
                        }?.let {
                            mapper.actionMapper.toActionAttrs(it)
                        }
                )
            )
        } ?: throw InvalidCalculatorV2Exception()
    }

    companion object {
        /**
         * The same key is used to read and write the state, so changing it drops any state saved
         * earlier.
         */
        private const val SAVED_STATE_KEY = "uiStateKey"
    }
}
