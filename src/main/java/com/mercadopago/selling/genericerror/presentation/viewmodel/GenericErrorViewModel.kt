/*
 * Builds the error screen's state once, at construction, from the stored generic error and the
 * platform configuration, and exposes it as a StateFlow that nothing here updates afterwards. The
 * fragment then drives the side effects: dispatch for retry or close, onScreenCreated for
 * tracking, and playFeedbackSound. Every event opens the home deeplink. Work started in
 * viewModelScope ends when the view model is cleared, and onCleared also stops any playing audio.
 */
package com.mercadopago.selling.genericerror.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.selling.data.domain.exception.requireField
import com.mercadopago.selling.core.domain.usecase.IsSmartPosUseCase
import com.mercadopago.selling.data.configuration.data.datasource.DefaultConfigurationDataSource
import com.mercadopago.selling.data.configuration.domain.model.SellingFrameworkPlatform
import com.mercadopago.selling.data.domain.model.genericerror.GenericErrorModel
import com.mercadopago.selling.data.util.genericerror.GenericErrorUseCase
import com.mercadopago.selling.genericerror.GenericErrorStrings
import com.mercadopago.selling.genericerror.domain.mapper.GenericErrorMapper
import com.mercadopago.selling.genericerror.domain.usecase.ObserveGenericError
import com.mercadopago.selling.genericerror.domain.usecase.ReportGenericError
import com.mercadopago.selling.genericerror.domain.usecase.RetrieveGenericError
import com.mercadopago.selling.navigation.presentation.NavigationPresentationContract
import com.mercadopago.selling.pluginframework.domain.provider.PluginProviderImpl
import com.mercadopago.selling.utils.audio.PaymentSoundManager
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorHandlerModel
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorType
import com.mercadopago.selling.utils.extensions.lower
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GenericErrorViewModel(
    private val navigationComponent: NavigationPresentationContract,
    private val getGenericErrorInput: RetrieveGenericError,
    private val hasOptionCloseScreen: ObserveGenericError,
    private val errorHandlerModelMapper: GenericErrorMapper,
    private val trackGenericErrorUseCase: ReportGenericError,
    private val shouldPlayFeedbackSoundUseCase: IsSmartPosUseCase,
    private val feedbackSoundManager: PaymentSoundManager,
) : ViewModel() {
    private val _uiState = MutableStateFlow(getRequestState())
    val uiState: StateFlow<GenericErrorUIState> = _uiState

    private fun getRequestState(): GenericErrorUIState {
        // A failed lookup yields null, so every field falls back: GENERIC_ERROR type, the literal
        // message, a null detail; the retry label always comes from the string resource.
        val genericError = getGenericErrorInput.genericErrorProvider.getGenericError().getOrNull()
        val errorHandlerModel = ErrorHandlerModel(
            genericError?.errorType ?: ErrorType.GENERIC_ERROR,
            genericError?.errorMessage ?: "Generic Error",
            errorHandlerModelMapper.resourceProvider.context.getString(GenericErrorStrings.generic_error_retry),
            genericError?.errorDetail,
        )

        // The close option is only offered when running on an M_POS platform.
        val genericErrorProvider = hasOptionCloseScreen.genericErrorProvider as GenericErrorUseCase
        // Any exception in this block, from the cast or from requireField, is swallowed and leaves
        // platform null, so the close option is not offered.
        val platform = runCatching {
            val configurationData =
                (genericErrorProvider.configurationDataSource as DefaultConfigurationDataSource).configurationData
            genericErrorProvider.requireField(configurationData, "configurationData")
            configurationData.platformSettings.platform
        }.getOrNull()

        return GenericErrorUIState(
            errorHandlerModel = errorHandlerModel,
            hasOptionCloseScreen = platform == SellingFrameworkPlatform.M_POS,
        )
    }

    /**
     * The when is exhaustive over the enum, so adding a constant requires a branch here; RETRY
     * navigates with no extra parameters.
     */
    fun dispatch(event: GenericErrorUIEvent) {
        when (event) {
            GenericErrorUIEvent.RETRY -> navigationComponent.openDeeplink(DEEPLINK_HOME, emptyMap(), false)
        }
    }

    override fun onCleared() {
        // Stopped before super so the error sound does not keep playing after the screen is gone.
        feedbackSoundManager.stopAudio()
        super.onCleared()
    }

    /**
     * Runs in viewModelScope, so it is cancelled if the view model is cleared before it finishes.
     */
    fun onScreenCreated() {
        viewModelScope.launch {
            val useCase = trackGenericErrorUseCase
            val genericError = useCase.genericErrorProvider.getGenericError()
                .getOrDefault(GenericErrorModel.createDefault())
            // The error detail is always tracked; the extra event below is sent only when the ptm
            // use case reports enabled.
            useCase.trackErrorUseCase.track(genericError.errorDetail)
            if (useCase.ptmEnabledUseCase.isEnabled()) {
                val errorType = "error_type" to genericError.errorType.lower()
                val errorDetail = "error_detail" to genericError.errorDetail
                val plugin = (useCase.pluginProvider as PluginProviderImpl).currentPlugin
                val firstPaymentSystemProvider = useCase.paymentSystemUseCase.firstPaymentSystemProvider
                val system = firstPaymentSystemProvider.provide().system
                // With no current plugin, error_system becomes the system value followed by " -
                // undefined_plugin".
                val pluginId = plugin?.id ?: "undefined_plugin"
                useCase.ptmTrackUseCase.track(
                    mapOf(errorType, errorDetail, "error_system" to "$system - $pluginId"),
                )
            }
        }
    }

    fun playFeedbackSound() {
        // Returns early when the use case reports false; otherwise playback runs asynchronously in
        // viewModelScope.
        if (!shouldPlayFeedbackSoundUseCase()) return
        viewModelScope.launch { feedbackSoundManager.playPaymentErrorSound() }
    }

    private companion object {
        /**
         * Target of every dispatched event.
         */
        private const val DEEPLINK_HOME = "sellingapp://home"
    }
}
