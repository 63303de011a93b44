/*
 * Shows a transfer review-and-confirm screen inside a host activity that must implement
 * ReviewAndConfirmListener, and feeds that host the payment parameters and the confirm-button
 * state. The view model publishes states through reviewAndConfirmStatus, and handleViewStatus
 * reacts to each one. Loading shows progress and disables the button, Fetch calls the backend, and
 * Ready binds every section and enables the button. Redirect opens a deeplink, and Error disables
 * the button and hands the exception to an error view. When the host starts processing,
 * onProcessStart builds the integration and scheduling maps from values the view model saved
 * during Ready.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.presentationV2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.k
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.gms.internal.mlkit_vision_common.M2
import com.quanerex.android.commons.core.intent.SafeIntent
import android.net.Uri
import com.quanerex.android.andesui.coachmark.model.AndesScrollessWalkthroughCoachmark
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStep
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStyle
import com.quanerex.android.andesui.coachmark.view.walkthroughscrolless.CoachmarkScrollessView
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.transferscheckout.commons.tracking.TrackFactory
import com.quanerex.android.transferscheckout.commons.utils.UtilsConstants
import com.quanerex.android.transferscheckout.commons.utils.extensions.parseCalendar
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.transferscheckout.reviewandconfirm.databinding.ReviewAndConfirmBinding
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.body.amount.AmountComponent
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.collector.CollectorComponent
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.model.ReviewAndConfirmResponse
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain.ReviewAndConfirmState
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain.ReviewAndConfirmFetch
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain.ReviewAndConfirmLoading
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain.ReviewAndConfirmError
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain.ReviewAndConfirmOnePxBaseClass
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain.ReviewAndConfirmReady
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain.ReviewAndConfirmRedirect
import com.mercadopago.android.px.configuration.NavigationBarPropertiesConfiguration
import com.mercadopago.android.px.configuration.ReviewAndConfirmButton
import com.mercadopago.android.px.configuration.ReviewAndConfirmListener
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * This class is responsible for managing the logic and displaying and handling payment data via PX.
 */
class ReviewAndConfirmFragmentV3 : ReviewAndConfirmOnePxBaseClass() {

    /**
     * Scoped to this fragment, so the values saved during Ready (frequency, date, processor,
     * action ids) are still there when onProcessStart reads them.
     */
    private val viewModel by viewModels<ReviewAndConfirmViewModelV2>()
    /**
     * Lazy so the binding is created on first access, which is in onAttach when the background is
     * set; onCreateView returns that same instance's root.
     */
    private val bindingLazy = lazy { ReviewAndConfirmBinding.inflate(layoutInflater) }
    private var listener: ReviewAndConfirmListener? = null
    /**
     * Filled from the response texts on Ready, or empty when the response has none; read for the
     * "continue_button" and "continue_button_loading" labels.
     */
    private var texts: Map<String, Any?> = mapOf()
    /**
     * One map reused across both listener updates in onProcessStart, which clears it in between.
     */
    private val paymentParams: MutableMap<String, Any?> = mutableMapOf()
    /**
     * The 'Z' is a quoted literal and no time zone is set on the formatter, so the output is the
     * device-local time with a literal Z appended.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
    /**
     * Registered as a property initializer because the launcher must exist before the fragment is
     * created. The result is ignored: any return from the launched screen triggers a fresh fetch.
     * It is handed to the date and frequency components.
     */
    private val intentLauncher = registerForActivityResult(k()) { viewModel.triggerFetchScreen() }
    val binding by bindingLazy
    /**
     * Holds the walkthrough steps built in the Ready branch, in the order the server lists them.
     */
    private val coachmarkSteps = arrayListOf<AndesWalkthroughCoachmarkStep>()

