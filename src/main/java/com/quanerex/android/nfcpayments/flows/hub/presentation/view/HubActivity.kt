/*
 * Runs the NFC payments hub screen, which shows setup steps, header actions, buttons, a feedback
 * block and a message, all from a HubModel that the presenter hands to drawScreen. createPresenter
 * gives the presenter a repository, a use case built from six payment validators, and enrollment
 * and card-environment helpers. Step statuses come back from outside the screen: the NFC antenna
 * status flow, default-payment-service checks in onResume and onRestart, activity results, and
 * reauth callbacks. Each is mapped to a StepStatus and sent to the presenter. Views are lateinit
 * and bound only late in onCreate, so drawScreen and the other view methods depend on that binding
 * having run.
 */
package com.quanerex.android.nfcpayments.flows.hub.presentation.view

import android.content.ComponentName
import android.content.Intent
import android.nfc.cardemulation.CardEmulation
import android.os.Bundle
import android.transition.Slide
import android.transition.TransitionManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.authentication.reauth.ReauthFacade
import com.quanerex.android.nfcpayments.core.authentication.reauth.exposed.ReauthCallback
import com.quanerex.android.nfcpayments.core.authentication.reauth.exposed.ReauthContract
import com.quanerex.android.nfcpayments.core.configuration.CardConfigurationChangeDetector
import com.quanerex.android.nfcpayments.core.core.NfcContextHolder
import com.quanerex.android.nfcpayments.core.core.NfcDeviceSupport
import com.quanerex.android.nfcpayments.core.core.cardenvironment.CardEnvironmentRepositoryProvider
import com.quanerex.android.nfcpayments.core.core.paymentstatus.PaymentConstraintsListManager
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.PaymentStatus
import com.quanerex.android.nfcpayments.core.core.paymentstatus.usecase.hubusecase.HubUseCaseImpl
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.CardActiveConstraintValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.EnoughPaymentKeysConstraintValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.NfcActivatedConstraintValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.PaymentKeysExpiryValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.TapAndPayAllowsToContinueValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.TokenReadyValidator
import com.quanerex.android.nfcpayments.core.enrollment.helper.EnrollmentHelper
import com.quanerex.android.nfcpayments.core.messaging.ChangePinEvent
import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.NfcListenableEventPublisher
import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.publishEvent
import com.quanerex.android.nfcpayments.core.nfcadapter.NfcAdapterProvider
import com.quanerex.android.nfcpayments.core.storage.cardEnvironment.CardEnvironmentImpl
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.utils.CoreUtilsImpl
import com.quanerex.android.nfcpayments.core.utils.NfcPaymentUtils
import com.quanerex.android.nfcpayments.core.utils.tracker.MelidataTrack
import com.quanerex.android.nfcpayments.core.utils.tracker.TokenizationWaitingTimeTracker
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackType
import com.quanerex.android.nfcpayments.flows.R
import com.quanerex.android.nfcpayments.flows.commons.domain.model.ButtonHierarchy
import com.quanerex.android.nfcpayments.flows.core.BaseActivity
import com.quanerex.android.nfcpayments.flows.hub.core.domain.model.HubModel
import com.quanerex.android.nfcpayments.flows.hub.core.domain.model.HubType
import com.quanerex.android.nfcpayments.flows.hub.core.domain.model.Message
import com.quanerex.android.nfcpayments.flows.hub.core.domain.model.StepModel
import com.quanerex.android.nfcpayments.flows.hub.core.domain.model.StepStatus
import com.quanerex.android.nfcpayments.flows.hub.core.domain.model.TokenSnackbar
import com.quanerex.android.nfcpayments.flows.hub.core.domain.service.HubRepository
import com.quanerex.android.nfcpayments.flows.hub.presentation.presenter.HubPresenter
import com.quanerex.android.nfcpayments.flows.hub.presentation.presenter.StepActionsTypes
import com.quanerex.android.nfcpayments.flows.util.NfcFlowUtils
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import com.quanerex.android.uicomponents.mvp.MvpView
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HubActivity :
    BaseActivity<HubView, HubPresenter>(),
    HubView {
    companion object {
        /**
         * Request codes for startActivityForResult, matched by requestCode in onActivityResult.
         */
        private const val REQUEST_CODE_SET_DEFAULT_PAYMENT_SERVICE = 1
        private const val REQUEST_CODE_NFC_ANTENNA = 2
        /**
         * Every deeplink opened through openDeeplink uses this code, so a RESULT_OK from any of
         * them is handled as a completed PIN step.
         */
        private const val DEEPLINK_HUB_REQUEST_CODE = 2112
        /**
         * Event path and attribute keys for the incomplete-steps tracking event that drawScreen
         * sends for enrollment hubs.
         */
        private const val PATH_INCOMPLETE_STEPS = "/cards/nfc/enrollment/hub/incomplete_steps"
        private const val KEY_RESULT = "result"
        private const val KEY_INCOMPLETE_STEPS = "incomplete_steps"

        /**
         * Maps the domain hierarchy onto the Andes button hierarchy. A null value, or any value
         * not listed, leaves the button's current hierarchy unchanged.
         */
        fun applyButtonHierarchy(hierarchy: ButtonHierarchy?, button: AndesButton) {
            when (hierarchy) {
                ButtonHierarchy.LOUD -> button.setHierarchy(AndesButtonHierarchy.LOUD)
                ButtonHierarchy.QUIET -> button.setHierarchy(AndesButtonHierarchy.QUIET)
                ButtonHierarchy.TRANSPARENT -> button.setHierarchy(AndesButtonHierarchy.TRANSPARENT)
                else -> Unit
            }
        }
    }

    /**
     * Set to true only when the set-default-payment dialog returns RESULT_CANCELED.
     * updateStepStatus reads it, and this class never resets it.
     */
    private var antennaCancelled: Boolean = false
    /**
     * Lazy, because the facade needs reauthListener, which is declared further down. Property
     * initializers run in order, so that field is ready by the time this lambda first runs, which
     * is in onActivityResult at the latest.
     */
    private val reauthLazy = lazy<ReauthContract> { ReauthFacade(this, reauthListener) }
    /**
     * Forced in createPresenter, so the presenter and this activity share one EnrollmentHelper.
     */
    private val enrollmentHelperLazy = lazy { EnrollmentHelper(this) }

    /**
     * Set by drawScreen when the model has content, or by updateSteps. drawScreen reads it right
     * away, so the first model must carry content unless updateSteps has already run.
     */
    private lateinit var steps: List<StepModel>
    /**
     * Rebuilt on every drawScreen call. updateSteps checks isInitialized because it may run before
     * the first draw.
     */
    private lateinit var hubStepsAdapter: StepsAdapter
    /**
     * Containers that receive the inflated hub and skeleton layouts in onCreate. layoutView is
     * also the scene root for the button-frame slide transition.
     */
    private lateinit var layoutView: ViewGroup
    private lateinit var layoutSkeleton: ViewGroup

    private lateinit var stepsRecyclerView: RecyclerView
    private lateinit var leftHeaderButton: AppCompatImageView
    private lateinit var rightHeaderButton: AppCompatImageView
    private lateinit var appbarText: TextView
    private lateinit var hubEnrollmentCompletedButton: AndesButton
    private lateinit var headerTextView: TextView
    private lateinit var hubFeedback: ConstraintLayout
    private lateinit var feedbackTitle: TextView
    private lateinit var feedbackButton: AndesButton
    private lateinit var shimmerHubLeftHeaderButton: ShimmerFrameLayout
    private lateinit var shimmerHubRightHeaderButton: ShimmerFrameLayout
    private lateinit var hubMainButton: AndesButton
    private lateinit var payHubButton: AndesButton
    private lateinit var hubButtonsFrame: ConstraintLayout
    private lateinit var hubAndesMessage: AndesMessage
    private lateinit var hubTapAndPayMessage: AndesMessage
    private lateinit var hubTapAndPayMessageContainer: ConstraintLayout

    /**
     * Retrying repeats the same enrollment check that onCreate runs.
     */
    override fun onRetry() {
        getPresenter().checkShouldFireEnrollment()
    }

    /**
     * Success and error both go to fireEnrollment, with null standing for an error, and both then
     * resend the current NFC and payment-service state. When reauth starts, the hub navigates
     * back, which also records a tokenization error through onBackPressed.
     */
    private val reauthListener =
        object : ReauthCallback {
            override fun onResult(result: ReauthResult) {
                this@HubActivity.getPresenter().fireEnrollment(result)
                refreshPaymentStatus()
            }

            override fun onError() {
                this@HubActivity.getPresenter().fireEnrollment(null)
                refreshPaymentStatus()
            }

            override fun onStarted() {
                this@HubActivity.onBackPressed()
            }
        }

    /**
     * Builds the presenter's dependencies. Validators come from getInstance with the activity as
     * context, while the change detector and card environment use the application context.
     */
    override fun createPresenter(): HubPresenter {
        val repository = HubRepository(getSourceName(), CoreUtilsImpl())
        val shouldFireEnrollment =
            HubUseCaseImpl(
                TokenReadyValidator.getInstance(this),
                PaymentKeysExpiryValidator.getInstance(this),
                EnoughPaymentKeysConstraintValidator.getInstance(this),
                CardActiveConstraintValidator.getInstance(this),
                TapAndPayAllowsToContinueValidator.getInstance(this),
                NfcActivatedConstraintValidator.getInstance(this)
            )
        return HubPresenter(
            repository,
            shouldFireEnrollment,
            PaymentConstraintsListManager(this),
            enrollmentHelperLazy.value,
            CardConfigurationChangeDetector.create(applicationContext),
            CardEnvironmentRepositoryProvider(
                CardEnvironmentImpl(applicationContext)
            )
        )
    }

    override fun getLayoutResourceId(): Int = R.layout.nfcpayments_flows_activity_hub_container

    override fun getMvpView(): MvpView = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collects the antenna status for as long as lifecycleScope lives. Satisfied maps to
        // COMPLETE, and both Unsatisfied and Pending map to UNCOMPLETE. The when has no else
        // branch, so any new PaymentStatus kind must be mapped here before this compiles.
        lifecycleScope.launch {
            NfcActivatedConstraintValidator.getInstance(
                applicationContext
            ).statusFlow.collect {
                getPresenter().updateStepStatus(
                    StepActionsTypes.ANTENNA_NFC,
                    when (it) {
                        PaymentStatus.Satisfied -> StepStatus.COMPLETE
                        PaymentStatus.Unsatisfied, PaymentStatus.Pending -> StepStatus.UNCOMPLETE
                    }
                )
                Log.d("HubActivity", "Current Satisfied -> $it")
            }
        }
        getPresenter().launchOnCreate()
        getPresenter().checkShouldFireEnrollment()
        // Subscribes the presenter to published events, delivered on the main dispatcher, inside a
        // coroutine tied to the activity's lifecycle.
        lifecycleScope.launch {
            NfcListenableEventPublisher.subscribe(
                getPresenter(),
                Dispatchers.Main
            )
        }

        layoutView = findViewById(R.id.hubLayoutViewContainer)
        layoutSkeleton = findViewById(R.id.hubLayoutSkeletonContainer)
        // Inflated with attachToRoot false so the child gets layout params from its container,
        // then added explicitly.
        layoutView.addView(
            layoutInflater.inflate(
                R.layout.nfcpayments_flows_activity_hub,
                layoutView,
                false
            )
        )
        layoutSkeleton.addView(
            layoutInflater.inflate(
                R.layout.nfcpayments_flows_activity_hub_skeleton,
                layoutSkeleton,
                false
            )
        )

        // These ids live inside the layouts just added, so the lookups must come after both
        // addView calls.
        stepsRecyclerView = findViewById(R.id.hubStepsRecyclerView)
        leftHeaderButton = findViewById(R.id.hubLeftHeaderButton)
        rightHeaderButton = findViewById(R.id.hubRightHeaderButton)
        appbarText = findViewById(R.id.hubAppbarText)
        hubEnrollmentCompletedButton = findViewById(R.id.hubEnrollmentCompletedButton)
        headerTextView = findViewById(R.id.hubHeaderTextView)
        hubFeedback = findViewById(R.id.hubFeedback)
        feedbackTitle = findViewById(R.id.hubFeedbackTitle)
        feedbackButton = findViewById(R.id.hubFeedbackButton)
        shimmerHubLeftHeaderButton = findViewById(R.id.shimmerHubLeftHeaderButton)
        shimmerHubRightHeaderButton = findViewById(R.id.shimmerHubRightHeaderButton)
        hubMainButton = findViewById(R.id.hubMainButton)
        payHubButton = findViewById(R.id.payHubButton)
        hubButtonsFrame = findViewById(R.id.hubButtonsFrame)
        hubAndesMessage = findViewById(R.id.hubAndesMessage)
        hubTapAndPayMessage = findViewById(R.id.hubTapAndPayMessage)
        hubTapAndPayMessageContainer = findViewById(R.id.hubTapAndPayMessageContainer)

        showContent()
    }

    /**
     * Renders one HubModel. Content replaces the steps, the header wires optional left and right
     * actions, and an enrollment hub also sends tracking and draws buttons. Feedback shows only
     * when present, and the message state is checked last.
     */
    fun drawScreen(hubModel: HubModel) {
        hubModel.content?.let {
            steps = it.steps
        }
        // The click lambda forwards the tapped step to the presenter.
        hubStepsAdapter = StepsAdapter(steps) { step -> getPresenter().onStepClicked(step) }
        hubModel.header?.let { header ->
            header.leftAction?.let { action ->
                shimmerHubLeftHeaderButton.visibility = View.VISIBLE
                // The shimmer stays visible until the icon load callback hides it. With no icon it
                // stays on.
                action.icon?.let {
                    NfcFlowUtils.loadOdrIcon(leftHeaderButton, it) {
                        shimmerHubLeftHeaderButton.visibility = View.GONE
                    }
                }
                val headerAction = action.action
                // "BACK", or no action at all, wires back navigation. Any other string is opened
                // as a deeplink.
                if (headerAction != null) {
                    when (headerAction) {
                        "BACK" -> leftHeaderButton.setOnClickListener { onBackPressed() }
                        else ->
                            leftHeaderButton.setOnClickListener {
                                openDeeplink(
                                    headerAction
                                )
                            }
                    }
                } else {
                    leftHeaderButton.setOnClickListener { onBackPressed() }
                }
                action.accessibilityText?.let {
                    NfcFlowUtils.setViewAccessibility(leftHeaderButton, it)
                }
            }
            header.rightAction?.let { action ->
                shimmerHubRightHeaderButton.visibility = View.VISIBLE
                action.icon?.let {
                    NfcFlowUtils.loadOdrIcon(rightHeaderButton, it) {
                        shimmerHubRightHeaderButton.visibility = View.GONE
                    }
                }
                // The long-press hook is added only when the remote flag is on, and the flag
                // defaults to false.
                if (
                    FeatureFlagChecker.isFeatureEnabled(
                        NfcContextHolder(this).context,
                        "nfc_secure_logger_initialization",
                        false
                    )
                ) {
                    rightHeaderButton.setOnLongClickListener {
                        getPresenter().initSecureLogger()
                        true
                    }
                }
                // Same action rules as the left button.
                val headerAction = action.action
                if (headerAction != null) {
                    when (headerAction) {
                        "BACK" -> rightHeaderButton.setOnClickListener { onBackPressed() }
                        else ->
                            rightHeaderButton.setOnClickListener {
                                openDeeplink(
                                    headerAction
                                )
                            }
                    }
                } else {
                    rightHeaderButton.setOnClickListener { onBackPressed() }
                }
                action.accessibilityText?.let {
                    NfcFlowUtils.setViewAccessibility(rightHeaderButton, it)
                }
            }
        }

        // Collects the four data texts and the label of every step as icon ids, dropping nulls.
        // For example, one step with firstData text "a", label "b" and the rest null yields ["a",
        // "b"].
        val iconIds =
            steps.flatMap { step ->
                listOfNotNull(
                    step.firstData?.text,
                    step.secondData?.text,
                    step.label,
                    step.thirdData?.text,
                    step.fourthData?.text
                )
            }

        // The prefetch callback redraws every row so the rows can show the prefetched icons.
        NfcFlowUtils.prefetchOdrIcons(iconIds = iconIds) { hubStepsAdapter.notifyDataSetChanged() }
        stepsRecyclerView.adapter = hubStepsAdapter
        headerTextView.text = hubModel.content?.titleUncompleted
        NfcFlowUtils.setViewAccessibility(headerTextView, hubModel.content?.titleUncompleted, true)
        hubModel.track?.let { NfcTracker.trackCardPayment(it) }

        // Tracking and buttons apply only to ENROLLMENT hubs.
        if (hubModel.content?.type == HubType.ENROLLMENT) {
            val isDefaultPaymentService = NfcPaymentUtils.isDefaultPaymentService(this)
            val isPinCompleted = getPresenter().isPinCompleted()
            // mapOf keeps insertion order, so incomplete keys always appear in the order pin, tnp,
            // nfc.
            val statuses =
                mapOf(
                    "pin" to isPinCompleted,
                    "tnp" to isDefaultPaymentService,
                    "nfc" to isNfcEnabled()
                )
            // Counts the false entries. If pin is true and tnp and nfc are false, counter ends at
            // 2 and labels at "tnp_nfc". If all are true, it stays 0 and "all_complete".
            var counter = 0
            // Incomplete step keys joined by "_", or "all_complete" when none is missing
            var incompleteLabels = "all_complete"
            // Marks that a first key has been written, so the first incomplete key replaces the
            // default and later keys are appended after "_".
            var flag = false
            statuses.forEach { (key, value) ->
                if (!value) {
                    counter++
                    incompleteLabels = if (flag) "${incompleteLabels}_$key" else key
                    flag = true
                }
            }
            val track =
                TrackModel(
                    MelidataTrack(
                        PATH_INCOMPLETE_STEPS,
                        null,
                        null,
                        mapOf(
                            KEY_RESULT to counter,
                            KEY_INCOMPLETE_STEPS to incompleteLabels
                        )
                    ),
                    TrackType.EVENT
                )
            NfcTracker.trackMelidata(
                track
            )
            drawButtons(hubModel)
        }

        // The feedback block is made visible only when the model has feedback. Its button gets a
        // click listener only when it has an action.
        hubModel.content?.hubFeedback?.let {
            hubFeedback.visibility = View.VISIBLE
            feedbackTitle.text = it.title
            with(feedbackButton) {
                text = it.button.label
                size = AndesButtonSize.SMALL
                applyButtonHierarchy(it.button.hierarchy, this)
                it.button.action?.let { action ->
                    setOnClickListener {
                        onClickHubFeedbackButton(
                            hubModel,
                            action
                        )
                    }
                }
            }
        }

        // Launched in lifecycleScope, so the check is cancelled with the activity.
        lifecycleScope.launch {
            getPresenter().checkMessageState()
        }
    }

    /**
     * Replaces the list reference and rebinds only the row at currentIndex. Does nothing visible
     * before drawScreen has created the adapter.
     */
    fun updateSteps(
        currentIndex: Int,
        steps: List<StepModel>
    ) {
        this.steps = steps
        if (::hubStepsAdapter.isInitialized) {
            hubStepsAdapter.notifyItemChanged(currentIndex)
        }
    }

    /**
     * Chooses the tap-and-pay status. Already being the default always gives COMPLETE. Otherwise,
     * cancelled without needing the preferred service gives COMPLETE, and cancelled while needing
     * it gives TNP_BLOCK_CONTINUE. Not cancelled and not needing it gives
     * TNP_UNCOMPLETE_ALLOW_CONTINUE, and not cancelled while needing it gives UNCOMPLETE.
     */
    fun updateStepStatus() {
        if (NfcPaymentUtils.isDefaultPaymentService(this)) {
            getPresenter().updateTapAndPayStatus(StepStatus.COMPLETE)
            return
        }
        val shouldSetPreferredService = NfcPaymentUtils.shouldSetPreferredService(this)
        when {
            antennaCancelled && !shouldSetPreferredService -> {
                getPresenter().updateTapAndPayStatus(StepStatus.COMPLETE)
            }

            antennaCancelled && shouldSetPreferredService -> {
                getPresenter().updateTapAndPayStatus(StepStatus.TNP_BLOCK_CONTINUE)
            }

            !antennaCancelled && !shouldSetPreferredService -> {
                getPresenter().updateTapAndPayStatus(StepStatus.TNP_UNCOMPLETE_ALLOW_CONTINUE)
            }

            else -> {
                getPresenter().updateTapAndPayStatus(StepStatus.UNCOMPLETE)
            }
        }
    }

    /**
     * Sends the presenter a snapshot of NFC enabled, default payment service and
     * should-set-preferred. Runs on restart and after every reauth outcome.
     */
    fun refreshPaymentStatus() {
        val isDefaultPaymentService =
            NfcPaymentUtils.isDefaultPaymentService(this)

        val shouldSetPreferredService =
            NfcPaymentUtils.shouldSetPreferredService(this)

        getPresenter().sendData(
            isNfcEnabled(),
            isDefaultPaymentService,
            shouldSetPreferredService
        )
    }

    /**
     * Tracks with the model-level track, not a button track, before navigating.
     */
    private fun onClickHubFeedbackButton(
        hubModel: HubModel,
        action: String
    ) {
        hubModel.track?.let { NfcTracker.trackCardPayment(it) }
        when (action) {
            "BACK" -> onBackPressed()
            else -> openDeeplink(action)
        }
    }

    /**
     * For each of the three buttons, a null model hides it. A model with visible false leaves its
     * visibility untouched, and only the complete button is set VISIBLE explicitly.
     */
    fun drawButtons(hubModel: HubModel) {
        hubModel.content?.secondaryButton?.let {
            if (it.visible) {
                hubMainButton.text = it.label
                NfcFlowUtils.setViewAccessibility(hubMainButton, it.label)
                applyButtonHierarchy(it.hierarchy, hubMainButton)
                setButtonAction(it.action, it.track, hubMainButton)
            }
        } ?: run {
            hubMainButton.visibility = View.GONE
        }

        hubModel.content?.primaryButton?.let {
            if (it.visible) {
                payHubButton.text = it.label
                NfcFlowUtils.setViewAccessibility(payHubButton, it.label)
                applyButtonHierarchy(it.hierarchy, payHubButton)
                setButtonAction(it.action, it.track, payHubButton)
            }
        } ?: run {
            payHubButton.visibility = View.GONE
        }

        hubModel.content?.completeButton?.let {
            if (it.visible) {
                hubEnrollmentCompletedButton.text = it.label
                NfcFlowUtils.setViewAccessibility(hubEnrollmentCompletedButton, it.label)
                applyButtonHierarchy(it.hierarchy, hubEnrollmentCompletedButton)
                setButtonAction(it.action, it.track, hubEnrollmentCompletedButton)
                hubEnrollmentCompletedButton.visibility = View.VISIBLE
            }
        } ?: run {
            hubEnrollmentCompletedButton.visibility = View.GONE
        }

        // A CONFIGURATION hub hides the complete button and slides the button frame up from the
        // bottom, starting after 2000 ms and lasting 1000 ms. beginDelayedTransition animates the
        // visibility change made below.
        if (hubModel.content?.type == HubType.CONFIGURATION) {
            hubEnrollmentCompletedButton.visibility = View.GONE
            val transition =
                Slide(Gravity.BOTTOM)
                    .setDuration(1000)
                    .setStartDelay(2000)
                    .addTarget(hubButtonsFrame)
            TransitionManager.beginDelayedTransition(layoutView, transition)
        } else {
            // Clones the frame's current constraints and applies them straight back to its
            // children.
            ConstraintSet().apply {
                clone(hubButtonsFrame)
                applyTo(hubButtonsFrame)
            }
        }
        // The frame is made visible in both branches, after any transition is set up, so the slide
        // can animate it.
        hubButtonsFrame.visibility = View.VISIBLE
    }

    /**
     * Opens the deeplink with a "from" extra. Its result arrives under DEEPLINK_HUB_REQUEST_CODE.
     * A null deeplink is reported through showError instead.
     */
    fun openDeeplink(deeplink: String?) {
        if (deeplink != null) {
            openDeepLink(
                deeplink,
                DEEPLINK_HUB_REQUEST_CODE,
                Bundle().apply { putString("from", "nfc_enrollment_hub") }
            )
        } else {
            showError(IllegalStateException("Could no get deeplink in Hub"))
        }
    }

    /**
     * A null action and "BACK" both navigate back. Any other value opens a deeplink. Each click
     * sends the button's track first when there is one.
     */
    fun setButtonAction(
        action: String?,
        track: TrackModel?,
        button: AndesButton
    ) {
        when {
            action == null -> {
                button.setOnClickListener {
                    track?.let { NfcTracker.trackCardPayment(it) }
                    onBackPressed()
                }
            }

            action == "BACK" -> {
                button.setOnClickListener {
                    track?.let { NfcTracker.trackCardPayment(it) }
                    onBackPressed()
                }
            }

            else -> {
                button.setOnClickListener {
                    track?.let { NfcTracker.trackCardPayment(it) }
                    openDeeplink(action)
                }
            }
        }
    }

    /**
     * The title, hierarchy and type are set only when non-null, so a message without them keeps
     * the values from the previous one.
     */
    fun showMessage(message: Message) {
        hubAndesMessage.visibility = View.VISIBLE
        hubAndesMessage.setDismissable(message.isDismissable)
        message.title?.let { hubAndesMessage.setTitle(it) }
        hubAndesMessage.setBody(message.body)
        message.hierarchy?.let { hubAndesMessage.hierarchy = it.toAndesMessageHierarchy() }
        message.type?.let { hubAndesMessage.type = it.toAndesMessageType() }
        NfcFlowUtils.setViewAccessibility(hubAndesMessage, message.title)
        NfcFlowUtils.setViewAccessibility(hubAndesMessage, message.body)
    }

    fun hideMessage() {
        hubAndesMessage.visibility = View.GONE
    }

    /**
     * Fades the message to alpha 0 over 1000 ms after a 200 ms delay. The presenter marks the
     * snackbar dismissed only when the fade ends. The view stays VISIBLE, and a message already
     * GONE triggers no callback.
     */
    fun dismissMessage(snackbar: TokenSnackbar) {
        if (hubAndesMessage.visibility != View.GONE) {
            hubAndesMessage
                .animate()
                .alpha(0f)
                .setDuration(1000)
                .setStartDelay(200)
                .withEndAction { getPresenter().markAsDismissed(snackbar) }
        }
    }

    /**
     * False when the device has no NFC adapter, the provider returns null, or the adapter is
     * disabled.
     */
    fun isNfcEnabled() =
        (NfcPaymentUtils.hasNfcAdapter(this) && NfcAdapterProvider.getNfcAdapter(this)?.isEnabled == true)

    /**
     * Without an adapter nothing happens. If this app is not the default, the system
     * change-default screen opens for this app's HCE service in the payment category, and its
     * result returns under REQUEST_CODE_SET_DEFAULT_PAYMENT_SERVICE. If it already is the default,
     * the TAP_AND_PAY step is marked complete.
     */
    fun requestDefaultPaymentService() {
        val nfcAdapter = NfcAdapterProvider.getNfcAdapter(this)
        if (nfcAdapter == null) {
            return
        }
        if (!NfcPaymentUtils.isDefaultPaymentService(this)) {
            Intent().apply {
                action = CardEmulation.ACTION_CHANGE_DEFAULT
                putExtra(
                    CardEmulation.EXTRA_SERVICE_COMPONENT,
                    ComponentName(applicationContext, NfcDeviceSupport.getHceServiceName())
                )
                putExtra(CardEmulation.EXTRA_CATEGORY, CardEmulation.CATEGORY_PAYMENT)
                startActivityForResult(this, REQUEST_CODE_SET_DEFAULT_PAYMENT_SERVICE)
            }
        } else {
            getPresenter()
                .updateStepStatus(
                    StepActionsTypes.TAP_AND_PAY,
                    StepStatus.COMPLETE
                )
        }
    }

    /**
     * Re-evaluates tap-and-pay on every resume, including the one after returning from the
     * change-default screen.
     */
    override fun onResume() {
        super.onResume()
        updateStepStatus()
    }

    /**
     * The first three branches act through the presenter's view only when it is a HubActivity.
     * Otherwise they do nothing.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        val presenter = getPresenter()
        when (requestCode) {
            REQUEST_CODE_SET_DEFAULT_PAYMENT_SERVICE -> {
                if (resultCode == RESULT_OK) {
                    (presenter.view as? HubActivity)?.updateStepStatus()
                }
                // Android delivers activity results before onResume, so the onResume that follows
                // already sees this flag.
                if (resultCode == RESULT_CANCELED) {
                    (presenter.view as? HubActivity)?.antennaCancelled = true
                }
            }

            REQUEST_CODE_NFC_ANTENNA -> {
                (presenter.view as? HubActivity)?.let { view ->
                    val viewPresenter = view.getPresenter()
                    if (view.isNfcEnabled()) {
                        viewPresenter.updateStepStatus(StepActionsTypes.ANTENNA_NFC, StepStatus.COMPLETE)
                    } else {
                        viewPresenter.updateStepStatus(StepActionsTypes.ANTENNA_NFC, StepStatus.UNCOMPLETE)
                    }
                }
            }

            // Any successful hub deeplink publishes ChangePinEvent and marks the PIN step
            // complete.
            DEEPLINK_HUB_REQUEST_CODE -> {
                if (resultCode == RESULT_OK) {
                    publishEvent(NfcListenableEventPublisher, ChangePinEvent)
                    presenter.updateStepStatus(StepActionsTypes.PIN, StepStatus.COMPLETE)
                }
            }
        }
        // Every result, whatever its code, is also passed to the reauth facade, which creates it
        // on first use.
        reauthLazy.value.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Runs on every back navigation, including those triggered by header, feedback and button
        // actions and by reauth starting.
        TokenizationWaitingTimeTracker.trackError(this)
        super.onBackPressed()
    }

    override fun onRestart() {
        super.onRestart()
        // Returning from the stopped state resends the current NFC and payment-service state.
        refreshPaymentStatus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the presenter's timer once the activity is destroyed.
        getPresenter().timer.cancel()
    }
}
