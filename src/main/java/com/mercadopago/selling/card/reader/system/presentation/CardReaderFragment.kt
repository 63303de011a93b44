/*
 * Drives the card reader screen: it starts the reader each time the screen resumes, cancels that
 * work on pause, and redraws the layout from the states the view model emits. The view model is
 * resolved lazily and may be null, so every call on it is skipped when it could not be found. Each
 * collected state toggles the same set of views: cancelled shows a connecting progress view with
 * the payment total, reset plays a looping animation with a cancel button, and reading shows
 * progress text chosen by the card type. All of this runs from onViewCreated onward, since every
 * branch touches the view binding.
 */
package com.mercadopago.selling.card.reader.system.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardDefaultFragment
import com.quanerex.android.everest_canvas.animation.extensions.viewgroup.loadCanvasLottieAnimation
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions
import com.mercadopago.selling.card.reader.R
import com.mercadopago.selling.card.reader.databinding.IspSfCardReaderFragmentBinding
import com.mercadopago.selling.core.presentation.SellingBaseFragment
import com.mercadopago.selling.core.screenlistener.ScreenListenerTwo
import com.mercadopago.selling.di.exceptions.DependencyNotFoundException
import com.mercadopago.selling.di.model.SellingListenerHolder
import com.mercadopago.selling.di.viewmodel.DiViewModels
import com.mercadopago.selling.ptm.domain.model.event.screen.PtmScreenEvent
import com.mercadopago.selling.utils.extensions.collectLatest
import com.mercadopago.selling.utils.extensions.hide
import com.mercadopago.selling.utils.extensions.launchWithName
import com.mercadopago.selling.utils.extensions.show
import kotlinx.coroutines.Job

internal class CardReaderFragment : SellingBaseFragment<IspSfCardReaderFragmentBinding>(ScreenListenerTwo.instance) {

    companion object {
        /**
         * Joined with the base name to pick the animation asset: with the rebranding flag the name
         * becomes rebranding_smartpos_n950, otherwise smartpos_n950.
         */
        private const val CARD_READER_PREFIX_REBRANDING = "rebranding_"
        private const val CARD_READER_BASE_FILE_NAME = "smartpos_n950"
    }

    /**
     * Holds the coroutine started in onResume so onPause can cancel it; it is null until the first
     * resume and replaced on every later one.
     */
    private var startJob: Job? = null

    // Resolves the view model from the DI graph; when it is missing, the host is asked to navigate home.
    private val viewModel: CardReaderViewModel? by lazy {
        // Lazy resolution happens once and is cached, so home navigation is requested at most once
        // and later viewModel calls become no-ops.
        try {
            DiViewModels.getViewModel(CardReaderViewModel::class.java, viewModelStore)
        } catch (e: DependencyNotFoundException) {
            SellingListenerHolder.homeNavigator?.navigateHome(HomeNavigationOrigin(this))
            null
        }
    }

    @Suppress("AvoidNullabilityOnArgument")
    private var modalFragment: AndesModalCardDefaultFragment? = null

