/*
 * Shows the QR code for an express-seller cash-out order and follows that order until it is paid,
 * times out or is cancelled. Extras from the launching intent go to QrViewModel, which creates the
 * order, and its state is drawn into the summary card, the QR card, the action button and the
 * countdown. Each successful creation also starts CheckStatusViewModel polling with the view
 * model's externalReference. Status events then open a deep link and close the screen, replace the
 * QR with a timeout feedback screen, or show an error. All three LiveData streams are observed
 * with this activity as lifecycle owner, and every error path offers a retry that repeats the call
 * that failed.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.presentation.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import com.google.android.gms.internal.mlkit_vision_face.Y4
import androidx.core.view.isVisible
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cash_rails.commons.presentation.extension.hide
import com.quanerex.android.cash_rails.commons.presentation.extension.openDeepLink
import com.quanerex.android.cash_rails.commons.presentation.extension.setQrCode
import com.quanerex.android.cash_rails.commons.presentation.extension.show
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.express_seller.ExpressSellerLayouts
import com.quanerex.android.cash_rails.express_seller.cashout.di.ApplicationProvider
import com.quanerex.android.cash_rails.express_seller.cashout.di.CashoutModule
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.CheckStateDataState
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.DataState
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.OrderComponents
import com.quanerex.android.cash_rails.express_seller.cashout.presentation.customview.CountDownTextTimer
import com.quanerex.android.cash_rails.express_seller.cashout.presentation.customview.CountDownTimerTextView
import com.quanerex.android.cash_rails.express_seller.cashout.presentation.extensions.bindButton
import com.quanerex.android.cash_rails.express_seller.cashout.presentation.viewmodels.CheckStatusViewModel
import com.quanerex.android.cash_rails.express_seller.cashout.presentation.viewmodels.QrViewModel
import com.quanerex.android.cash_rails.express_seller.databinding.QrBinding
import com.quanerex.android.cash_rails.feedback.FeedbackScreenBuilder
import com.quanerex.android.cash_rails.feedback.model.FeedbackButton
import com.quanerex.android.cash_rails.feedback.model.FeedbackConfig
import com.quanerex.android.cash_rails.feedback.model.FeedbackInfo
import com.quanerex.android.cash_rails.feedback.model.FeedbackScreenKind
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import com.quanerex.android.collaborators.CollaboratorScopes
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Cash-out screen that renders a QR order and reacts to its creation, its cancellation and its
 * later status.
 */
class QrActivity : CashoutFlowBaseActivity() {

    private lateinit var binding: QrBinding
    private lateinit var summarizeTitle: AndesTextView
    private lateinit var summarizeAmount: AndesTextView
    private lateinit var description: AndesTextView
    private lateinit var counter: CountDownTimerTextView
    private lateinit var cardSummarize: AndesCard
    private lateinit var qr: ImageView
    private lateinit var qrContainer: AndesCard
    private lateinit var action: AndesButton
    private var tracker: TrackSender? = null

    private var feedbackController: FeedbackScreenBuilder? = null

    /**
     * getDouble yields 0.0 when extras exist but lack the key, and the property is null only when
     * the intent has no extras at all.
     */
    private val amount by lazy { intent.extras?.getDouble("amount") }

    private val currencyId by lazy { intent.extras?.getString("currency_id") }

    private val orderId by lazy { intent.extras?.getString("order_id") }

    private val sellerId by lazy { intent.extras?.getString("seller_id") }

    /**
     * Created on first access through the module's factory and scoped to this activity, so it
     * keeps its state across configuration changes.
     */
    private val qrViewModel: QrViewModel by viewModels {
        CashoutModule.qrViewModelFactory
    }

    private val checkStatusViewModel: CheckStatusViewModel by viewModels {
        CashoutModule.checkStatusViewModelFactory
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Operators are supported with both of the first two scopes, or with "withdraw" alone; for
        // example, holding only "withdraw" gives true.
        val hasFinancialScope = CollaboratorScopes.hasScope("mlpl_general") &&
                CollaboratorScopes.hasScope("mp-express-service-cashout")
        // Both scopes are queried before deciding whether operators are supported
        val hasWithdrawScope = CollaboratorScopes.hasScope("withdraw")
        val supportOperators = hasFinancialScope || hasWithdrawScope
        // If the collection has no shield behaviour, the safe call skips this and nothing is
        // configured.
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.supportOperators(supportOperators)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates against the content view only to get its layout params (attachToRoot false);
        // setContentView below is what attaches it.
        binding = QrBinding.bind(layoutInflater.inflate(ExpressSellerLayouts.cash_rails_express_seller_qr, findViewById<View>(android.R.id.content) as ViewGroup, false))
        summarizeTitle = binding.summarizeTitle
        summarizeAmount = binding.summarizeAmount
        description = binding.description
        counter = binding.counter
        cardSummarize = binding.cardSummarize
        qr = binding.qrIv
        qrContainer = binding.qrContainer
        action = binding.action
        setContentView(binding.root)

        ApplicationProvider.setApplication(application)

        tracker = CashoutModule.dataSource

        qrViewModel.createOrderUiState.observe(this, ::onQrStatusChanged)

        qrViewModel.cancelOrderUiState.observe(this, ::onCancelOrderStatusChanged)

        qrViewModel.init(orderId, sellerId, amount, currencyId)

        checkStatusViewModel.uiState.observe(this, ::onCheckStatusChanged)
    }

