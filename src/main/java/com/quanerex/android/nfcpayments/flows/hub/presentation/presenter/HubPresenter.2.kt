/*
 * Drives the hub screen of the NFC payments flow: it fetches a HubModel from HubRepository, draws
 * it through HubActivity, and keeps step statuses, buttons and title in line with the stored step
 * state. sendDataForPresenter is the entry point; it gathers the token check result and a device
 * id, then getHubInformation loads the hub. On the first load it also starts the HCE SDK and
 * stores hubModel and steps. handleConfigurationHub decides per card scheme whether every step is
 * done, then either redirects once on success or refreshes the buttons. All work runs in
 * coroutines on the shared scope, and view is cast to HubActivity or BaseActivity where needed.
 */
package com.quanerex.android.nfcpayments.flows.hub.presentation.presenter

import android.content.Context
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.configurer.sdk.HceSdkCoroutines
import com.quanerex.android.nfcpayments.core.configurer.sdk.HceSdkInitResult
import com.quanerex.android.nfcpayments.core.core.cardenvironment.domain.NfcCardScheme
import com.quanerex.android.nfcpayments.core.core.paymentstatus.usecase.hubusecase.HubUseCase
import com.quanerex.android.nfcpayments.core.enrollment.helper.EnrollmentHelper
import com.quanerex.android.nfcpayments.core.messaging.notification.PushTokenUpdater
import com.quanerex.android.nfcpayments.core.model.OperationResult
import com.quanerex.android.nfcpayments.core.replenishment.ReplenishmentManagerFactory
import com.quanerex.android.nfcpayments.core.storage.cardEnvironment.CardEnvironmentImpl
import com.quanerex.android.nfcpayments.core.storage.cardEnvironment.CardEnvironmentStore
import com.quanerex.android.nfcpayments.flows.core.BaseActivity
import com.quanerex.android.nfcpayments.flows.core.BaseScopedPresenter
import com.quanerex.android.nfcpayments.flows.hub.core.domain.model.HubModel
import com.quanerex.android.nfcpayments.flows.hub.core.domain.model.StepModel
import com.quanerex.android.nfcpayments.flows.hub.core.domain.model.StepStatus
import com.quanerex.android.nfcpayments.flows.hub.core.domain.service.HubRepository
import com.quanerex.android.nfcpayments.flows.hub.presentation.view.HubActivity
import com.quanerex.android.nfcpayments.flows.hub.presentation.view.HubView
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Two CardEnvironmentStore references are injected: constraintsListManager answers step-status
 * questions, and cardEnvironmentRepositoryProvider supplies the card scheme.
 */
