/*
 * Drives a review-and-confirm screen for a transfer: a view model emits states that this fragment
 * turns into tracking, bound components, confirm-button changes and optional coachmarks.
 * onCreateView saves the arguments, subscribes to the state stream and asks for the first fetch,
 * and each state then goes through handleViewStatus. The hosting activity, when it implements
 * ReviewAndConfirmListener, owns the confirm button and receives payment parameters, which
 * onProcessStart builds from values the view model stored while the ready state was bound.
 * Calendar and frequency pickers report back through resultLauncher, which hands the new context
 * to the view model.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.presentationV2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.k
import androidx.fragment.app.viewModels
import com.google.android.gms.internal.mlkit_vision_common.M2
import com.quanerex.android.commons.core.intent.SafeIntent
import android.net.Uri
import androidx.core.view.isVisible
import com.google.gson.reflect.TypeToken
import com.quanerex.android.andesui.coachmark.model.AndesScrollessWalkthroughCoachmark
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStep
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStyle
import com.quanerex.android.andesui.coachmark.view.walkthroughscrolless.CoachmarkScrollessView
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.transferscheckout.commons.data.CalendarContext
import com.quanerex.android.transferscheckout.commons.tracking.TrackFactory
import com.quanerex.android.transferscheckout.commons.utils.UtilsConstants
import com.quanerex.android.transferscheckout.commons.utils.extensions.parseCalendar
import com.quanerex.android.transferscheckout.reviewandconfirm.databinding.ReviewAndConfirmBinding
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.collector.CollectorComponent
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.model.ReviewAndConfirmResponse
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain.ReviewAndConfirmError
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain.ReviewAndConfirmFetch
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain.ReviewAndConfirmLoading
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain.ReviewAndConfirmOnePxBaseClass
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain.ReviewAndConfirmReady
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain.ReviewAndConfirmRedirect
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain.ReviewAndConfirmState
import com.mercadopago.android.px.configuration.NavigationBarPropertiesConfiguration
import com.mercadopago.android.px.configuration.ReviewAndConfirmButton
import com.mercadopago.android.px.configuration.ReviewAndConfirmListener
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The host-facing callbacks (process start, cancel, completion, error) come from the base class,
 * and only onProcessStart does any work here.
 */
internal class ReviewAndConfirmFragmentV2 : ReviewAndConfirmOnePxBaseClass() {
    private val viewModel: ReviewAndConfirmViewModelV2 by viewModels()
    /**
     * Set only in onAttach when the host implements the listener interface, and cleared in
     * onDetach, so every use goes through a safe call and does nothing while detached.
     */
    var listener: ReviewAndConfirmListener? = null

    /**
     * Lazy, so the first access inflates the layout; with a listener host that happens in
     * onAttach, and onCreateView returns that same root.
     */
    private val binding by lazy { ReviewAndConfirmBinding.inflate(layoutInflater) }

    /**
     * Server strings keyed by name, replaced on each ready state and then extended by pairs the
     * message components report; the confirm button labels are read from here.
     */
    private var texts = mapOf<String, String>()

    /**
     * Shared between the two updatePaymentParams calls in onProcessStart, so its contents at each
     * call depend on the clear between them.
     */
    private val paymentParams = mutableMapOf<String, Any?>()

    /**
     * The trailing Z is a quoted literal, so no offset is computed and the time is written in the
     * formatter's default time zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())

    /**
     * Filled from the ready state's coachmark steps and handed to the walkthrough in that order.
     */
    private val coachmarkSteps = mutableListOf<AndesWalkthroughCoachmarkStep>()

