/*
 * Runs the NFC payments hub screen. It holds the hub model and its step list, works out each
 * step's status and visibility, and pushes the tap-and-pay message, the bottom button and the
 * title to the attached view. Status changes come in through updateStepStatus, setTapAndPayStatus
 * and the token and key events handled by onEvent. Each of these ends in updateStepVisibility,
 * which calls refreshView. refreshView sends the user through the success redirect, at most once,
 * when every step counts as done. For a configuration hub, each visibility pass also launches a
 * card configuration check that may recompute all statuses through updateStepStatuses.
 */
package com.quanerex.android.nfcpayments.flows.hub.presentation.presenter

import android.os.CountDownTimer
import android.view.View
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.configuration.CardConfigurationChangeDetector
import com.quanerex.android.nfcpayments.core.core.cardenvironment.CardEnvironmentRepositoryProvider
import com.quanerex.android.nfcpayments.core.core.paymentstatus.PaymentConstraintsListManager
import com.quanerex.android.nfcpayments.core.core.paymentstatus.usecase.hubusecase.HubUseCase
import com.quanerex.android.nfcpayments.core.enrollment.helper.EnrollmentHelper
import com.quanerex.android.nfcpayments.core.messaging.ChangeTapAndPayEvent
import com.quanerex.android.nfcpayments.core.messaging.NfcConstraintEvent
import com.quanerex.android.nfcpayments.core.messaging.PaymentKeysReplenishedEvent
import com.quanerex.android.nfcpayments.core.messaging.TokenDeletedEvent
import com.quanerex.android.nfcpayments.core.messaging.TokenResumedEvent
import com.quanerex.android.nfcpayments.core.messaging.TokenSuspendedEvent
import com.quanerex.android.nfcpayments.core.messaging.TokenizationCompletedEvent
import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.NfcEventListener
import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.NfcListenableEventPublisher
import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.NfcListenableEventPublisherActions
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.utils.NfcPaymentUtils
import com.quanerex.android.nfcpayments.flows.core.BaseActivity
import com.quanerex.android.nfcpayments.flows.core.BaseScopedPresenter
import com.quanerex.android.nfcpayments.flows.extensions.bindAndesMessage
import com.quanerex.android.nfcpayments.flows.hub.core.domain.model.HubModel
import com.quanerex.android.nfcpayments.flows.hub.core.domain.model.HubType
import com.quanerex.android.nfcpayments.flows.hub.core.domain.model.StepModel
import com.quanerex.android.nfcpayments.flows.hub.core.domain.model.StepStatus
import com.quanerex.android.nfcpayments.flows.hub.core.domain.service.HubRepository
import com.quanerex.android.nfcpayments.flows.hub.presentation.view.HubActivity
import com.quanerex.android.nfcpayments.flows.hub.utils.StepStatusResolver
import com.quanerex.android.nfcpayments.flows.util.NfcFlowUtils
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import java.util.Objects
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Presenter for the hub screen and a listener for NFC constraint events. Its methods read or
 * mutate hubModel and steps in place, and most of them do nothing while those are null or no view
 * is attached.
 */
