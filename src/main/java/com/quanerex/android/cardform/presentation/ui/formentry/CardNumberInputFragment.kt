/*
 * Runs the card-number step: it shows the number field, reacts to view model data and validation,
 * and reports the step to the tracker. observeViewModel attaches handlers for extra validation,
 * number data and form UI state. On first creation, onViewCreated tracks the view, may refresh the
 * hint and schedules a delayed action sized from the card animation duration. It also appends a
 * sequence filter to the input's filters and sets the right-hand icon. The icon is a tinted camera
 * icon when a remote flag is on and the field is empty, and the default content otherwise.
 */
package com.quanerex.android.cardform.presentation.ui.formentry

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.activity.result.contract.k
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_face.a4
import com.google.android.gms.internal.mlkit_vision_face.d4
import com.quanerex.android.addresses.core.presentation.widgets.SequenceInputFilter
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.searchbox.behavior.ActionDispatchFunction
import com.quanerex.android.andesui.switchandes.DispatchingClickListener
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.authsocialaccount.socialaccount.ActivityResultHandler
import com.quanerex.android.cardform.R
import com.quanerex.android.cardform.databinding.CardformCardNumberInputFragmentBinding
import com.quanerex.android.cardform.internal.CardFormFeatures
import com.quanerex.android.cardform.presentation.delegate.FragmentViewBindingPropertyDelegate
import com.quanerex.android.cardform.presentation.extensions.runWhenStarted
import com.quanerex.android.cardform.presentation.factory.StepDataFactory
import com.quanerex.android.cardform.presentation.model.ErrorType
import com.quanerex.android.cardform.presentation.ui.FragmentActionHandler
import com.quanerex.android.cardform.tracks.model.TrackSteps
import com.quanerex.android.cardform.tracks.model.bin.BinTrack
import com.quanerex.android.cardform.tracks.model.flow.AbortTrack
import com.quanerex.android.cardform.tracks.model.flow.FlowStepEvent
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class CardNumberInputFragment : InputFragment() {

    companion object

    var groupSizes: IntArray? = null

    val binding: CardformCardNumberInputFragmentBinding by
        FragmentViewBindingPropertyDelegate(CardformCardNumberInputFragmentBinding::class.java, this)

    private val layoutId = R.layout.cardform_card_number_input_fragment

    var errorMessages: List<String> = emptyList()

    /**
     * Registering in a property initializer happens while the fragment is constructed, which is
     * early enough for the Activity Result API's requirement that registration happens before the
     * fragment is created.
     */
    val launcher = registerForActivityResult(k(), ActivityResultHandler(this, 1))

    fun showError(type: ErrorType) {
        // The message depends on both the error type and the current number value, which may be
        // null.
        val message = viewModel.getMessageError(type, viewModel.numberLiveData.value)
        binding.numberCardField.showErrorMessage(message)
    }

    override fun observeViewModel() {
        val model = viewModel
        a4.b(model.extraValidation, viewLifecycleOwner, CardNumberInputCallback(this, 0))

        a4.b(model.numberLiveData, viewLifecycleOwner, CardNumberInputCallback(this, 1))

        val formUiStateHandler = CardNumberInputCallback(this, 2)
        model.formUiState.observe(viewLifecycleOwner, formUiStateHandler)
    }

    override fun trackFlowStart() {
        viewModel.tracker.trackEvent(AbortTrack(TrackSteps.BIN_NUMBER.type))
    }

    override fun trackViewShown() {
        viewModel.tracker.trackView(BinTrack())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set on every view creation, unlike the first-creation-only block below.
        binding.numberCardField.setOnMaskChangeListener(CardNumberInputCallback(this, 4))
        view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        // Tracking, hint and the delayed action run only when there is no saved state, so
        // recreation neither re-tracks nor re-schedules.
        if (savedInstanceState == null) {
            trackViewShown()
            if (!CardFormFeatures.isNewEndpointEnabled()) {
                updateHint()
            }
            // Waits for the card animation before running the action
            val cardScrollDelay = (resources.getInteger(R.integer.cardform_anim_duration) * 1.5).toLong()
            d4.f(this, cardScrollDelay, CardNumberInputAction(this, 3))
        }
        binding.numberCardField.input.setOnTextClearedListener(CardNumberInputCallback(this, 3))

        // Adds the sequence filter to the filters already set on the input
        val sequenceInputFilter = SequenceInputFilter(1)
        val newFilters = arrayOf<InputFilter>(sequenceInputFilter)
        val textField = binding.numberCardField.input
        // If the input has no filters (null), the whole chain is skipped and the filters stay
        // null. Otherwise the set drops duplicates among the existing filters and keeps their
        // order, with the new filter last.
        val filterSet = textField.textFilters?.toMutableSet()
        filterSet?.addAll(newFilters)
        textField.textFilters = filterSet?.toList()
        // Runs after the filters are set, so the icon reflects the input's current text.
        updateScanIcon()
    }

    override fun getLayoutId() = layoutId

    override fun onStepExit() {
        runWhenStarted(CardNumberInputAction(this, 0))
    }

    override fun dispatchMove(index: Int, move: FragmentActionHandler) {
        runWhenStarted(FormEntryActions(this, move, index, 1))
    }

    override fun dispatchIndexMove(index: Int, move: ActionDispatchFunction) {
        super.dispatchIndexMove(index, move)
        // Tracked after the parent move, under the BIN_NUMBER step type.
        viewModel.tracker.trackEvent(FlowStepEvent(TrackSteps.BIN_NUMBER.type))
    }

    fun updateHint() {
        binding.numberCardField.bindData(
            StepDataFactory.createStepData(
                resources,
                FormType.CARD_NUMBER.type,
                viewModel.numberLiveData.value?.validationMessages
            ),
            CardNumberInputCallback(this, 6)
        )
    }

    fun updateScanIcon() {
        // The camera icon appears only when the flag check passes and the text is non-null and
        // empty. Null text makes the comparison false and leads to the else branch.
        if (FeatureFlagChecker.isFeatureEnabled("ccap_card_form_scan_card_enabled", false) && binding.numberCardField.input.text?.isEmpty() == true) {
            binding.numberCardField.input.setRightIcon(
                ContextCompat.getDrawable(requireContext(), AndesR.drawable.andes_camera_24)?.apply {
                    setTint(ColorTokenResolver.resolveColor(requireContext(), AndesR.attr.andesColorAccent))
                },
                listener = DispatchingClickListener(this, 12),
                elevationEnabled = false,
                hintEnabled = true
            )
        } else {
            // In every other case the right-hand content is reset, removing the camera icon when
            // the field gets text.
            binding.numberCardField.setRightContent()
        }
    }
}
