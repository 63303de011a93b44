/*
 * Shows a cash-out order as a QR code with an amount summary, an action button and an optional
 * countdown, then sends the user on when a status check reports an outcome. `QrViewModel` creates
 * the order from the intent extras, and its success state fills the cards and starts status
 * checking on `CheckStatusViewModel` with the order's external reference. Both view models report
 * through LiveData observed in `onCreate`, so every screen change happens in the three state
 * handlers. Error states and the timeout screen offer `recreate()`, which runs `onCreate` again
 * and restarts the order with the same extras.
 */
package com.quanerex.android.cashout.presentation.express

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import com.google.android.gms.internal.mlkit_vision_face.m5
import androidx.core.view.isVisible
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cash_rails.commons.presentation.extension.openDeepLink
import com.quanerex.android.cash_rails.commons.presentation.extension.setQrCode
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.feedback.FeedbackScreenBuilder
import com.quanerex.android.cash_rails.feedback.model.FeedbackButton
import com.quanerex.android.cash_rails.feedback.model.FeedbackConfig
import com.quanerex.android.cash_rails.feedback.model.FeedbackInfo
import com.quanerex.android.cash_rails.feedback.model.FeedbackScreenKind
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import com.quanerex.android.cashout.cashout.CashoutLayouts
import com.quanerex.android.cashout.cashout.databinding.ExpressQrBinding
import com.quanerex.android.cashout.domain.models.order.OrderComponents
import com.quanerex.android.cashout.presentation.di.ApplicationHolder
import com.quanerex.android.cashout.presentation.di.Dependencies
import com.quanerex.android.cashout.presentation.di.DependencyFactory
import com.quanerex.android.cashout.presentation.express.customview.countDown.CountDownTextTimer
import com.quanerex.android.cashout.presentation.express.customview.countDown.CountDownTimerTextView
import com.quanerex.android.cashout.presentation.express.extention.bind
import com.quanerex.android.cashout.presentation.express.models.NavigationEvent
import com.quanerex.android.cashout.presentation.express.models.ResultState
import com.quanerex.android.cashout.presentation.express.viewmodels.CheckStatusViewModel
import com.quanerex.android.cashout.presentation.express.viewmodels.QrViewModel
import com.quanerex.android.collaborators.CollaboratorScopes
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class QrActivity : CashoutFlowBaseActivity() {

    /**
     * Assigned in `onCreate` before any observer is registered, so the handlers can use it and the
     * view fields without a null check.
     */
    private lateinit var binding: ExpressQrBinding

    private lateinit var summarizeTitle: AndesTextView

    private lateinit var summarizeAmount: AndesTextView

    private lateinit var description: AndesTextView

    private lateinit var counter: CountDownTimerTextView
    
    private lateinit var cardSummarize: AndesCard

    private lateinit var qr: ImageView

    private lateinit var qrContainer: AndesCard

    private lateinit var action: AndesButton

    /**
     * Read from `Dependencies` in `onCreate` and handed to every `handleError` call; it may stay
     * null.
     */
    private var trackUtils: TrackSender? = null

    /**
     * A missing extra reads as 0.0, and `takeIf` turns that, or any negative value such as -5.0,
     * into null, so `init` gets null rather than a zero amount.
     */
    private val amount: Double? by lazy { intent.getDoubleExtra(BUNDLE_AMOUNT, 0.0).takeIf { it > 0.0 } }
    private val reference: String? by lazy { intent.getStringExtra(BUNDLE_REFERENCE) }
    /**
     * A missing extra becomes an empty string, so `init` always receives a non-null id.
     */
    private val orderId: String by lazy { intent.getStringExtra(BUNDLE_ORDER_ID).orEmpty() }
    private val cardId: String by lazy { intent.getStringExtra(BUNDLE_CARD_ID).orEmpty() }
    /**
     * The factory is only used when the view model is first read, which is the `observe` call in
     * `onCreate`.
     */
    private val qrViewModel by viewModels<QrViewModel> {
        DependencyFactory.createQrDependencyFactory()
    }

    private val checkStatusViewModel by viewModels<CheckStatusViewModel> {
        DependencyFactory.createCheckStatusDependencyFactory()
    }

    /**
     * Operator support is on when the user has both `mlpl_general` and
     * `mp-express-service-cashout`, or has `withdraw` alone; having only `mlpl_general` leaves it
     * off.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        val hasCollaboratorScope = CollaboratorScopes.hasScope("mlpl_general")
        val showMlOperator = hasCollaboratorScope && CollaboratorScopes.hasScope("mp-express-service-cashout")
        val showMpOperator = CollaboratorScopes.hasScope("withdraw")

        val behaviour = behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)
        behaviour?.supportOperators((showMlOperator || showMpOperator))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated against the content view so its layout params resolve, but not attached
        // (false); `setContentView` attaches the root afterwards.
        binding = ExpressQrBinding.bind(
            layoutInflater.inflate(
                CashoutLayouts.cashout_express_qr,
                findViewById<View>(android.R.id.content) as ViewGroup,
                false,
            ),
        )
        summarizeTitle = binding.summarizeTitle
        summarizeAmount = binding.summarizeAmount
        description = binding.description
        counter = binding.counter
        cardSummarize = binding.cardSummarize
        qr = binding.qrImage
        qrContainer = binding.qrContainer
        action = binding.action

        setContentView(binding.root)

        ApplicationHolder.application = application
        trackUtils = Dependencies.trackUtils

        // Observers are tied to this activity's lifecycle, so no callback reaches a destroyed
        // instance after `recreate`.
        qrViewModel.createOrderUiState.observe(this, ::onQrStatusChanged)
        qrViewModel.cancelOrderUiState.observe(this, ::onCancelOrderStatusChanged)
        qrViewModel.init(orderId, cardId, amount, reference)

        // Nothing reaches this handler until `checkStatus` is called from a successful order
        // state.
        checkStatusViewModel.uiState.observe(this, ::onCheckStatusChanged)
    }

    /**
     * Routes each order-creation state to the view; Success fills the screen from
     * `OrderComponents`, and any missing part is hidden.
     */
    private fun onQrStatusChanged(uiState: ResultState<OrderComponents>) {
        when (uiState) {
            is ResultState.Idle -> {
                showProgressBar()
                counter.visibility = View.GONE
            }

            is ResultState.Loading -> hideProgressBar()

            is ResultState.Success -> {
                val components = uiState.data

                supportActionBar?.E(components?.title)

                // The elvis branch runs only when `amountCard` is null, because the let block ends
                // in `setText`, which returns Unit rather than null.
                components?.amountCard?.let {
                    cardSummarize.isVisible = true
                    summarizeAmount.setText(it.amount)
                    summarizeTitle.setText(it.title)
                } ?: cardSummarize.isVisible = false

                components?.qrCard?.let {
                    qrContainer.isVisible = true
                    description.setText(it.description)
                    qr.setQrCode(it.pattern)
                } ?: qrContainer.isVisible = false

                components?.button?.let {
                    // Button taps report through `trackEvent`, so they are tracked the same way as
                    // the screen view below.
                    action.bind(it, ::trackEvent)
                }

                // Status checking starts only after an order exists, keyed by the reference
                // `qrViewModel` holds for it.
                checkStatusViewModel.checkStatus(qrViewModel.getExternalReference())

                val countDown = components?.countDown
                val expiration = countDown?.expirationDate
                // Built even when `countDown` is null; it only becomes the counter's listener once
                // a timer starts.
                val state = CountDownState(countDown)
                if (expiration != null) {
                    // Starts the timer only when the expiration date parses and is still ahead
                    val expirationDate = try {
                        // A string the pattern cannot parse is caught and becomes null, which
                        // skips the timer without hiding the counter here.
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH).parse(expiration)
                    } catch (e: Exception) {
                        null
                    }
                    if (expirationDate != null) {
                        // Milliseconds left until expiry; for example, expiry 10:05:00.000 with
                        // the clock at 10:00:00.000 gives 300000, and one second past expiry gives
                        // -1000.
                        val remaining = expirationDate.time - Calendar.getInstance().time.time
                        if (remaining < 0L) {
                            counter.isVisible = false
                        } else {
                            counter.isVisible = true
                            // The timer gets the remaining time measured at this moment, so a
                            // delay before the state is delivered shortens the countdown.
                            CountDownTextTimer(remaining, counter).start()
                            counter.countDownListener = state
                        }
                    }
                }
                counter.visibility = View.VISIBLE
                // Tracks the success screen; `track` may be null when components are absent.
                trackEvent(components?.track)
            }

            is ResultState.Error -> {
                qrContainer.isVisible = false
                // The snackbar action recreates the activity, which builds a new order from the
                // same intent extras.
                binding.root.handleError(
                    errorType = uiState.errorCode,
                    exception = uiState.errorMessage,
                    trackSender = trackUtils,
                    cause = uiState.errorCause,
                    errorTag = toString(),
                    onSnackBarAction = {
                        recreate()
                    },
                )
            }
        }
    }

    /**
     * Follows the order-cancel request; on success the activity closes with no result set.
     */
    private fun onCancelOrderStatusChanged(uiState: ResultState<String>) {
        when (uiState) {
            is ResultState.Idle -> action.setLoading(true)
            is ResultState.Loading -> action.setLoading(false)

            is ResultState.Success -> {
                finish()
            }

            is ResultState.Error -> {
                binding.root.handleError(
                    errorType = uiState.errorCode,
                    exception = uiState.errorMessage,
                    trackSender = trackUtils,
                    cause = uiState.errorCause,
                    errorTag = toString(),
                    onSnackBarAction = {
                        recreate()
                    },
                )
            }
        }
    }

    /**
     * Handles outcomes of the status check started after a successful order.
     */
    private fun onCheckStatusChanged(uiState: NavigationEvent) {
        when (uiState) {
            is NavigationEvent.ShowCongrats -> {
                val deeplink = uiState.data
                uiState.track?.let(m5::c)
                // The activity only sets a result and finishes when a deeplink is present; a
                // congrats event without one leaves the QR screen open.
                deeplink?.let {
                    openDeepLink(deeplink)
                    // The result code is set before `finish` so the caller receives it.
                    setResult(286)
                    finish()
                }
            }
            is NavigationEvent.ShowTimeOut -> {
                val data = uiState.data
                supportActionBar?.E(data?.toolbar)

                data?.let { error ->
                    error.track?.let { track ->
                        m5.c(track)
                    }
                }

                // The timeout screen is built over this activity's root; with no data, title and
                // description are empty strings.
                FeedbackScreenBuilder(
                    feedbackConfig = FeedbackConfig(
                        context = this,
                        rootView = binding.root,
                        screenKind = FeedbackScreenKind.TertiaryKind,
                        feedback = FeedbackInfo(
                            title = data?.title.orEmpty(),
                            description = data?.description.orEmpty(),
                            button = FeedbackButton(
                                {
                                    // Retrying recreates the activity, so a new order and a new
                                    // status check follow.
                                    recreate()
                                },
                                data?.primary?.action?.let { ButtonAttrs(text = it) },
                            ),
                        ),
                    ),
                ).build()
            }
            is NavigationEvent.Error -> {
                // Uses the same error handling and snackbar retry as the order states.
                binding.root.handleError(
                    errorType = uiState.errorCode,
                    exception = uiState.errorMessage,
                    trackSender = trackUtils,
                    cause = uiState.errorCause,
                    errorTag = toString(),
                    onSnackBarAction = {
                        recreate()
                    },
                )
            }
            else -> {}
        }
    }

    companion object
}
