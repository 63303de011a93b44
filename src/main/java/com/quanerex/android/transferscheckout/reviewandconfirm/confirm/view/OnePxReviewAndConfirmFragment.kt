/*
 * Shows a transfer review-and-confirm screen inside a host payment flow, and keeps the host's
 * payment parameters and confirm button in step with the user's scheduling choices. Arguments
 * arrive as JSON strings. They are parsed into a TCContextModel and a review context on the
 * ViewModel, and pushing FetchRequestedState into the ViewModel's viewStatus starts the load.
 * handleViewStatus dispatches every state: it binds the response cards, chains into a message
 * state and calls updateSchedulingParams, which rebuilds the shared paymentParams map and hands it
 * to the listener. Results that carry calendar and frequency JSON come back through resultLauncher
 * and rerun the same scheduling update.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.confirm.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.k
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.gms.internal.mlkit_vision_common.a7
import com.google.android.gms.internal.mlkit_vision_common.b7
import com.google.android.gms.internal.mlkit_vision_common.m7
import com.google.android.gms.internal.mlkit_vision_common.o0
import com.google.android.gms.internal.mlkit_vision_common.z6
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.transferscheckout.commons.R as CommonsR
import com.quanerex.android.transferscheckout.commons.data.AccountContext
import com.quanerex.android.transferscheckout.commons.data.AmountPickerContext
import com.quanerex.android.transferscheckout.commons.data.CalendarContext
import com.quanerex.android.transferscheckout.commons.data.CheckoutContext
import com.quanerex.android.transferscheckout.commons.data.FlowContext
import com.quanerex.android.transferscheckout.commons.data.FrequencyContext
import com.quanerex.android.transferscheckout.commons.data.TCContextModel
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.showErrorScreen
import com.quanerex.android.transferscheckout.commons.fragment.BaseFragment
import com.quanerex.android.transferscheckout.commons.utils.Failure
import com.quanerex.android.transferscheckout.commons.utils.Success
import com.quanerex.android.transferscheckout.commons.utils.ThemeColors
import com.quanerex.android.transferscheckout.commons.utils.extensions.isImmediateDate
import com.quanerex.android.transferscheckout.commons.utils.extensions.toDate
import com.quanerex.android.transferscheckout.reviewandconfirm.R
import com.quanerex.android.transferscheckout.reviewandconfirm.confirm.entities.TransferCheckoutReviewAndConfirmResponse
import com.quanerex.android.transferscheckout.reviewandconfirm.confirm.entities.mapPaymentDataList
import com.quanerex.android.transferscheckout.reviewandconfirm.confirm.usecase.model.AdditionalMessageState
import com.quanerex.android.transferscheckout.reviewandconfirm.confirm.usecase.model.ErrorState
import com.quanerex.android.transferscheckout.reviewandconfirm.confirm.usecase.model.FetchRequestedState
import com.quanerex.android.transferscheckout.reviewandconfirm.confirm.usecase.model.MessageState
import com.quanerex.android.transferscheckout.reviewandconfirm.confirm.usecase.model.ProgressState
import com.quanerex.android.transferscheckout.reviewandconfirm.confirm.usecase.model.ReviewAndConfirmRedirect
import com.quanerex.android.transferscheckout.reviewandconfirm.confirm.usecase.model.ReviewAndConfirmState
import com.quanerex.android.transferscheckout.reviewandconfirm.confirm.usecase.model.SuccessState
import com.quanerex.android.transferscheckout.reviewandconfirm.databinding.OnePxReviewAndConfirmBinding
import com.mercadopago.android.px.configuration.NavigationBarPropertiesConfiguration
import com.mercadopago.android.px.configuration.ReviewAndConfirmButton
import com.mercadopago.android.px.configuration.ReviewAndConfirmEventHandler
import com.mercadopago.android.px.configuration.ReviewAndConfirmListener
import com.mercadopago.android.px.core.BaseReviewAndConfirmData
import com.mercadopago.android.px.core.v3.ReviewAndConfirmData
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Review and confirm Fragment implementation.
 */
class OnePxReviewAndConfirmFragment : BaseFragment(), ReviewAndConfirmEventHandler {