    //region BaseClass Overrides

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement ReviewAndConfirmListener makes this cast throw
        // ClassCastException, so the fragment can only be attached to such an activity.
        listener = context as ReviewAndConfirmListener
        listener?.updateNavigationBar(
            NavigationBarPropertiesConfiguration.Builder()
                .setBackgroundColorAttribute(UtilsConstants.backgroundPrimaryColor)
                .setShowTitle(false)
                .setComponentsColorAttribute(UtilsConstants.textPrimaryColor)
                .build()
        )
        // Uses the same theme attribute as the navigation bar background, resolved against the
        // attaching context, so the screen and the bar match.
        binding.root.setBackgroundColor(
            ColorTokenResolver.getThemeAttributeData(
                context,
                UtilsConstants.backgroundPrimaryColor
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments reach the view model here, before onCreateView reads tcContextModel for
        // tracking and getPaymentMethods reads them again when fetching.
        viewModel.saveFlowQueryParams(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Observing with the view lifecycle stops updates when the view is destroyed. On a new
        // view, LiveData redelivers the latest state, which rebuilds the UI without a new fetch.
        viewModel.reviewAndConfirmStatus.observe(viewLifecycleOwner, FunctionObserver(::handleViewStatus))
        val tcContextModel = viewModel.tcContextModel
        // Each context part is sent with toString, so a missing part is tracked as the text "null"
        // rather than being left out.
        trackEvent(
            TrackFactory.createEventTrack(
                path = "/transfer/review_and_confirm/query_params",
                extraData = hashMapOf(
                    "flow" to tcContextModel.flow.toString(),
                    "checkout" to tcContextModel.checkout.toString(),
                    "calendar" to tcContextModel.calendar.toString(),
                    "frequency" to tcContextModel.frequency.toString(),
                "amount_picker" to tcContextModel.amountPicker.toString(),
            "version" to VERSION
                )
            )
        )
        // Fetches only on a first creation. After recreation the saved flag is true, so the
        // existing view-model state is reused instead of calling the backend again.
        if (savedInstanceState == null || !savedInstanceState.getBoolean("isRecreated")) {
            viewModel.triggerFetchScreen()
        }
        return binding.root
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Declares the "withdraw" scope on the collaborator component when one exists; a null
        // component skips it.
        getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Marks the state so that onCreateView skips the initial fetch after recreation.
        outState.putBoolean("isRecreated", true)
    }

    override fun onDetach() {
        // Cleared before super so no listener call reaches the activity once it is detached.
        listener = null
        super.onDetach()
    }

    /**
     * Only onProcessStart acts among these host callbacks; the rest are intentionally empty.
     */
    override fun onProcessError(hasError: Boolean) {}
    override fun onProcessStart() {
        trackEvent(
            TrackFactory.createEventTrack(
                "/transfer/review_and_confirm/continue",
                hashMapOf("version" to "v3")
            )
        )
        // Missing texts become empty strings so the integration map never carries nulls for these
        // three keys.
        val description = viewModel.description ?: ""
        val concept = viewModel.concept ?: ""
        val reference = viewModel.reference ?: ""
        val integrationParams = mapOf(
            "transfer_description" to description,
            "transfer_concept" to concept,
            "transfer_reference" to reference
        )
        // The first update sends only integration_params.
        paymentParams["integration_params"] = integrationParams
        listener?.updatePaymentParams(paymentParams)
        val date = viewModel.date
        val frequency = viewModel.frequency
        val recurrenceLimit = viewModel.recurrenceLimit
        // A null date is sent as an empty string; otherwise the Calendar's time is formatted with
        // dateFormat.
        val formattedDate = date?.let { dateFormat.format(it.time) } ?: ""
        val scheduledProcessor = viewModel.scheduledProcessor
        // Unlike the integration map, these values may be null: frequency, journey id, idempotency
        // key and recurrence limit are passed as they are.
        val scheduling = mapOf(
            "date" to formattedDate,
            "recurrence_type" to frequency,
            "journey_id" to viewModel.tcContextModel.flow?.journeyId,
            "idempotency_key" to viewModel.tcContextModel.amountPicker?.idempotencyKey,
            "recurrence_limit" to recurrenceLimit
        )
        // Clearing drops integration_params, so the second update carries exactly
        // scheduled_processor and scheduling.
        paymentParams.clear()
        paymentParams.putAll(
            mapOf(
                "scheduled_processor" to scheduledProcessor,
                "scheduling" to scheduling
            )
        )
        listener?.updatePaymentParams(paymentParams)

    }

    override fun onProcessCanceled() {}
    override fun onProcessCompleted() {}
    override fun onRightNavBarIconTapped() {}

    //endregion

    // region View Model

    private fun handleViewStatus(state: ReviewAndConfirmState) {
        // Each of the five state types has its own branch, and the when does not fall through.
        when (state) {
            is ReviewAndConfirmLoading -> { // Disable bottom button
                disableConfirmAndTrack()
            }
            is ReviewAndConfirmFetch -> { // Trigger BFF
                fetchReviewAndConfirm()
            }
            is ReviewAndConfirmReady -> { // BFF READY, setup UI using domain model
                val pxScreen = state.response
                // Reassigned on every Ready state, so the button labels always come from the
                // latest response.
                texts = pxScreen.texts ?: emptyMap()
                // A null model skips the whole binding block, so the button and progress bar stay
                // as Loading left them; a non-null model of another type makes the cast throw.
                val reviewAndConfirmResponseDomain = pxScreen.model as ReviewAndConfirmResponse?
                reviewAndConfirmResponseDomain?.let {
                    val screen = it.screen
                    binding.headerComponent.bindScreen(screen)
                    val amount: ReviewAndConfirmResponse.Amount? = it.bodyCard.amount
                    // The amount component gets openRedirectDeeplink as its callback, so its links
                    // go through the same tracked redirect path.
                    AmountComponent.bindAmount(binding.amountComponent, amount, VERSION, ::openRedirectDeeplink)
                    val paymentMethodCard = it.bodyCard.paymentMethod
                    // The payment-method action simply triggers a back press on the hosting
                    // activity.
                    binding.paymentMethodComponent.bindPaymentMethod(
                        paymentMethodCard,
                        { activity?.onBackPressedDispatcher?.onBackPressed() },
                    )
                    val collector = it.collectorCard.collector
                    CollectorComponent.bindHeader(binding.collectorComponent, collector)
                    // Each divider is shown only if binding made the section above it visible;
                    // nothing here hides a divider again.
                    if (binding.collectorComponent.visibility == View.VISIBLE) binding.dividerPaymentMethodComponent.isVisible = true
                    val calendar = it.bodyCard.calendar
                    binding.dateComponent.bindCalendar(calendar, intentLauncher, VERSION)
                    if (binding.dateComponent.visibility == View.VISIBLE) binding.dividerDateComponent.isVisible = true
                    val frequency = it.bodyCard.frequency
                    binding.frequencyComponent.bindFrequency(
                        frequency,
                        intentLauncher,
                        VERSION,
                    )
                    if (binding.frequencyComponent.visibility == View.VISIBLE) binding.dividerFrequencyComponent.isVisible = true
                    val additionalMessageCard = it.additionalMessageCard
                    // Message, concept and reference are each shown only when present; all three
                    // feed the same reference divider, and a chosen action id is saved in the view
                    // model for later.
                    additionalMessageCard?.let { cmc ->
                        val message = cmc.message
                        message?.let { countryMessage ->
                            binding.messageComponent.showMessage(
                                message = countryMessage,
                                bottomSheet =  binding.rycBottomSheet,
                                listener = listener,
                                shownTrackPath = "/transfer/review_and_confirm/regulation_card/message/action",
                                version = VERSION,
                            ) { action ->
                                viewModel.saveMessageActionId(action?.id)
                            }
                            binding.messageComponent.isVisible = true
                            // The value is always true here because the component was made visible
                            // just above.
                            showDividerIfVisible(binding.messageComponent.isVisible)
                        }
                        val concept = cmc.concept
                        concept?.let { concept_text ->
                            binding.conceptComponent.showMessage(
                                message = concept_text,
                                bottomSheet =  binding.rycBottomSheet,
                                listener = listener,
                                shownTrackPath = "/transfer/review_and_confirm/regulation_card/concept/action",
                                version = VERSION,
                            ) { action ->
                                viewModel.saveConceptActionId(action?.id)
                            }
                            binding.conceptComponent.isVisible = true
                            showDividerIfVisible(binding.conceptComponent.isVisible)
                        }
                        val reference_number = cmc.referenceNumber
                        reference_number?.let { reference ->
                            binding.referenceComponent.showMessage(
                                message = reference,
                                bottomSheet =  binding.rycBottomSheet,
                                listener = listener,
                                shownTrackPath = "/transfer/review_and_confirm/regulation_card/reference_number/action",
                                version = VERSION,
                            ) { action ->
                                viewModel.saveReferenceActionId(action?.id)
                            }
                            binding.referenceComponent.isVisible = true
                            showDividerIfVisible(binding.referenceComponent.isVisible)
                        }
                        // The divider between concept and reference needs both fields; with only
                        // one of them it stays in its layout state.
                        if (cmc.concept != null && cmc.referenceNumber != null) binding.dividerBetweenConceptAndReference.isVisible = true
                    }
                    // Saved for onProcessStart. The calendar value is parsed with the "yyyy-MM-dd"
                    // pattern before saving.
                    viewModel.saveFrequency(frequency?.value)
                    viewModel.saveDate(calendar?.value.parseCalendar("yyyy-MM-dd"))
                    // The same config later decides whether the confirm button must stay disabled.
                    viewModel.saveScheduledProcessor(pxScreen.config)
                    // Both cards are flattened to zero elevation whenever a response is bound.
                    binding.tcRycBodyCard.elevation = 0f
                    binding.tcRycMessageCard.elevation = 0f
                    // A label stored as a non-String value would make this cast throw; a missing
                    // key gives null.
                    val buttonText = texts["continue_button"] as String?
                    val buttonLoadingText = texts["continue_button_loading"] as String?
                    listener?.changeConfirmButtonText(
                        ReviewAndConfirmButton(
                            buttonText,
                            buttonLoadingText,
                        ),
                    )
                    // Enable first, then disable if the config asks: the order lets the config
                    // override the default enabled state.
                    listener?.enableConfirmButton()
                    if (viewModel.disableConfirmButton(pxScreen.config)) {
                        listener?.disableConfirmButton()
                    }
                    // Progress is removed only after every section is bound and the button state
                    // is set.
                    removeProgressBar()
                    val walkthroughInfo = screen?.coachmark
                    val walkthroughSteps = walkthroughInfo?.steps
                    // The walkthrough is built only when the response has both coachmark info and
                    // a step list; the server decides this from the coachmarkDisplayed flag sent
                    // in the fetch.
                    if (walkthroughInfo != null && walkthroughSteps != null) {
                        for (step in walkthroughSteps) {
                            val title = step.title ?: ""
                            val description = step.description ?: ""
                            val cta = step.nextText ?: ""
                            val viewID = step.viewId
                            // Only "calendar" and "frequency" map to an anchor view; any other id
                            // yields a step with a null view.
                            val view = when (viewID) {
                                "calendar" -> binding.dateComponent.binding.container
                                "frequency" -> binding.frequencyComponent.binding.container
                                else -> null
                            }
                            val style = AndesWalkthroughCoachmarkStyle.RECTANGLE
                            coachmarkSteps.add(
                                AndesWalkthroughCoachmarkStep(
                                    title,
                                    description,
                                    cta,
                                    view,
                                    style,
                                    false
                                )
                            )
                        }
                        // The completion callback is empty, so finishing the walkthrough changes
                        // nothing here.
                        val coachmark = AndesScrollessWalkthroughCoachmark(coachmarkSteps, binding.root) {}
                        CoachmarkScrollessView.Builder(requireActivity(), coachmark).build()
                        val track = walkthroughInfo.track
                        // Two view tracks are sent only when the server supplies an action path:
                        // first that path with the server's extraData, then the fixed coachmark
                        // path with the version.
                        track?.action?.let { path ->
                            tracker.track(TrackFactory.createViewTrack(path, track.extraData))
                            trackEvent(
                                TrackFactory.createViewTrack(
                                    path = "/transfer/review_and_confirm/coachmark",
                                    extraData = hashMapOf("version" to VERSION)
                                )
                            )
                        }
                    }
                }
            }
            is ReviewAndConfirmRedirect -> {
                // Redirects use the same tracked launch as the amount component's links.
                openRedirectDeeplink(state.deeplink)
            }
            is ReviewAndConfirmError -> {
                // Errors from the fetch end up here through the Error state.
                handleException(state.exception)
            }
        }
    }

    /**
     * Tracks first, so the redirect is recorded even when no activity is attached and nothing is
     * launched. CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target activity in
     * the task instead of stacking a new one.
     */
    private fun openRedirectDeeplink(deeplink: String) {
        trackEvent(
            TrackFactory.createEventTrack(
                path = "/transfer/review_and_confirm/redirect_action",
                extraData = hashMapOf(
                    "version" to VERSION,
                    "redirect_deeplink" to deeplink
                )
            )
        )
        activity?.let { SafeIntent(it, Uri.parse(deeplink)) }?.apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }?.also { intent ->
            activity?.startActivity(intent)
        }
    }

    /**
     * Concept, message and reference all share this one divider, so any visible one turns it on.
     */
    private fun showDividerIfVisible(value: Boolean?) {
        if (value == true) binding.dividerReferenceComponent.isVisible = true
    }

    /**
     * The button is disabled before the error view is shown, so the user cannot confirm after a
     * failure. The error view gets the class name, the exception, the journey id and
     * fetchReviewAndConfirm as its callback.
     */
    private fun handleException(exception: Exception) {
        listener?.disableConfirmButton()
        getContentViewGroup()?.let { contentView ->
            M2.a(
                contentView,
                this::class.java.simpleName,
                exception,
                viewModel.tcContextModel.flow?.journeyId,
                ::fetchReviewAndConfirm,
            )
        }
        removeProgressBar()
    }

    /**
     * Shared by the Loading state and every fetch, so each attempt shows progress, blocks
     * confirmation and tracks a screen view.
     */
    private fun disableConfirmAndTrack() {
        showProgressBar()
        listener?.disableConfirmButton()
        trackEvent(
            TrackFactory.createViewTrack(
                path = "/transfer/review_and_confirm",
                extraData = hashMapOf("version" to VERSION)
            )
        )
    }

    /**
     * Method responsible to trigger review and confirm bff
     */
    private fun fetchReviewAndConfirm() {
        // Runs before the request so the button is blocked while the screen loads.
        disableConfirmAndTrack()
        val paymentMethods = viewModel.getPaymentMethods(arguments)
        val sharedPreferences = activity?.getSharedPreferences(RYC_SHARED_PREFERENCES, Context.MODE_PRIVATE)
        // The first fetch reads false, stores true and sends false, so only that fetch can get a
        // walkthrough back; later fetches, including retries, send true. Without an activity the
        // preferences are null and false is sent every time.
        val coachmarkDisplayed = sharedPreferences?.getBoolean(DISPLAY_COACHMARK, false) ?: false
        if (!coachmarkDisplayed) sharedPreferences?.edit()?.putBoolean(DISPLAY_COACHMARK, true)?.apply()
        viewModel.fetchScreen(paymentMethods, coachmarkDisplayed)
    }

    companion object {
        /**
         * Attached to every track event and passed to the components, so events from this screen
         * can be told apart by version.
         */
        private const val VERSION = "v3"
        private const val RYC_SHARED_PREFERENCES = "ryc_shared_preferences"
        private const val DISPLAY_COACHMARK = "ryc_coachmark_shown"
    }

    /**
     * Adapts a function reference such as ::handleViewStatus to the Observer interface that
     * observe expects.
     */
    private class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> { // Function Observer class to tackle kotlin first class arguments
        override fun onChanged(value: T) {
            function(value)
        }
    }

    // endregion
}
