/*
 * Shows the payment error screen. Once the view exists, it tells its view model the screen was
 * created, plays the feedback sound and loads the error. The load passes three callbacks: one
 * shows a dialog on the activity, one adds a callback view to the root layout, and one renders an
 * error screen whose action button calls onActionClickFunction. The view model comes from
 * DependencyFactory and may be null, in which case each of these calls is skipped. onResume
 * adjusts the status bar from the shared state view model.
 */
package com.mercadopago.selling.payment.errors.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.internal.mlkit_vision_face.j5
import com.mercadopago.selling.core.presentation.SellingBaseFragment
import com.mercadopago.selling.core.screenlistener.ScreenListenerEight
import com.mercadopago.selling.navigation_framework.di.DependencyFactory
import com.mercadopago.selling.payment.errors.PaymentErrorColors
import com.mercadopago.selling.payment.errors.databinding.FragmentPaymentErrorsBinding
import com.mercadopago.selling.payment.errors.domain.model.attributes.ButtonActionDestination
import com.mercadopago.selling.payment.errors.presentation.viewmodel.PaymentErrorViewModel
import com.mercadopago.selling.utils.extensions.view.showErrorScreen

class PaymentErrorFragment :
    SellingBaseFragment<FragmentPaymentErrorsBinding>(ScreenListenerEight.instance) {

    private val paymentErrorViewModel: Lazy<PaymentErrorViewModel?> = j5.i(this) {
        DependencyFactory.assemblePaymentErrorsViewModel(this)
    }

    private var buttonActionDestination = ButtonActionDestination.CARD_READ

    override fun onResume() {
        super.onResume()
        // With no state available yet, the status bar is left unchanged.
        stateViewModel.value?.let {
            // A brand-fill status bar is kept as it is, and any other color is replaced by white.
            if (it.statusBarColor != PaymentErrorColors.andesColorFillBrand) {
                setStatusBarColor(PaymentErrorColors.andesColorWhite)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        paymentErrorViewModel.value?.onScreenCreated()

        paymentErrorViewModel.value?.playFeedbackSound()


        paymentErrorViewModel.value?.loadPaymentError(
            showErrorModal =
                { dialog ->
                    dialog.t1(this@PaymentErrorFragment.requireActivity())
                },
            addCallbackView = { callbackView ->
                binding.fragmentPaymentErrors.addView(callbackView)
            },
            onRetryAction = { content ->
                content.errorHandlerActions?.retryAction
                    .also {
                        // The first also returns the retry action unchanged, so the destination
                        // used below is always retryAction, even after this field is reset.
                        if (content.errorHandlerActions?.dismissAction == null) {
                            buttonActionDestination = ButtonActionDestination.CARD_READ
                        }
                    }.also { destination ->
                        content.errorHandlerModel.takeIf {
                            // Without an error handler model, no error screen is drawn and no
                            // action is wired.
                            it != null
                        }?.also { errorHandlerModel ->
                            binding.fragmentPaymentErrors.showErrorScreen(
                                errorHandlerModel = errorHandlerModel,
                                onActionClick = {
                                    onActionClickFunction(destination)
                                }
                            )
                        }
                    }
            }
        )
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPaymentErrorsBinding {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        return FragmentPaymentErrorsBinding.inflate(inflater, container, false)
    }

    /**
     * Lifecycle observer that configures interaction monitoring when its owner starts and
     * unregisters itself when the owner stops.
     */
    inner class AndesFragmentLifecycleObserver(val fragment: Fragment) :
        DefaultLifecycleObserver {

        override fun onStart(owner: LifecycleOwner) {
            // Uses the fragment's view lifecycle owner, so monitoring follows the view's lifecycle
            // rather than the fragment's.
            interactionViewModel.value.configureMonitoring(fragment.viewLifecycleOwner, ScreenListenerEight.instance)
        }

        override fun onStop(owner: LifecycleOwner) {
            // Removing itself here means monitoring is configured on only one start for each
            // registration of this observer.
            owner.lifecycle.removeObserver(this)
        }
    }
}
