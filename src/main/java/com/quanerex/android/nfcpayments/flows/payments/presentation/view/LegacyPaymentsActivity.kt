/*
 * Runs the NFC payment screen. It builds a PaymentViewModel wired to an authentication manager, a
 * reauth processor and this activity as listener. It observes the view model's state and renders
 * each state by filling card, result, awareness and offline-key views and moving the motion layout
 * between constraint sets. initializeScreen prepares the window, loading view, observer,
 * lock-screen display, success sound, audio manager and motion listener before starting the flow,
 * and showing the loading view asks the view model for its initial state. After completion,
 * onTransitionCompleted waits and then redirects. Back, stop and destroy each call stopPayment.
 */
package com.quanerex.android.nfcpayments.flows.payments.presentation.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.andesui.moneyamount.type.AndesMoneyAmountType
import com.quanerex.android.everest_canvas.core.base.util.playVibrationSuccess
import com.quanerex.android.everest_canvas.core.base.util.setCardImage
import com.quanerex.android.nfcpayments.core.authentication.domain.AuthenticationManagerFactory
import com.quanerex.android.nfcpayments.core.authentication.domain.InputBodyFactory
import com.quanerex.android.nfcpayments.core.authentication.domain.listener.AuthenticationListener
import com.quanerex.android.nfcpayments.core.authentication.domain.provider.verifier.Encryptor
import com.quanerex.android.nfcpayments.core.authentication.reauth.exposed.DefaultNfcReauthProcessor
import com.quanerex.android.nfcpayments.core.core.cardenvironment.CardEnvironmentRepository
import com.quanerex.android.nfcpayments.core.core.cardenvironment.domain.NfcCardScheme
import com.quanerex.android.nfcpayments.core.storage.cardEnvironment.CardEnvironmentStorage
import com.quanerex.android.nfcpayments.core.tracking.TrackingFactory
import com.quanerex.android.nfcpayments.core.utils.ConnectivityUtils
import com.quanerex.android.nfcpayments.flows.FlowsIds
import com.quanerex.android.nfcpayments.flows.FlowsRaw
import com.quanerex.android.nfcpayments.flows.FlowsStrings
import com.quanerex.android.nfcpayments.flows.databinding.LegacyPaymentsBinding
import com.quanerex.android.nfcpayments.flows.payments.core.PaymentBaseActivity
import com.quanerex.android.nfcpayments.flows.payments.core.PaymentViewModelFactory
import com.quanerex.android.nfcpayments.flows.payments.core.domain.PaymentFlowState
import com.quanerex.android.nfcpayments.flows.payments.core.domain.andesCountryResolver.AndesCountryResolver
import com.quanerex.android.nfcpayments.flows.payments.core.domain.model.PaymentResult
import com.quanerex.android.nfcpayments.flows.payments.core.domain.model.PaymentStateCardShown
import com.quanerex.android.nfcpayments.flows.payments.core.domain.model.PaymentStateCompleted
import com.quanerex.android.nfcpayments.flows.payments.core.domain.model.PaymentStateError
import com.quanerex.android.nfcpayments.flows.payments.core.domain.model.PaymentStateFinished
import com.quanerex.android.nfcpayments.flows.payments.core.domain.model.PaymentStateIdle
import com.quanerex.android.nfcpayments.flows.payments.core.domain.model.PaymentStateInitial
import com.quanerex.android.nfcpayments.flows.payments.core.domain.model.PaymentStateLoading
import com.quanerex.android.nfcpayments.flows.payments.core.domain.model.PaymentStateOther
import com.quanerex.android.nfcpayments.flows.payments.core.domain.model.PaymentStateRedirect
import com.quanerex.android.nfcpayments.flows.payments.core.domain.model.PaymentViewState
import com.quanerex.android.nfcpayments.flows.payments.presentation.motion.MotionFromButton
import com.quanerex.android.nfcpayments.flows.payments.presentation.motion.MotionFromTap
import com.quanerex.android.nfcpayments.flows.payments.presentation.motion.MotionTransitionListener
import com.quanerex.android.nfcpayments.flows.payments.presentation.motion.TransitionCallback
import com.quanerex.android.nfcpayments.flows.payments.presentation.viewmodel.PaymentViewModel
import com.quanerex.android.nfcpayments.flows.util.loadImage
import com.quanerex.android.security.security_preferences.SecurityPreferencesState
import com.visa.CheckmarkMode
import com.visa.SensoryBrandingView
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.core.text.HtmlCompat

