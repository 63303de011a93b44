/*
 * Runs one payment screen: the intent's data path picks the payment type, and an optional "from"
 * query parameter names the caller. A lazily built authentication handler is passed into the view
 * model factory. The activity renders the view model's screen state as an animation, a status
 * text, a card image and two optional buttons. It also reacts to success or error events, feeds
 * the repository's payment path flow back into the view model, and runs its state handler.
 * PaymentSessionCache's session is reset on every stop, and its store is also cleared on destroy.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.internal.mlkit_vision_common.b7
import com.google.android.gms.internal.mlkit_vision_common.c7
import com.google.android.gms.internal.mlkit_vision_common.f7
import com.google.android.gms.internal.mlkit_vision_common.z8
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.nfcpayments.core.authentication.domain.AuthHandlerFactory
import com.quanerex.android.nfcpayments.core.authentication.domain.AuthInputFactory
import com.quanerex.android.nfcpayments.core.authentication.domain.AuthenticationHandler
import com.quanerex.android.nfcpayments.core.authentication.domain.model.AuthInputBody
import com.quanerex.android.nfcpayments.core.authentication.domain.provider.verifier.AuthVerifier
import com.quanerex.android.nfcpayments.core.newpayment.translator.session.PaymentSessionCache
import com.quanerex.android.nfcpayments.payments.PaymentsResources
import com.quanerex.android.nfcpayments.payments.databinding.NewPaymentBinding
import com.quanerex.android.nfcpayments.payments.extensions.loadImage
import com.quanerex.android.nfcpayments.payments.presentation.model.CardDisplayModel
import com.quanerex.android.nfcpayments.payments.presentation.model.PaymentScreenState
import com.quanerex.android.nfcpayments.payments.presentation.model.ScreenButtons
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.NewPaymentViewModel
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.NewPaymentViewModelFactory
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.PaymentPathCollector
import com.quanerex.android.security.security_preferences.SecurityPreferencesHolder
import kotlinx.coroutines.launch

class NewPaymentActivity : AbstractActivity() {

    /**
     * The same instance is copied into the authentication handler below, so both share one input
     * body.
     */
    private val inputBody: AuthInputBody by lazy {
        AuthInputFactory().create(this)
    }

    /**
     * Built on first read, which happens when the view model factory lambda runs and passes it as
     * an argument.
     */
    private val authenticationHandler: AuthenticationHandler by lazy {
        AuthHandlerFactory().create(this, AuthVerifier()).apply {
            inputBody = this@NewPaymentActivity.inputBody
        }
    }

    /**
     * Null when the activity was started without a data URI.
     */
    private val paymentType: String? by lazy { intent?.data?.path }

    /**
     * Falls back to the activity's local class name when there is no URI or no "from" parameter.
     */
    private val from: String by lazy {
        intent?.data?.getQueryParameter("from") ?: localClassName
    }

    val viewModel: NewPaymentViewModel by viewModels() {
        NewPaymentViewModelFactory(
            context = this,
            authenticationHandler = authenticationHandler,
            paymentType = paymentType
        )
    }

    /**
     * Assigned in onCreate, so any render method called earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: NewPaymentBinding

    override fun finish() {
        super.finish()
        // Runs after super.finish() so the slide-down exit replaces the default closing
        // transition.
        overridePendingTransition(
            PaymentsResources.nfcpayments_payments_slide_up,
            PaymentsResources.nfcpayments_payments_slide_down
        )
    }

    fun renderScreenState(state: PaymentScreenState) {
        binding.animationView.apply {
            setAnimation(state.animation())
            visibility = View.VISIBLE
            f7.b(this)
            j()
        }

        binding.statusText.apply {
            text = state.message().text()
            b7.p(this, state.message().text(), true, null, 4)
            f7.b(this)
        }
    }

    fun showCardImage(cardImage: CardDisplayModel) {
        // Only the exact string "vertical" picks the vertical layout; every other value, including
        // null, uses the horizontal card.
        val isVertical = cardImage.type() == "vertical"

        if (isVertical) {
            binding.verticalCard.visibility = View.VISIBLE
            binding.verticalCard.apply {
                verticalBinding.cardImage.setImageDrawable(AppCompatResources.getDrawable(context, cardImage.iconRes()))
                // With lastDigits "4821" the label reads "****4821"; with null the label is made
                // INVISIBLE, so it still keeps its space in the layout.
                cardImage.lastDigits()?.let {
                    verticalBinding.maskedNumber.text = "****$it"
                } ?: run {
                    verticalBinding.maskedNumber.visibility = View.INVISIBLE
                }
            }
        } else {
            binding.horizontalCard.visibility = View.VISIBLE
            binding.horizontalCard.apply {
                horizontalBinding.cardImage.setImageDrawable(AppCompatResources.getDrawable(context, cardImage.iconRes()))
                cardImage.lastDigits()?.let {
                    horizontalBinding.maskedNumber.text = "****$it"
                } ?: run {
                    horizontalBinding.maskedNumber.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before any collector starts, because every render method reads binding.
        binding = NewPaymentBinding.inflate(layoutInflater)

        setContentView(binding.root)

        com.google.android.play.core.appupdate.h.p(this).launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection stops below STARTED and restarts on each return, so the latest state
                // is drawn again. Buttons are only rebuilt when actionButtons is non-null;
                // otherwise the previous buttons stay as they are.
                viewModel.screenState.collect { state ->
                    renderScreenState(state)
                    showCardImage(state.cardImage())
                    state.actionButtons()?.let { buttons ->
                        setupButtons(buttons)
                    }
                }
            }
        }

        // Events are collected for the whole lifetime of the scope, not only while started.
        com.google.android.play.core.appupdate.h.p(this).launch {
            viewModel.screenEvents.collect { event ->
                when (event) {
                    is Success -> {
                        finishScreen()
                    }
                    is Error -> {
                        finishApp()
                    }
                }
            }
        }

        com.google.android.play.core.appupdate.h.p(this).launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // An empty string stands in for a missing data URI, so the collector always
                // receives a non-null path.
                val path = intent.data?.path ?: ""
                viewModel.paymentRepository.paymentPathFlow().collect(PaymentPathCollector(viewModel, path))
            }
        }

        // startFlow runs on every onCreate, including after the activity is recreated, using the
        // same path and caller as the collectors.
        val path = intent.data?.path ?: ""
        viewModel.startFlow(path, from)

        com.google.android.play.core.appupdate.h.p(this).launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // handle is invoked again each time the activity comes back to STARTED.
                viewModel.stateHandler.handle(viewModel)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both the session and the store are dropped here, whereas onStop resets only the session,
        // so the store survives a stop and restart.
        PaymentSessionCache.session.reset()
        PaymentSessionCache.store.clear()
    }

    override fun onStart() {
        // The flag is raised before the base class handles the start.
        SecurityPreferencesHolder.instance.inForeground = true
        super.onStart()
        binding.animationView.j()
    }

    override fun onStop() {
        super.onStop()
        PaymentSessionCache.session.reset()
    }

    /**
     * A null side is hidden with GONE, and its click listener then does nothing because it reads
     * the same null value.
     */
    fun setupButtons(buttons: ScreenButtons) {
        val right = buttons.right()
        binding.rightButton.apply {
            visibility = if (right != null) View.VISIBLE else View.GONE
            setOnClickListener {
                right?.onClick()?.invoke()
            }
            right?.imageUrl()?.let { url -> loadImage(this, url) }
            right?.contentDescription()?.let { description -> b7.p(this, description, false, "button", 2) }
        }
        val left = buttons.left()
        binding.leftButton.apply {
            visibility = if (left != null) View.VISIBLE else View.GONE
            left?.contentDescription()?.let { description -> b7.p(this, description, false, "button", 2) }
            left?.imageUrl()?.let { url -> loadImage(this, url) }
            setOnClickListener {
                left?.onClick()?.invoke()
            }
        }
    }

    companion object

    /**
     * Used for the Success event.
     */
    private fun finishScreen() {
        com.google.android.play.core.appupdate.h.p(this).launch {
            z8.e(5000L)
            finish()
        }
    }

    // Waits, opens the home screen of the app, then closes this screen and moves the task back.
    private fun finishApp() {
        com.google.android.play.core.appupdate.h.p(this).launch {
            z8.e(5000L)

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("walletapp://home")).setPackage(packageName)
            c7.u(this@NewPaymentActivity, intent)
            finish()
            // The true argument moves the task back even when this activity is not the task's
            // root.
            moveTaskToBack(true)
        }
    }
}
