/*
 * Drives a report screen: it turns incoming UI events into calls to a use case that loads a report
 * definition or to one that saves an answer, and it publishes the results through two streams.
 * Lasting screen content and error states go to a MutableStateFlow that starts idle. One-off
 * actions, such as showing the congratulations view or an error helper or dismissing, go to a
 * MutableSharedFlow. Loading maps the domain report into presentation attrs inline and hands
 * button and track conversion to the injected mapper. Both network paths run in viewModelScope,
 * wrap the call in runCatching and treat any status other than the exact string "success" as an
 * error.
 */
package com.quanerex.android.cash_rails.report.presentation.report

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorCode
import com.quanerex.android.cash_rails.report.domain.GetReportUseCase
import com.quanerex.android.cash_rails.report.domain.SaveReportUseCase
import com.quanerex.android.cash_rails.report.domain.model.savereport.SaveReportRequestDomain
import com.quanerex.android.cash_rails.report.presentation.report.mapper.ReportButtonAttrsMapper
import com.quanerex.android.cash_rails.report.presentation.report.mapper.ReportMapper
import com.quanerex.android.cash_rails.report.presentation.report.model.ReportParams
import com.quanerex.android.cash_rails.report.presentation.report.model.SaveReportRequestAttrs
import com.quanerex.android.cash_rails.report.presentation.report.model.getreport.ComponentsAttrs
import com.quanerex.android.cash_rails.report.presentation.report.model.getreport.GetReportAttrs
import com.quanerex.android.cash_rails.report.presentation.report.model.getreport.OptionAttrs
import com.quanerex.android.cash_rails.report.presentation.report.model.getreport.QuestionAttrs
import com.quanerex.android.cash_rails.report.presentation.report.model.getreport.SendCongratsAttrs
import com.quanerex.android.cash_rails.report.presentation.report.model.getreport.TextFieldAttrs
import com.quanerex.android.cash_rails.report.presentation.report.model.savereport.SaveReportAttrs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The view should send every interaction to processUiEvent and collect both uiStates and
 * uiEffects; uiEffects is a public stream of its own and is not an override of the contract.
 */