class HubPresenter(
    private val hubRepository: HubRepository,
    private val constraintValidator: HubUseCase,
    private val constraintsListManager: CardEnvironmentStore,
    private val enrollmentHelper: EnrollmentHelper,
    private val cardEnvironmentRepositoryProvider: CardEnvironmentStore
) : BaseScopedPresenter<HubView>() {

    /**
     * Stays null until the first successful getHubInformation. That null is how a first load is
     * told apart from later refreshes, and later results are never stored here.
     */
    private var hubModel: HubModel? = null
    /**
     * Takes the view's answer in redirectOnSuccess. Once true, handleConfigurationHub neither
     * redirects again nor refreshes the buttons.
     */
    private var successRedirected = false
    /**
     * Copied from the first stored model's content, so it stays null when that content was null.
     */
    private var steps: List<StepModel>? = null

    private fun onCreate() {
        scope.launch {
            // Change detection is collected only when a user id exists; otherwise the coroutine
            // does nothing.
            AuthenticationFacade.getUserId()
                ?.let { userId ->
                    cardConfigurationChangeDetector
                        .detectChanges(userId)
                        .collect()
                }
        }
    }

    private fun fireEnrollment(result: ReauthResult) {
        scope.launch {
            // ENROLL_FROM tags this enrollment request as coming from the hub.
            enrollmentHelper.fireEnrollmentIfIsNeeded(
                result,
                ENROLL_FROM
            )
        }
    }

    private fun initializeSdk(context: Context, postInitAction: () -> Unit) {
        scope.launch {
            // postInitAction runs only on Success; a Failure is just logged with TAG and nothing
            // retries.
            when (HceSdkCoroutines.initializeSDK(context)) {
                HceSdkInitResult.Success -> postInitAction.invoke()
                HceSdkInitResult.Failure -> Log.error(TAG)
            }
        }
    }

    fun redirectOnSuccess() {
        // With no view this is false, so a later handleConfigurationHub can still attempt the
        // redirect.
        successRedirected =
            view?.redirectOnSuccess(hubModel?.content?.redirectOnSuccess)
                ?: false
    }

    private fun doLUKRedirectIfNeeded() {
        scope.launch {
            // The replenishment status is looked up only while the payments-key check reports
            // unsatisfied.
            if (constraintValidator.checkIfPaymentsKeyIsUnsatisfied()) {
                view?.let {
                    val activity = it as HubActivity
                    // return@let leaves only this let block, so without an application context
                    // nothing further happens.
                    val context = activity.applicationContext ?: return@let
                    val replenishmentManager =
                        ReplenishmentManagerFactory.getReplenishmentManager(
                            CardEnvironmentImpl(context),
                            context.applicationContext
                        )
                    // Both the manager and its status may be null; either case skips the redirect.
                    val checkRenovationLUKReponse = replenishmentManager?.getReplenishmentStatus()
                    checkRenovationLUKReponse?.let {
                        // When replenishment is needed, the fixed deeplink opens and the activity
                        // finishes, leaving the hub.
                        if (it.isNeeded) {
                            view?.let {
                                val deeplink = "mercadopago://nfcpayments/expired-luk"
                                (it as HubActivity).openDeeplink(deeplink)
                                it.finishWithResult()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun refreshButtons() {
        scope.launch {
            // Buttons are drawn only if the activity is started and the store reports all steps
            // complete; otherwise they are hidden.
            if (isHubActivityStarted() && constraintsListManager.allStepsCompleted()) {
                hubModel?.let { view?.let { hubView -> (hubView as HubActivity).drawButtons(it) } }
                hubModel?.content?.completeButton?.let { setTitle(it) }
            } else {
                hubModel?.let {
                    view?.let { hubView ->
                        (hubView as HubActivity).hideButtonsWithAnimation()
                    } ?: run {
                        // run executes only when view is null, because let returns Unit otherwise.
                        // The error is reported, but the uncompleted title is still set below.
                        handleError(IllegalStateException("hideButtonsWithAnimation failed"))
                    }
                    it.content?.titleUncompleted?.let { titleUncompleted ->
                        setTitle(
                            titleUncompleted
                        )
                    }
                }
            }
        }
    }

    private fun isPinCompleted(): Boolean {
        // Reads the stored PIN_CREATION status; any value other than COMPLETE counts as not done.
        return constraintsListManager.getStepStatus(StepActionsTypes.PIN_CREATION) == StepStatus.COMPLETE
    }

    private fun handleConfigurationHub() {
        scope.launch {
            // The scheme decides whether a completed PIN is required on top of the base redirect
            // conditions.
            val cardScheme = cardEnvironmentRepositoryProvider.getCardScheme(null)
            val mainRequisitesCompleted = getBaseRedirectConditions()
            // For example, a Visa scheme needs both the base conditions and the PIN. Mastercard
            // brand with site id "mlc" uppercases to "MLC" and also needs the PIN. Any other site
            // id, or a null one, needs only the base conditions.
            val allStepsCompleted = when (cardScheme) {
                NfcCardScheme.SCHEME_VISA_BRAND, NfcCardScheme.SCHEME_VISA_NON_BRAND ->
                    mainRequisitesCompleted && isPinCompleted()
                NfcCardScheme.SCHEME_MASTERCARD_BRAND -> if (AuthenticationFacade.getSiteId()?.uppercase() == "MLC") {
                    mainRequisitesCompleted && isPinCompleted()
                } else {
                    mainRequisitesCompleted
                }

                else -> {
                    // An unrecognised scheme is logged and reported, and the coroutine returns
                    // before any redirect or refresh.
                    Log.debug(TAG)
                    handleError(IllegalStateException("Invalid CardScheme"))
                    return@launch
                }
            }

            // The success redirect happens at most once per presenter; after it, this method has
            // no effect.
            if (!successRedirected) {
                if (allStepsCompleted) {
                    redirectOnSuccess()
                } else {
                    refreshButtons()
                }
            }
        }
    }

    private fun getHubInformation(
        nfcState: Boolean,
        defaultApp: Boolean,
        isRestrictiveModeOccupied: Boolean,
        hasUserCanSeeTokenMessage: Boolean,
        deviceId: String
    ) {
        scope.launch {
            when (val result = hubRepository.getHub(
                nfcState, defaultApp,
                isRestrictiveModeOccupied,
                hasUserCanSeeTokenMessage,
                deviceId
            )) {
                is OperationResult.Success -> {
                    val hubModelLocal: HubModel = result.data
                    // First load path: it starts the SDK, may redirect, stores the model and draws
                    // the screen.
                    if (hubModel == null) {
                        val postInitAction = PostInitAction(this@HubPresenter)
                        view?.let {
                            val context = (it as HubActivity).applicationContext
                            context?.applicationContext?.let { appContext ->
                                initializeSdk(
                                    appContext,
                                    postInitAction
                                )
                            }
                        }
                        // The deeplink redirect does not return, so the status update and storing
                        // below still run.
                        if (hubModelLocal.redirect == true) {
                            view?.let {
                                (it as HubActivity).openDeeplink(hubModelLocal.redirectUrl)
                                it.finishWithResult()
                            }
                        }
                        updateStepStatuses(
                            hubModelLocal,
                            defaultApp,
                            isRestrictiveModeOccupied
                        )
                        // Assigned only after updateStepStatuses, so that call sees the freshly
                        // loaded model.
                        hubModel = hubModelLocal
                        hubModel?.content?.let {
                            steps = it.steps
                            view?.let { hubView -> (hubView as HubActivity).drawScreen(hubModelLocal) }
                        }
                        // Runs even when content was null, in which case it receives the previous
                        // steps value.
                        updateStepVisibility(steps)
                    } else {
                        // Later loads refresh statuses only; the new model is neither stored nor
                        // redrawn.
                        updateStepStatuses(
                            hubModelLocal,
                            defaultApp,
                            isRestrictiveModeOccupied
                        )
                        hubModelLocal.content?.steps?.forEach { step ->
                            if (step.action == StepActionsTypes.NFC_FREEZE.toString()) {
                                // enabled is nullable, so true maps to COMPLETE, false to
                                // UNCOMPLETE, and null falls to the else branch.
                                when (step.enabled) {
                                    true -> {
                                        step.status = StepStatus.COMPLETE
                                        updateStepStatus(
                                            StepActionsTypes.NFC_FREEZE,
                                            StepStatus.COMPLETE
                                        )
                                    }

                                    false -> {
                                        step.status = StepStatus.UNCOMPLETE
                                        updateStepStatus(
                                            StepActionsTypes.NFC_FREEZE,
                                            StepStatus.UNCOMPLETE
                                        )
                                    }

                                    else -> {
                                        // A null enabled clears the step's own status but records
                                        // UNCOMPLETE in the store.
                                        step.status = null
                                        updateStepStatus(
                                            StepActionsTypes.NFC_FREEZE,
                                            StepStatus.UNCOMPLETE
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                is OperationResult.Error -> {
                    // Repository failures go to handleError and leave hubModel unchanged.
                    handleError(result.exception)
                }
            }
        }
    }

    fun sendDataForPresenter(
        nfcState: Boolean,
        tnpPreferred: Boolean,
        isRestrictiveModeOccupied: Boolean
    ) {
        scope.launch {
            try {
                val hasUserCanSeeTokenMessage = constraintValidator.checkTokenAndKeysConstraintsAreUnsatisfied()
                // A missing device id is replaced with "unavailable" instead of stopping the
                // request.
                val deviceId = PushTokenUpdater.getDeviceId() ?: "unavailable"
                // getHubInformation launches its own coroutine, so errors thrown inside that work
                // are not caught by this try.
                getHubInformation(
                    nfcState,
                    tnpPreferred,
                    isRestrictiveModeOccupied,
                    hasUserCanSeeTokenMessage,
                    deviceId
                )
            } catch (error: Throwable) {
                view?.let { (it as BaseActivity).showError(error) }
            }
        }
    }

    private fun shouldFireEnrollment() {
        scope.launch {
            try {
                // Enrollment goes through the activity's lazyReauth; otherwise only the payment
                // status is refreshed.
                if (enrollmentHelper.shouldFireEnrollment()) {
                    view?.let {
                        (it as HubActivity).lazyReauth.doProcess()
                    }
                } else {
                    view?.let {
                        (it as HubActivity).refreshPaymentStatus()
                    }
                }
            } catch (error: IllegalStateException) {
                // Only IllegalStateException is shown to the user; any other exception propagates
                // out of the coroutine.
                view?.let { (it as BaseActivity).showError(error) }
            }
        }
    }

    companion object {
        private const val ENROLL_FROM = "hub"
        private const val TAG = "HubPresenter"
    }
}
