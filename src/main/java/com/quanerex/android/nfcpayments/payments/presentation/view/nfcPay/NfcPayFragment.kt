/*
 * Shows the NFC payment screen and redraws it from the activity-scoped PaymentViewModel.
 * onCreateView inflates the layout into binding. onViewCreated builds the animation listener and
 * the header binder on that binding, then collects paymentScreenState while the view exists.
 * Events that carry payment data bind the header through uiRenderer before the data is handed to
 * animationListener. onResume paints the system bars, and onDestroyView drops binding, so binding
 * is non-null only between those view callbacks.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.internal.mlkit_vision_face.w4
import com.quanerex.android.andesui.R
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions
import com.quanerex.android.mp_search.search.commons.ui.LazyInitializer
import com.quanerex.android.nfcpayments.flows.andesCongrats.presentation.view.SwitchedSupplierFunction
import com.quanerex.android.nfcpayments.payments.ColorResources
import com.quanerex.android.nfcpayments.payments.LayoutResources
import com.quanerex.android.nfcpayments.payments.databinding.PaymentActivityDarkBinding
import com.quanerex.android.nfcpayments.payments.extensions.applyAccessibility
import com.quanerex.android.nfcpayments.payments.presentation.PaymentEvent
import com.quanerex.android.nfcpayments.payments.presentation.view.StateMachinePaymentAnimationListener
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.PaymentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NfcPayFragment : Fragment() {

    /**
     * Scoped to the host activity, so the same instance survives this fragment's view being
     * destroyed and recreated.
     */
    private val viewModel: PaymentViewModel by activityViewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView; the !! reads below throw if reached
     * outside that span.
     */
    private var binding: PaymentActivityDarkBinding? = null

    /**
     * Computed on first read; onViewCreated casts it to String, so that cast throws if the
     * supplied value has another type.
     */
    private val title by lazy(SwitchedSupplierFunction(this, 5))

    private val subtitle by lazy(LazyInitializer(28))

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uiRenderer: HeaderBinder

    /**
     * Created anew in onViewCreated with the view lifecycle owner, so each view instance gets its
     * own listener.
     */
    lateinit var animationListener: StateMachinePaymentAnimationListener

    companion object

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to container because the fragment manager adds the returned
        // view itself; bind then wraps the inflated tree.
        binding = PaymentActivityDarkBinding.bind(
            inflater.inflate(
                LayoutResources.nfcpayments_payments_activity_dark_payment,
                container,
                false
            )
        )
        return binding!!.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree so the fragment, which can outlive its view, does not keep it
        // referenced.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bar colors are reapplied each time the screen comes back to
        // the foreground.
        setLightStatusBarTheme()
    }

    /**
     * Paints both bars with the black color resource and turns off light appearance, which gives
     * light icons on the dark bars; does nothing when there is no activity or window.
     */
    private fun setLightStatusBarTheme() {
        activity?.window?.let { window ->
            val color = ContextCompat.getColor(
                requireContext(), ColorResources.nfcpayments_payments_black
            )
            window.statusBarColor = color
            window.navigationBarColor = color

            val insetController = WindowInsetsControllerCompat(window, window.decorView)
            insetController.isAppearanceLightStatusBars = false
            insetController.isAppearanceLightNavigationBars = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is initialized with binding and both texts before the collector below can
        // deliver events to it.
        animationListener = StateMachinePaymentAnimationListener(viewLifecycleOwner)
        animationListener.initialize(binding!!, title as String, subtitle as String)
        // Built after the listener; both exist before collection starts, so every event branch can
        // use them.
        uiRenderer = HeaderBinder(binding!!, viewModel)

        // Uses the main dispatcher because every branch touches views.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Collection stays active while the view lifecycle is at least CREATED, which covers
            // the stopped state too, so events keep updating the screen in the background; the
            // block is cancelled when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.paymentScreenState.collect {
                    // Events other than the three handled here are ignored.
                    when (it) {
                        is PaymentEvent.PaymentFailed -> {
                            val paymentData = it.paymentData
                            // The header is bound first; the card image then comes from the
                            // drawable resource id in paymentData.card.
                            uiRenderer.bindHeader(paymentData.header)

                            val card = paymentData.card
                            val cardBinding = uiRenderer.binding
                            cardBinding.cardImage.setImageDrawable(
                                AppCompatResources.getDrawable(cardBinding.rootView.context, card.imageResId)
                            )

                            val animationBinding = uiRenderer.binding
                            // Three animations are loaded without load listeners: the entry file
                            // plays without looping, the initial scene is loaded paused and
                            // looping, and the final scene is loaded paused, not looping, with an
                            // animation count of 0.
                            animationBinding.animationEntry.load(
                                CanvasResource.LocalFile("nfc-payments-entry.json"),
                                canvasAnimatedViewListener = null,
                                canvasAnimationOptions = CanvasAnimationOptions().withLoopAnimation(
                                    false
                                )
                            )
                            // Both scene files come from paymentData, so the loop and check
                            // animations can differ per payment.
                            animationBinding.animationLoop.load(
                                resource = CanvasResource.LocalFile(paymentData.initialScene.fileName),
                                canvasAnimatedViewListener = null,
                                canvasAnimationOptions = CanvasAnimationOptions()
                                    .withAutoPlay(false)
                                    .withLoopAnimation(true),
                            )
                            animationBinding.animationCheck.load(
                                resource = CanvasResource.LocalFile(paymentData.finalScene.fileName),
                                canvasAnimatedViewListener = null,
                                canvasAnimationOptions = CanvasAnimationOptions()
                                    .withAutoPlay(false)
                                    .withLoopAnimation(false)
                                    .withAnimationCount(0)
                            )

                            // Skipped entirely when configurationButton is null, which leaves the
                            // button as the layout defines it.
                            paymentData.configurationButton?.let { configButtonData ->
                                val renderer = uiRenderer
                                val configButton = renderer.binding.configButton
                                // Only an explicit true shows the button; false or null hides it
                                // with GONE, which also removes its space from the layout.
                                configButton.visibility =
                                    if (configButtonData.visibility == true) View.VISIBLE else View.GONE
                                configButton.setOnClickListener(ActionButtonListener(configButtonData, renderer, 2))
                                // Title, size, hierarchy and text color are each applied only when
                                // present, so a missing one keeps the button's current value.
                                configButtonData.titleButton?.let { title ->
                                    configButton.text = title
                                }
                                if (configButtonData.size != null) {
                                    configButton.size = w4.b(configButtonData)
                                }
                                configButton.applyAccessibility(configButtonData.accessibilityText)
                                if(configButtonData.hierarchy != null) {
                                    configButton.setHierarchy(w4.a(configButtonData))
                                }
                                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB"
                                // and throws IllegalArgumentException otherwise; the text view is
                                // looked up from the binding's root by the Andes button text id.
                                configButtonData.textColor?.let { textColor ->
                                    renderer.binding.rootView.findViewById<TextView>(
                                        R.id.andes_button_text
                                    )?.setTextColor(Color.parseColor(textColor))
                                }
                            }

                            // The data is applied before start, so start runs with this payment's
                            // data already in place.
                            animationListener.applyPaymentScreenData(paymentData)
                            animationListener.start()
                        }

                        is PaymentEvent.PaymentLoaded -> {
                            val paymentData = it.paymentData
                            // Rebinds the header and applies the data, then reports the completed
                            // transaction; this branch loads no animation files.
                            uiRenderer.bindHeader(paymentData.header)
                            animationListener.applyPaymentScreenData(paymentData)
                            animationListener.onMonetaryTransactionCompleted(paymentData)
                        }

                        is PaymentEvent.ShowTextAfterAuthentication -> {
                            // This event carries no payment data, so only the listener reacts to
                            // it.
                            animationListener.showTextAfterAuthenticationRequired()
                        }

                        else -> Unit
                    }
                }
            }
        }
    }
}
