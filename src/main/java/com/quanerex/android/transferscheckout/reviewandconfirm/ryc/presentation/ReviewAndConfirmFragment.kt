/*
 * Renders the review-and-confirm step of a transfer checkout inside a payment-flow host, and keeps
 * the host's payment parameters and confirm button in step with the screen. On view creation the
 * view model stores the arguments, the fragment observes its state stream and then triggers a
 * fetch. Each emitted state goes through handleViewStatus, which shows progress, binds the fetched
 * model into the bound sub-views, shows an error view or opens a deeplink. The host is reached
 * only through the listener captured in onAttach and cleared in onDetach, so every host call is
 * skipped when the context does not implement that interface. updateScheduling rebuilds the shared
 * paymentParams map from the chosen date, and onProcessStart later adds the transfer texts to
 * whatever that map holds and pushes it again.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.k
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.gms.internal.mlkit_vision_common.M2
import com.quanerex.android.commons.core.intent.SafeIntent
import android.net.Uri
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.authsocialaccount.socialaccount.ActivityResultHandler
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.transfers_components.ui.modal.ui.composables.ActionDispatcher
import com.quanerex.android.transferscheckout.commons.data.FrequencyContext
import com.quanerex.android.transferscheckout.commons.utils.UtilsConstants
import com.quanerex.android.transferscheckout.commons.utils.extensions.isToday
import com.quanerex.android.transferscheckout.commons.utils.extensions.parseCalendar
import com.quanerex.android.transferscheckout.reviewandconfirm.databinding.ReviewAndConfirmBinding
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.body.amount.AmountComponent
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.collector.CollectorComponent
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.model.ReviewAndConfirmResponse
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain.ReviewAndConfirmError
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain.ReviewAndConfirmFetchScreen
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain.ReviewAndConfirmLoading
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain.ReviewAndConfirmOnePxBaseClass
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain.ReviewAndConfirmReady
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain.ReviewAndConfirmRedirect
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain.ReviewAndConfirmState
import com.mercadopago.android.px.configuration.NavigationBarPropertiesConfiguration
import com.mercadopago.android.px.configuration.ReviewAndConfirmButton
import com.mercadopago.android.px.configuration.ReviewAndConfirmListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Suppress("TooManyFunctions", "LargeClass")
internal class ReviewAndConfirmFragment : ReviewAndConfirmOnePxBaseClass() {
    /**
     * Scoped to this fragment, so the same view model and its state survive configuration changes.
     */
    private val viewModel: ReviewAndConfirmViewModel by viewModels()
    /**
     * Inflated the first time it is touched, which can be in onAttach (for the background colour)
     * before onCreateView; onCreateView then returns that same root.
     */
    private val binding by lazy { ReviewAndConfirmBinding.inflate(layoutInflater) }
    /**
     * Server-supplied strings, replaced on each ready state; updateScheduling reads the button
     * labels from here, so a missing key gives a null label.
     */
    private var texts = emptyMap<String, Any?>()
    /**
     * The quoted 'T' and 'Z' are printed literally rather than read as pattern letters.
     */
    private val dateFormatter = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss'Z'",
        Locale.getDefault()
    )
    /**
     * Shared by updateScheduling and onProcessStart; each scheduling update clears it first, so
     * only the latest branch's keys plus integration_params reach the host.
     */
    private val paymentParams = mutableMapOf<String, Any?>()
    /**
     * Non-null only between onAttach and onDetach, and only when the attaching context implements
     * ReviewAndConfirmListener.
     */
    private var listener: ReviewAndConfirmListener? = null

    /**
     * Registered as a property initialiser because registerForActivityResult must be called before
     * the fragment is created; the ready state hands it to the date and frequency components.
     */
    private val launcher = registerForActivityResult(
        k(),
        ActivityResultHandler(this, 16)
    )

    /**
     * Adds the three transfer texts without clearing, so they travel alongside the scheduling keys
     * most recently written by updateScheduling; null values become empty strings.
     */
    override fun onProcessStart() {
        val integrationParams = mapOf(
            "transfer_description" to (viewModel.description.orEmpty()),
            "transfer_concept" to viewModel.concept.orEmpty(),
            "transfer_reference" to viewModel.reference.orEmpty()
        )
        paymentParams?.put("integration_params", integrationParams)
        paymentParams?.let {
            listener?.updatePaymentParams(paymentParams)
        }
    }

    /**
     * Captures the host as listener and styles its navigation bar with the primary background and
     * text colours and no title.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ReviewAndConfirmListener) {
            listener = context.also {
                it?.updateNavigationBar(
                    NavigationBarPropertiesConfiguration.Builder()
                        .setBackgroundColorAttribute(UtilsConstants.backgroundPrimaryColor)
                        .setShowTitle(false)
                        .setComponentsColorAttribute(UtilsConstants.textPrimaryColor)
                        .build()
                )
            }
            // Uses the same colour attribute as the navigation bar so the screen and bar match;
            // this forces the lazy binding to inflate here.
            binding.root.setBackgroundColor(
                ColorTokenResolver.getThemeAttributeData(
                    context,
                    UtilsConstants.backgroundPrimaryColor
                )
            )
        }
    }

    override fun onRightNavBarIconTapped() {
        // nothing
    }

    /**
     * Dropping the listener before super means state emissions that arrive after detach call
     * nothing on the old host.
     */
    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // getComponent may return null, in which case no scope is requested.
        val collaboratorComponent = getComponent(CollaboratorComponent::class.java)
        collaboratorComponent?.requiredScopes("withdraw")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Arguments are saved before the fetch is triggered, because getPaymentMethods and the
        // fetch read flow data from them.
        viewModel.saveFlowQueryParams(arguments)
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, and
        // LiveData redelivers the latest state when a new view is created.
        viewModel.reviewAndConfirmStatus.observe(viewLifecycleOwner, this::handleViewStatus)
        viewModel.triggerFetchScreen()
        return binding.root
    }

    /**
     * Repeats the steps of the fetch-screen state; it is passed as a function reference in the
     * error branch.
     */
    private fun fetchReviewAndConfirm() {
        showProgressBar()
        listener?.disableConfirmButton()
        viewModel.fetchScreen(viewModel.getPaymentMethods(arguments))
    }

    private fun handleViewStatus(status: ReviewAndConfirmState) {
        when (status) {
            is ReviewAndConfirmLoading -> {
                showProgressBar()
                listener?.disableConfirmButton()
            }
            is ReviewAndConfirmFetchScreen -> {
                showProgressBar()
                listener?.disableConfirmButton()
                val paymentMethods = viewModel.getPaymentMethods(arguments)
                viewModel.fetchScreen(paymentMethods)
            }
            is ReviewAndConfirmReady -> {
                val data = status.response
                texts = data.texts ?: emptyMap()
                // A null model returns before any binding, before the confirm button is re-enabled
                // and before removeProgressBar.
                val modelData = data.model as ReviewAndConfirmResponse? ?: return
                with(binding) {
                    headerComponent.bind(modelData.screen)
                    val amount = modelData.bodyCard.amount
                    AmountComponent.bindAmount(
                        this.amountComponent,
                        amount,
                        actionDispatcher = ActionDispatcher(
                            this@ReviewAndConfirmFragment, amount, 3
                        )
                    )
                    paymentMethodComponent.bind(
                        modelData.bodyCard.paymentMethod,
                        {}
                    )
                    CollectorComponent.bindHeader(collectorComponent, modelData.collectorCard.collector)
                    // Each divider follows its component's visibility as set by that component's
                    // own bind call; this code only ever turns dividers on and never hides them
                    // again.
                    if (collectorComponent.isVisible) {
                        dividerPaymentMethodComponent.isVisible = true
                    }

                    dateComponent.bindCalendar(
                        modelData.bodyCard.calendar,
                        launcher = launcher,
                        flowId = "v1"
                    )
                    if (dateComponent.isVisible) {
                        dividerDateComponent.isVisible = true
                    }
                    frequencyComponent.configure(
                        modelData.bodyCard.frequency,
                        launcher = launcher,
                        flowId = "v1"
                    )
                    if (frequencyComponent.isVisible) {
                        dividerFrequencyComponent.isVisible = true
                    }
                    // Each of message, concept and reference is shown only when its field is
                    // present, and each gets a different MessageComponentAction index.
                    modelData.additionalMessageCard?.let {
                        it.message?.let { data ->
                            messageComponent.showRegulationCard(
                                data = data,
                                bottomSheet = rycBottomSheet,
                                traysTarget = "message_component",
                                listener = listener,
                                onDataProvider = MessageComponentAction(this@ReviewAndConfirmFragment, 0)
                            )
                            messageComponent.isVisible = true
                            updateDividerVisibility(messageComponent.isVisible)
                        }
                        it.concept?.let { data ->
                            conceptComponent.showRegulationCard(
                                data = data,
                                bottomSheet = rycBottomSheet,
                                traysTarget = "concept_component",
                                listener = listener,
                                onDataProvider = MessageComponentAction(this@ReviewAndConfirmFragment, 1)
                            )
                            conceptComponent.isVisible = true
                            updateDividerVisibility(conceptComponent.isVisible)
                        }
                        it.referenceNumber?.let { data ->
                            referenceComponent.showRegulationCard(
                                data = data,
                                bottomSheet = rycBottomSheet,
                                traysTarget = "reference_component",
                                listener = listener,
                                onDataProvider = MessageComponentAction(this@ReviewAndConfirmFragment, 2)
                            )
                            referenceComponent.isVisible = true
                            updateDividerVisibility(referenceComponent.isVisible)
                        }
                        // The concept/reference divider needs both cards, while
                        // updateDividerVisibility shows the reference divider as soon as any one
                        // card is shown.
                        if (it.concept != null && it.referenceNumber != null) {
                            dividerBetweenConceptAndReference.isVisible = true
                        }
                    }
                    // The default date is saved and then read back through viewModel.defaultDate,
                    // so updateScheduling sees the parsed calendar value; texts was already
                    // replaced above, so the button labels come from this response.
                    viewModel.saveDefaultFrequency(modelData.bodyCard.frequency?.value)
                    viewModel.saveDefaultDate(modelData.bodyCard.calendar?.value.parseCalendar("yyyy-MM-dd"))
                    // Passing a null frequency means a non-today date always takes the one-time
                    // scheduled branch here.
                    updateScheduling(viewModel.defaultDate, null)
                    tcRycBodyCard.elevation = 0.0f
                    tcRycMessageCard.elevation = 0.0f
                }
                // Enabling first and then possibly disabling leaves the button disabled whenever
                // the view model rejects the response config.
                listener?.enableConfirmButton()
                if (viewModel.disableConfirmButton(data.config)) {
                    listener?.disableConfirmButton()
                }
                removeProgressBar()
            }
            is ReviewAndConfirmError -> {
                listener?.disableConfirmButton()
                // Without a content view group no error view is shown, but the button stays
                // disabled and the progress bar is still removed.
                contentViewGroup?.let {
                    M2.a(
                        it,
                        ReviewAndConfirmFragment::class.java.simpleName,
                        status.exception,
                        viewModel.tcContextModel.flow?.journeyId,
                        this::fetchReviewAndConfirm
                    )
                }
                removeProgressBar()
            }
            is ReviewAndConfirmRedirect -> {
                // Nothing happens when the fragment has no activity; the deeplink string is parsed
                // as a URI.
                val intent = activity?.let { SafeIntent(it, Uri.parse(status.deeplink)) }
                intent?.let {
                    // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target activity
                    // on the task, removing activities above it instead of stacking a new copy.
                    it.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    activity?.apply {
                        startActivity(it)
                    }
                }
            }
        }
    }

    /**
     * Accepts a nullable flag and acts only on true, so false and null leave the reference divider
     * unchanged.
     */
    private fun updateDividerVisibility(shouldBeShown: Boolean?) {
        if (shouldBeShown == true) {
            binding.dividerReferenceComponent.isVisible = true
        }
    }

    @Suppress("ReturnCount")
    private fun updateScheduling(defaultDate: Calendar?, frequency: FrequencyContext?) {
        // Picks one of three parameter sets: today means immediate, a frequency other than
        // one_shot and not empty means recurrent, and anything else means scheduled once.
        if (defaultDate?.isToday() == true) {
            paymentParams?.clear()
            paymentParams?.put("scheduled_processor", false)
            paymentParams?.let { listener?.updatePaymentParams(it) }
            listener?.changeConfirmButtonText(
                ReviewAndConfirmButton(
                    texts["continue_button_immediate"] as String?,
                    texts["continue_button_loading_immediate"] as String?
                )
            )
        } else {
            // Example: frequency "monthly" passes both checks and goes recurrent; "one_shot", an
            // empty string or a null context all fall to the scheduled branch.
            if (frequency?.frequency != "one_shot" &&
                !frequency?.frequency.isNullOrEmpty()
            ) {
                // A date already chosen in the context model wins over the server default, and the
                // frequency is read from the context model, not from the frequency argument.
                val date = viewModel.tcContextModel.calendar?.date ?: defaultDate
                val freq = viewModel.tcContextModel.frequency?.frequency ?: ""
                val dateStr = date?.let { dateFormatter.format(it.time) }.orEmpty()
                paymentParams?.clear()
                paymentParams?.putAll(
                    mapOf(
                        "scheduled_processor" to true,
                        "scheduling" to mapOf(
                            "date" to dateStr,
                            "recurrence_type" to freq,
                            "journey_id" to viewModel.tcContextModel.flow?.journeyId,
                            "idempotency_key" to viewModel.tcContextModel.amountPicker?.idempotencyKey
                        )
                    )
                )
                paymentParams?.let { params ->
                    listener?.updatePaymentParams(params)
                }
                listener?.changeConfirmButtonText(
                    ReviewAndConfirmButton(
                        texts["continue_button_recurrent"] as String?,
                        texts[
                            "continue_button_loading_recurrent"
                        ] as String?
                    )
                )
            } else {
                // Same as the recurrent map but without recurrence_type; a null date gives an
                // empty date string rather than omitting the key.
                val date = viewModel.tcContextModel.calendar?.date ?: defaultDate
                val dateStr =
                    date?.let { dateFormatter.format(it.time) }.orEmpty()
                paymentParams?.clear()
                paymentParams?.putAll(
                    mapOf(
                        "scheduled_processor" to true,
                        "scheduling" to
                            mapOf(
                                "date" to dateStr,
                                "journey_id" to viewModel.tcContextModel.flow?.journeyId,
                                "idempotency_key" to
                                    viewModel
                                    .tcContextModel.amountPicker?.idempotencyKey
                            )
                    )
                )
                paymentParams?.let {
                    listener?.updatePaymentParams(it)
                }
                listener?.changeConfirmButtonText(
                    ReviewAndConfirmButton(
                        texts["continue_button_scheduled"] as String?,
                        texts["continue_button_loading_scheduled"]
                            as String?
                    )
                )
            }
        }
    }

    /**
     * The host's process callbacks need no action from this screen.
     */
    override fun onProcessCanceled() {}

    override fun onProcessCompleted() {}

    override fun onProcessError(state: Boolean) {}

    companion object
}
