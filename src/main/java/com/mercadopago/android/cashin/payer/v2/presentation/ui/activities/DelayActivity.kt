/*
 * Shows a waiting screen while a cash-in is checked, then turns the result into a feedback screen,
 * an error view with retry, or a hand-off to the review screen. onCreate sets the heartbeat flag
 * and stores the reference id before the parent setup runs, then builds the layout, loads the
 * title and message texts and starts the animation. It then observes two view-model streams and
 * starts polling with the reference id. onCheckCashin and onCheckRycSeller map each state to
 * showFeedback or showErrorMessage, and their retry lambdas call back into the view model. Every
 * button wired in showFeedback ends in handleButtonAction, which tracks the tap, may navigate, and
 * finishes the activity.
 */
package com.mercadopago.android.cashin.payer.v2.presentation.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.camera.camera2.internal.v0
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.google.android.gms.internal.mlkit_vision_common.a7
import com.google.android.gms.internal.mlkit_vision_common.d9
import com.quanerex.android.cash_rails.commons.errorHandler.CashRailsErrorHandler
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackDispatcher
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackUtils
import com.quanerex.android.cash_rails.feedback.FeedbackLauncher
import com.quanerex.android.cash_rails.feedback.model.FeedbackBody
import com.quanerex.android.cash_rails.feedback.model.FeedbackButton
import com.quanerex.android.cash_rails.feedback.model.FeedbackConfig
import com.quanerex.android.cash_rails.feedback.model.FeedbackCongratsData
import com.quanerex.android.cash_rails.feedback.model.FeedbackInfo
import com.quanerex.android.cash_rails.feedback.model.FeedbackStatus
import com.quanerex.android.cash_rails.feedback.model.FeedbackToolbarBehaviour
import com.quanerex.android.cash_rails.feedback.model.PendingFeedbackStatus
import com.quanerex.android.cash_rails.feedback.model.SuccessFeedbackStatus
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent
import com.quanerex.android.errorhandler.v2.utils.ErrorInfo
import com.quanerex.android.on.demand.resources.core.OnDemandResources
import com.quanerex.android.on.demand.resources.core.builder.LottieResourceBuilder
import com.mercadopago.android.cashin.R
import com.mercadopago.android.cashin.commons.components.utils.CashinTracker
import com.mercadopago.android.cashin.commons.crowding.CashinCrowdingHolder
import com.mercadopago.android.cashin.commons.crowding.CashinStorageKey
import com.mercadopago.android.cashin.commons.presentation.CashinPresentation
import com.mercadopago.android.cashin.commons.presentation.CashinPresentationInitializer
import com.mercadopago.android.cashin.commons.presentation.model.CashinErrorModel
import com.mercadopago.android.cashin.payer.v2.domain.models.congrats.CashinCongratsModel
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.CashinOtherStatusState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.CashinSuccessState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.CheckCashinDataState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.CheckRycSellerDataState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.ErrorState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.RycErrorState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.RycStatusState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.RycTextState
import com.mercadopago.android.cashin.payer.v2.presentation.viewmodels.checkcashin.DelayViewModel2
import com.mercadopago.android.cashin.payer.v2.data.repositories.ReferenceIdRepository
import com.mercadopago.android.cashin.databinding.CashinActivityDelayBinding
import kotlinx.coroutines.launch

class DelayActivity : PayerHeartBeatActivity() {

    /**
     * The view model is built by a factory with no arguments; it gets its reference id only
     * through checkCashinPolling.
     */
    private val viewModel by viewModels<DelayViewModel2> {
        viewModelFactory { initializer { DelayViewModel2() } }
    }
    private val tracker by lazy { CashinTracker() }
    private lateinit var binding: CashinActivityDelayBinding
    /**
     * Null until onCreate fills it from CashinPresentation, after the initializer has run; it is
     * handed to the error handler as its tracker.
     */
    private var tracker2: TrackUtils? = null
    /**
     * Read on first use; false when the extra is absent.
     */
    private val instanceHeartBeatEnabled by lazy { intent.getBooleanExtra("should_instance_heartbeat", false) }

