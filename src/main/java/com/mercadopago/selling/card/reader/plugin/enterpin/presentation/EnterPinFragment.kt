/*
 * Shows the PIN entry screen for a card reader payment and keeps it in step with a view model.
 * After the view is created, the fragment collects two streams: UI states that fill the read-only
 * payment summary, and one-off actions that change the PIN title and the masked digit row. The
 * view model is told the screen exists only after both collectors are registered. A connection
 * fetch runs while the fragment is resumed and is cancelled on pause.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_face.j5
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.presenters.SwitchFunction
import com.mercadopago.selling.card.reader.CardReaderLayout
import com.mercadopago.selling.card.reader.ColorIds
import com.mercadopago.selling.card.reader.StringIds
import com.mercadopago.selling.card.reader.databinding.EnterPinFragmentBinding
import com.mercadopago.selling.card.reader.plugin.enterpin.viewmodel.EnterPinViewModel
import com.mercadopago.selling.card.reader.plugin.enterpin.viewmodel.PinEntryCancelled
import com.mercadopago.selling.card.reader.plugin.enterpin.viewmodel.PinEntryCompleted
import com.mercadopago.selling.card.reader.plugin.enterpin.viewmodel.PinEntryRetry
import com.mercadopago.selling.card.reader.plugin.enterpin.viewmodel.PinEntryTimedOut
import com.mercadopago.selling.card.reader.plugin.enterpin.viewmodel.SuccessState
import com.mercadopago.selling.core.presentation.SellingBaseFragment
import com.mercadopago.selling.core.screenlistener.ScreenListenerSeven
import com.mercadopago.selling.utils.extensions.collectLatest
import com.mercadopago.selling.utils.extensions.launchWithName
import com.mercadopago.selling.utils.extensions.show
import kotlinx.coroutines.Job

class EnterPinFragment :
    SellingBaseFragment<EnterPinFragmentBinding>(ScreenListenerSeven) {

    /**
     * Every use goes through a safe call, so if this resolves to null the screen renders its
     * layout but never collects, notifies or fetches anything.
     */
    private val viewModel: EnterPinViewModel? by j5.i(this, SwitchFunction(this, 13))

    /**
     * Holds the coroutine launched in onResume so onPause can cancel it. Each resume replaces it
     * with a new job.
     */
    private var job: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only SuccessState updates the view. Any other state is ignored and leaves the summary as
        // it was.
        viewModel?.uiState?.let { uiState ->
            viewLifecycleOwner.collectLatest(uiState) { state ->
                if (state is SuccessState) {
                    with(binding!!) {
                        // The visibility value is assigned straight from the state, so the view
                        // model decides whether the summary is shown.
                        readOnlyFeedback.visibility = state.isVisibleShowFeedback
                        readOnlyFeedback.setAmount(state.installmentAmount)
                        readOnlyFeedback.setInstallments(state.installments)
                        readOnlyFeedback.setInterestFree(state.isInterestFree)
                        readOnlyFeedback.setSite(state.secondaryCurrencyCode)
                        readOnlyFeedback.setTotal(state.needsShowTotal)
                        // The state carries a string resource id, not text, so the fees title is
                        // resolved here against the fragment's resources.
                        readOnlyFeedback.setFees(getString(state.feesTitleId))
                        readOnlyFeedback.setSecondaryAmount(state.totalPaidAmount)
                        readOnlyFeedback.setSecondaryCurrencyCode(state.secondaryCurrencyCode)
                    }
                }
            }
        }

        viewModel?.uiAction?.let { uiAction ->
            viewLifecycleOwner.collectLatest(uiAction) { action ->
                with(binding!!) {
                    // The trailing empty let turns this when into an expression, so the compiler
                    // requires every action type to be handled.
                    when (action) {
                        // On timeout the title turns to a negative-colored wrong PIN message and
                        // the input is cleared.
                        PinEntryTimedOut -> {
                            pinTitle.text = getString(StringIds.isp_sf_card_reader_wrong_pin_entered)
                            val titleColor = ColorTokenResolver.getThemeAttributeData(
                                requireContext(),
                                ColorIds.andesColorFeedbackFillNegativeLoud
                            )
                            pinTitle.setTextColor(
                                titleColor
                            )
                            pinTitle.show()
                            // Deletes once per digit the input counts. For example, a pinCount of
                            // 4 gives four deletions and leaves the input empty.
                            repeat(securityInput.pinCount) { securityInput.deleteDigit() }
                        }

                        // Restores the normal title and removes only the last digit. For example,
                        // three masked digits become two.
                        PinEntryCancelled -> {
                            setupTitle()
                            securityInput.deleteDigit()
                        }

                        // Adds one masked placeholder, taken from the first character of a string
                        // resource, and restores the title in case a timeout changed it.
                        PinEntryRetry -> {
                            setupTitle()
                            val pinEnterCharacter =
                                getString(StringIds.isp_sf_card_reader_on_enter_pin).first()
                            securityInput.addDigit(pinEnterCharacter)
                        }

                        PinEntryCompleted -> {
                            repeat(securityInput.pinCount) {
                                securityInput.deleteDigit()
                            }
                        }
                    }.let {}
                }
            }
        }
        // Called after both collectors are set up, so the view model is notified only once the
        // screen can react.
        viewModel?.onScreenCreated()
    }

    /**
     * Resets the title text and color that the timeout branch overrides.
     */
    private fun setupTitle() {
        binding!!.pinTitle.text = getString(StringIds.isp_sf_card_reader_enter_pin_title)
        binding!!.pinTitle.setTextColor(
            ColorTokenResolver.getThemeAttributeData(
                requireActivity(), ColorIds.andesColorGray800
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // The job is tied to the view lifecycle scope, so it is also cancelled when the view is
        // destroyed.
        job = viewLifecycleOwner.lifecycleScope.launchWithName("EnterPinFragment") {
            viewModel?.fetchConnection()
        }
    }

    override fun onPause() {
        super.onPause()
        job?.cancel()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): EnterPinFragmentBinding =
        EnterPinFragmentBinding.bind(
            inflater.inflate(
                CardReaderLayout.isp_sf_enter_pin_fragment, container, false
            )
        )

    companion object {
        const val START_INDEX = 0
    }
}
