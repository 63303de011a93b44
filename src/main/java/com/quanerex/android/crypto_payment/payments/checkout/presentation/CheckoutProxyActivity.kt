/*
 * Starts a checkout from the intent's data and carries out the events emitted by
 * CheckoutProxyViewModel. Depending on the event, it launches the payment flow, toggles a spinner,
 * shows a full-screen error, finishes, or opens a deep link and then finishes. onCreate hands the
 * intent data to the view model only on a fresh start, and the observers are registered in
 * onAttachedToWindow. The payment flow's result comes back through onActivityResult under
 * CHECKOUT_RESULT_CODE. The errorShown flag gates back navigation until the error screen has
 * appeared.
 */
package com.quanerex.android.crypto_payment.payments.checkout.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.crypto_payment.payments.checkout.di.CheckoutDependencies
import com.quanerex.android.crypto_payment.payments.checkout.di.CheckoutDiHolder
import com.quanerex.android.crypto_payment.payments.checkout.mapper.CheckoutConfigMapper
import com.quanerex.android.crypto_payment.payments.checkout.px.PXBehaviour
import com.quanerex.android.crypto_payment.payments.checkout.px.PaymentFlowLauncher
import com.quanerex.android.crypto_payment.payments.commons.intents.DeepLinkRouter
import com.quanerex.android.crypto_payment.payments.commons.viewmodel.BaseViewModelActivity
import com.quanerex.android.crypto_payment.payments.commons.viewmodel.ViewModelFactory
import com.quanerex.android.crypto_payment.payments.databinding.ActivityCheckoutProxyBinding
import com.quanerex.android.errorhandler.core.errorscreen.ErrorScreenHolder
import com.quanerex.android.errorhandler.utils.ErrorCodeContext

class CheckoutProxyActivity : BaseViewModelActivity<CheckoutProxyViewModel>() {

    private lateinit var binding: ActivityCheckoutProxyBinding
    private var errorShown = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for the payment flow's request code are forwarded, and other request codes
        // are ignored here.
        if (requestCode == CHECKOUT_RESULT_CODE) {
            viewModel.onCheckoutResult(resultCode)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        viewModel.showFullScreenError.observe(this) {
            binding.errorContainer.visibility = View.VISIBLE
            // The error's stack trace becomes the detail, reported together with the component id
            // and error step constants.
            ErrorScreenHolder.instance.showErrorScreen(
                binding.errorContainer,
                ErrorCodeContext(
                    owner = CRYPTO_COMPONENT_ID,
                    errorValue = PAYMENTS_ERROR_STEP,
                    screen = CheckoutProxyActivity::class.java.simpleName,
                    detail = it.stackTraceToString()
                )
            ) {
                // Leaving from the error screen goes through onBackPressed, which only acts once
                // errorShown is true.
                onBackPressed()
            }

            // The flag is never reset, so back navigation stays enabled for the rest of the
            // activity's life.
            errorShown = true
        }

        viewModel.startCheckout.observe(this) {
            if (it != null) {
                // If getComponent returns null, nothing is launched and the spinner state is left
                // as it is.
                getComponent(PaymentFlowLauncher::class.java)
                    ?.launchLazyPaymentFlow(CHECKOUT_RESULT_CODE, it)
            }
        }

        viewModel.goToBack.observe(this) {
            finish()
        }

        viewModel.redirectAndClose.observe(this) {
            if (it != null) {
                DeepLinkRouter.open(this, it)
                // The proxy closes right after opening the link, so going back does not return to
                // it.
                finish()
            }
        }

        viewModel.showLoadingScreen.observe(this) { show ->
            binding.loadingSpinner.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    // Back navigation is only allowed once the error screen is showing
    override fun onBackPressed() {
        if (errorShown) {
            super.onBackPressed()
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.addBehaviour(PXBehaviour())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckoutProxyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After recreation savedInstanceState is non-null, so the checkout is not started a second
        // time.
        if (savedInstanceState == null) {
            viewModel.onProxyLoaded(intent.data)
        }
    }

    override fun createViewModel(): CheckoutProxyViewModel = ViewModelProvider(
        this,
        ViewModelFactory {
            // The factory only runs when the provider has no CheckoutProxyViewModel for this
            // activity yet. Dependencies are reused from CheckoutDiHolder, or, when that is null,
            // created and stored there for later callers.
            CheckoutProxyViewModel(
                CheckoutConfigMapper(),
                CheckoutDiHolder.dependencies
                    ?: CheckoutDependencies().also { CheckoutDiHolder.dependencies = it }
            )
        }
    )[CheckoutProxyViewModel::class.java]

    companion object {
        private const val DEFAULT_CODE = 0
        /**
         * Request code for the payment flow launch, matched again in onActivityResult.
         */
        private const val CHECKOUT_RESULT_CODE = 1
        private const val CRYPTO_COMPONENT_ID = "CPD"
        private const val PAYMENTS_ERROR_STEP = "03"
    }
}