    override fun onCreate(bundle: Bundle?) {
        // Both values are assigned before super.onCreate, so they are already in place while the
        // parent's onCreate runs. With no reference id found, the repository keeps whatever value
        // it already held.
        bindEnabled = instanceHeartBeatEnabled
        getReferenceId()?.let { ReferenceIdRepository.referenceId = it }
        super.onCreate(bundle)
        // The content view is passed as parent only so the layout params resolve, with
        // attachToRoot false; setContentView then attaches the root.
        binding = CashinActivityDelayBinding.bind(
            layoutInflater.inflate(
                R.layout.cashin_activity_delay,
                findViewById<View>(android.R.id.content) as ViewGroup,
                false
            )
        )
        setContentView(binding.root)
        // The initializer runs before provideTracker on the next line.
        application?.let { CashinPresentationInitializer.initialize(it) }
        tracker2 = CashinPresentation.provideTracker()

        supportActionBar?.hide()
        supportActionBar?.elevation = DEFAULT_VALUE.toFloat()

        getComponent(NavigationComponent::class.java)?.hide()

        // The texts are set inside lifecycleScope, so the loading is cancelled if the activity is
        // destroyed before it finishes.
        lifecycleScope.launch {
            binding.titleText.text = CashinCrowdingHolder.getText(
                applicationContext,
                CashinStorageKey.CASHIN_DELAY_TITLE
            )
            binding.messageText.text = CashinCrowdingHolder.getText(
                applicationContext,
                CashinStorageKey.CASHIN_DELAY_DESCRIPTION
            )
        }

        (OnDemandResources.resources().load("cashin_onboarding_steps_lottie_animation") as LottieResourceBuilder)
            .into(binding.lottieAnimation, v0(5))

        // Both observers follow this activity's lifecycle. Polling gets the same reference id
        // lookup as onCreate, which may be null.
        with(viewModel) {
            rycSeller.observe(this@DelayActivity, this@DelayActivity::onCheckRycSeller)

            checkCashin.observe(this@DelayActivity, this@DelayActivity::onCheckCashin)

            checkCashinPolling(getReferenceId())
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so coming back from the background tracks the screen again.
        tracker.track("/cash_in/payer/delay")
    }

    /**
     * Tracks attrs.track, opens attrs.target when there is one, and always finishes. With null
     * attrs, it tracks null and only finishes.
     */
    private fun handleButtonAction(attrs: ButtonAttrs?) {
        TrackUtils(this, TrackDispatcher())
            .track(attrs?.track)
        attrs?.target?.let { a7.c(this, it) }
        finish()
    }

    /**
     * Does nothing when info is null. Otherwise it copies info, replacing every button action with
     * handleButtonAction, and shows it in the activity's root view.
     */
    fun showFeedback(
        info: FeedbackInfo?,
        state: FeedbackStatus,
        title: String? = null,
        message: String? = null,
        congratsScreen: CashinCongratsModel? = null
    ) {
        info?.let {
            val viewHolder = binding.root
            // Only receipt items have their print button rewired; other items pass through
            // unchanged, and a null body stays null.
            val bodyFeedback = it.body?.map { bodyItem ->
                if (bodyItem is FeedbackBody.ReceiptFeedbackBody) {
                    bodyItem.copy(buttonPrint = bodyItem.buttonPrint?.copy(action = { attrs -> handleButtonAction(attrs) }))
                } else {
                    bodyItem
                }
            }
            val primaryButton = it.primaryButton?.copy(action = { attrs -> handleButtonAction(attrs) })
            val secondaryButton = it.secondaryButton?.copy(action = { attrs -> handleButtonAction(attrs) })
            val infoFeedback = it.copy(
                body = bodyFeedback,
                primaryButton = primaryButton,
                secondaryButton = secondaryButton,
                closeButton = FeedbackButton({ _ -> handleButtonAction(it.closeButton?.attrs) }, null)
            )
            // A toolbar is added only when both texts are non-blank; for example, title "Done"
            // with a blank message gives no toolbar.
            var resolver: FeedbackToolbarBehaviour? = null
            if (!title.isNullOrBlank() && !message.isNullOrBlank()) {
                resolver = FeedbackToolbarBehaviour(this, supportFragmentManager, title, message)
            }
            // Only the title and subtitle of congratsScreen reach the congrats data; every other
            // slot is null.
            val feedbackModel = FeedbackConfig(
                context = this,
                parentView = viewHolder,
                congrats = FeedbackCongratsData(
                    null,
                    null,
                    null,
                    congratsScreen?.title,
                    congratsScreen?.subtitle,
                    null
                ),
                state = state,
                info = infoFeedback,
                toolbarBehaviour = resolver
            )
            FeedbackLauncher(feedbackModel).show()
        }
    }

    /**
     * Does nothing when getErrorContainer returns null. Otherwise action becomes the retry
     * callback of CashRailsErrorHandler.
     */
    private fun showErrorMessage(
        errorModel: CashinErrorModel,
        action: (() -> Unit)
    ) {
        getErrorContainer()?.let {
            val errorMessage = errorModel.errorMessage
            val errorTracker = tracker2
            val throwable = errorModel.cause
            // The error info is reported under the activity's toString() as its screen name.
            val errorInfo = ErrorInfo(
                teamId = "CSI",
                errorCode = errorModel.errorCode.value,
                detail = errorModel.errorMessage,
                screenName = this.toString()
            )
            CashRailsErrorHandler(
                this,
                errorMessage,
                errorInfo,
                errorTracker,
                it,
                { action() },
                throwable
            )
        }
    }

    /**
     * A query parameter on the intent data takes priority over the extra. For example, data with
     * reference_id=abc and an extra of xyz gives abc; when both are missing, the result is null.
     */
    private fun getReferenceId(): String? {
        val link = intent.data
        return link?.getQueryParameter("reference_id") ?: intent.getStringExtra("reference_id")
    }

    /**
     * Success passes title and message, so a toolbar can appear; other statuses pass neither, so
     * they get none.
     */
    private fun onCheckCashin(state: CheckCashinDataState) {
        when (state) {
            is CashinSuccessState -> {
                val response = state.model
                showFeedback(
                    response?.feedbackInfo,
                    SuccessFeedbackStatus,
                    response?.title,
                    response?.message,
                    response?.congrats
                )
            }
            is CashinOtherStatusState -> showFeedback(
                state.model?.feedbackInfo,
                PendingFeedbackStatus,
                congratsScreen = state.model?.congrats
            )
            is ErrorState -> {
                // The retry looks up the reference id again and restarts polling.
                showErrorMessage(state.error) { viewModel.checkCashinPolling(getReferenceId()) }
                tracker.track("/cash_in/payer/delay_error", null)
            }
        }
    }

    private fun onCheckRycSeller(state: CheckRycSellerDataState) {
        when (state) {
            is RycTextState -> {
                // A null resultText leads to no navigation at all.
                state.resultText?.run {
                    // Uses the stored repository value, not getReferenceId, so it reflects what
                    // onCreate or earlier code saved.
                    val referenceId = ReferenceIdRepository.referenceId
                    val intent = Intent(this@DelayActivity, ReviewAndConfirmActivity::class.java).apply {
                        putExtra("reference_id", referenceId)
                        putExtra("result_text", this@run)
                        putExtra("should_instance_heartbeat", true)
                    }
                    // The review screen opens only when d9.t() returns true, with request code
                    // 285.
                    if (d9.t()) {
                        startActivityForResult(intent, 285)
                    }
                }
            }
            is RycStatusState -> {
                // No title or message is passed, so this feedback never gets a toolbar.
                showFeedback(state.feedbackInfo, PendingFeedbackStatus)
            }
            is RycErrorState -> {
                // The retry asks the view model for the seller state again instead of restarting
                // cash-in polling.
                showErrorMessage(state.error) { viewModel.getRycSellerState() }
                tracker.track("/cash_in/payer/delay_error", null)
            }
        }
    }

    companion object {

        /**
         * Used only to set the action bar elevation to zero.
         */
        private const val DEFAULT_VALUE = 0
    }
}
