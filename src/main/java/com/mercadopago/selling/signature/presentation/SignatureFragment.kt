/*
 * Runs the signature capture screen. User actions go to the view model as dispatched events:
 * resuming the screen or tapping erase sends SignStateChange(false), and continue sends the drawn
 * objects as a SignatureModel. Two flows from the view model come back to the screen: uiState sets
 * the amount texts, the pad background, whether continue is enabled and the instruction animation,
 * and uiAction CLEAR wipes the pad. Listeners and collectors are registered before
 * viewModel.onScreenCreated() is called.
 */
package com.mercadopago.selling.signature.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.core.content.ContextCompat
import com.quanerex.android.on.demand.resources.core.ktx.onRender
import com.quanerex.android.acquisition.commons.storiesview.presentation.view.custom.TouchDispatcher
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.on.demand.resources.core.support.ImageLoader
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.presenters.ViewResultMapper
import com.mercadopago.selling.core.presentation.SellingBaseFragment
import com.mercadopago.selling.core.screenlistener.SignatureScreenListener
import com.mercadopago.selling.di.viewmodel.DiViewModels
import com.mercadopago.selling.signature.DrawableIds
import com.mercadopago.selling.signature.LayoutIds
import com.mercadopago.selling.signature.StringIds
import com.mercadopago.selling.signature.databinding.SignFragmentBinding
import com.mercadopago.selling.signature.domain.model.SignStateChange
import com.mercadopago.selling.signature.domain.model.SignatureModel
import com.mercadopago.selling.signature.presentation.viewmodel.SignatureUiAction
import com.mercadopago.selling.signature.presentation.viewmodel.SignatureViewModel
import com.mercadopago.selling.utils.extensions.collectLatest
import com.mercadopago.selling.utils.extensions.collectLatestLifecycleFlow
import com.mercadopago.selling.utils.extensions.hide
import com.mercadopago.selling.utils.extensions.show

class SignatureFragment : SellingBaseFragment<SignFragmentBinding>(SignatureScreenListener.instance) {

    /**
     * Created on first access with no locking, so the first access must come from the main thread,
     * and it is scoped to this fragment's viewModelStore.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        DiViewModels.getViewModel(SignatureViewModel::class.java, viewModelStore)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SignFragmentBinding {
        // Passing false leaves the view unattached, so the fragment can add it to the container
        // itself.
        val view = inflater.inflate(LayoutIds.isp_sf_signature_fragment, container, false)
        return SignFragmentBinding.bind(view)
    }

    override fun onResume() {
        super.onResume()
        // Every return to the foreground sends the same event as the erase button.
        viewModel.dispatch(SignStateChange(false))
    }

    @Suppress("CyclomaticComplexMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.eraseButton.setOnClickListener {
            viewModel.dispatch(SignStateChange(false))
        }
        binding.signView.setOnTouchListener(
            TouchDispatcher(
                this,
                19
            )
        )

        binding.continueButton.setOnClickListener {
            // The button shows a loading state before the strokes drawn on signView are handed to
            // the view model.
            binding.continueButton.setLoading(true)
            viewModel.dispatch(SignatureModel(binding.signView.objects))
        }

        // Each emitted state rewrites the amount texts, the pad background, the continue button
        // state and the instruction animation.
        collectLatestLifecycleFlow(viewModel.uiState) { uiState ->
            val signatureData = uiState.signatureInput
            // For example, isTotalAmount true shows the total label, and false shows the
            // installments label.
            binding.amountSection.totalOrFees.text =
                if (signatureData.isTotalAmount) {
                    getString(StringIds.isp_sf_signature_total)
                } else {
                    getString(StringIds.isp_sf_signature_installments)
                }
            binding.amountSection.amount.text = signatureData.amount
            binding.amountSection.installments.text = signatureData.installments

            // The interest-free label's text and visibility are set only when the flag is true.
            if (signatureData.interestFree) {
                binding.amountSection.interestFree.apply {
                    text = getString(StringIds.isp_sf_signature_interest_free)
                    visibility = View.VISIBLE
                }
            }

            binding.signView.background = ContextCompat.getDrawable(requireContext(), uiState.backgroundRes)

            // A disabled continue button means no usable signature yet, so the instructions
            // animation is shown. An enabled button means the animation is hidden.
            binding.continueButton.isEnabled = uiState.enabled
            with(binding.signInstructionsAnimation) {
                if (!uiState.enabled) {
                    // The animation is not started while the fragment is being removed.
                    if (!isRemoving) {
                        // Fades the view from fully transparent to opaque over 500 ms.
                        val fadeIn = AlphaAnimation(0f, 1f).apply {
                            duration = 500L
                        }
                        show()
                        startAnimation(fadeIn)
                        // The assets folder is set before the animation source so that images
                        // referenced by the animation can be resolved.
                        setImageAssetsFolder("images/")
                        setAnimationSource(CanvasResource.Odr("isp_sf_signature_sign_animation"))
                        setLoopAnimation(true)
                        playAnimation()
                        background = ContextCompat.getDrawable(
                            context,
                            DrawableIds.isp_sf_signature_signature_view_background_white
                        )
                    }
                } else {
                    // The view is hidden in every case, but its animation is cleared only while
                    // the fragment is not being removed.
                    hide()
                    if (!isRemoving) {
                        clearAnimation()
                    }
                }
            }
        }

        // Actions are collected on the view's lifecycle, so a CLEAR arriving after the view is
        // destroyed does not touch the old binding.
        viewLifecycleOwner.collectLatest(viewModel.uiAction) { action ->
            if (action == SignatureUiAction.CLEAR) {
                // Resets the drawn signature and redraws the empty view
                val signView = binding.signView
                // Strokes and tracked points are dropped so the next touch starts a new stroke,
                // and then the canvas is reset and redrawn empty.
                signView.strokes.clear()
                signView.currentStroke = null
                signView.previousPoint = null
                signView.currentPoint = null
                signView.resetCanvas()
                signView.invalidate()
            }
        }

        // Called only after every listener and collector above is in place.
        viewModel.onScreenCreated()

        val eraseButton = binding.eraseButton
        // Loads the image named signature_icon_delete into the erase button.
        val loader: ImageLoader = ImageLoaderProvider.create()
        loader.onRender(ViewResultMapper(17))
        loader.withName("signature_icon_delete")
        loader.into(eraseButton)
    }

    companion object {
        const val defaultIndex = 0
    }

}