class HubPresenter(
    private val hubRepository: HubRepository,
    private val constraintValidator: HubUseCase,
    private val constraintsListManager: PaymentConstraintsListManager,
    private val enrollmentHelper: EnrollmentHelper,
    private val cardConfigurationChangeDetector: CardConfigurationChangeDetector,
    private val cardEnvironmentRepositoryProvider: CardEnvironmentRepositoryProvider
) : BaseScopedPresenter(), NfcEventListener {
    /**
     * Hub content: type, steps, messages, buttons, titles and the success redirect.
     * allStepsCompleted and updateStepStatuses read steps from here, while the other step methods
     * read the separate steps field.
     */
    private var hubModel: HubModel? = null
    /**
     * Step list that indexOfStep searches by stepId string; while it is null, every lookup returns
     * -1.
     */
    private var steps: List<StepModel>? = null
    /**
     * Guards redirectOnSuccess so navigation happens at most once. It is set before navigating and
     * cleared only when no success redirect is configured, so a later refresh can try again.
     */
    private var successRedirected: Boolean = false

    /**
     * Counts down 30000 ms with 1000 ms ticks; only the finish matters. checkMessageState starts
     * it when the tokenization-in-progress message is shown, and the snackbar branch there cancels
     * it.
     */
    private val redirectTimer = object : CountDownTimer(30000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            // No action needed on tick
        }

        override fun onFinish() {
            // When the timer ends, show the delayed tokenization message if the NFC freeze step is completed
            val delayedMessage = hubModel?.content?.tokenizationDelayedMessage
            // The freeze step is checked again here, when the timer finishes, because steps may
            // have changed during the 30 seconds.
            if (delayedMessage != null && isNfcFreezeCompleted()) {
                getView()?.showMessage(delayedMessage)
            }
        }
    }

    /**
     * Launches the onCreate method in a coroutine scope.
     */
    fun launchOnCreate() {
        // Returns at once; onCreate runs later in the presenter's coroutine scope, so callers must
        // not expect its effects right after this call.
        scope.launch { onCreate() }
    }

    fun showError(error: Throwable){
        getView()?.showError(error)
    }

    // All checks must pass for the base redirect: freeze completed, payment and device constraints
    // satisfied and token and keys constraints unsatisfied.
    private suspend fun getBaseRedirectConditions(): Boolean {
        // All four checks run before they are combined, so every validator call runs even when the
        // freeze step is incomplete.
        val isFreezeCompleted = isNfcFreezeCompleted()
        val arePaymentConstraintsSatisfied = !constraintValidator.checkIfPaymentConstraintsAreUnsatisfied()
        val areDeviceConstraintsSatisfied = !constraintValidator.checkIfDeviceConstraintsAreUnsatisfied()
        val areTokenAndKeysConstraintsUnsatisfied = constraintValidator.checkTokenAndKeysConstraintsAreUnsatisfied()
        return isFreezeCompleted && arePaymentConstraintsSatisfied && areDeviceConstraintsSatisfied && areTokenAndKeysConstraintsUnsatisfied
    }

     /**
     * Redirects to success state when all steps are completed.
     */
    fun redirectOnSuccess() {
        // A repeated call after a successful redirect returns here without tracking or navigating
        // again.
        if (successRedirected) return

        hubModel?.content?.successRedirect?.let { successRedirect ->
            successRedirected = true

            // With a deeplink, the track is sent, the deeplink opened and the screen finished.
            // Without a deeplink, the view only goes back. In both cases the flag stays true.
            getView()?.run {
                successRedirect.deeplink?.let { deeplink ->
                    NfcTracker.trackMelidata(successRedirect.track)
                    openDeeplink(deeplink)
                    finish()
                } ?: onBackPressed()
            }
        } ?: run {
            // Reached when hubModel, its content or successRedirect is null: the flag is reset and
            // the error is passed to the view.
            successRedirected = false
            Log.debug(TAG)
            showError(IllegalStateException("success redirect is null"))
        }
    }

    /**
     * Step ids are compared as strings, so callers pass StepActionsTypes values through toString.
     */
    fun indexOfStep(stepId: String): Int {
        // Find the index of the step with the specified stepId and return it.
        // Returns -1 if no step with stepId is found.
        return steps?.indexOfFirst { it.stepId == stepId } ?: -1
    }

    suspend fun handleConfigurationHub() {
        // Card configuration handling runs only when the detector reports that a change applies;
        // otherwise the view is not refreshed here.
        if (cardConfigurationChangeDetector.checkIfCardConfigurationChangeApplies()) {
            handleCardConfigurationHub()
        }
    }

    /**
     * Handles card configuration hub logic when changes are detected.
     */
    private fun handleCardConfigurationHub() {
        // The repository needs the application context, which is only available when the view is a
        // BaseActivity. Otherwise the method returns without recomputing or refreshing.
        val context = (getView() as? BaseActivity<*>)?.applicationContext ?: return

        val newHubStatus = cardEnvironmentRepositoryProvider.getRepository(context).newHubStatus
        val providedStatus = cardEnvironmentRepositoryProvider.getRepository(context).getProvidedStatus()

        // The required new-hub status takes precedence. If both it and an inactive provider apply,
        // statuses are recomputed unblocked and the required flag is cleared. A null provided
        // status matches neither branch, and the view is still refreshed.
        when {
            newHubStatus.isRequired() -> {
                hubModel?.let { updateStepStatuses(it) }
                newHubStatus.resetRequired()
            }
            providedStatus?.isActive() == false -> {
                hubModel?.let { updateStepStatuses(it, isBlocked = true) }
            }
        }

        refreshView()
    }

    /**
     * The context is only checked for presence. The data is sent in a coroutine when a
     * BaseActivity view exists; otherwise the view gets ERROR_GET_CONTEXT_IN_HUB.
     */
    fun sendData(isTapAndPayReady: Boolean, hasPin: Boolean, isFreezeCompleted: Boolean) {
        (getView() as? BaseActivity<*>)?.applicationContext?.let {
            scope.launch {
                sendDataForPresenter(isTapAndPayReady, hasPin, isFreezeCompleted)
            }
        } ?: getView()?.showError(IllegalStateException(ERROR_GET_CONTEXT_IN_HUB))
    }

    /**
     * Returns false when steps is null, the freeze step is absent or its completed flag is null.
     */
    private fun isNfcFreezeCompleted(): Boolean {
        val index = indexOfStep(StepActionsTypes.NFC_FREEZE.toString())
        return if (index >= 0) {
            steps?.get(index)?.completed ?: false
        } else {
            false
        }
    }

    /**
     * Checks if the PIN step is completed.
     * @return true if the PIN is set up, false otherwise.
     */
    private fun isPinCompleted(): Boolean {
        val index = indexOfStep(StepActionsTypes.PIN.toString())
        return if (index >= 0) {
            steps?.get(index)?.completed ?: false
        } else {
            false
        }
    }

    /**
     * Launches the check on whether the enrollment should be fired.
     */
    fun checkShouldFireEnrollment() {
        // Fire and forget: the check runs in the presenter scope and its result is not returned to
        // the caller.
        scope.launch {
            shouldFireEnrollment()
        }
    }

    fun setTitle(title: String) {
        // The same title goes to the header and the app bar. Only the header gets the
        // accessibility setup.
        getView()?.run {
            headerTextView.text = title
            NfcFlowUtils.setViewAccessibility(headerTextView, title, true)
            appbarText.text = title
        }
    }

    fun updateStepStatus(
        stepId: StepActionsTypes,
        stepStatus: StepStatus
    ) {
        // Nothing happens when steps is null or no step has this id.
        steps?.let { steps ->
            val index = indexOfStep(stepId.toString())
            if (index < 0) {
                return
            }

            val step = steps[index]
            // completed is true only for COMPLETE. TNP_ALLOW_CONTINUE therefore leaves completed
            // false, even though allStepsCompleted counts that status as done.
            step.completed = stepStatus == StepStatus.COMPLETE
            step.status = stepStatus
            // For an enrollment hub, the given status is replaced by the resolver's result.
            // completed is set first, so the resolver receives the list with the new flag.
            if (hubModel?.content?.type == HubType.ENROLLMENT) {
                step.status = StepStatusResolver.resolveStepStatus(steps[index].stepId, steps)
            }

            // The step is shown while it still needs an action or has no status yet.
            step.viewModel.setVisible(
                step.status == StepStatus.UNCOMPLETE ||
                        step.status == StepStatus.TNP_UNCOMPLETE_ALLOW_CONTINUE ||
                        step.status == StepStatus.TNP_BLOCK_CONTINUE ||
                        step.status == null
            )

            if (stepId == StepActionsTypes.TAP_AND_PAY) {
                // The tap-and-pay change event is emitted for every status except UNCOMPLETE and
                // TNP_BLOCK_CONTINUE.
                when (stepStatus) {
                    StepStatus.UNCOMPLETE, StepStatus.TNP_BLOCK_CONTINUE -> {
                        // Do nothing.
                    }

                    else -> NfcListenableEventPublisherActions.emit(NfcListenableEventPublisher, ChangeTapAndPayEvent)
                }
            }
            // Recalculate which steps are visible
            updateStepVisibility(this.steps)
            // This runs after the visibility pass, which may already have refreshed the view, so
            // the changed step is redrawn with its final status.
            getView()?.updateSteps(index, steps)
        }
    }


    fun allStepsCompleted(): Boolean {
        // Example: statuses [COMPLETE, TNP_ALLOW_CONTINUE] give true, and any PENDING or null
        // status gives false. A null model, content or step list gives false, while an empty step
        // list gives true.
        return hubModel?.content?.steps?.all {
            it.status == StepStatus.COMPLETE ||
                    it.status == StepStatus.TNP_ALLOW_CONTINUE ||
                    it.status == StepStatus.TNP_UNCOMPLETE_ALLOW_CONTINUE
        } ?: false
    }

    fun setTapAndPayStatus(appDefaultState: StepStatus) {
        // The event is emitted for every status here. updateStepStatus may then emit it again,
        // depending on the status.
        NfcListenableEventPublisherActions.emit(NfcListenableEventPublisher, ChangeTapAndPayEvent)
        updateStepStatus(StepActionsTypes.TAP_AND_PAY, appDefaultState)
    }

    fun refreshView() {
        hubModel?.let { model ->
            getView()?.let {
                val isTapAndPayReady = model.content?.tapAndPayMessageSuccess
                val openSettingsButton = model.content?.tapAndPayMessageNeutral
                // Both flags are queried from the view and together select one of three
                // tap-and-pay message states.
                val isDefaultPaymentService = NfcPaymentUtils.isDefaultPaymentService(it)
                val shouldSetPreferredService = NfcPaymentUtils.shouldSetPreferredService(it)

                // As default payment service the success message is shown. Otherwise the container
                // and message are hidden when the preferred service should be set, and in the
                // remaining case the neutral message is shown with an action that opens the
                // tap-to-pay settings.
                when (isDefaultPaymentService) {
                    true -> {
                        bindAndesMessage(
                            it.tapAndPayAndesMessage,
                            isTapAndPayReady
                        )
                        it.tapAndPayAndesMessageContainer.visibility = View.VISIBLE
                    }
                    false -> {
                        if (shouldSetPreferredService) {
                            it.tapAndPayAndesMessageContainer.visibility = View.GONE
                            it.tapAndPayAndesMessage.visibility = View.GONE
                        } else {
                            bindAndesMessage(
                                it.tapAndPayAndesMessage,
                                openSettingsButton,
                                onClick = { it.openTapToPaySettings() }
                            )
                            it.tapAndPayAndesMessageContainer.visibility = View.VISIBLE
                        }
                    }
                }
            }

            allStepsCompleted()
            Log.debug(TAG)

            getView()?.let { view ->
                val buttonToShow = if (allStepsCompleted()) {
                    model.content?.completeButton
                } else {
                    model.content?.uncompleteButton
                }

                if (buttonToShow != null) {
                    if (buttonToShow.visible) {
                        view.hubEnrollmentCompletedButton.text = buttonToShow.label
                        HubActivity.applyButtonHierarchy(buttonToShow.hierarchy, view.hubEnrollmentCompletedButton)
                        view.setupButtonAction(buttonToShow.action, buttonToShow.track, view.hubEnrollmentCompletedButton)
                        view.hubEnrollmentCompletedButton.visibility = View.VISIBLE
                    }
                } else {
                    view.hubEnrollmentCompletedButton.visibility = View.GONE
                }
            }

            // Completion leads to the one-time success redirect; otherwise the uncompleted title
            // is set when the content provides one.
            if (allStepsCompleted()) {
                redirectOnSuccess()
            } else {
                model.content?.titleUncompleted?.let { setTitle(it) }
            }
        }
    }

    private suspend fun checkMessageState() {
        // Messages only apply once the NFC freeze step is complete; before that, any message is
        // hidden.
        if (!isNfcFreezeCompleted()) {
            getView()?.hideMessage()
            return
        }
        val shouldShowTokenSnackbar = false
        // Checks run in order: token and keys, then card active. For token and keys, the
        // in-progress message also starts the redirect timer, the delayed message is the fallback,
        // and with neither the message is hidden.
        if (constraintValidator.checkTokenAndKeysConstraintsAreUnsatisfied()) {
            hubModel?.content?.tokenizationInProgressMessage?.let {
                getView()?.showMessage(it)
                redirectTimer.start()
            } ?: hubModel?.content?.tokenizationDelayedMessage?.let {
                getView()?.showMessage(it)
            } ?: getView()?.hideMessage()
        } else if (constraintValidator.checkIfCardActiveConstraintIsUnsatisfied()) {
            // With the card active constraint unsatisfied, the provider-suspended message is
            // shown, or the message is hidden when the content has none.
            hubModel?.content?.providerSuspendedMessage?.let {
                getView()?.showMessage(it)
            } ?: getView()?.hideMessage()
        } else {
            when (shouldShowTokenSnackbar) {
                true -> {
                    hubModel?.content?.tokenSnackbar?.let {
                        getView()?.showTokenSnackbar(it)
                    } ?: getView()?.showTokenSnackbar(null)
                    redirectTimer.cancel()
                    updateStepVisibility(steps)
                }
                false -> getView()?.hideMessage()
            }
        }
    }

    /**
     * Updates the visibility of steps based on their status.
     * Shows only the first uncompleted step.
     *
     * @param steps List of step models to update
     */
    fun updateStepVisibility(steps: List<StepModel>?) {
            // Early return if steps list is null or empty
            if (steps.isNullOrEmpty()) {
                // A null or empty list leaves visibility and the view untouched.
                return
            }

           // Any other or null hub type changes nothing.
           when (hubModel?.content?.type) {
               HubType.CONFIGURATION -> {
                   // For configuration hub, show only the steps that still need an action
                   steps.forEach { step ->
                       step.viewModel.setVisible(
                           step.status == StepStatus.UNCOMPLETE ||
                                   step.status == StepStatus.TNP_BLOCK_CONTINUE ||
                                   step.status == StepStatus.TNP_UNCOMPLETE_ALLOW_CONTINUE ||
                                   step.status == null
                       )
                   }
                   // Every configuration pass launches the card configuration check, which
                   // refreshes the view itself only when a change applies.
                   scope.launch { handleConfigurationHub() }
               }
               HubType.ENROLLMENT -> {
                   // Steps are walked in order. Before the first step that needs an action,
                   // PENDING and COMPLETE steps are hidden; that step is shown and every later
                   // step is hidden. Example: [COMPLETE, PENDING, UNCOMPLETE, UNCOMPLETE] gives
                   // hidden, hidden, shown, hidden.
                   var uncompleteStepFound = false
                   steps.forEachIndexed { index, step ->
                       if (uncompleteStepFound) {
                           // Hide all steps after the first uncomplete step
                           steps[index].viewModel.setVisible(false)
                       } else {
                           // Handle the first uncomplete step
                           when (step.status) {
                               StepStatus.UNCOMPLETE,
                               StepStatus.TNP_BLOCK_CONTINUE,
                               StepStatus.TNP_UNCOMPLETE_ALLOW_CONTINUE -> {
                                   steps[index].viewModel.setVisible(true)
                                   uncompleteStepFound = true
                               }
                               StepStatus.PENDING -> steps[index].viewModel.setVisible(false)
                               // The status is resolved again against the whole list. An
                               // UNCOMPLETE result changes only the status and redraws the step;
                               // it neither sets its visibility nor marks the first uncomplete
                               // step, so later steps are still examined normally.
                               StepStatus.UPDATE_CARD_STATUS -> {
                                   val status = StepStatusResolver.resolveStepStatus(steps[index].stepId,steps)
                                   when(status){
                                       StepStatus.UNCOMPLETE -> {
                                           //Update the status to UNCOMPLETE
                                           steps[index].status = StepStatus.UNCOMPLETE
                                           //need to updateSteps in the view
                                           getView()?.updateSteps(index,steps)

                                       }
                                       StepStatus.PENDING -> {
                                           // A pending step whose completed flag is true is
                                           // promoted to COMPLETE and redrawn; otherwise it is
                                           // hidden.
                                           if(steps[index].completed ==true){
                                                //Update the status to COMPLETE
                                                steps[index].status = StepStatus.COMPLETE
                                               //need to updateSteps in the view
                                               getView()?.updateSteps(index,steps)
                                           } else{
                                               steps[index].viewModel.setVisible(false)
                                           }
                                       }
                                       else -> {
                                           // Default case for other status validations.
                                           steps[index].viewModel.setVisible(false)
                                       }
                                   }
                                   // The view is refreshed for each such step and once more after
                                   // the loop. Each refresh can trigger the one-time success
                                   // redirect.
                                   refreshView()
                               }
                               StepStatus.COMPLETE -> steps[index].viewModel.setVisible(false)
                               else -> {
                                   // Other statuses keep their current visibility.
                               }
                           }
                       }
                   }
                   // Finally refresh the view with the updated steps.
                   refreshView()
               }
            }
    }

    fun fireEnrollment(reauthResult: ReauthResult): Job {
        // The Job is returned so the caller can wait for or cancel the enrollment.
        return scope.launch { fireEnrollmentCoroutine(reauthResult) }
    }

    /**
     * Handles the events by checking the type of event and updating the view accordingly.
     *
     * @param event The event to be handled.
     */
    override fun onEvent(event: NfcConstraintEvent) {
        // The five token and key events repeat the visibility pass with the current steps; any
        // other event is only logged.
        when (event) {
            is TokenizationCompletedEvent,
            is TokenResumedEvent,
            is PaymentKeysReplenishedEvent,
            is TokenSuspendedEvent,
            is TokenDeletedEvent -> {
                updateStepVisibility(steps)
            }
            else -> {
                Objects.toString(event)
                Log.debug(TAG)
            }
        }
    }

    companion object{
        @JvmStatic
        fun updateStepStatuses(model: HubModel, isBlocked: Boolean = false, enable: Boolean = true) {
            val hubType = model.content?.type
            model.content?.steps?.forEach { step ->
                if (step.completed == true) {
                    step.status = if (hubType == HubType.CONFIGURATION) {
                        StepStatus.COMPLETE
                    } else {
                        StepStatusResolver.resolveStepStatus(step.stepId, model.content?.steps.orEmpty())
                    }
                } else if (step.completed == false) {
                    // Either flag blocks tap and pay. Example: in a configuration hub, a
                    // tap-and-pay step with completed false and isBlocked true becomes
                    // TNP_UNCOMPLETE_ALLOW_CONTINUE; with isBlocked false and enable true it
                    // becomes UNCOMPLETE.
                    val isTapAndPayBlocked = isBlocked || !enable
                    step.status = when {
                        hubType == HubType.CONFIGURATION &&
                                step.stepId == StepActionsTypes.TAP_AND_PAY.toString() &&
                                isTapAndPayBlocked -> {
                            StepStatus.TNP_UNCOMPLETE_ALLOW_CONTINUE
                        }
                        // In an enrollment hub, only the NFC antenna and tap-and-pay steps are
                        // resolved against the whole list; every other incomplete step becomes
                        // UNCOMPLETE.
                        hubType == HubType.ENROLLMENT -> {
                            when (step.stepId) {
                                StepActionsTypes.ANTENNA_NFC.toString() -> {
                                    StepStatusResolver.resolveStepStatus(step.stepId, model.content?.steps.orEmpty())
                                }
                                StepActionsTypes.TAP_AND_PAY.toString() -> {
                                    StepStatusResolver.resolveStepStatus(step.stepId, model.content?.steps.orEmpty())
                                }
                                else -> {
                                    StepStatus.UNCOMPLETE
                                }
                            }
                        }
                        else -> {
                            // Any other hub type, including a null one, marks incomplete steps
                            // UNCOMPLETE.
                            StepStatus.UNCOMPLETE
                        }
                    }
                } else {
                    step.status = null
                }
            }
        }
        private const val TAG = "HubPresenter"
        private const val ERROR_GET_CONTEXT_IN_HUB = "Could not get ViewContext in Hub"

    }
}
