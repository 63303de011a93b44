/*
 * Hosts the NFC payment screen and draws it from the state that PaymentViewModel publishes. In
 * onCreate the activity registers with PaymentEventBus, inflates the layout and prepares
 * StateMachinePaymentAnimationListener. It then starts two collectors and calls viewModel.init
 * with the intent extras. One collector renders paymentScreenState: a failure sets up buttons, the
 * card image and three animations, while a load rebinds the header and reports completion. The
 * other collector handles one-off paymentEvents, which close the screen or the app after a delay
 * or ask the user to change the default payment app. onDestroy sends a close event, resets the
 * timers, ends the session and unregisters.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view

import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.internal.mlkit_vision_face.w4
import com.quanerex.android.andesui.modal.a
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions
import com.quanerex.android.nfcpayments.core.core.NfcDeviceSupport
import com.quanerex.android.nfcpayments.core.newpayment.translator.session.SessionManager2
import com.quanerex.android.nfcpayments.core.payment.model.PaymentEventBus
import com.quanerex.android.nfcpayments.core.payment.model.PaymentState
import com.quanerex.android.nfcpayments.core.payment.model.PaymentStateListener
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.tracking.TrackTimeUtils
import com.quanerex.android.nfcpayments.core.utils.SessionIdProvider
import com.quanerex.android.nfcpayments.payments.R
import com.quanerex.android.nfcpayments.payments.databinding.PaymentActivityDarkBinding
import com.quanerex.android.nfcpayments.payments.extensions.applyAccessibility
import com.quanerex.android.nfcpayments.payments.extensions.loadIcon
import com.quanerex.android.nfcpayments.payments.presentation.FlowAction
import com.quanerex.android.nfcpayments.payments.presentation.PaymentEvent
import com.quanerex.android.nfcpayments.payments.presentation.model.HeaderViewData
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.PaymentViewModel
import com.quanerex.android.security.security_preferences.LockSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Screen that shows the NFC payment flow.
 */
class PaymentActivity : AbstractActivity(), PaymentStateListener {

    /**
     * Each lazy holder reads its intent extra once, on first access through value. getStringExtra
     * gives null when the extra is absent.
     */
    private val lazyExtra = lazy {
        intent.getStringExtra(PAYMENT_SESSION_ID_EXTRA)
    }
    /**
     * Defaults to false when the extra is missing and is passed unchanged to viewModel.init.
     */
    private val isOfflineEnabled by lazy {
        intent.getBooleanExtra(EXTRA_IS_OFFLINE_ENABLED_OLD, false)
    }
    /**
     * Falls back to NORMAL when the intent carries no PAYMENT_FLOW extra.
     */
    private val lazyFlag = lazy {
        intent.getBooleanExtra(PAYMENT_FLOW, NORMAL)
    }
    /**
     * Registered as a field initializer, so registration happens before the activity reaches
     * STARTED, as the Activity Result API requires. The callback is empty, so whatever the
     * settings screen returns is not handled here.
     */
    private val intentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    /**
     * The title, or null, goes both to the animation listener's setUp and to viewModel.init.
     */
    private val paymentTitle = lazy {
        intent.getStringExtra(EXTRA_PAYMENT_TITLE)
    }
    private val lazyPaymentId = lazy {
        intent.getStringExtra(ID_PAYMENT)
    }
    /**
     * viewModels keeps the same PaymentViewModel instance across configuration changes of this
     * activity.
     */
    private val viewModel: PaymentViewModel by viewModels { defaultViewModelProviderFactory }

    /**
     * Copied from SessionIdProvider in onCreate so that onDestroy can still tag the close event
     * after the provider has been cleared. An empty string is used when it is null.
     */
    var paymentSessionId: String? = null
    private lateinit var binding: PaymentActivityDarkBinding

    /**
     * Assigned first thing in onCreate. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var animationListener: StateMachinePaymentAnimationListener

    /**
     * Suspends the calling coroutine for 5000 ms and then calls finish on the original dispatcher.
     * Because collect is sequential, no further paymentEvents are handled while this waits.
     */
    private suspend fun finishScreen() {
        withContext(Dispatchers.IO) {
            delay(5000L)
        }
        finish()
    }

    /**
     * Builds the system intent that asks to change the default card emulation service. It names
     * this app's HCE service as the component and uses the payment category.
     */
    private fun openNfcDefaultSettings() {
        val intent = Intent()
        intent.action = "android.nfc.cardemulation.action.ACTION_CHANGE_DEFAULT"
        val nfcService: String = NfcDeviceSupport.getHceServiceName()
        intent.putExtra("component", ComponentName(applicationContext, nfcService))
        intent.putExtra("category", "payment")
        intentLauncher.launch(intent)
    }

