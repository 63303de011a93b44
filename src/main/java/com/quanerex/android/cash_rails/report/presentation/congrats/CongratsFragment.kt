/*
 * Shows a congratulation screen built from the shared pendingReport attributes, with a loading
 * indicator until the view model reports a display state. Once the view exists, the fragment
 * subscribes to the view model's state and effect flows. It then sends a see-congrats event
 * carrying pendingReport, and the resulting display state hides loading and fills in the title,
 * description, image and buttons. Either button sends an idle event, which comes back as a finish
 * effect that closes the host activity.
 */
package com.quanerex.android.cash_rails.report.presentation.congrats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.cash_rails.commons.presentation.extension.loadCanvasIcon
import com.quanerex.android.cash_rails.report.R
import com.quanerex.android.cash_rails.report.databinding.ReportFragmentCongratsBinding
import com.quanerex.android.cash_rails.report.presentation.report.model.getreport.SendCongratsAttrs
import com.quanerex.android.commons.core.AbstractFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Congrats fragment.
 */
class CongratsFragment : AbstractFragment() {

    companion object {
        /**
         * Shared by every instance of this fragment and not assigned in this class. If it is null
         * when the view is created, no see event is sent, so the state stays hidden and the
         * loading indicator stays visible.
         */
        var pendingReport: SendCongratsAttrs? = null
    }

    private var binding: ReportFragmentCongratsBinding? = null

    // ViewModel
    private val viewModel: CongratsViewModel by viewModels {
        // NewInstanceFactory builds the view model through its no-argument constructor, which
        // CongratsViewModel has.
        ViewModelProvider.NewInstanceFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val callback = CongratsBackPressedCallback(this)
        // Registered with this fragment as lifecycle owner, so the callback is enabled only while
        // the fragment is started and is removed when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates only while binding is null, so a recreated view gets the same root layout back.
        if (binding == null) {
            binding = ReportFragmentCongratsBinding.bind(
                inflater.inflate(R.layout.cash_rails_report_fragment_congrats_report, container, false)
            )
        }
        return binding?.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Screen setup is triggered by uiStates Flow, as state is required
        viewModel.uiStates()
            .onEach { state ->
                when (state) {
                    is CongratsUiState.DisplayCongratsState -> {
                        // The views are filled from pendingReport, not from the attrs inside the
                        // state; both are the same object because the see event below is built
                        // from pendingReport.
                        binding?.loading?.setVisibility(View.GONE)
                        pendingReport?.setupView()
                    }
                    // This is the initial state, which the StateFlow replays to a new collector,
                    // so loading shows until the display state arrives.
                    CongratsUiState.HiddenCongratsState -> binding?.loading?.setVisibility(View.VISIBLE)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            .launchIn(lifecycleScope)
        // Effects come from a SharedFlow without replay, so this collector must be running before
        // an idle event is processed, or the finish effect is lost.
        viewModel.uiEffects()
            .onEach { uiEf ->
                when (uiEf) {
                    CongratsEffect.FinishEffect -> activity?.finish()
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            .launchIn(lifecycleScope)
        // Runs after both collectors are attached and switches the state to display, with
        // pendingReport as its attrs.
        pendingReport?.triggerSeeCongratsEvent()
    }

    private fun SendCongratsAttrs.setupView() {
        binding?.title?.let {
            it.text = titleText
            it.contentDescription = accessibilityTitleText
        }
        binding?.description?.let {
            it.text = descriptionText
            it.contentDescription = accessibilityDescriptionText
        }
        binding?.congratsImage?.let { loadCanvasIcon(it, icon) }
        // When goToHomeButton is null, the layout's button keeps its defaults and gets no click
        // listener.
        goToHomeButton?.let { button ->
            binding?.goHomeButton?.let { view ->
                view.text = button.text
                view.contentDescription = button.accessibilityText
                view.setOnClickListener { viewModel.processUiEvent(CongratsUiEvent.IdleCongratsEvent) }
            }
        }
        closeButton?.let { button ->
            binding?.closeButton?.let { view ->
                view.contentDescription = button.accessibilityText
                // Sends the same idle event as the home button, so both buttons end by finishing
                // the activity.
                view.setOnClickListener { viewModel.processUiEvent(CongratsUiEvent.IdleCongratsEvent) }
            }
        }
    }

    private fun SendCongratsAttrs.triggerSeeCongratsEvent() {
        viewModel.processUiEvent(CongratsUiEvent.SeeCongratsEvent(congratsAttrs = this))
    }
}