    /**
     * Registered as a field initializer because activity result registration has to happen before
     * the fragment is created.
     */
    private val resultLauncher = registerForActivityResult(k()) { result ->
        try {
            // A result without a mode is ignored; an unknown mode name makes valueOf throw, which
            // the catch below logs.
            val mode = result.getStringExtra("tc_context_mode") ?: return@registerForActivityResult
            val tcContextMode = TcContextMode.valueOf(mode)
            // Gson returns null for a null JSON string, so a missing data extra ends the callback
            // without touching the view model.
            val context = result.getStringExtra("tc_context_data").let { gson.fromJson<CalendarContext>(it, object : TypeToken<CalendarContext>() {}.type) } ?: return@registerForActivityResult
            viewModel.changeTcContext(context, tcContextMode)
        } catch (e: Exception) {
            Logger.d("TCReviewAndConfirmV2") { "Failed activity get result of the calendar: ${e.message}" }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Arguments are saved first because the query-param tracking and the fetch below read the
        // context model they feed.
        viewModel.saveFlowQueryParams(arguments)

        // Subscribed before triggerFetchScreen so the states that call produces are handled by
        // handleViewStatus.
        viewModel.getReviewAndConfirmStatus().observe(viewLifecycleOwner) {
            handleViewStatus(it)
        }
        with(viewModel.getTcContextModel()) {
            // Values are sent through toString, so an absent part of the context is tracked as the
            // text "null".
            track(
                TrackFactory.createEventTrack(
                    "/transfer/review_and_confirm/query_params",
                    hashMapOf(
                        "flow" to flow.toString(),
                        "checkout" to checkout.toString(),
                        "calendar" to calendar.toString(),
                        "frequency" to frequency.toString(),
                        "amount_picker" to amountPicker.toString(),
                        "version" to "v2"
                    )
                )
            )
        }
        viewModel.triggerFetchScreen()

        return binding.root
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Requests the withdraw scope only when a collaborator component is present.
        getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Navigation bar styling and the background color are applied only for a listener host;
        // other hosts keep the layout defaults.
        if (context is ReviewAndConfirmListener) {
            listener = context
            context.updateNavigationBar(
                NavigationBarPropertiesConfiguration.Builder()
                    .setBackgroundColorAttribute(UtilsConstants.backgroundPrimaryColor)
                    .setShowTitle(false)
                    .setComponentsColorAttribute(UtilsConstants.textPrimaryColor)
                    .build()
            )

            binding.root.setBackgroundColor(
                ColorTokenResolver.getThemeAttributeData(context, UtilsConstants.backgroundPrimaryColor)
            )
        }
    }

    override fun onDetach() {
        // Cleared before super.onDetach so no later callback reaches a detached host.
        listener = null
        super.onDetach()
    }

    override fun onRightNavBarIconTapped() {}

    /**
     * Runs when the host starts processing and sends the payment parameters in two calls to the
     * listener.
     */
    override fun onProcessStart() {
        track(
            TrackFactory.createEventTrack(
                "/transfer/review_and_confirm/continue",
                hashMapOf(
                    "version" to "v2"
                )
            )
        )
        with(viewModel) {
            val description = getDescription().orEmpty()
            val concept = getConcept().orEmpty()
            val reference = getReference().orEmpty()
            // The text fields default to empty strings when the view model has none.
            paymentParams["integration_params"] = mapOf(
                "transfer_description" to description,
                "transfer_concept" to concept,
                "transfer_reference" to reference
            )
            // First call: whatever the map already holds plus integration_params.
            listener?.updatePaymentParams(paymentParams)

            // An unset date becomes an empty string rather than null.
            val date = getDate()?.let { dateFormat.format(it.time) }.orEmpty()
            val frequency = getFrequency()
            val recurrenceLimit = getRecurrenceLimit()
            val scheduledProcessor = getScheduledProcessor()

            // Journey id and idempotency key are null when the matching part of the context model
            // is absent.
            val scheduling = mapOf(
                "date" to date,
                "recurrence_type" to frequency,
                "journey_id" to getTcContextModel().flow?.journeyId,
                "idempotency_key" to getTcContextModel().amountPicker?.idempotencyKey,
                "recurrence_limit" to recurrenceLimit
            )
            // Clearing drops integration_params and older entries, so the second call carries only
            // scheduled_processor and scheduling.
            paymentParams.clear()
            paymentParams["scheduled_processor"] = scheduledProcessor
            paymentParams["scheduling"] = scheduling
            listener?.updatePaymentParams(paymentParams)
        }
    }

    override fun onProcessCanceled() {}

    override fun onProcessCompleted() {}

    override fun onProcessError(recoverable: Boolean) {}

    /**
     * Loading and Fetch both end in trackScreenView, since fetchReviewAndConfirm starts with it
     * too; Ready binds the screen, Redirect opens a deeplink and Error disables the button.
     */
    private fun handleViewStatus(command: ReviewAndConfirmState) {
        when (command) {
            is ReviewAndConfirmLoading -> trackScreenView()
            is ReviewAndConfirmFetch -> fetchReviewAndConfirm()
            is ReviewAndConfirmReady -> {
                val reviewAndConfirm = command.data
                // Replaces texts set by an earlier ready state, so pairs added by message
                // callbacks last only until the next one.
                texts = reviewAndConfirm.texts ?: mapOf()
                // If the model is not a ReviewAndConfirmResponse nothing below runs: no binding,
                // no button changes and no hideProgress.
                val remoteResponse = (reviewAndConfirm.model as? ReviewAndConfirmResponse) ?: return

                binding.headerComponent.setScreen(remoteResponse.screen)

                // Amount
                val amount = remoteResponse.bodyCard.amount
                binding.amountComponent.bindAmount(
                    amount,
                    source = "v2",
                    listener = { deeplink -> openDeeplink(deeplink) }
                )
                binding.paymentMethodComponent.bindPaymentMethod(remoteResponse.bodyCard.paymentMethod) { deeplink -> openDeeplink(deeplink) }

                // Collector
                CollectorComponent.bindHeader(binding.collectorComponent, remoteResponse.collectorCard.collector)
                // Each divider is read from the visibility its component set during binding, and
                // is only ever turned on here, never hidden.
                if (binding.collectorComponent.visibility == View.VISIBLE) {
                    binding.dividerPaymentMethodComponent.isVisible = true
                }

                // Date
                binding.dateComponent.bindCalendar(
                    calendar = remoteResponse.bodyCard.calendar,
                    launcher = resultLauncher,
                    source = "v2"
                )
                if (binding.dateComponent.visibility == View.VISIBLE) {
                    binding.dividerDateComponent.isVisible = true
                }

                // Frequency
                binding.frequencyComponent.bindFrequency(
                    frequency = remoteResponse.bodyCard.frequency,
                    launcher = resultLauncher,
                    source = "v2"
                )
                if (binding.frequencyComponent.visibility == View.VISIBLE) {
                    binding.dividerFrequencyComponent.isVisible = true
                }

                // Messages
                remoteResponse.additionalMessageCard?.let {
                    // Message, concept and reference number are each bound only when present; any
                    // callback pairs are merged into texts, a repeated key keeping the newest
                    // value.
                    it.message?.let { message ->
                        binding.messageComponent.showMessage(
                            message = message,
                            bottomSheet = binding.rycBottomSheet,
                            externalListener = listener,
                            trackingEvent = "/transfer/review_and_confirm/regulation_card/message/action",
                            source = "v2"
                        ) { texts -> texts.forEach { pair -> this@ReviewAndConfirmFragmentV2.texts = this@ReviewAndConfirmFragmentV2.texts + pair } }

                        binding.messageComponent.isVisible = true
                        updateDividerVisibility(binding.messageComponent.visibility == View.VISIBLE)
                    }
                    it.concept?.let { concept ->
                        binding.conceptComponent.showMessage(
                            message = concept,
                            bottomSheet = binding.rycBottomSheet,
                            externalListener = listener,
                            trackingEvent = "/transfer/review_and_confirm/regulation_card/concept/action",
                            source = "v2"
                        ) { texts -> texts.forEach { pair -> this@ReviewAndConfirmFragmentV2.texts = this@ReviewAndConfirmFragmentV2.texts + pair } }

                        binding.conceptComponent.isVisible = true
                        updateDividerVisibility(binding.conceptComponent.visibility == View.VISIBLE)
                    }
                    it.referenceNumber?.let { referenceNumber ->
                        binding.referenceComponent.showMessage(
                            message = referenceNumber,
                            bottomSheet = binding.rycBottomSheet,
                            externalListener = listener,
                            trackingEvent = "/transfer/review_and_confirm/regulation_card/reference_number/action",
                            source = "v2"
                        ) { texts -> texts.forEach { pair -> this@ReviewAndConfirmFragmentV2.texts = this@ReviewAndConfirmFragmentV2.texts + pair } }
                        binding.referenceComponent.isVisible = true
                        updateDividerVisibility(binding.referenceComponent.visibility == View.VISIBLE)
                    }

                    // This divider needs both concept and reference, unlike the shared reference
                    // divider, which any one shown item turns on.
                    val shouldShowDividerBetweenConceptAndReference = it.concept != null && it.referenceNumber != null
                    if (shouldShowDividerBetweenConceptAndReference) {
                        binding.dividerBetweenConceptAndReference.isVisible = true
                    }
                }

                // These saved values are what onProcessStart reads back for the scheduling map;
                // the date arrives as a date-only string in the yyyy-MM-dd pattern.
                viewModel.saveFrequency(remoteResponse.bodyCard.frequency?.value)
                viewModel.saveDate(parseCalendar(remoteResponse.bodyCard.calendar?.value, "yyyy-MM-dd"))
                viewModel.saveScheduledProcessor(reviewAndConfirm.config)

                with(binding) {
                    tcRycBodyCard.elevation = 0f
                    tcRycMessageCard.elevation = 0f
                }

                // A missing key gives a null label in the button text object.
                val continueButton = texts["continue_button"]
                val continueButtonLoading = texts["continue_button_loading"]
                listener?.changeConfirmButtonText(ReviewAndConfirmButton(continueButton, continueButtonLoading))

                // Enabled first and then disabled when the view model's check on the config says
                // so, so the final state follows that check.
                listener?.enableConfirmButton()
                if (viewModel.disableConfirmButton(reviewAndConfirm.config)) {
                    listener?.disableConfirmButton()
                }
                // Progress is hidden before the coachmark is built so the walkthrough shows over
                // the finished screen.
                hideProgress()

                val coachmark = (command.data.model as? ReviewAndConfirmResponse)?.screen?.coachmark
                val coachmarkStepsFromResponse = coachmark?.steps

                // A coachmark appears only when the response has both a coachmark and a step list;
                // the fetch passes whether it was shown before, which may decide whether the
                // response includes one.
                if (coachmark != null && coachmarkStepsFromResponse != null) {
                    for (step in coachmarkStepsFromResponse) {
                        val title = step.title.orEmpty()
                        val description = step.description.orEmpty()
                        val primaryText = step.nextText.orEmpty()
                        // The step's view id picks the component that the coachmark points at
                        val secondaryView = when (step.viewId) {
                            "calendar" -> {
                                binding.dateComponent.binding.container
                            }
                            "frequency" -> {
                                binding.frequencyComponent.binding.container
                            }
                            else -> null
                        }
                        // A step with an unknown view id is still added, with a null target view.
                        coachmarkSteps.add(
                            AndesWalkthroughCoachmarkStep(
                                title,
                                description,
                                primaryText,
                                secondaryView,
                                AndesWalkthroughCoachmarkStyle.RECTANGLE,
                                false
                            )
                        )
                    }

                    val host = requireActivity()
                    // Anchored to the layout root; the empty lambda is the callback passed to the
                    // walkthrough.
                    val scrollessCoachmark = AndesScrollessWalkthroughCoachmark(coachmarkSteps, binding.root, {})
                    CoachmarkScrollessView.Builder(host, scrollessCoachmark)
                        .show()

                    val track = coachmark.track

                    track?.let {
                        // A null action returns from handleViewStatus, so neither of the two
                        // coachmark view tracks is sent.
                        val path = it.action ?: return
                        // Sends the server-supplied path and extra data through the tracker, then
                        // a fixed coachmark view track.
                        tracker.track(
                            TrackFactory.createViewTrack(
                                path,
                                coachmark.track.extraData
                            )
                        )
                        track(
                            TrackFactory.createViewTrack(
                                "/transfer/review_and_confirm/coachmark",
                                hashMapOf("version" to "v2")
                            )
                        )
                    }
                }
            }

            is ReviewAndConfirmRedirect -> openDeeplink(command.deeplink)
            is ReviewAndConfirmError -> {
                val data = command.exception
                // The button stays disabled until a later ready state enables it.
                listener?.disableConfirmButton()
                // Skipped when there is no view group, but hideProgress still runs; the trailing
                // lambda refetches the screen when invoked.
                getViewGroup()?.let { viewGroup ->
                    M2.a(
                        viewGroup,
                        javaClass.simpleName,
                        data,
                        viewModel.getTcContextModel().flow?.journeyId
                    ) {
                        fetchReviewAndConfirm()
                    }
                }
                hideProgress()
            }
        }
    }

    /**
     * Shared by the amount, payment method and redirect paths; tracking is sent even when there is
     * no activity to launch from.
     */
    private fun openDeeplink(deeplink: String) {
        track(
            TrackFactory.createEventTrack(
                "/transfer/review_and_confirm/redirect_action",
                hashMapOf(
                    "redirect_deeplink" to deeplink,
                    "version" to "v2"
                )
            )
        )
        val intent = activity?.let { SafeIntent(it, Uri.parse(deeplink)) }
        intent?.let {
            // With these flags, if the target activity is already in the task, the activities
            // above it are finished and that instance gets the intent instead of a new one.
            it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            activity?.startActivity(it)
        }
    }

    /**
     * Nullable input, but only an explicit true shows the divider; false and null leave it
     * untouched.
     */
    private fun updateDividerVisibility(shouldShow: Boolean?) {
        if (shouldShow == true) {
            binding.dividerReferenceComponent.isVisible = true
        }
    }

    /**
     * Also resets the screen and disables the confirm button, so each load or fetch starts from a
     * blank state.
     */
    private fun trackScreenView() {
        resetScreen()
        listener?.disableConfirmButton()
        track(
            TrackFactory.createViewTrack(
                "/transfer/review_and_confirm",
                hashMapOf("version" to "v2")
            )
        )
    }

    /**
     * Called for the Fetch state and as the error retry, so each retry also resets the screen and
     * tracks a new view.
     */
    fun fetchReviewAndConfirm() {
        trackScreenView()
        val paymentMethods = viewModel.getPaymentMethods(arguments)
        // Check if the coachmark has been shown previously
        val preferences = activity?.getSharedPreferences("ryc_shared_preferences", Context.MODE_PRIVATE)
        // Missing preferences, when there is no activity, count as not shown.
        val isCoachmarkPreviouslyShown = preferences?.getBoolean("ryc_coachmark_shown", false) ?: false

        // The flag is written before the fetch, so only the first fetch ever passes false; later
        // fetches and retries pass true.
        if (!isCoachmarkPreviouslyShown) {
            // Marca como mostrado para futuras renderizadas
            preferences?.edit()?.putBoolean("ryc_coachmark_shown", true)?.apply()
        }
        viewModel.fetchScreen(paymentMethods, isCoachmarkPreviouslyShown)
    }

    companion object
}
