/*
 * Shows a screen where the user picks a reason for reporting a place and sends it. onCreate builds
 * the view, wires the close and cancel buttons to finish, hooks up the view model's state stream
 * to handleState, and then asks for the options. Screen texts are loaded from the crowding holder
 * inside lifecycleScope coroutines. handleState turns each state into UI: loaded options fill the
 * recycler and set up the send button, errors show an error view whose retry calls back into the
 * view model, and a submitted report opens the congrats screen and closes this one.
 */
package com.mercadopago.android.cashin.payer.v1.report

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.cash_rails.commons.crowding.getText
import com.quanerex.android.cash_rails.commons.errorHandler.CashErrorHandler
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackUtils
import com.quanerex.android.cash_rails.ui_component.CashBaseActivity
import com.quanerex.android.errorhandler.v2.utils.ErrorInfo
import com.mercadopago.android.cashin.R
import com.mercadopago.android.cashin.commons.crowding.CashinCrowdingHolder
import com.mercadopago.android.cashin.commons.crowding.CashinStorageKey
import com.mercadopago.android.cashin.commons.presentation.CashinPresentation
import com.mercadopago.android.cashin.commons.presentation.CashinPresentationInitializer
import com.mercadopago.android.cashin.commons.presentation.model.CashinErrorModel
import com.mercadopago.android.cashin.databinding.CashinActivityReportBinding
import com.mercadopago.android.cashin.payer.v1.report.model.ReportOptionDto
import com.mercadopago.android.cashin.payer.v1.report.viewmodel.ReportErrorState
import com.mercadopago.android.cashin.payer.v1.report.viewmodel.ReportFatalErrorState
import com.mercadopago.android.cashin.payer.v1.report.viewmodel.ReportLoadingStarted
import com.mercadopago.android.cashin.payer.v1.report.viewmodel.ReportLoadingStopped
import com.mercadopago.android.cashin.payer.v1.report.viewmodel.ReportOptionsLoaded
import com.mercadopago.android.cashin.payer.v1.report.viewmodel.ReportSubmitted
import com.mercadopago.android.cashin.payer.v1.report.viewmodel.ReportViewModel
import com.mercadopago.android.cashin.payer.v1.report.viewmodel.ReportViewModelState
import kotlinx.coroutines.launch

class ReportActivity : CashBaseActivity(), ReportViewState {

    var selectedReason: String? = null

    /**
     * Reads the intent extra first and falls back to a query parameter of the same name on the
     * launching URI. The result is null when neither is present.
     */
    val reportedPlaceId: String?
        get() = intent.getStringExtra(EXTRA_REPORTED_PLACE_ID)
            ?: intent.data?.getQueryParameter(EXTRA_REPORTED_PLACE_ID)

    /**
     * The view model is created on first use and scoped to this activity through
     * ViewModelProvider, so it outlives configuration changes.
     */
    private val viewModel: ReportViewModel by lazy {
        ViewModelProvider(this).get(ReportViewModel::class.java)
    }

    /**
     * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CashinActivityReportBinding

    private var tracker: TrackUtils? = null

    val otherOptionKey = "others"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated against the content container with attachToRoot false, so its
        // layout params resolve against that parent. setContentView then attaches it.
        binding = CashinActivityReportBinding.bind(
            layoutInflater.inflate(R.layout.cashin_activity_report, findViewById<View>(android.R.id.content) as ViewGroup, false)
        )
        setContentView(binding.root)
        application?.let { application ->
            CashinPresentationInitializer.initialize(application)
        }
        // The tracker is fetched after the presentation layer is initialized and is later handed
        // to CashErrorHandler. It stays null if nothing is provided.
        tracker = CashinPresentation.provideTracker()
        supportActionBar?.hide()
        binding.closeButton.setOnClickListener {
            finish()
        }
        binding.cancelButton.setOnClickListener {
            finish()
        }

        viewModel.state.f(this) {
            handleState(it)
        }
        // The options request comes after the state handling is wired, so the state it produces
        // goes through handleState.
        viewModel.loadOptions()

        // The crowding texts are set inside a coroutine tied to the activity lifecycle, so this
        // work is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            supportActionBar?.E(
                CashinCrowdingHolder.getText(
                    applicationContext,
                    CashinStorageKey.CASHIN_RED_MELI_TOOLBAR
                )
            )
            binding.sendButton.setText(
                CashinCrowdingHolder.getText(
                    applicationContext,
                    CashinStorageKey.CASHIN_REPORT_MAIN_ACTION
                )
            )
            binding.cancelButton.setText(
                CashinCrowdingHolder.getText(
                    applicationContext,
                    CashinStorageKey.CASHIN_REPORT_CANCEL_ACTION
                )
            )
            binding.addComment.placeholder = CashinCrowdingHolder.getText(
                applicationContext,
                CashinStorageKey.CASHIN_REPORT_MAIN_ACTION
            )
            // The place name comes from the extra or the URI query, like reportedPlaceId. The
            // title is set only when a name exists, and the "[0]" entry in the map carries the
            // name into the CASHIN_REPORT_TITLE text.
            val reportedPlaceName = intent.getStringExtra(EXTRA_REPORTED_PLACE_NAME)
                ?: intent.data?.getQueryParameter(EXTRA_REPORTED_PLACE_NAME)
            reportedPlaceName?.let {
                binding.detail.text = CashinCrowdingHolder.getText(
                    applicationContext,
                    CashinStorageKey.CASHIN_REPORT_TITLE,
                    mapOf("[0]" to it)
                )
            }
        }
    }

    /**
     * Marks the comment field as invalid and shows the crowding error text below it.
     */
    fun handleInvalidOtherTextFieldState() {
        lifecycleScope.launch {
            binding.addComment.state = AndesTextfieldState.ERROR
            binding.addComment.helper = CashinCrowdingHolder.getText(
                applicationContext,
                CashinStorageKey.CASHIN_REPORT_TEXTFIELD_ERROR
            )
        }
    }

