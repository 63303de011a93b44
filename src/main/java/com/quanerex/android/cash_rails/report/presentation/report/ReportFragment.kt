/*
 * Shows a report form: it asks for a reason with radio options, an optional free-text field, and
 * cancel, close and send buttons. ReportViewModel drives it through two flows collected in
 * lifecycleScope. The uiStates flow fills the form from a fetched report or routes errors. The
 * uiEffects flow handles congratulation, field-error, button and dismiss effects. The companion
 * object holds process-wide hooks and inputs that other code must set before the view is created;
 * args feeds the first event sent to the view model.
 */
package com.quanerex.android.cash_rails.report.presentation.report

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.radiobutton.type.AndesRadioButtonType
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorCode
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorRouter
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.report.R
import com.quanerex.android.cash_rails.report.databinding.ReportFragmentBinding
import com.quanerex.android.cash_rails.report.presentation.di.ApplicationHolder
import com.quanerex.android.cash_rails.report.presentation.di.ReportRepositoryDependencies
import com.quanerex.android.cash_rails.report.presentation.report.model.ReportParams
import com.quanerex.android.cash_rails.report.presentation.report.model.SaveReportRequestAttrs
import com.quanerex.android.cash_rails.report.presentation.report.model.getreport.OptionAttrs
import com.quanerex.android.cash_rails.report.presentation.report.model.getreport.SendCongratsAttrs
import com.quanerex.android.commons.core.AbstractFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The view is inflated once per fragment instance and kept in binding, so later onCreateView calls
 * reuse the same root view.
 */
class ReportFragment : AbstractFragment() {

    private var binding: ReportFragmentBinding? = null

    private val viewModel: ReportViewModel by viewModels { ReportRepositoryDependencies.viewModelFactory }

    private var tracker: TrackSender? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The null check means the layout is inflated only on the first call; after that the
        // stored binding is returned again.
        if (binding == null) {
            binding = ReportFragmentBinding.bind(
                inflater.inflate(
                    R.layout.cash_rails_report_fragment_report,
                    container,
                    false
                )
            )
        }
        return binding?.rootLayout
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the application before the first read of ReportRepositoryDependencies below,
        // including the lazy viewModel, which is first touched by uiStates().
        activity?.run {
            ApplicationHolder.setApplication(application)
        }

        tracker = ReportRepositoryDependencies.thirdProvider

        viewModel.uiStates()
            .onEach { uiState ->
                when (uiState) {
                    is ReportUiState.IdleUiState -> {
                        // The loading indicator shows until a DisplayReportUiState reaches the end
                        // of its branch.
                        binding?.loading?.visibility = View.VISIBLE
                    }
                    is ReportUiState.DisplayReportUiState -> {
                        val report = uiState.getReport
                        // If questions or components is null, this update is dropped at this
                        // point, and the loading indicator stays visible because the line that
                        // hides it is never reached.
                        val questions = report.questions ?: return@onEach
                        val components = report.components ?: return@onEach
                        // The report's track is sent as soon as the report arrives; a null track
                        // is ignored by trackEvent.
                        trackEvent(components.track)
                        // Only the first question is rendered, so the report needs at least one
                        // question.
                        with(questions[0]) {
                            binding?.title?.apply {
                                text = questionText
                                contentDescription = accessibilityText
                            }
                            // A null options list skips only the radio setup; the components below
                            // are still bound.
                            val options = options ?: return@with
                            // The radios list has one entry per option, in the same order as the
                            // options list.
                            val radios = options.map { option ->
                                com.quanerex.android.andesui.radiobuttongroup.c(
                                    option.optionText,
                                    AndesRadioButtonType.IDLE
                                )
                            }
                            binding?.reasonsGroup?.apply {
                                setRadioButtons(radios)
                                // The listener gets the same options list that the radios were
                                // built from, so a radio's position matches its option.
                                setupCallback(ReportRadioListener(this@ReportFragment, options))
                            }
                        }
                        with(components) {
                            // Each component is optional; a null attrs object leaves the matching
                            // view as it was in the layout.
                            textField?.let { textFieldAttrs ->
                                lifecycleScope.launch {
                                    binding?.otherTextField?.apply {
                                        state = AndesTextfieldState.IDLE
                                        placeholder = textFieldAttrs.placeholder
                                        contentDescription = textFieldAttrs.accessibilityText
                                    }
                                }
                            }
                            cancelButton?.let { cancelButton ->
                                binding?.cancelButton?.apply {
                                    text = cancelButton.text
                                    contentDescription = cancelButton.accessibilityText
                                    // Cancel passes 0 and close passes 1 as the last argument, so
                                    // the two clicks can be told apart.
                                    setOnClickListener(
                                        ReportTrackClickListener(
                                            this@ReportFragment,
                                            cancelButton,
                                            0
                                        )
                                    )
                                }
                            }
                            closeButton?.let { closeButtonAttrs ->
                                binding?.closeButton?.apply {
                                    contentDescription = closeButtonAttrs.accessibilityText
                                    setOnClickListener(
                                        ReportTrackClickListener(
                                            this@ReportFragment,
                                            closeButtonAttrs,
                                            1
                                        )
                                    )
                                }
                            }
                            sendButton?.let { sendButtonAttrs ->
                                binding?.saveButton?.apply {
                                    text = sendButtonAttrs.text
                                    contentDescription = sendButtonAttrs.accessibilityText
                                    // The send listener is given the congratulation attrs, the
                                    // track, the first question and the text field attrs, so
                                    // sending works with the same report that filled the form.
                                    setOnClickListener(
                                        com.quanerex.android.andesui.snackbar.b(
                                            components.sendCongrats,
                                            this@ReportFragment,
                                            components.track,
                                            questions[0],
                                            components.textField,
                                            1
                                        )
                                    )
                                }
                            }
                        }
                        // The loading indicator is hidden only after every component has been
                        // bound.
                        binding?.loading?.visibility = View.GONE
                    }
                    is ReportUiState.DisplayErrorInvalidValuesUiState -> {
                        // Invalid values go only to the errorLogger hook; with the default no-op
                        // hook, nothing visible happens.
                        errorLogger(
                            uiState.errorCode.value,
                            uiState.errorDetail,
                            this@ReportFragment.toString()
                        )
                    }
                    is ReportUiState.DisplayErrorGetReportUiState -> {
                        // Errors from fetching and from saving use the same routing; both pass
                        // along saveReport and sendCongrats.
                        showError(
                            uiState.operation,
                            uiState.errorDetail,
                            uiState.errorCode,
                            uiState.errorType,
                            uiState.saveReport,
                            uiState.sendCongrats
                        )
                    }
                    is ReportUiState.DisplayErrorSaveReportUiState -> {
                        showError(
                            uiState.operation,
                            uiState.errorDetail,
                            uiState.errorCode,
                            uiState.errorType,
                            uiState.saveReport,
                            uiState.sendCongrats
                        )
                    }
                }
            }.launchIn(lifecycleScope)