internal class ReportViewModel(
    private val getReportUseCase: GetReportUseCase,
    private val saveReportUseCase: SaveReportUseCase,
    private val getReportAttrsMapper: ReportButtonAttrsMapper,
    private val saveReportAttrsMapper: ReportMapper,
) : ViewModel(), ViewModelContract<ReportUiEvent, ReportUiState, ReportUiEffect> {

    /**
     * This is the first value any collector of uiStates sees before an event has been processed.
     */
    private val initialUiState: ReportUiState = ReportUiState.IdleUiState

    /**
     * Holds the last screen state; a StateFlow replays the latest value to new collectors and
     * skips an update whose new value equals the current one.
     */
    private val uiState = MutableStateFlow(initialUiState)
    /**
     * Created with no replay and no buffer, so an emitted effect reaches only collectors active at
     * that moment and is not delivered again to later collectors; emit suspends until each active
     * subscriber has taken it.
     */
    private val uiEffect = MutableSharedFlow<ReportUiEffect>()

    /**
     * Launches the emit in viewModelScope so that non-suspending callers such as processUiEvent
     * can fire effects; the callers here don't use the returned Job.
     */
    private fun emmitUiEffect(ui: ReportUiEffect) =
        this.viewModelScope.launch {
            uiEffect.emit(ui)
        }

    /**
     * Loads the report definition and moves uiState to a display or error state; a null params
     * object is treated as all three values being empty.
     */
    private fun getReportOptions(reportParams: ReportParams?) {
        this.viewModelScope.launch {
            val placeId = reportParams?.placeId ?: ""
            val reportName = reportParams?.reportName ?: ""
            val operation = reportParams?.operation ?: ""

            // Rejects only the case where all three values are blank; for example, placeId "" and
            // reportName "" with operation "close" still reach the use case. placeId is not passed
            // to the use case.
            if (placeId.isEmpty() && reportName.isEmpty() && operation.isEmpty()) {
                uiState.update {
                    ReportUiState.DisplayErrorInvalidValuesUiState(
                        errorDetail = "REPORT CONTAINER - Error to get data from deeplink params",
                        errorCode = ErrorCode.FETCH_DEEPLINK_REPORT
                    )
                }
                // Leaves the coroutine so that no request is made after the invalid-values state
                // is set.
                return@launch
            }

            // Only the use case call is wrapped; an exception thrown later while mapping inside
            // onSuccess is not turned into a failure result here.
            runCatching {
                getReportUseCase.invoke(
                    reportName = reportName,
                    operation = operation
                )
            }.apply {
                // The domain result is copied field by field, and each nullable branch stays null
                // when it is absent: a null components gives components = null, and a null model
                // or questions list gives model = null rather than an empty list.
                this.onSuccess { item ->
                    val data = GetReportAttrs(
                        status = item.status,
                        components = item.components?.let { component->
                            ComponentsAttrs(
                                textField = component.textField?.let { textField->
                                    TextFieldAttrs(
                                        placeholder = textField.placeholder,
                                        messageError = textField.messageError,
                                        accessibilityText = textField.accessibilityText
                                    )
                                } ,
                                track = component.track?.let {
                                    // Tracks go through the mapper's nested trackAttrsMapper,
                                    // while buttons use toButtonAttrs on the mapper itself.
                                    getReportAttrsMapper.trackAttrsMapper.toTrackAttrs(it)
                                },
                                sendButton = component.sendButton?.let {
                                    getReportAttrsMapper.toButtonAttrs(it)
                                },
                                cancelButton = component.cancelButton?.let {
                                    getReportAttrsMapper.toButtonAttrs(it)
                                },
                                sendCongrats = component.sendCongrats?.let { sendCongrats ->
                                    SendCongratsAttrs(
                                        track = sendCongrats.track?.let {
                                            getReportAttrsMapper.trackAttrsMapper.toTrackAttrs(it)
                                        },
                                        titleText = sendCongrats.titleText,
                                        accessibilityTitleText = sendCongrats.accessibilityTitleText,
                                        descriptionText = sendCongrats.descriptionText,
                                        accessibilityDescriptionText = sendCongrats.accessibilityDescriptionText,
                                        icon = sendCongrats.icon,
                                        goToHomeButton = sendCongrats.goToHomeButton?.let { goToHomeButton ->
                                            getReportAttrsMapper.toButtonAttrs(goToHomeButton)
                                        },
                                        closeButton = sendCongrats.closeButton?.let { closeButton ->
                                            getReportAttrsMapper.toButtonAttrs(closeButton)
                                        }
                                    )
                                },
                                closeButton = component.closeButton?.let {
                                    getReportAttrsMapper.toButtonAttrs(it)
                                } ,
                            )
                        },
                        model = item.model?.let { model->
                            model.questions?.map { questions ->
                                QuestionAttrs(
                                    id = questions.id,
                                    accessibilityText = questions.accessibilityText,
                                    questionText = questions.questionText,
                                    options = questions.options?.map { option ->
                                        OptionAttrs(
                                            id = option.id,
                                            type = option.type,
                                            optionText = option.optionText,
                                            disableText = option.disableText
                                        )
                                    }
                                )
                            }
                        },
                    )
                    // The comparison is exact and case-sensitive: status "success" shows the
                    // report, while "Success", "error" or null all lead to the error state, even
                    // though components were already mapped.
                    if (data.status == STATUS_SUCCESS) {
                        uiState.update { ReportUiState.DisplayReportUiState(report = data) }
                    } else {
                        uiState.update {
                            ReportUiState.DisplayErrorGetReportUiState(
                                errorDetail = "REPORT SAVE - Error to get data from save report endpoint",
                                errorCode = ErrorCode.FETCH_REPORT_DATA
                            )
                        }
                    }
                }
                // The failure keeps the throwable as errorType; a null message becomes the text
                // "null" through toString.
                this.onFailure { error ->
                    uiState.update {
                        ReportUiState.DisplayErrorGetReportUiState(
                            errorDetail = error.message.toString(),
                            errorCode = ErrorCode.FETCH_REPORT_DATA,
                            errorType = error
                        )
                    }
                }
            }
        }
    }

    /**
     * Sends the chosen answer; sendCongrats is passed through so that the congrats view can be
     * shown on success, or kept in the error state together with params.
     */
    private fun saveReport(
        params: SaveReportRequestAttrs,
        sendCongrats: SendCongratsAttrs
    ) {
        this.viewModelScope.launch {
            runCatching {
                // Null fields of the request attrs are sent as empty strings, so the domain
                // request never holds null values.
                saveReportUseCase.invoke(
                    request = SaveReportRequestDomain(
                        reportName = params.reportName ?: "",
                        questionId = params.questionId ?: "",
                        optionId = params.optionId ?: "",
                        optionText = params.optionText ?: "",
                        storeId = params.storeId ?: "",
                        storeConfig = params.storeConfig ?: "",
                    )
                )
            }.apply {
                this.onSuccess { item ->
                    val data = SaveReportAttrs(
                        status = item.status,
                    )
                    // On success uiState is left unchanged; the congrats view is requested through
                    // a one-off effect, so only a collector active at emission receives it.
                    if (data.status == STATUS_SUCCESS) {
                        emmitUiEffect(
                            ui = ReportUiEffect.ShowCongratsUiEffect(sendCongrats = sendCongrats)
                        )
                    } else {
                        // The error state stores both the original params and sendCongrats, so
                        // whoever holds this state has what it needs to build a new
                        // SaveReportUiEvent.
                        uiState.update {
                            ReportUiState.DisplayErrorSaveReportUiState(
                                errorDetail = "REPORT - Error to get data from report by name endpoint",
                                errorCode = ErrorCode.SAVE_REPORT_DATA,
                                saveReport = params,
                                sendCongrats = sendCongrats
                            )
                        }
                    }
                }
                this.onFailure { error ->
                    uiState.update {
                        ReportUiState.DisplayErrorSaveReportUiState(
                            errorDetail = error.message.toString(),
                            errorCode = ErrorCode.SAVE_REPORT_DATA,
                            errorType = error,
                            saveReport = params,
                            sendCongrats = sendCongrats
                        )
                    }
                }
            }
        }
    }


    /**
     * The single entry point for view events. Each branch returns at once, and network work and
     * effect emission happen in launched coroutines, so two calls in quick succession may finish
     * in either order.
     */
    override fun processUiEvent(uiEvent: ReportUiEvent) {
        when (uiEvent) {
            is ReportUiEvent.InitialUiEvent -> getReportOptions(
                reportParams = uiEvent.reportParams
            )

            is ReportUiEvent.SaveReportUiEvent -> saveReport(
                uiEvent.params,
                uiEvent.sendCongrats
            )

            is ReportUiEvent.SeeErrorHelperUiEvent -> emmitUiEffect(
                ui = ReportUiEffect.ShowErrorHelperUiEffect(
                    errorHelper = uiEvent.errorHelper
                )
            )

            // Retry only emits DismissUiEffect; it neither reloads the report nor resets uiState,
            // so the current error state stays in place.
            ReportUiEvent.RetryUiEvent -> {
                emmitUiEffect(ui = ReportUiEffect.DismissUiEffect)
            }

            // Dismiss maps to HideUiEffect, which is a different effect from the one Retry emits.
            ReportUiEvent.DismissUiEvent -> {
                emmitUiEffect(ui = ReportUiEffect.HideUiEffect)
            }
        }
    }

    /**
     * Exposes a read-only view so that collectors cannot push states themselves.
     */
    override fun uiStates(): StateFlow<ReportUiState> {
        return uiState.asStateFlow()
    }

    /**
     * Effects are collected apart from states, because an effect is not kept after emission.
     */
    fun uiEffects(): SharedFlow<ReportUiEffect> {
        return uiEffect.asSharedFlow()
    }

    companion object {
        /**
         * Both the load and save responses must match this status value exactly to count as
         * successful.
         */
        private const val STATUS_SUCCESS = "success"
    }

}
