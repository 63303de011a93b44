/*
 * Shows the review-and-confirm step as a Compose screen hosted in a fragment and feeds payment
 * parameters to a host that implements ReviewAndConfirmListener. onAttach picks up that host and
 * sets its navigation bar. onCreateView hands the arguments to the view model, builds a
 * query-params event for y1, starts the screen fetch and renders RyCScreen from the view model's
 * LiveData. onProcessStart then builds two parameter maps in turn from view model values and
 * passes each to the host through the shared paymentParams map.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.presentationV2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.transferscheckout.commons.tracking.TrackFactory
import com.quanerex.android.transferscheckout.commons.utils.UtilsConstants
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain.ReviewAndConfirmOnePxBaseClass
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain.RycDomainCommandD
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.presentationV2.composables.RyCScreen
import com.mercadopago.android.px.configuration.NavigationBarPropertiesConfiguration
import com.mercadopago.android.px.configuration.ReviewAndConfirmListener
import java.text.SimpleDateFormat
import java.util.Locale

class ReviewAndConfirmRestyledFragment : ReviewAndConfirmOnePxBaseClass() {

    /**
     * Non-null only while attached to a host that implements the listener, so every ?. call on it
     * is skipped otherwise.
     */
    private var reviewAndConfirmListener: ReviewAndConfirmListener? = null
    private val viewModel by viewModels<ReviewAndConfirmViewModelV2>()

    /**
     * The same map instance is handed to the listener twice in onProcessStart, with its contents
     * replaced between the calls.
     */
    private val paymentParams = mutableMapOf<String, Any>()
    /**
     * The Z is a literal, not a zone pattern, so the text always ends in Z whatever zone the
     * formatter uses.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener gets no navigation bar update and no payment
        // params later.
        if (context is ReviewAndConfirmListener) {
            reviewAndConfirmListener = context
            val navBar = NavigationBarPropertiesConfiguration.Builder()
                .setBackgroundColorAttribute(UtilsConstants.whiteColor)
                .setShowTitle(false)
                .build()
            reviewAndConfirmListener?.updateNavigationBar(navBar)
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Requests the "withdraw" scope only when a CollaboratorComponent is found.
        getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The arguments go to the view model before the tracking map below reads tcContextModel.
        viewModel.saveFlowQueryParams(arguments)
        y1(
            TrackFactory.createEventTrack(
                "/transfer/review_and_confirm/query_params",
                hashMapOf(
                    "flow" to viewModel.tcContextModel.flow.toString(),
                    "checkout" to viewModel.tcContextModel.checkout.toString(),
                    "calendar" to viewModel.tcContextModel.calendar.toString(),
                    "frequency" to viewModel.tcContextModel.frequency.toString(),
                    "amount_picker" to viewModel.tcContextModel.amountPicker.toString(),
                    "version" to "restyled",
                )
            )
        )
        // Runs on every view creation, so a recreated view starts a new fetch.
        viewModel.triggerFetchScreen()
        val view = ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle, not the fragment's own,
            // so it is rebuilt with each new view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Shows RycDomainCommandD until the LiveData emits its first value.
                val status = viewModel.reviewAndConfirmStatus.observeAsState(RycDomainCommandD)
                GlobalTheme {
                    Scaffold { paddingValues ->
                        RyCScreen(
                            paddingValues = paddingValues,
                            reviewAndConfirmStatus = status.value,
                            onErrorRetryAction = { fetchReviewAndConfirm() },
                            onLoadingRetryAction = { fetchReviewAndConfirm() },
                            onBackPressed = {y1(viewModel.sendOnBackPressedEvent())},
                            onNavigateToTianguisTermAndCondition = {viewModel.onNavigateToTianguisTermAndCondition()},
                            onBackRequested = {viewModel.onBackRequested()},
                        )
                    }
                }
            }
        }
        return view
    }

    // Reloads the screen with the payment methods taken from the fragment arguments.
    private fun fetchReviewAndConfirm() {
        viewModel.fetchScreen(viewModel.getPaymentMethods(arguments), true)
    }

    /**
     * Clearing the listener before super means later process callbacks stop reaching the detached
     * host.
     */
    override fun onDetach() {
        reviewAndConfirmListener = null
        super.onDetach()
    }

    override fun onProcessStart() {
        y1(TrackFactory.createEventTrack(
            "/transfer/review_and_confirm/continue",
            hashMapOf("version" to "v2")
        ))

        val transferDescription = viewModel.description
        val transferConcept = viewModel.concept
        val transferReference = viewModel.reference
        // Missing description, concept or reference is sent as an empty string, never as null.
        val integrationParams = mapOf(
            "transfer_description" to (transferDescription ?: ""),
            "transfer_concept" to (transferConcept ?: ""),
            "transfer_reference" to (transferReference ?: "")
        )
        paymentParams["integration_params"] = integrationParams
        reviewAndConfirmListener?.updatePaymentParams(paymentParams)

        val scheduled = viewModel.date
        val mode = viewModel.frequency
        val limit = viewModel.recurrenceLimit
        // With no scheduled value the date goes out as an empty string.
        val date = if (scheduled != null) dateFormat.format(scheduled.time) else ""
        val scheduledProcessor = viewModel.scheduledProcessor
        // journey_id, idempotency_key, recurrence_type and recurrence_limit can be null here,
        // because the map keeps null values as they are.
        val scheduling = mapOf(
            "date" to date,
            "recurrence_type" to mode,
            "journey_id" to viewModel.tcContextModel.flow?.journeyId,
            "idempotency_key" to viewModel.tcContextModel.amountPicker?.idempotencyKey,
            "recurrence_limit" to limit
        )
        // The scheduling params replace the integration params sent above.
        paymentParams.clear()
        paymentParams.putAll(
            mapOf(
                "scheduled_processor" to scheduledProcessor,
                "scheduling" to scheduling
            )
        )
        reviewAndConfirmListener?.updatePaymentParams(paymentParams)
    }

    /**
     * These three callbacks leave paymentParams untouched, so it keeps the scheduling map from the
     * last onProcessStart.
     */
    override fun onProcessCanceled() {}

    override fun onProcessCompleted() {}

    override fun onProcessError(isRecoverable: Boolean) {}
}