    /**
     * Holds the context model, review context, transfer references and the viewStatus that drives
     * handleViewStatus.
     */
    private val viewModel: ReviewAndConfirmViewModel by viewModels()
    /**
     * Filled from the SuccessState texts and read by updateSchedulingParams to label the confirm
     * button; stays empty until the first success, so every lookup yields null before then.
     */
    private var buttonTexts = mapOf<String, String>()
    /**
     * One map is reused for the fragment's whole life: updateSchedulingParams clears and refills
     * it, and onProcessStart adds integration_params on top of whatever scheduling keys it already
     * holds.
     */
    private var paymentParams: LinkedHashMap<String, Any?>? = linkedMapOf()
    /**
     * Set only in onAttach and cleared in onDetach, so every listener call made while detached is
     * skipped.
     */
    var listener: ReviewAndConfirmListener? = null

    /**
     * Lazy, so the layout is inflated once, on first access, and the same view is returned by
     * onCreateView and reused afterwards; onAttach can be the first access.
     */
    private val rycFragmentBinding: OnePxReviewAndConfirmBinding by lazy {
        OnePxReviewAndConfirmBinding.bind(
            layoutInflater.inflate(
                R.layout.tc_reviewandconfirm_onepx_reviewandconfirm_fragment,
                container,
                false
            )
        )
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created. It is
     * handed to the date component in the success branch.
     */
    private val resultLauncher = registerForActivityResult(k()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only an OK result is applied; any other result code leaves the current calendar,
            // frequency and payment params untouched.
            handleTransferCheckout(result.data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Adds nothing to the base implementation.
        super.onCreate(savedInstanceState)
    }

    /**
     * Lifecycle method. Called whenever the Fragment View is created.
     *
     * @param inflater LayoutInflater object. Inflates XML files into their corresponding View object.
     * @param container ViewGroup which will contain the inflated XML layouts.
     * @param savedInstanceState Bundle data structure containing long-term saved data.
     * @return View parent View.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Each getQueryParam call below returns null when its key is missing or its JSON cannot be
        // parsed, so any TCContextModel field may be null.
        with(viewModel) {
            // The argument order must match TCContextModel's parameters: flow, account, checkout,
            // calendar, frequency, amount picker; handleTransferCheckout rebuilds it in the same
            // order.
            contextModel = TCContextModel(
                arguments.getQueryParam(
                    "flow",
                    HandleTransferCheckoutFlowTypeToken().type
                ),
                arguments.getQueryParam(
                    "account",
                    HandleTransferCheckoutAccountTypeToken().type
                ),
                arguments.getQueryParam(
                    "checkout",
                    HandleTransferCheckoutCheckoutTypeToken().type
                ),
                arguments.getQueryParam(
                    "calendar",
                    HandleTransferCheckoutCalendarTypeToken().type
                ),
                arguments.getQueryParam(
                    "frequency",
                    HandleTransferCheckoutFrequencyTypeToken().type
                ),
                arguments.getQueryParam(
                    "amount_picker",
                    HandleTransferCheckoutAmountPickerTypeToken().type,
                )
            )
            // The review context is parsed as a plain map, because its token carries the generic
            // type Map<String, Any>.
            reviewContext = arguments.getQueryParam<Map<String, Any>>(
                "review_and_confirm_context",
                HandleTransferCheckoutReviewTypeToken().type,
            )

            // The observer is tied to the view lifecycle, so states are delivered only while the
            // view is active, and the observer is dropped when the view is destroyed.
            viewStatus.observe(viewLifecycleOwner, ::handleViewStatus)
            // Setting FetchRequestedState routes through handleViewStatus into
            // fetchReviewAndConfirm, so each new view starts a fresh load.
            viewStatus.value = FetchRequestedState
        }
        // Returns the lazily inflated root, which onAttach may already have created and themed.
        return rycFragmentBinding.root
    }

    /**
     * Method called whenever the Fragment is attached.
     * If the parent Activity implements the listener interface, it is kept and its navigation bar is updated.
     *
     * @param context Context associated to the parent Activity.
     */
    override fun onAttach(context: Context) {
        // The base call runs first so the fragment is fully attached before the host is used.
        super.onAttach(context)
        // A host that does not implement the listener gets no navigation bar update and no
        // background, and every later listener call becomes a no-op.
        if (context is ReviewAndConfirmListener) {
            listener = context
            // Hides the title and uses the theme background and the primary text color for the
            // bar's components.
            context.updateNavigationBar(
                NavigationBarPropertiesConfiguration.Builder()
                    .setBackgroundColor(ThemeColors.backgroundColor)
                    .setShowTitle(false)
                    .setComponentsColor(AndesR.color.andes_text_color_primary)
                    .build()
            )
            // Touching the binding here triggers its lazy inflation if onCreateView has not run
            // yet.
            rycFragmentBinding.root.background = ContextCompat.getDrawable(context, ThemeColors.backgroundColor)
        }
    }

    /**
     * Lifecycle method. Called whenever the Fragment is being detached.
     */
    override fun onDetach() {
        // Cleared before the base call, so nothing after detach can reach the old host.
        listener = null
        super.onDetach()
    }

    /**
     * The right navigation icon has no action on this screen.
     */
    override fun onRightNavBarIconTapped() = Unit

    /**
     * Runs when the base fragment's behaviours are built.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        // When no CollaboratorComponent is registered, the call yields null and no scope is
        // requested.
        getComponent(CollaboratorComponent::class.java)?.apply {
            // Asks the collaborator component to require the "withdraw" scope for this screen.
            requiredScopes("withdraw")
        }
    }

    /**
     * Completion needs no handling here.
     */
    override fun onProcessCompleted() = Unit

    /**
     * Called by the host when payment processing begins, after any scheduling update has filled
     * paymentParams.
     */
    override fun onProcessStart() {
        // Prefers the reference typed in the additional-message component and falls back to the
        // one from the MLB message component; both may be null.
        val reference = viewModel.transferReference ?: viewModel.pendingTransferReference
        // Added without clearing, so the scheduling keys stay alongside it. The next
        // updateSchedulingParams call clears it away, and it is re-added only at the next process
        // start.
        paymentParams?.put("integration_params", mapOf("transfer_description" to reference))
        // Pushes the merged map to the host; nothing is sent when no listener is attached.
        paymentParams?.let { listener?.updatePaymentParams(it) }
    }

    /**
     * Cancellation keeps the current screen and params as they are.
     */
    override fun onProcessCanceled() = Unit

    /**
     * Errors during processing are left to the host, whether recoverable or not.
     */
    override fun onProcessError(recoverable: Boolean) = Unit

    /**
     * Shows the progress bar and asks the ViewModel for the screen with the payment data of the arguments.
     */
    fun fetchReviewAndConfirm() {
        // Also disables the confirm button through showProgressBar, so the button stays off until
        // SuccessState enables it.
        showProgressBar()
        // The host passes its payment data as a parcelable under this key.
        val data = arguments?.getParcelable<BaseReviewAndConfirmData>("review_and_confirm_data")
        // Both the v3 and the v2 data types expose a paymentDataList and go through the same
        // mapper. A missing or other type still triggers a fetch, with an empty list.
        val paymentDataList = when (data) {
            is ReviewAndConfirmData -> mapPaymentDataList(data.paymentDataList)
            is com.mercadopago.android.px.core.v2.ReviewAndConfirmData -> mapPaymentDataList(data.paymentDataList)
            else -> emptyList()
        }
        // The ViewModel answers asynchronously by posting a new state to viewStatus.
        viewModel.fetchScreen(paymentDataList)
    }

    /**
     * Method to handle ViewStates and manually notify View classes about relevant data.
     *
     * @param state Updated ViewState value.
     */
    private fun handleViewStatus(state: ReviewAndConfirmState) {
        // The single entry point for every state; some branches set viewStatus again, which calls
        // this method once more with the new state.
        when (state) {
            is ProgressState -> showProgressBar()
            is FetchRequestedState -> fetchReviewAndConfirm()
            is SuccessState -> {
                // A null model skips all binding, so the progress bar stays up and the confirm
                // button stays disabled.
                val response = state.response.model as TransferCheckoutReviewAndConfirmResponse?
                val texts = state.response.texts
                // Must be assigned before the updateSchedulingParams call further down, which
                // reads the button labels from it.
                buttonTexts = texts.orEmpty()

                if (response != null) {
                    // The screen section supplies the header title.
                    val screen = response.screen
                    // Receives the header title view and the screen title.
                    a7.t(rycFragmentBinding.headerComponent.binding.headerTitle, screen.title)

                    // The amount may be null; the click lambda below guards every step.
                    val amount = response.bodyCard.amount
                    // The lambda runs when the amount cell's action is used.
                    rycFragmentBinding.amountCell.bindAmount(amount) {
                        amount?.action?.deeplink?.let {
                            // A blank deeplink does nothing, and the activity stays open.
                            if(it.isNotBlank()) {
                                // The deeplink and the activity are handed to b7.j.
                                activity?.let { activity ->
                                    b7.j(
                                        activity,
                                        it,
                                    )
                                }
                                // The whole activity is closed after the hand-off, not just this
                                // fragment.
                                activity?.finish()
                            }
                        }
                    }

                    // The payment method card comes from the same body card as the amount.
                    val paymentMethod = response.bodyCard.paymentMethod
                    rycFragmentBinding.paymentMethodComponent.bindPaymentMethod(paymentMethod) {
                        // Choosing to change the payment method goes back in the host's stack
                        // rather than opening a new screen.
                        activity?.onBackPressed()
                    }

                    // The collector card supplies the header data for the collector component.
                    val collector = response.collectorCard.collector
                    // The collector is bound with the flag set to true.
                    rycFragmentBinding.collectorComponent.bindHeader(
                        collector,
                        true
                    )
                    // Visibility is checked after binding, so the divider step follows whatever
                    // the binding decided.
                    if (rycFragmentBinding.collectorComponent.isVisible) {
                        // Runs only when the collector component is visible after binding.
                        o0.i(rycFragmentBinding.dividerPaymentMethodComponent)
                    }

                    // The same calendar value feeds the scheduling update below.
                    val calendar = response.bodyCard.calendar
                    // The launcher lets results carrying calendar and frequency return to
                    // handleTransferCheckout.
                    rycFragmentBinding.dateComponent.bindCalendar(calendar, resultLauncher)
                    // Checked after binding, like the collector above.
                    if (rycFragmentBinding.dateComponent.isVisible) {
                        // Runs only when the date component is visible after binding.
                        o0.i(rycFragmentBinding.dividerDateComponent)
                    }

                    // Null means the response offers no frequency, and the component is left
                    // exactly as inflated.
                    val frequency = response.bodyCard.frequency
                    // Kept for the click listener below, which uses its context.
                    val frequencyComponent = rycFragmentBinding.frequencyComponent
                    // Every frequency view step below runs only when a frequency is present.
                    if (frequency != null) {
                        // The cell, title, text and button are all reached through this binding.
                        val frequencyBinding = frequencyComponent.binding
                        // Receives the frequency cell.
                        m7.w(frequencyBinding.frequencyCell)
                        // Receives the title view and the frequency title.
                        a7.t(frequencyBinding.frequencyTitle, frequency.title)
                        // Receives the text view and the frequency text.
                        a7.t(frequencyBinding.frequency, frequency.text)
                        // The action text may be null when the frequency has no action.
                        a7.t(frequencyBinding.frequencyButton, frequency.action?.text)
                        // A missing action or deeplink makes the click do nothing.
                        frequencyBinding.frequencyButton.setOnClickListener {
                            // The deeplink is handed to b7.j with the component's context, and the
                            // activity stays open.
                            frequency.action?.deeplink?.let { deeplink ->
                                b7.j(frequencyComponent.context, deeplink)
                            }
                        }
                    }
                    // Checked whether or not a frequency was bound above.
                    if (rycFragmentBinding.frequencyComponent.isVisible) {
                        // Runs only when the frequency component is visible.
                        o0.i(rycFragmentBinding.dividerFrequencyComponent)
                    }

                    // A null card or message reaches the next state, whose branch then ignores it.
                    val message = response.additionalMessageCard?.message

                    // The site decides which component shows the message, and so which reference
                    // field onProcessStart may later read.
                    if (AuthenticationFacade.getSiteId() == SiteId.MLB.name) {
                        // Calls handleViewStatus again with the message state, for the MLB site.
                        viewModel.viewStatus.value = MessageState(message)
                    } else {
                        // Every other site uses the additional-message component.
                        viewModel.viewStatus.value = AdditionalMessageState(message)
                    }

                    // Called with no frequency, so the calendar alone picks the branch. An
                    // immediate date picks the immediate branch; a later date picks the scheduled
                    // branch, because the null frequency counts as empty; a null calendar or
                    // unparsable value falls to the recurrent branch.
                    updateSchedulingParams(
                        calendar?.value.toDate("yyyy-MM-dd"),
                        null
                    )
                    //after the information is bound we need to change the cards elevation
                    rycFragmentBinding.apply {
                        // Both cards lose their elevation.
                        firstCard.elevation = 0f
                        secondCard.elevation = 0f
                    }

                    // Enabled only once the cards are bound, after showProgressBar disabled it.
                    listener?.enableConfirmButton()
                    // Nothing is removed when there is no container.
                    container?.let{
                        // Removes the overlay that showProgressBar added.
                        progressBar?.let { progress -> it.removeView(progress) }
                    }

                }
            }
            is ErrorState -> {
                // Passed to the error screen.
                val exception = state.exception
                // Keeps the host from confirming while the error screen is shown.
                listener?.disableConfirmButton()
                // The error screen goes into the same container as the progress bar.
                container?.let { container ->
                    showErrorScreen(
                        container,
                        "OnePxReviewAndConfirmFragment",
                        exception
                    ) {
                        // Retrying skips FetchRequestedState and calls fetchReviewAndConfirm
                        // directly, which shows the progress bar again and refetches.
                        fetchReviewAndConfirm()
                    }
                }
                // Cleared after the error screen is added, so the overlay does not cover it.
                container?.let{
                    // Removes the overlay that showProgressBar added.
                    progressBar?.let { progress -> it.removeView(progress) }
                }
            }
            is AdditionalMessageState -> {
                // May be null when the response had no additional message card.
                val message = state.message
                // A null message leaves the reference component and its divider untouched.
                message?.let {
                    // The component also receives the bottom sheet and the listener.
                    rycFragmentBinding.referenceComponent.setComponent(
                        message,
                        rycFragmentBinding.rycBottomSheet,
                        listener
                    ){
                        // The reference entered here is the first choice read by onProcessStart.
                        viewModel.transferReference = it
                    }
                    // Receives the reference component.
                    o0.i(rycFragmentBinding.referenceComponent)
                    // The divider step runs only when the component is visible.
                    if (rycFragmentBinding.referenceComponent.isVisible) {
                        // Runs only when the reference component is visible.
                        o0.i(rycFragmentBinding.dividerReferenceComponent)
                    }
                }
            }
            is MessageState ->{
                // May be null when the response had no additional message card.
                val message = state.message
                // A null message leaves the message component untouched.
                message?.let {
                    // Mirrors the additional-message branch, but uses the message component.
                    rycFragmentBinding.messageComponent.setComponent(
                        message,
                        rycFragmentBinding.rycBottomSheet,
                        listener,
                    ){
                        // Stored as the fallback reference that onProcessStart uses when
                        // transferReference is null.
                        viewModel.pendingTransferReference = it
                    }
                    // Receives the message component.
                    o0.i(rycFragmentBinding.messageComponent)
                    // Shares the reference divider with the additional-message branch.
                    if (rycFragmentBinding.messageComponent.isVisible) {
                        // Runs only when the message component is visible.
                        o0.i(rycFragmentBinding.dividerReferenceComponent)
                    }
                }
            }

            is ReviewAndConfirmRedirect -> {
                // The URL comes from the ViewModel's redirect state.
                val url = state.redirectUrl
                // Nothing happens when the fragment has no activity.
                activity?.let {b7.j(it, url)}
            }
        }
    }

    /**
     * Applies the calendar and frequency returned by the launched screen and updates the scheduling params.
     */
    private fun handleTransferCheckout(data: Intent?) {
        // A null intent or null extras makes both lookups below return null.
        val extras = data?.extras
        // The calendar is read as a JSON string, in the same format as the launch arguments.
        val calendar = extras.getQueryParam<CalendarContext>(
            "calendar",
            HandleTransferCheckoutCalendarTypeToken().type
        )
        // Missing or malformed frequency JSON yields null, just like a missing calendar.
        val frequency = extras.getQueryParam<FrequencyContext>(
            "frequency",
            HandleTransferCheckoutFrequencyTypeToken().type
        )
        // Kept so the unchanged fields can be copied into the new model.
        val contextModel = viewModel.contextModel
        // Must be updated before updateSchedulingParams, because its scheduled and recurrent
        // branches read the date and frequency from the context model rather than from their
        // arguments.
        viewModel.contextModel = TCContextModel(
            contextModel.flow,
            contextModel.account,
            contextModel.checkout,
            calendar,
            frequency,
            contextModel.amountPicker
        )
        // With no extras both values are null, so the recurrent branch runs and sends an empty
        // date and recurrence type.
        updateSchedulingParams(calendar?.date, frequency)
    }

    /**
     * Method to send an update of the scheduling params when the date picker and frequency selector
     * are used
     * @param calendar with the date selected
     * @param frequency context with the selected frequency
     */
    fun updateSchedulingParams(calendar: Calendar?, frequency: FrequencyContext?) {
        // Each branch clears paymentParams before filling it, so no keys from an earlier branch
        // survive, and the integration_params added by onProcessStart are dropped too.
        when {
            // An immediate date takes this branch whatever the frequency.
            calendar != null && calendar.isImmediateDate -> {
                // Cleared first, so no scheduling keys survive from an earlier branch.
                paymentParams?.clear()
                // The immediate branch sends only this flag, with no scheduling map.
                paymentParams?.put("scheduled_processor", false)
                // Sent only when a listener is attached.
                paymentParams?.let { listener?.updatePaymentParams(it) }
                // A missing key gives null labels, including before any SuccessState has filled
                // buttonTexts.
                val continueText = buttonTexts["continue_button_immediate"]
                val loadingText = buttonTexts["continue_button_loading_immediate"]
                // The host's confirm button is relabeled to match the chosen branch.
                listener?.changeConfirmButtonText(
                    ReviewAndConfirmButton(
                        continueText,
                        loadingText
                    )
                )
            }
            // A future date with a null or empty frequency counts as a single scheduled transfer.
            calendar != null && !calendar.isImmediateDate && frequency?.frequency.isNullOrEmpty() -> {
                // Takes the date from the context model, not from the calendar argument; with no
                // stored calendar it becomes an empty string.
                val date = viewModel.contextModel.calendar?.date?.let { dateFormat.format(it.time) } ?: ""
                // Cleared first, so no keys survive from an earlier branch.
                paymentParams?.clear()
                // The scheduling map has no recurrence_type in this branch.
                paymentParams?.putAll(
                    mapOf(
                        "scheduled_processor" to true,
                        "scheduling" to mapOf(
                            "date" to date,
                            "journey_id" to viewModel.contextModel.flow?.journeyId,
                            "idempotency_key" to viewModel.contextModel.amountPicker?.idempotencyKey,
                        )
                    )
                )
                // Sent only when a listener is attached.
                paymentParams?.let { listener?.updatePaymentParams(it) }
                // Button labels for a single scheduled transfer.
                val continueText = buttonTexts["continue_button_scheduled"]
                val loadingText = buttonTexts["continue_button_loading_scheduled"]
                // Relabels the host's confirm button for a scheduled transfer.
                listener?.changeConfirmButtonText(
                    ReviewAndConfirmButton(
                        continueText,
                        loadingText
                    )
                )
            }
            else ->  {
                // Also reached with a null calendar, as after the success branch when the response
                // has no calendar value.
                val date = viewModel.contextModel.calendar?.date
                // A missing frequency is sent as an empty recurrence type, not omitted.
                val frequencyValue = viewModel.contextModel.frequency?.frequency ?: ""
                // Cleared first, so no keys survive from an earlier branch.
                paymentParams?.clear()
                // Adds recurrence_type to the same keys the scheduled branch sends.
                paymentParams?.putAll(
                    mapOf(
                        "scheduled_processor" to true,
                        "scheduling" to mapOf(
                            "date" to (date?.let { dateFormat.format(it.time) } ?: ""),
                            "recurrence_type" to frequencyValue,
                            "journey_id" to viewModel.contextModel.flow?.journeyId,
                            "idempotency_key" to viewModel.contextModel.amountPicker?.idempotencyKey,
                        )
                    )
                )
                // Sent only when a listener is attached.
                paymentParams?.let { listener?.updatePaymentParams(it) }
                // Button labels for a recurring transfer.
                val continueText = buttonTexts["continue_button_recurrent"]
                val loadingText = buttonTexts["continue_button_loading_recurrent"]
                // Relabels the host's confirm button for a recurring transfer.
                listener?.changeConfirmButtonText(
                    ReviewAndConfirmButton(
                        continueText,
                        loadingText
                    )
                )
            }
        }
    }

    /**
     * Method to handle adding a ProgressBar to the layout.
     */
    fun showProgressBar() {
        // Without a container neither the old overlay nor a new one is touched, but the confirm
        // button is still disabled.
        container?.let {
            // Removing the previous overlay first keeps at most one progress bar in the container.
            progressBar?.let { progress -> it.removeView(progress) }
            // The layout is inflated without attaching it, then added below.
            val progress = layoutInflater.inflate(
                CommonsR.layout.checkout_transfer_progressbar_fullscreen,
                container,
                false
            )
            // Stored so the success and error branches can remove this exact view.
            progressBar = progress
            // The overlay is added to the container.
            it.addView(progress)
        }
        // Disabled on every load; only the success branch re-enables it.
        listener?.disableConfirmButton()
    }

    /**
     * Reads the JSON stored under [key] and parses it into [type]; returns null when it is missing or malformed.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Bundle?.getQueryParam(key: String, type: Type): T? {
        // The stored string passes through z6.g before parsing; a missing bundle or key gives
        // null.
        val json = this?.getString(key)?.let { z6.g(it) }
        // Null or empty input becomes a Failure that carries the key, without any parse attempt.
        val result = if (json.isNullOrEmpty()) {
            // The Failure names the key.
            Failure(
                NullPointerException(
                    "For the \"$key\" query param. The receiver object for String?.jsonToObject is null or empty."
                )
            )
        } else {
            // The Type from a TypeToken keeps generic arguments, such as Map<String, Any>.
            try {
                // z6.l().h receives the JSON and the requested type.
                Success(z6.l().h(json, type))
            } catch (e: JsonSyntaxException) {
                // Only the key is added to the message; the result still becomes null below.
                Failure(JsonSyntaxException("For the \"$key\" query param. ${e.message}. ${e.stackTrace}"))
            } catch (e: JsonParseException) {
                // Catches the remaining parse errors; any other exception type propagates to the
                // caller.
                Failure(JsonParseException("For the \"$key\" query param. ${e.message}. ${e.stackTrace}"))
            }
        }
        // Every Failure collapses to null, so callers cannot tell a missing key from malformed
        // JSON.
        return when (result) {
            is Success -> result.value as T?
            is Failure -> null
        }
    }

    /**
     * The 'T' and 'Z' are quoted literals, so the time is written in the device's default time
     * zone with a fixed Z suffix.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())

    /**
     * Subclassing TypeToken captures the full generic type for getQueryParam; each of these tokens
     * serves that purpose.
     */
    private inner class HandleTransferCheckoutFlowTypeToken : TypeToken<FlowContext>()

    /**
     * Captures AccountContext for the account argument.
     */
    private inner class HandleTransferCheckoutAccountTypeToken : TypeToken<AccountContext>()

    /**
     * Captures CheckoutContext for the checkout argument.
     */
    private inner class HandleTransferCheckoutCheckoutTypeToken : TypeToken<CheckoutContext>()

    /**
     * Used both for the arguments and for the activity result extras.
     */
    private inner class HandleTransferCheckoutCalendarTypeToken : TypeToken<CalendarContext>()

    /**
     * Used both for the arguments and for the activity result extras.
     */
    private inner class HandleTransferCheckoutFrequencyTypeToken : TypeToken<FrequencyContext>()

    /**
     * Captures AmountPickerContext, the source of the idempotency key.
     */
    private inner class HandleTransferCheckoutAmountPickerTypeToken :
        TypeToken<AmountPickerContext>()

    /**
     * Captures Map<String, Any>, a generic type that a plain class reference could not express.
     */
    private inner class HandleTransferCheckoutReviewTypeToken :
        TypeToken<Map<String, Any>>()

}