        viewModel.uiEffects()
            .onEach { uiEffect ->
                when (uiEffect) {
                    is ReportUiEffect.ShowCongratsUiEffect -> {
                        // The congratulation is handed to the onEffectShown hook; the fragment
                        // itself shows nothing.
                        onEffectShown(uiEffect.sendCongrats)
                    }
                    is ReportUiEffect.ShowErrorHelperUiEffect -> {
                        lifecycleScope.launch {
                            // The error helper puts the text field into the ERROR state; it stays
                            // there until another update sets a different state.
                            binding?.otherTextField?.apply {
                                state = AndesTextfieldState.ERROR
                                helper = uiEffect.errorHelper
                            }
                        }
                    }
                    ReportUiEffect.HideUiEffect -> {
                        // The save button is re-enabled here.
                        binding?.saveButton?.isEnabled = true
                    }
                    ReportUiEffect.DismissUiEffect -> {
                        // Finishes the whole hosting activity, not just this fragment.
                        activity?.finish()
                    }
                }
            }.launchIn(lifecycleScope)

        // Sent after both collectors have started, so states and effects produced by the first
        // event reach handlers that are already running. args is read from the companion and may
        // be null if nothing set it.
        viewModel.processUiEvent(ReportUiEvent.InitialUiEvent(args))
    }

    /**
     * Hides the soft keyboard opened for the other-reason text field. It needs an attached
     * activity, because the system-service lookup is cast straight to InputMethodManager.
     */
    fun hideKeyboard() {
        val imm =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // If the binding is null, the window token is null and no keyboard is hidden; flag 0 means
        // no extra hide flags.
        imm.hideSoftInputFromWindow(
            binding?.otherTextField?.windowToken,
            0
        )
    }

    /**
     * Sends only non-null attrs, and sends nothing if tracker has not yet been set in
     * onViewCreated.
     */
    fun trackEvent(trackAttrs: TrackAttrs?) {
        if (trackAttrs != null) {
            tracker?.sendTrack(trackAttrs)
        }
    }

    @Suppress("LongParameterList")
    private fun showError(
        operation: String,
        errorDetail: String?,
        errorCode: ErrorCode,
        errorType: Throwable?,
        saveReport: SaveReportRequestAttrs?,
        sendCongrats: SendCongratsAttrs?
    ) {
        // Routing happens only while a root view exists to attach to; without a binding the error
        // is silently dropped. The fragment's toString is passed as the flow value, and
        // errorDetail as the extra info.
        binding?.rootLayout?.let { rootLayout ->
            ErrorRouter(
                activity,
                operation,
                com.quanerex.android.errorhandler.v2.utils.i(
                    name = "CSH",
                    value = errorCode.value,
                    flow = toString(),
                    extraInfo = errorDetail
                ),
                null,
                rootLayout,
                com.quanerex.android.andes.components.utils.dialog.c(
                    5,
                    errorCode,
                    this,
                    sendCongrats,
                    saveReport
                ),
                errorType
            )
        }
    }

    /**
     * These fields are shared by every ReportFragment instance and outlive any single one. Callers
     * replace the two lambdas to observe logged errors and shown congratulations. args must be set
     * before onViewCreated runs to reach the initial event; selectedOption is not read in this
     * class.
     */
    companion object {
        // No-op by default.
        var errorLogger: (errorCode: String, entity: Any?, extraInfo: String) -> Unit =
            { errorCode, entity, extraInfo ->
            }

        // No-op by default.
        var onEffectShown: (sendCongrats: SendCongratsAttrs) -> Unit =
            { sendCongrats ->
            }

        var args: ReportParams? = null

        var selectedOption: OptionAttrs? = null
    }
}
