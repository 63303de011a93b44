/*
 * Runs a full-screen payment screen with black status and navigation bars and fade transitions.
 * The activity builds an authentication handler and a DarkPaymentViewModel keyed by the payment
 * type from the intent's data path. It then passes the view model's screen state, screen events
 * and payment state to collector objects that receive this activity. MotionLayout transitions go
 * to a ScreenTransitionListener that shares the same binding and payment type. The shared
 * PaymentSessionCache manager is released on stop and again on destroy, where its sessions are
 * also cleared.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.internal.mlkit_vision_common.b7
import com.google.android.gms.internal.mlkit_vision_common.z8
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.nfcpayments.core.authentication.domain.AuthHandlerFactory
import com.quanerex.android.nfcpayments.core.authentication.domain.AuthInputFactory
import com.quanerex.android.nfcpayments.core.authentication.domain.AuthenticationHandler
import com.quanerex.android.nfcpayments.core.authentication.domain.model.AuthInputBody
import com.quanerex.android.nfcpayments.core.authentication.domain.provider.verifier.AuthVerifier
import com.quanerex.android.nfcpayments.core.newpayment.translator.session.PaymentSessionCache
import com.quanerex.android.nfcpayments.payments.R
import com.quanerex.android.nfcpayments.payments.databinding.ActivityDarkPaymentBinding
import com.quanerex.android.nfcpayments.payments.extensions.setImage
import com.quanerex.android.nfcpayments.payments.presentation.model.ScreenButtons
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.DarkPaymentViewModel
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.PaymentStateCollector
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.PaymentViewModelFactory
import com.quanerex.android.security.security_preferences.SecurityPreferencesHolder
import kotlinx.coroutines.launch

class DarkPaymentActivity : AbstractActivity() {

    private lateinit var binding: ActivityDarkPaymentBinding

    /**
     * Built once on first use, so the handler below and anything else reading it share one
     * instance.
     */
    private val inputBody: AuthInputBody by lazy {
        AuthInputFactory().generateInputBodyModel(this)
    }

    /**
     * Lazy, so it is created only when something reads it. Here that is the view model factory,
     * which runs only when no retained view model exists yet.
     */
    private val authenticationHandler: AuthenticationHandler by lazy {
        AuthHandlerFactory().generate(
            context = this,
            authVerifier = AuthVerifier()
        ).also { it.inputBody = inputBody }
    }

    /**
     * Created with the activity, but it has no binding or payment type until onCreate fills them
     * in.
     */
    private val transitionListener = ScreenTransitionListener(context = this)

    /**
     * The path of the launching URI, for example "/nfc" for a URI ending in "/nfc". It is empty
     * when the intent has no data.
     */
    private val paymentType: String by lazy { intent?.data?.path ?: "" }

    /**
     * Falls back to this activity's package-relative class name when the URI has no "from"
     * parameter.
     */
    private val from: String by lazy {
        intent?.data?.getQueryParameter("from") ?: this.localClassName
    }

    /**
     * The factory is used only when the view model is first created, so a retained view model
     * keeps the payment type it was built with.
     */
    private val viewModel: DarkPaymentViewModel by viewModels {
        PaymentViewModelFactory(
            context = this,
            authenticationHandler = authenticationHandler,
            paymentType = paymentType
        )
    }

    /**
     * Overriding finish applies the fade animation to every close of this screen, including
     * finishScreen.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.nfcpayments_payments_fade_in,
            R.anim.nfcpayments_payments_fade_out
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        lifecycleScope.launch {
            // Runs in lifecycleScope without a lifecycle state bound, so collection continues
            // until the activity is destroyed.
            viewModel.paymentRepository.paymentState().collect(PaymentStateCollector(viewModel))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.nfcpayments_payments_fade_in, R.anim.nfcpayments_payments_fade_out)
        binding = ActivityDarkPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both fields must be set before the listener is registered, since transitions may call it
        // from then on.
        transitionListener.also {
            it.paymentType = paymentType
            it.binding = binding
        }

        binding.motionLayout.addTransitionListener(transitionListener)

        val black = ContextCompat.getColor(this, R.color.nfcpayments_payments_black)

        window.statusBarColor = black
        window.navigationBarColor = black

        lifecycleScope.launch {
            // The repeat block restarts screen-state collection each time the activity reaches
            // CREATED.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.screenState.collect(ScreenStateCollector(this@DarkPaymentActivity))
            }
        }

        lifecycleScope.launch {
            // Events are collected once for the activity's lifetime rather than restarted with the
            // lifecycle.
            viewModel.screenEvents.collect(ScreenEventsCollector(this@DarkPaymentActivity))
        }

        // Called after the collector coroutines are launched.
        viewModel.setup(paymentType, from)

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Cancelled when the activity stops and run again on each return to STARTED.
                viewModel.newPaymentStateHandler.handle(viewModel)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The manager is released again here even though onStop has already released it. Clearing
        // sessions happens only here, at destroy.
        PaymentSessionCache.apply {
            manager.release()
            sessions.clear()
        }
    }

    override fun onStart() {
        // Set before super.onStart so the flag is already on when start callbacks run.
        SecurityPreferencesHolder.instance.enabled = true
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        PaymentSessionCache.manager.release()
    }

    fun renderButtons(buttons: ScreenButtons) {
        // A null button hides its view, yet a click listener is still attached. Index 1 marks the
        // right button and 0 the left.
        buttons.rightButton.let { right ->
            binding.rightButton.apply {
                visibility = if (right == null) View.GONE else View.VISIBLE
                setOnClickListener(ButtonClickListener(right, this@DarkPaymentActivity, 1))

                right?.also { button ->
                    button.image?.let { setImage(it) }
                    button.accessibilityLabel?.let { accessibility ->
                        b7.p(
                            view = this,
                            label = accessibility,
                            type = "button"
                        )
                    }
                }
            }
        }

        buttons.leftButton.let { left ->
            binding.leftButton.apply {
                visibility = if (left == null) View.GONE else View.VISIBLE
                left?.also { button ->
                    button.accessibilityLabel?.let { accessibility ->
                        b7.p(
                            view = this,
                            label = accessibility,
                            type = "button"
                        )
                    }
                    button.image?.let { setImage(it) }
                }
                setOnClickListener(ButtonClickListener(left, this@DarkPaymentActivity, 0))
            }
        }
    }

    // Closes the whole task after a five-second delay.
    fun finishApp() {
        lifecycleScope.launch {
            z8.e(5000L)
            // Closes this activity and those below it in the task that share its affinity.
            finishAffinity()
            overridePendingTransition(R.anim.nfcpayments_payments_fade_in, R.anim.nfcpayments_payments_fade_out)
        }
    }

    fun finishScreen() {
        // Closes only this activity. The overridden finish adds the fade.
        lifecycleScope.launch {
            z8.e(5000L)
            finish()
        }
    }
}