    /**
     * Undoes handleInvalidOtherTextFieldState by returning the field to IDLE with an empty helper.
     */
    fun setDefaultOtherTextFieldState() {
        lifecycleScope.launch {
            binding.addComment.state = AndesTextfieldState.IDLE
            binding.addComment.helper = ""
        }
    }

    private fun handleState(viewModelState: ReportViewModelState) {
        when (viewModelState) {
            is ReportOptionsLoaded -> {
                hideLoading()
                // The option objects are changed in place, so each description is filled in before
                // the adapter that shows them is built.
                val items = viewModelState.options
                lifecycleScope.launch {
                    // Each option's description comes from the crowding texts for its key
                    for (item in items) {
                        items[items.indexOf(item)].apply {
                            description = CashinCrowdingHolder.getText(
                                applicationContext,
                                CashinStorageKey.forKey(
                                    item.key
                                )
                            )
                        }
                    }
                    // This coroutine runs only after the description loop above finishes, so the
                    // adapter always gets the updated descriptions.
                    lifecycleScope.launch {
                        if (items.isEmpty()) {
                            binding.reportItemsRecycler.isVisible = false
                        }

                        binding.reportItemsRecycler.apply {
                            setHasFixedSize(true)
                            isVisible = true
                            isNestedScrollingEnabled = false
                            layoutManager = LinearLayoutManager(
                                this@ReportActivity
                            )
                            // The activity is passed twice: once as the context and once as the
                            // view-state callback that it implements.
                            val adapter =
                                ReportOptionsAdapter(
                                    ReportOptionDto(
                                        items
                                    ),
                                    this@ReportActivity,
                                    this@ReportActivity
                                )
                            this.adapter = adapter
                            // Each time options load, the send listener is replaced with a new one
                            // bound to the new adapter, so it reads the selection from the current
                            // list.
                            binding.sendButton.setOnClickListener(
                                ReportSendClickListener(
                                    this@ReportActivity,
                                    adapter
                                )
                            )
                        }
                    }
                }
            }
            // When submission starts, the spinner is shown on the send button.
            ReportLoadingStarted -> binding.sendButton.setLoading(true)
            ReportLoadingStopped -> showLoading()
            is ReportErrorState -> showError(
                viewModelState.error,
                viewModel::loadOptions
            )

            is ReportFatalErrorState -> showError(
                viewModelState.error,
                viewModel::submitOption
            )

            // The button's loading state is cleared before navigating. Calling finish means Back
            // from the congrats screen does not return to this form.
            ReportSubmitted -> {
                binding.sendButton.setLoading(false)
                startActivity(
                    Intent(
                        this,
                        ReportCongratsActivity::class.java
                    )
                )
                finish()
            }
        }
    }

    /**
     * If getErrorContainer returns null, no error is shown and nothing is retried. Otherwise the
     * retry lambda calls the given function: loadOptions for ReportErrorState and submitOption for
     * ReportFatalErrorState.
     */
    private fun showError(errorModel: CashinErrorModel, function: () -> Unit) {
        getErrorContainer()?.let {
            CashErrorHandler(
                this,
                errorModel.domain,
                ErrorInfo(
                    "CSI",
                    errorModel.errorCode.value,
                    null,
                    "ReportActivity",
                    errorModel.errorMessage
                ),
                tracker,
                it,
                {
                    function.invoke()
                },
                errorModel.cause
            )
        }
    }

    /**
     * Each name serves both as an intent extra key and as a URI query parameter name.
     */
    companion object {
        private const val EXTRA_REPORTED_PLACE_ID = "reportedPlaceId"
        private const val EXTRA_REPORTED_PLACE_NAME = "reportedPlaceName"
    }
}