    /**
     * Renders each order-creation state; a Success draws the screen and starts the status check.
     */
    private fun onQrStatusChanged(state: DataState<OrderComponents>) {
        when (state) {
            is DataState.Dismissed -> {
                showProgressBar()
                counter.visibility = View.GONE
            }
            is DataState.Loading -> {
                findViewById<ViewGroup>(android.R.id.content)?.removeView(progressBarBinding.root)
            }
            is DataState.Success -> {
                val components = state.data

                supportActionBar?.setTitle(components?.title)

                // When amountCard is null the let block is skipped and the elvis branch hides the
                // whole summary card.
                components?.amountCard?.let { card ->
                    cardSummarize.apply {
                        summarizeAmount.text = card.amount
                        summarizeTitle.text = card.title
                    }
                } ?: cardSummarize.hide()

                components?.qrCard?.let { card ->
                    qrContainer.show()
                    description.text = card.description
                    qr.setQrCode(card.pattern)
                } ?: qrContainer.hide()

                // The button is bound only when the payload has one, and pressing it cancels the
                // order through the view model.
                components?.button?.let { bindButton(action, it) { qrViewModel.cancelOrder() } }

                // Polling depends on the external reference the view model holds, so it starts
                // only after creation succeeds; each new Success asks again.
                checkStatusViewModel.checkStatus(qrViewModel.externalReference)

                val countDown = components?.countDown
                val countDownHolder = CountDownHolder(countDown)

                // An expired date hides the counter; otherwise the countdown is started
                countDown?.expirationDate?.let {
                    try {
                        // The pattern needs a numeric zone offset such as +0000, and any parse
                        // failure becomes null, which leaves the counter untouched in this block.
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH).parse(it)
                    } catch (e: Exception) {
                        null
                    }.let { expirationDate ->
                        if (expirationDate != null) {
                            val currentTime = Calendar.getInstance().time
                            // Example: an expiration 90,000 ms ahead gives diffInMillis 90000 and
                            // a 90-second timer; a difference of exactly 0 still counts as not
                            // expired.
                            val diffInMillis = expirationDate.time - currentTime.time
                            if (diffInMillis < 0) {
                                counter.isVisible = false
                            } else {
                                counter.isVisible = true
                                val timer = CountDownTextTimer(diffInMillis, counter)
                                timer.start()
                                counter.setTimer(countDownHolder)
                            }
                        }
                    }
                }

                counter.visibility = View.VISIBLE

                components?.track?.let { track ->
                    Y4.c(track)
                }
            }
            is DataState.Error -> {
                qrContainer.hide()
                // The retry callback repeats init with the same intent extras, which triggers
                // order creation again.
                showError(
                    binding.root,
                    state.errorCode,
                    state.errorMessage,
                    tracker,
                    state.errorType,
                    toString(),
                ) {
                    qrViewModel.init(orderId, sellerId, amount, currencyId)
                }
            }
        }
    }

    /**
     * Maps the cancel request's states onto the action button; a successful cancel closes the
     * screen.
     */
    private fun onCancelOrderStatusChanged(state: DataState<*>) {
        when (state) {
            is DataState.Dismissed -> {
                action.setLoading(true)
            }
            is DataState.Loading -> {
                action.setLoading(false)
            }
            is DataState.Success -> {
                finish()
            }
            is DataState.Error -> {
                showError(
                    binding.root,
                    state.errorCode,
                    state.errorMessage,
                    tracker,
                    state.errorType,
                    toString(),
                ) {
                    // The retry repeats only the cancel call and leaves the displayed order as it
                    // is.
                    qrViewModel.cancelOrder()
                }
            }
        }
    }

    /**
     * Handles status-poll results; any event type not matched here is ignored.
     */
    private fun onCheckStatusChanged(event: CheckStateDataState) {
        when (event) {
            is CheckStateDataState.ShowCongrats -> {
                val deepLink = event.data
                event.track?.let { track -> Y4.c(track) }
                // A ShowCongrats without a deep link still runs the track call above but keeps the
                // screen open.
                if (deepLink != null) {
                    openDeepLink(deepLink)
                    // The result code is set before finish so that the caller receives it.
                    setResult(286)
                    finish()
                }
            }
            is CheckStateDataState.ShowTimeOut -> {
                // The QR is hidden so that it cannot be used once the order has timed out.
                qrContainer.hide()

                supportActionBar?.setTitle(event.data?.toolbar)

                event.data?.track?.let { track -> Y4.c(track) }

                // Kept in a field; the primary button only closes the screen, and its attrs are
                // null when the payload has no primary action.
                feedbackController = FeedbackScreenBuilder(
                    FeedbackConfig(
                        activity = this,
                        rootView = binding.root,
                        kind = FeedbackScreenKind.TertiaryKind,
                        feedbackInfo = FeedbackInfo(
                            title = event.data?.title ?: "",
                            description = event.data?.description ?: "",
                            primaryButton = FeedbackButton(
                                target = { finish() },
                                attrs = event.data?.primary?.action?.let { action ->
                                    ButtonAttrs(label = action)
                                },
                            ),
                        ),
                    )
                )
                feedbackController?.build()
            }
            is CheckStateDataState.Error -> {
                qrContainer.hide()
                showError(
                    binding.root,
                    event.errorCode,
                    event.errorMessage,
                    tracker,
                    event.errorType,
                    toString(),
                ) {
                    // The retry polls again with the same external reference without recreating
                    // the order.
                    checkStatusViewModel.checkStatus(qrViewModel.externalReference)
                }
            }
            else -> Unit
        }
    }

    companion object
}