    /**
     * The fade transition runs on every finish, including the one from finishScreen.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.nfcpayments_payments_fade_in, R.anim.nfcpayments_payments_fade_out)
    }

    /**
     * Only TransactionCompleted is forwarded to the view model. Every other PaymentState is
     * ignored.
     */
    override fun onPaymentState(state: PaymentState) {
        if (state is PaymentState.TransactionCompleted) {
            viewModel.onTransactionCompleted(state.transactionData)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created before the binding exists. setUp is called only after inflation.
        animationListener = StateMachinePaymentAnimationListener(this)
        overridePendingTransition(R.anim.nfcpayments_payments_fade_in, R.anim.nfcpayments_payments_fade_out)

        // Registered here and unregistered in onDestroy, so states arrive for the whole lifetime,
        // even while the activity is stopped.
        PaymentEventBus.register(this)
        binding = PaymentActivityDarkBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        // Read before setUp so the listener gets the current session id, or an empty string if
        // there is none.
        paymentSessionId = SessionIdProvider.getSessionId()
        animationListener.setUp(binding, paymentTitle.value, paymentSessionId ?: "")

        window.apply {
            val blackColor = ContextCompat.getColor(this@PaymentActivity, R.color.nfcpayments_payments_black)
            statusBarColor = blackColor
            navigationBarColor = blackColor
        }

        // repeatOnLifecycle(CREATED) collects from creation until destruction, so state is still
        // rendered while the activity is stopped.
        lifecycleScope.launch(Dispatchers.Main) {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.paymentScreenState.collect { event ->
                    when (event) {
                        is PaymentEvent.PaymentFailed -> {
                            event.paymentData.run {
                                // A null actions value skips the handleAction call.
                                actions?.let { viewModel.handleAction(it) }
                                bindActionButtons(this.header)
                                binding.cardVertical.setImageDrawable(AppCompatResources.getDrawable(this@PaymentActivity, card.resourceId))
                                // The entry animation plays once. The loop and check scenes are
                                // loaded without autoplay, the check scene with an animation count
                                // of 0.
                                binding.animationEntry.load(
                                    CanvasResource.LocalFile("nfc-payments-entry.json"),
                                    null,
                                    CanvasAnimationOptions()
                                        .withLoopAnimation(false)
                                )
                                binding.animationLoop.load(
                                    CanvasResource.LocalFile(initialScene.fileName),
                                    null,
                                    CanvasAnimationOptions()
                                        .withAutoPlay(false)
                                        .withLoopAnimation(true)
                                )
                                binding.animationCheck.load(
                                    CanvasResource.LocalFile(finalScene.fileName),
                                    null,
                                    CanvasAnimationOptions()
                                        .withAutoPlay(false)
                                        .withLoopAnimation(false)
                                        .withAnimationCount(0)
                                )
                                configurationButton?.let { actionBtn ->
                                    binding.configButton.apply {
                                        // visibility is compared with == true, so both null and
                                        // false hide the config button.
                                        visibility = if (actionBtn.visibility == true) {
                                            View.VISIBLE
                                        } else {
                                            View.GONE
                                        }
                                        // The index 2 marks the config button, as 0 and 1 mark the
                                        // left and right header buttons in bindActionButtons.
                                        setOnClickListener(
                                            ActionClickListener(actionBtn, this@PaymentActivity, 2)
                                        )
                                        actionBtn.titleButton?.let {
                                            text = it
                                        }
                                        // Size and hierarchy are applied only when the button data
                                        // provides them.
                                        if (actionBtn.size != null) {
                                            size = w4.b(actionBtn)
                                        }
                                        applyAccessibility(
                                            accessibilityText = actionBtn.accessibilityText
                                        )
                                        actionBtn.hierarchy?.let {
                                            hierarchy = w4.a(actionBtn)
                                        }

                                        // Color.parseColor takes a value such as "#FFFFFF" and
                                        // throws IllegalArgumentException on text it cannot parse.
                                        actionBtn.textColor?.let {
                                            val textTextView = this.findViewById<TextView>(
                                                com.quanerex.android.andesui.R.id.andes_button_text
                                            )
                                            textTextView?.setTextColor(Color.parseColor(it))
                                        }
                                    }
                                }

                                // The screen data is applied to the listener before start is
                                // called.
                                animationListener.applyPaymentScreenData(this)
                                animationListener.start()
                            }
                        }

                        is PaymentEvent.PaymentLoaded -> {
                            // A loaded payment only rebinds the header and reports completion. It
                            // does not reload the animations.
                            event.paymentData.run {
                                bindActionButtons(this.header)
                                animationListener.applyPaymentScreenData(this)
                                animationListener.onMonetaryTransactionCompleted(this)
                            }
                        }

                        is PaymentEvent.ShowTextAfterAuthentication -> {
                            // The listener shows its post-authentication text. Any other event
                            // type falls to the else branch and is ignored.
                            animationListener.showTextAfterAuthenticationRequired()
                        }

                        else -> Unit
                    }
                }
            }
        }

        // Collected without repeatOnLifecycle, so events are handled until lifecycleScope is
        // cancelled at destruction, including while the activity is stopped.
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.paymentEvents.collect { action ->
                when (action) {
                    // Waits 5000 ms inside the IO context, then calls finishAffinity and applies
                    // the fade transition.
                    FlowAction.FinishApp -> {
                        withContext(Dispatchers.IO) {
                            delay(5000L)
                            finishAffinity()
                            overridePendingTransition(R.anim.nfcpayments_payments_fade_in, R.anim.nfcpayments_payments_fade_out)
                        }
                    }
                    FlowAction.FinishScreen -> finishScreen()
                    FlowAction.ShowAppDefaultModal -> {
                        // On API 35 and above a modal is built from the title string, with buttons
                        // from AppDefaultModalButtonsCreator. Lower levels open the system
                        // change-default intent directly.
                        when {
                            Build.VERSION.SDK_INT >= 35 -> {
                                val modalBuilder = a.b(
                                    AndesModalContent(getString(R.string.nfcpayments_payments_offline_app_default_modal_title))
                                )
                                modalBuilder.a = false
                                modalBuilder.b = AppDefaultModalButtonsCreator(this@PaymentActivity)
                                modalBuilder.a().t1(this@PaymentActivity)
                            }
                            else -> openNfcDefaultSettings()
                        }
                    }
                }
            }
        }
        // Runs after both collectors have been launched and passes the lazily read title, payment
        // id and offline flag.
        viewModel.init(paymentTitle.value, lazyPaymentId.value, isOfflineEnabled)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The tracking data is built from paymentSessionId before the three timer utilities are
        // reset.
        val tags = TrackTimeUtils.NfcUiTrackTimeUtils.buildTrackingData(paymentSessionId ?: "")
        NfcTracker.trackEvent("/cards/nfc/payment/close", tags)
        TrackTimeUtils.NfcUiTrackTimeUtils.reset()
        TrackTimeUtils.NfcSdkTrackTimeUtils.reset()
        TrackTimeUtils.NfcApduTrackTimeUtils.reset()
        // Clears the session id that onCreate read from SessionIdProvider.
        SessionIdProvider.setSessionId(null)
        // The session is deactivated here as well as in onStop, and is then cleared.
        SessionManager2.deactivateSession()
        SessionManager2.clear()
        // Stop listening for NFC payment state updates.
        PaymentEventBus.unregister(this)
    }

    override fun onStart() {
        // LockSettings is called before super.onStart.
        LockSettings.disableForOtherSecurityFeatures()
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // Deactivates the session on every stop, not only when the activity finishes.
        SessionManager2.deactivateSession()
    }

    /**
     * Called for both failed and loaded states. A null button is hidden, but a click listener is
     * still set with the null data.
     */
    private fun bindActionButtons(header: HeaderViewData) {
        header.rightButton.let {
            binding.rightButton.apply {
                // Index 1 identifies the right header button to ActionClickListener.
                visibility = if (it != null) View.VISIBLE else View.GONE
                setOnClickListener(
                    ActionClickListener(it, this@PaymentActivity, 1)
                )
                // The icon and accessibility text are applied only when the button and those
                // fields are non-null.
                it?.icon?.let { it1 ->
                    loadIcon(it1)
                }
                it?.accessibilityText?.let { it1 -> applyAccessibility(accessibilityText = it1, role = "button") }
            }
        }
        header.leftButton.let {
            binding.leftButton.apply {
                // Same handling as the right button, but with index 0.
                visibility = if (it != null) View.VISIBLE else View.GONE
                it?.accessibilityText?.let { it1 -> applyAccessibility(accessibilityText = it1, role = "button") }
                it?.icon?.let { it1 ->
                    loadIcon(it1)
                }
                setOnClickListener(
                    ActionClickListener(it, this@PaymentActivity, 0)
                )
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
