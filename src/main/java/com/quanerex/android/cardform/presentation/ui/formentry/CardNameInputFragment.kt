/*
 * Runs the cardholder-name step of the card form by binding its layout, wiring view model data
 * into the screen and reporting the step to the tracker. onViewCreated loads preferences, may seed
 * a default title into nameLiveData and attaches a text-cleared callback. observeViewModel
 * registers three handlers against viewLifecycleOwner. Step entry, exit and moves are handed to
 * runWhenStarted. dispatchIndexMove then tracks the step and sets the card state from whether
 * issuers exist.
 */
package com.quanerex.android.cardform.presentation.ui.formentry

import android.os.Bundle
import android.view.View
import com.google.android.gms.internal.mlkit_vision_face.a4
import com.quanerex.android.andesui.modal.full.adapter.DispatchFunction
import com.quanerex.android.andesui.searchbox.behavior.ActionDispatchFunction
import com.quanerex.android.cardform.R
import com.quanerex.android.cardform.databinding.CardformCardNameInputFragmentBinding
import com.quanerex.android.cardform.di.CardFormContainer
import com.quanerex.android.cardform.di.preferences.CardFormPreferences
import com.quanerex.android.cardform.internal.CardFormFeatures
import com.quanerex.android.cardform.presentation.delegate.FragmentViewBindingPropertyDelegate
import com.quanerex.android.cardform.presentation.extensions.runWhenStarted
import com.quanerex.android.cardform.presentation.factory.StepDataFactory
import com.quanerex.android.cardform.presentation.model.ViewState
import com.quanerex.android.cardform.presentation.ui.FragmentActionHandler
import com.quanerex.android.cardform.tracks.model.TrackSteps
import com.quanerex.android.cardform.tracks.model.flow.AbortTrack
import com.quanerex.android.cardform.tracks.model.flow.FlowStepEvent
import com.quanerex.android.cardform.tracks.model.name.NameTrack

class CardNameInputFragment : InputFragment() {

    val binding: CardformCardNameInputFragmentBinding by
        FragmentViewBindingPropertyDelegate(CardformCardNameInputFragmentBinding::class.java, this)
    /**
     * Filled in onViewCreated from the container's contextModule, and stays null when that module
     * is null.
     */
    var preferences: CardFormPreferences? = null

    private val layoutId = R.layout.cardform_card_name_input_fragment

    /**
     * Whatever value this holds when trackViewShown runs is what the NameTrack reports.
     */
    var nameFilled: Boolean = false

    override fun onInputReset() {
        super.onInputReset()
        // After a reset, accessibility focus goes back to the name field.
        binding.nameCardField.focusForAccessibility()
    }

    override fun observeViewModel() {
        val model = viewModel
        a4.b(model.nameLiveData, viewLifecycleOwner, DispatchFunction(this, model, 9))
        val formUiStateHandler = CardNameInputObserver(this, 0)
        // This is registered against viewLifecycleOwner, not the fragment, so the registration
        // follows the view's lifecycle.
        model.formUiState.observe(viewLifecycleOwner, formUiStateHandler)
        a4.b(viewModel.scannerCardDataLiveData, viewLifecycleOwner, CardNameInputObserver(this, 1))
    }

    override fun trackFlowStart() {
        viewModel.tracker.trackEvent(AbortTrack(TrackSteps.NAME.type))
    }

    override fun trackViewShown() {
        viewModel.tracker.trackView(NameTrack(nameFilled))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preferences = CardFormContainer.getInstance().contextModule?.preferences
        // The default title is seeded only on first creation and only while the new-endpoint
        // feature is off, so recreation does not overwrite the current value.
        if (savedInstanceState == null && !CardFormFeatures.isNewEndpointEnabled()) {
            setDefaultTitle()
        }
        val model = viewModel
        binding.nameCardField.input.setOnTextClearedListener(InputFormErrorCallback(model, 0))
    }

    override fun getLayoutId() = layoutId

    fun setDefaultTitle() {
        // Builds step data from resources for the CARD_NAME type and replaces whatever
        // nameLiveData held.
        viewModel.nameLiveData.value = StepDataFactory.createStepData(resources, FormType.CARD_NAME.type)
    }

    override fun onStepEnter() {
        // Entry and exit use the same action type, differing only by the flag (1 here, 0 on exit).
        runWhenStarted(CardNameClearAction(this, 1))
    }

    override fun onStepExit() {
        runWhenStarted(CardNameClearAction(this, 0))
    }

    override fun dispatchMove(index: Int, move: FragmentActionHandler) {
        runWhenStarted(FormEntryActions(this, move, index, 0))
    }

    override fun dispatchIndexMove(index: Int, move: ActionDispatchFunction) {
        // The parent move runs before tracking, so the event is sent after the base handling
        // completes.
        super.dispatchIndexMove(index, move)
        viewModel.tracker.trackEvent(FlowStepEvent(TrackSteps.NAME.type))
        // If hasIssuers() is true the card state becomes Empty, and otherwise Ready.
        viewModel.stateCardLiveData.value = if (viewModel.hasIssuers()) ViewState.Empty else ViewState.Ready
    }
}