/**
 * The activity passes itself as the authentication listener to the view-model factory and into
 * TransitionCallback, so callbacks from both come back to this instance.
 */
class LegacyPaymentsActivity : PaymentBaseActivity<LegacyPaymentsBinding>(),
    MotionTransitionListener, AuthenticationListener {

    /**
     * Created lazily on first access; the factory reads source, inputBody and nfcReauthProcessor
     * at that moment, and inputBody is assigned onto the authentication manager before the manager
     * reaches the view model.
     */
    protected val viewModel: PaymentViewModel by viewModels {
        PaymentViewModelFactory(
            source = this.source,
            activity = this,
            authenticationManagerImpl = AuthenticationManagerFactory().getInstance(
                activity = this,
                encryptor = Encryptor(),
            ).apply { inputBody = this@LegacyPaymentsActivity.inputBody },
            authenticationListener = this,
            nfcReauthProcessor = nfcReauthProcessor
        )
    }

    /**
     * Lazily built and shared with the authentication manager inside the view-model factory.
     */
    private val inputBody by lazy { InputBodyFactory().getInstance(this) }
    /**
     * Assigned only in initializeScreen; a completed state that reaches visaSound.start() before
     * that would throw UninitializedPropertyAccessException.
     */
    private lateinit var visaSound: MediaPlayer
    /**
     * Stays null if the audio service is unavailable, and then the completion sound and vibration
     * are both skipped.
     */
    private var audioManager: AudioManager? = null

    /**
     * Holds the activity only through a WeakReference and is handed to the view-model factory.
     */
    private val nfcReauthProcessor by lazy {
        DefaultNfcReauthProcessor(
            key = "cards_nfc_payments",
            lifecycleOwner = WeakReference(this)
        )
    }

    /**
     * Kept as a field so the same observer instance is registered with the view state.
     */
    private val stateObserver = Observer<PaymentViewState> { viewState ->
        observeState(viewState)
    }

    /**
     * Set when a completed state carries a result and read later by onTransitionCompleted; while
     * null, the redirect falls back to the home deeplink.
     */
    private var paymentResult: PaymentResult? = null

    /**
     * Dispatches on the state type; PaymentStateIdle is matched by equality while the others use
     * type checks.
     */
    private fun observeState(viewState: PaymentViewState) {
        when {
            viewState is PaymentStateCardShown -> {
                val viewData = viewState.card
                viewData.lastDigits?.let {
                    // For lastDigits "1234" the label reads "****1234"; when null the text is
                    // cleared so earlier digits do not linger.
                    binding.nfcpaymentsCardNumber.text = "****$it"
                } ?: run {
                    binding.nfcpaymentsCardNumber.text = ""
                }
                viewData.header?.action?.icon?.let { binding.nfcpaymentsHelpButton.loadImage(it, null) }
                // The help button gets a click listener only when a deeplink exists; otherwise
                // this code wires no listener.
                viewData.header?.action?.deeplink?.let { url ->
                    binding.nfcpaymentsHelpButton.setOnClickListener {
                        viewModel.openDeeplink(url = url, source = this.source)
                    }
                }
                binding.nfcpaymentsCardTitle.text = viewData.title
                // The view model is told about the close before finish() runs.
                binding.nfcpaymentsCloseButton.setOnClickListener {
                    viewModel.onCloseClicked()
                    this.closeScreen()
                }
                // Connectivity is checked at render time, and when offline both offline indicators
                // are made visible in the vibrate-card constraint set.
                if (!ConnectivityUtils.isOnline(applicationContext)) {
                    binding.nfcpaymentsMotionLayout
                        .K0(FlowsIds.nfcpayment_constraint_vibrate_card)
                        ?.apply {
                            u(FlowsIds.offlineIndicatorIcon, View.VISIBLE)
                            u(FlowsIds.offlineIndicatorMessage, View.VISIBLE)
                        }
                }
                binding.nfcpaymentsCard.setCardImage(viewData.image)
                // The loading view is hidden only after the card views are filled, and then the
                // layout moves to the show-card set.
                hideLoadingView()
                binding.nfcpaymentsMotionLayout.T0(FlowsIds.nfcpayment_constraint_show_card)
            }

            viewState is PaymentStateCompleted -> {
                val cardImage = viewState.card
                val amount = viewState.amount
                val currency = viewState.countryId
                val paymentResult = viewState.paymentResult
                val showAwareness = viewState.showAwareness
                val offlineKeysAvailable = viewState.offlineKeys

                // Normal ringer mode plays vibration and sound, vibrate mode plays vibration only,
                // and silent mode or a null audio manager plays neither.
                when (audioManager?.ringerMode) {
                    AudioManager.RINGER_MODE_NORMAL -> {
                        this.application.playVibrationSuccess()
                        visaSound.start()
                    }
                    AudioManager.RINGER_MODE_VIBRATE -> {
                        this.application.playVibrationSuccess()
                    }
                }

                // The card image is replaced only when the state carries one; otherwise the image
                // from the card-shown state stays.
                cardImage?.let { imageBase ->
                    binding.nfcpaymentsCard.let { imageView ->
                        imageView.setCardImage(imageBase.image)
                    }
                }
                binding.nfcpaymentsMotionLayout.T0(FlowsIds.nfcpayment_constraint_show_card)

                // Everything in this block runs only when the state has a result; the result is
                // stored for the later redirect.
                paymentResult?.let { result ->
                    this.paymentResult = result
                    // The amount view is toggled in both the congrats and offline-keys sets so
                    // they agree; INVISIBLE keeps its layout space when there is no amount.
                    if (amount != null) {
                        binding.nfcpaymentsMotionLayout
                            .K0(FlowsIds.nfcpayment_constraint_show_congrats)
                            ?.u(
                                FlowsIds.andesMoneyAmount,
                                View.VISIBLE
                            )
                        binding.nfcpaymentsMotionLayout
                            .K0(FlowsIds.nfcpayment_constraint_offline_keys)
                            ?.u(
                                FlowsIds.andesMoneyAmount,
                                View.VISIBLE
                            )
                        binding.andesMoneyAmount.apply {
                            setAmount(amount.toDouble())
                            // The same countryId is resolved twice, once for the currency and once
                            // for the country.
                            setCurrency(AndesCountryResolver.resolve(currency).currency)
                            setCountry(AndesCountryResolver.resolve(currency).country)
                            type = AndesMoneyAmountType.POSITIVE
                        }
                    } else {
                        binding.nfcpaymentsMotionLayout
                            .K0(FlowsIds.nfcpayment_constraint_show_congrats)
                            ?.u(FlowsIds.andesMoneyAmount, View.INVISIBLE)
                        binding.nfcpaymentsMotionLayout
                            .K0(FlowsIds.nfcpayment_constraint_offline_keys)
                            ?.u(FlowsIds.andesMoneyAmount, View.INVISIBLE)
                    }
                    binding.nfcpaymentsResultTitle.text = result.title
                    // The subtitle is written only when non-null, so a missing subtitle leaves any
                    // earlier text in place.
                    result.subtitle?.let { binding.nfcpaymentsResultSubtitle.text = it }
                    // The card scheme is read from storage on each completed state and decides
                    // which success animation is used.
                    val userCardEnvironment =
                        CardEnvironmentRepository(CardEnvironmentStorage(this)).getCardScheme()
                    if (userCardEnvironment == NfcCardScheme.VISA) {
                        binding.nfcpaymentsVisaAnimation.visibility = View.VISIBLE
                        binding.nfcpaymentsVisaAnimation.backdropColor = Color.parseColor("#101820")
                        binding.nfcpaymentsVisaAnimation.setCheckmarkMode(CheckmarkMode.NONE)
                        // The branding view's own sound and haptics are turned off, leaving the
                        // ringer-mode handling above as the only feedback.
                        binding.nfcpaymentsVisaAnimation.soundEnabled = false
                        binding.nfcpaymentsVisaAnimation.hapticEnabled = false
                        val brandingView = binding.nfcpaymentsVisaAnimation
                        // Logs the error message, or "OK" when the animation reports no error.
                        val completion: (Error?) -> Unit = { error ->
                            timber.log.Timber.d(
                                "SensoryBrandingView",
                                error?.message ?: "OK"
                            )
                        }
                        // Starts the branding animation unless it already ran or the view reports an error
                        if (brandingView.b0.get()) {
                            completion(Error(brandingView.J))
                        } else {
                            brandingView.b0.set(true)
                            val validationMessage = brandingView.a()
                            // A blank validation result lets the animation start; any other text
                            // is passed to completion as an Error and nothing is started.
                            if (validationMessage.isBlank()) {
                                for (element in brandingView.a0) {
                                    element.a()
                                }
                                brandingView.T.b(
                                    brandingView.context,
                                    SensoryBrandingView.vsb2(brandingView, completion)
                                )
                                brandingView.V.b(brandingView.context, null)
                                brandingView.W.b(brandingView.context, null)
                            } else {
                                completion(Error(validationMessage))
                            }
                        }
                        // For this scheme, the check animation is hidden in the success-connection
                        // set and shown in the congrats set.
                        binding.nfcpaymentsMotionLayout
                            .K0(FlowsIds.nfcpayment_constraint_success_conection)
                            ?.u(
                                FlowsIds.nfcpayments_animation_check,
                                View.INVISIBLE
                            )
                        binding.nfcpaymentsMotionLayout
                            .K0(FlowsIds.nfcpayment_constraint_show_congrats)
                            ?.u(
                                FlowsIds.nfcpayments_animation_check,
                                View.VISIBLE
                            )
                    } else {
                        // For other schemes, the branding view is hidden in the success-connection
                        // set, though its backdrop colour is still set.
                        binding.nfcpaymentsVisaAnimation.backdropColor = Color.parseColor("#101820")
                        binding.nfcpaymentsMotionLayout
                            .K0(FlowsIds.nfcpayment_constraint_success_conection)
                            ?.u(
                                FlowsIds.nfcpayments_visa_animation,
                                View.INVISIBLE
                            )
                    }
                }

                // Awareness views are filled only when showAwareness is true and the result
                // carries awareness data.
                if (showAwareness) {
                    paymentResult?.awareness?.let { result ->
                        binding.nfcpaymentsAwarenessTitle.text =
                            result.getTitle()?.let { HtmlCompat.fromHtml(it, 0) }
                        result.getIcon()?.let { binding.nfcpaymentsAwarenessIcon.loadImage(it, null) }
                        // The awareness container opens the awareness link through the view model,
                        // using the current source.
                        binding.nfcpaymentsAwarenessContainer.setOnClickListener {
                            viewModel.openDeeplink(
                                url = result.getLink(),
                                source = this.source,
                            )
                        }
                    }
                    binding.nfcpaymentsMotionLayout
                        .L0(FlowsIds.nfcpayment_awareness_transition)
                        .n = 4
                }
                // While offline, the message depends on the key count: for example, 3 keys gives a
                // neutral info message, while 0 or fewer gives the no-keys-left warning.
                if (!ConnectivityUtils.isOnline(applicationContext)) {
                    with(binding.nfcpaymentsOfflineKeysMessage) {
                        if (offlineKeysAvailable > 0) {
                            setType(AndesMessageType.NEUTRAL)
                            setBody(getString(FlowsStrings.nfcpayments_flows_payments_info_message))
                        } else {
                            setType(AndesMessageType.WARNING)
                            setBody(getString(FlowsStrings.nfcpayments_flows_payments_no_keys_left_message))
                        }
                    }
                    binding.nfcpaymentsMotionLayout
                        .L0(FlowsIds.nfcpayment_offline_keys_transition)
                        .n = 4
                }
                // The final transition to the success-connection set runs after all result views
                // have been configured.
                hideLoadingView()
                binding.nfcpaymentsMotionLayout.T0(FlowsIds.nfcpayment_constraint_success_conection)
            }

            // The payment is stopped before the redirect screen opens.
            viewState is PaymentStateRedirect -> {
                viewModel.stopPayment()
                openRedirect(
                    redirectModel = viewState.redirect
                )
            }

            // The error screen receives the error, toolbar and back-action models from the state.
            viewState is PaymentStateError -> showErrorScreen(
                errorModel = viewState.errorModel,
                toolbarModel = viewState.toolbarModel,
                backActionModel = viewState.backActionModel,
            )

            // The view model's loading handler is called only while the base loading spinner is
            // visible; otherwise the state is ignored.
            viewState is PaymentStateLoading ->
                if (baseBinding.baseLoadingSpinner.visibility == View.VISIBLE) {
                    viewModel.handleLoading()
                }

            // Calls initializeScreen again, which returns at once if isInitialized is already set.
            viewState == PaymentStateIdle -> {
                initializeScreen()
            }

            // finishAffinity closes this activity and the activities below it in the same task.
            viewState is PaymentStateFinished ->
                finishAffinity()

            // The initial state is handled as a back press, which also stops the payment and
            // clears the window flags.
            viewState is PaymentStateInitial ->
                onBackPressed()

            viewState is PaymentStateOther -> Unit
        }
    }

    /**
     * Only the request and result codes reach the view model; the data intent is not forwarded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode)
    }

    /**
     * super runs first, then the payment is stopped, the wake lock released and the lock-screen
     * and screen-on flags cleared.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.stopPayment()
        releaseWakelock()
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        timber.log.Timber.d("Payments", "onCreate()")
        // Screen setup starts as soon as the activity is created.
        initializeScreen()
    }

    override fun onDestroy() {
        super.onDestroy()
        timber.log.Timber.d("Payments", "onDestroy()")
        // stopPayment is also called from onStop and onBackPressed, so it can run several times in
        // one lifetime.
        viewModel.stopPayment()
    }

    override fun onStart() {
        timber.log.Timber.d("Payments", "onStart()")
        // The flag is set before super.onStart().
        SecurityPreferencesState.shouldSkipCheck = true
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        viewModel.stopPayment()
    }

    override fun inflateBinding(): ViewBinding =
        LegacyPaymentsBinding.inflate(layoutInflater)

    override fun closeScreen() {
        // Only finishes the activity; the payment is stopped later by onStop and onDestroy.
        finish()
    }

    override fun showLoadingView() {
        super.showLoadingView()
        // Runs in lifecycleScope, so loading the initial state is cancelled when the lifecycle is
        // destroyed.
        lifecycleScope.launch {
            viewModel.loadInitialState()
        }
    }

    private fun initializeScreen() {
        // Guards against double setup when the idle state calls this again.
        if (isInitialized) return
        setUpWindow()
        showLoadingView()
        viewModel.viewState.f(this, stateObserver)
        // API 27 and above use setShowWhenLocked; older versions fall back to the deprecated
        // window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }
        visaSound = MediaPlayer.create(this, FlowsRaw.nfcpayments_flows_sound_visa)
        // The cast runs only when a service is returned; otherwise audioManager stays null.
        getSystemService(Context.AUDIO_SERVICE)?.let { audioManager = it as AudioManager }
        val motionLayout = binding.nfcpaymentsMotionLayout
        val transitionCallback = TransitionCallback(this)
        // A source of exactly "tap" selects MotionFromTap, and any other value, including null,
        // selects MotionFromButton; both share the same callback listener and PaymentFlowState.
        val transitionListener = if (source == "tap") {
            MotionFromTap(transitionCallback.listener, PaymentFlowState)
        } else {
            MotionFromButton(transitionCallback.listener, PaymentFlowState)
        }
        // Registers the motion listener for the current entry flow
        if (motionLayout.v0 == null) {
            motionLayout.v0 = ArrayList()
        }
        motionLayout.v0.add(transitionListener)
        // The flow starts last, after the observer, sound, audio manager and motion listener are
        // in place.
        viewModel.start(source)
    }

    /**
     * Suspends, without blocking the thread, for the redirect delay, or 7000 ms when there is no
     * result or delay. It then tracks the modal if a track is present and redirects to the result
     * deeplink or the home fallback. For example, a delay of 3000 waits three seconds.
     */
    suspend fun onTransitionCompleted() {
        delay(paymentResult?.redirect?.delay ?: 7000L)
        paymentResult?.let { paymentResult ->
            paymentResult.redirect?.track?.let {
                TrackingFactory.trackModal(it)
            }
            viewModel.redirectTo(paymentResult.redirect?.deeplink ?: "mercadopago://home")
        } ?: run {
            viewModel.redirectTo("mercadopago://home")
        }
    }

    /**
     * Releases the wake lock only while it is held and ignores a RemoteException; the field is
     * nulled only in that held case, so an unheld lock stays referenced.
     */
    private fun releaseWakelock() {
        wakeLock?.let {
            if (it.isHeld) {
                try {
                    it.release()
                } catch (e: RemoteException) {
                    // ignored
                } finally {
                    wakeLock = null
                }
            }
        }
    }

    private companion object
}