    override fun onDestroyView() {
        // Dropping the reference after dismissing keeps a modal from outliving the view it was
        // shown over.
        modalFragment?.dismiss()
        modalFragment = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Stops startCardReader while the screen is in the background; since onResume launches a
        // fresh job, every pause and resume cycle calls startCardReader again.
        startJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Launched in the view lifecycle scope, so the job also ends when the view is destroyed.
        startJob = viewLifecycleOwner.lifecycleScope.launchWithName("StartCardReader") {
            viewModel?.startCardReader()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the display on while the reader waits for a card.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Reports the default card reader screen once per view creation.
        viewModel?.sendScreenEvent(
            PaymentUiStateProvider.getOrFail(),
            PtmScreenEvent.CardReaderScreen.CardReaderDefault
        )

        // Only the three states below are handled; each branch shows or hides the views it needs
        // and leaves the rest as the previous state set them.
        viewModel?.uiStateReader?.also {
            viewLifecycleOwner.collectLatest(it) { state ->
                when (state) {
                    is CardReaderState.CardReadCancelled -> {
                        // A new payment info subscription is started each time this state arrives,
                        // keeping the feedback view's total up to date.
                        viewModel?.getPaymentInfoFlow()?.also { paymentInfoFlow ->
                            viewLifecycleOwner.collectLatest(paymentInfoFlow) { paymentInfo ->
                                binding.connectDeviceFeedbackView.setTotal(paymentInfo.amount)
                            }
                        }
                        binding.connectDeviceFeedbackView.show()
                        binding.connectDeviceProgressTitle.show()
                        binding.connectDeviceProgressSubtitle.hide()
                        binding.connectDeviceTitle.hide()
                        binding.connectDeviceSeparator.show()
                        binding.connectDeviceProgressTitle.setText(getString(R.string.isp_sf_card_reader_connecting_title))
                        // Called after the texts are set, so the progress container appears
                        // already labelled.
                        showConnectingState()
                    }

                    is CardReaderState.CardReadReset -> {
                        // The title changes right away, but the rest of the reset layout waits
                        // until payment info is emitted.
                        binding.connectDeviceTitle.setText(R.string.isp_sf_card_reader_title)
                        viewModel?.getPaymentInfoFlow()?.also { paymentInfoFlow ->
                            viewLifecycleOwner.collectLatest(paymentInfoFlow) { paymentInfo ->
                                val prefix = if (paymentInfo.isRebranding) {
                                    CARD_READER_PREFIX_REBRANDING
                                } else {
                                    ""
                                }
                                // Picks the asset named by the rebranding flag of the current
                                // payment info.
                                val fileName = "${prefix}$CARD_READER_BASE_FILE_NAME"

                                // Hides the progress container so only the animation shows in its
                                // place.
                                binding.connectDeviceProgressContainer.hide()
                                binding.connectDeviceLottieAnimation.apply {
                                    show()
                                    // Loops the animation at 0.65 speed until another state hides
                                    // it.
                                    loadCanvasLottieAnimation(
                                        CanvasResource.Odr(fileName),
                                        CanvasAnimationOptions()
                                            .withLoopAnimation(true)
                                            .withAnimationSpeed(0.65f)
                                    )
                                    playAnimation()
                                }
                                binding.connectDeviceTitle.show()
                                binding.connectDeviceFeedbackView.show()
                                binding.cancelPayment.show()
                            }
                        }
                    }

                    is CardReaderState.ReadingCard -> {
                        // The cancel button is hidden here, so the payment cannot be cancelled
                        // from this screen while a card is being read.
                        showConnectingState()
                        binding.cancelPayment.hide()
                        binding.connectDeviceFeedbackView.hide()
                        binding.connectDeviceSeparator.hide()
                        binding.connectDeviceTitle.hide()
                        binding.connectDeviceProgressTitle.show()
                        binding.connectDeviceProgressSubtitle.show()
                        binding.connectDeviceProgressTitle.setText(R.string.isp_sf_card_reader_reading_card_title)
                        // Chip reads get a chip-specific subtitle; any other read reuses the
                        // connecting subtitle.
                        val progressSubtitle = if (state.isChip) {
                            R.string.isp_sf_card_reader_reading_card_chip_subtitle
                        } else {
                            R.string.isp_sf_card_reader_connecting_subtitle
                        }
                        binding.connectDeviceProgressSubtitle.setText(progressSubtitle)
                    }
                }
            }
        }

        binding.cancelPayment.setOnClickListener {
            // Does nothing when the view model could not be resolved.
            viewModel?.cancelPayment()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Passing false leaves attaching the inflated view to the container to the caller.
        return IspSfCardReaderFragmentBinding.inflate(
            inflater,
            container,
            false
        )
    }

    /**
     * Shared by the cancelled and reading states; it is the reverse of the reset layout, showing
     * the progress container and spinner and hiding the animation.
     */
    private fun showConnectingState() {
        binding.connectDeviceProgressContainer.show()
        binding.connectDeviceSpinner.show()
        binding.connectDeviceSpinner.y0()
        binding.connectDeviceLottieAnimation.hide()
    }
}
