/*
 * Base ViewModel for one step of a server-driven flow. The constructor takes a WorkflowManager
 * from the launch bundle, resolves the current Step and builds a ComponentFinder over the
 * component classes. fetchComponents draws the action bar, then hands the step to the subclass's
 * loadStep, and all results reach the UI through read-only LiveData. onAction tracks an action,
 * then starts reauth, starts biometrics or hands it to WorkflowManager, which can call back
 * onForceSync or onDeepLink. onForceSync stores a navigation mode and sends a FluxCommand whose
 * SessionFlowRequest reports back through onSessionFlowUpdated, onError or onConnectionError, and
 * onSessionFlowUpdated reads that stored mode.
 */
package com.quanerex.android.fluxclient.mvvm.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.intent.SafeIntent
import com.quanerex.android.fluxclient.model.ComponentFinder
import com.quanerex.android.fluxclient.model.ComponentInjector
import com.quanerex.android.fluxclient.model.WorkflowManager
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.model.entities.ActionBarNavigationBehaviours
import com.quanerex.android.fluxclient.model.entities.NavigationMode
import com.quanerex.android.fluxclient.model.entities.Reauth
import com.quanerex.android.fluxclient.model.entities.SessionFlowSteps
import com.quanerex.android.fluxclient.model.entities.components.Component
import com.quanerex.android.fluxclient.model.entities.components.types.ActionBar
import com.quanerex.android.fluxclient.model.entities.components.types.ActionBarBigHeader
import com.quanerex.android.fluxclient.model.entities.components.types.BarSecondaryAction
import com.quanerex.android.fluxclient.model.entities.step.Step
import com.quanerex.android.fluxclient.model.entities.track.Melidata
import com.quanerex.android.fluxclient.model.entities.track.MelidataBehaviourConfiguration
import com.quanerex.android.fluxclient.mvvm.state.ActionBarState2
import com.quanerex.android.fluxclient.mvvm.state.NavigationState2
import com.quanerex.android.fluxclient.mvvm.state.OptionMenuItemState
import com.quanerex.android.fluxclient.mvvm.state.ScreenState2
import com.quanerex.android.fluxclient.networking.DefaultNetworkListener
import com.quanerex.android.fluxclient.networking.FluxCommand
import com.quanerex.android.fluxclient.networking.interactor.SessionFlowRequest
import com.quanerex.android.fluxclient.networking.interactor.SessionFlowUpdateCallback
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.restclient.adapter.bus.RestClientBus
import com.quanerex.android.restclient.adapter.bus.tag.RequesterId
import com.quanerex.android.security.native_reauth.ReauthLauncher
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.domain.dataloader.DataLoader
import com.quanerex.android.security.native_reauth.domain.payment.Payment
import com.quanerex.android.security.security_preferences.ScreenLockLauncher
import com.quanerex.android.security.security_preferences.TransactionInformation
import java.util.Locale

abstract class AbstractClientFlowViewModel : ViewModel, SessionFlowUpdateCallback {

    /**
     * Mode applied to the next step after a forced sync: onForceSync writes it before sending the
     * request, and onSessionFlowUpdated reads it when the answer arrives, so it must be set before
     * the command runs.
     */
    internal var mNavigationMode = NavigationMode.PUSH
    /**
     * Menu items built by getBarSecondaryActionStateList and held here; observers only receive
     * them when drawOptionsMenuActions publishes them. Null when the bar has no secondary actions.
     */
    private var _optionMenuItems: List<OptionMenuItemState>? = null
    /**
     * Action waiting on a reauth or biometric check, stored by onAction just before the validation
     * screen is launched; this class never clears it.
     */
    var confirmAction: Action? = null

    /**
     * The bundle must hold a WorkflowManager under "session_flow_context", or an
     * IllegalArgumentException is thrown. An optional "deepLink" Uri is attached to the resolved
     * step and is null when absent.
     */
    constructor(extraData: Bundle, stepId: String) {
        val workflowManager =
            extraData.getParcelable<WorkflowManager>("session_flow_context")
                ?: throw IllegalArgumentException("Not a WorkflowManager parcelized on the extra data")
        this.workflowManager = workflowManager
        val step = workflowManager.getStep(stepId)
        step.deepLink = extraData.getParcelable<Uri>("deepLink")
        this.step = step
        // Reading componentsMapper here forces its lazy list, so the subclass's
        // initComponentMapper runs during this constructor.
        componentManager = ComponentFinder(ComponentInjector(componentsMapper))
    }

    /**
     * Clears the whole navigation record, then emits ScreenStateDismissed so the observer can
     * close the screen; the value setter requires the main thread.
     */
    private fun finishFlow() {
        workflowManager.clearAllNavigation()
        _backState.value = NavigationState2.ScreenStateDismissed
    }

    private fun shouldFinishFlow() = workflowManager.hasToCleanNavigationStack(step.id)

    /**
     * Handles the BackButton onBackPressed event
     */
    fun backPress() {
        // The step is removed before the clean-stack check, so the check judges the navigation
        // that remains.
        workflowManager.removeLastStep(step.id)
        if (shouldFinishFlow()) {
            finishFlow()
        }
    }

    /**
     * Checks if the deep link has the flag to inform the whole navigation stack must be cleaned.
     *
     * @return true if the flag has been found in the given string
     */
    internal fun clearStackInDeeplink(deeplink: String?): Boolean {
        return if (deeplink != null) deeplink.contains("&clear_navigation_stack=true") else false
    }

    /**
     * Loads the action bar of the screen.
     */
    open fun drawNavBar() {
        // Precedence: the step's first ActionBar, else its first ActionBarBigHeader, else a
        // default ActionBar built from the step title with BACK behaviour.
        val actionBarComponent = componentManager.findFirst(ActionBar::class.java, step.components)
        if (actionBarComponent != null) {
            loadActionBarComponent(actionBarComponent)
        } else {
            val actionBarBigHeaderComponent = componentManager.findFirst(
                ActionBarBigHeader::class.java,
                step.components
            )
            if (actionBarBigHeaderComponent != null) {
                loadActionBarBigHeaderComponent(actionBarBigHeaderComponent)
            } else {
                // The title is empty when the step data has none.
                val component = ActionBar(step.data.title.orEmpty(), ActionBarNavigationBehaviours.BACK)
                loadActionBarComponent(component)
            }
        }
    }

    open fun loadActionBarBigHeaderComponent(actionBarComponent: ActionBarBigHeader) {
        // Publishes the expanded bar state, then rebuilds the menu items from this component's
        // secondary actions without publishing them.
        _navBarState.value = ActionBarState2.ExpandedActionBarState(
            actionBarComponent.title,
            actionBarComponent.expandedTitle,
            actionBarComponent.behaviour,
            actionBarComponent.behaviourColor,
            actionBarComponent.backgroundColor
        )
        getBarSecondaryActionStateList(actionBarComponent.secondaryActions)
    }

    open fun loadActionBarComponent(actionBarComponent: ActionBar) {
        // Same flow as the big-header loader, using the simple bar state that has no expanded
        // title.
        _navBarState.value = ActionBarState2.SimpleActionBarState(
            actionBarComponent.title,
            actionBarComponent.behaviour,
            actionBarComponent.behaviourColor,
            actionBarComponent.backgroundColor
        )

        getBarSecondaryActionStateList(actionBarComponent.secondaryActions)
    }


    open fun drawOptionsMenuActions() {
        // Publishes whatever getBarSecondaryActionStateList stored last, possibly null, so call it
        // after drawNavBar.
        _optionMenuItemsState.value = _optionMenuItems
    }

    fun executeBiometrics(action: Action, context: Context) {
        // Non-transactional validation keyed by the action's securityFlowId; the screen lock
        // starts only when the context is an Activity, and otherwise nothing happens.
        val transactionInformation = TransactionInformation.Builder(action.securityFlowId)
            .apply {
                putNonTransactional()
            }.build()
        (context as? Activity)?.let {
            ScreenLockLauncher().launch(
                it,
                transactionInformation,
                VALIDATION_REQUEST_CODE
            )
        }
    }

    fun executeReauth(reauth: Reauth, context: Context) {
        val operationInformationBuilder = OperationInformation.Builder(reauth.operationId)
        // If contextId or type is null or blank, only the amount is sent as a Payment; otherwise a
        // DataLoader carries amount, contextId, type and productId. For example, contextId "abc"
        // with type "" gives a Payment.
        if (reauth.contextId.isNullOrBlank() || reauth.type.isNullOrBlank()) {
            operationInformationBuilder.setPayment(Payment(reauth.amount))
        } else {
            operationInformationBuilder.setDataLoader(
                DataLoader(
                    reauth.amount,
                    reauth.contextId,
                    reauth.type,
                    reauth.productId
                )
            )
        }
        val launcher = ReauthLauncher()
        (context as? Activity)?.let {
            launcher.startReauthFromActivity(
                it,
                operationInformationBuilder.operation,
                VALIDATION_REQUEST_CODE
            )
        }
    }

    open fun getBarSecondaryActionStateList(secondaryActions: List<Component>?) {
        // Keeps only BarSecondaryAction components and maps each one to its image id and action; a
        // null input list or a null result from findAllInList leaves the items null.
        _optionMenuItems = secondaryActions?.let {
            componentManager
                .findAllInList(BarSecondaryAction::class.java, it)
                ?.map {
                    OptionMenuItemState(
                        it.imageId,
                        it.action
                    )
                }
        }
    }

    open fun trackAction(action: Action, context: Context) {
        // Tracking needs both a site id and a user id; if either is missing, the method returns
        // without sending anything.
        AuthenticationFacade.getSiteId() ?: return
        AuthenticationFacade.getUserId() ?: return
        val track = action.track ?: return
        val melidata = track.melidata ?: return
        // The type is uppercased with the default locale, so "event" and "Event" both match; a
        // null or empty path skips sending.
        if (!melidata.path.isNullOrEmpty() && melidata.type?.uppercase(Locale.getDefault()) == "EVENT") {
            val eventBuilder = MeliDataTracker.trackEvent(null)
            eventBuilder.setTrackMode(TrackMode.NORMAL)
            eventBuilder.setPath(melidata.path)
            eventBuilder.withData(melidata.eventData)

            val experiment = melidata.experiment
            if (experiment != null) {
                // Each experiment entry is added under the same path as the event.
                for ((key, value) in experiment) {
                    eventBuilder.addExperiment(melidata.path, key, value)
                }
            }
            eventBuilder.send()
        }
        if (melidata.type?.uppercase(Locale.getDefault()) != "EVENT") {
            Melidata::class.simpleName
            melidata.type
        }
        if (melidata.path != null && melidata.path.isEmpty()) {
            Melidata::class.simpleName
        }
    }

    /**
     * Subclasses may supply a context string for MelidataBehaviourConfiguration; the default is
     * null.
     */
    open fun getMelidataContext(): String? {
        return null
    }


    fun navigateScreen(context: Context, nextStep: String, navigationMode: NavigationMode = NavigationMode.PUSH) {
        workflowManager.navigateToNextStep(nextStep, context, navigationMode)
    }

    /**
     * Fetches all available components for the current step.
     */
    fun fetchComponents() {
        // The bar is drawn before the subclass loads the step's content.
        drawNavBar()
        loadStep(step)
    }


    open fun updateSessionData(outputValue: String) {
        // Nothing by default
    }



    /**
     * A null action is ignored. Tracking always runs first, and then exactly one route is taken:
     * reauth when present, otherwise biometrics when verifySecurity is set with a non-blank
     * securityFlowId, otherwise WorkflowManager with onForceSync and onDeepLink as callbacks.
     */
    fun onAction(action: Action?, context: Context) {
        if (action != null) {
            trackAction(action, context)
            action.reauth?.let { reauth ->
                confirmAction = action
                executeReauth(reauth, context)
            } ?: if (action.verifySecurity && !action.securityFlowId.isNullOrBlank()) {
                confirmAction = action
                executeBiometrics(action, context)
            } else {
                workflowManager.onAction(action, context, step, this::onForceSync, this::onDeepLink)
            }
        }
    }


    @SuppressLint("CheckResult")
    fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        // If the collection holds a MelidataBehaviour, it is given the current step and the
        // melidata context.
        val melidataBehaviour = behaviourCollection.getBehaviour(MelidataBehaviour::class.java)
        melidataBehaviour?.setMelidataConfiguration(
            MelidataBehaviourConfiguration(
                step,
                getMelidataContext()
            )
        )
    }

    override fun onConnectionError(throwable: Throwable) {
        // postValue lets network threads report errors; code -1 with no message marks a connection
        // failure.
        _screenState.postValue(ScreenState2.ErrorState2(-1, null, throwable))
    }

    internal fun onDeepLink(url: String, context: Context) {
        var deeplink = url
        val mustCleanStack = clearStackInDeeplink(deeplink)
        // Navigation is cleared and the screen dismissed when the flow should finish or the URL
        // carries the clean-stack flag; the link is still opened in either case.
        if (shouldFinishFlow() || mustCleanStack) {
            if (mustCleanStack) {
                deeplink = deeplink.replace("&clear_navigation_stack=true", "")
            }
            finishFlow()
        }
        context.startActivity(
            SafeIntent(context).apply {
                data = Uri.parse(deeplink)
                // NEW_TASK lets a non-Activity context start the activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )
    }

    override fun onError(error: Int?, errorMessage: String?, throwable: Throwable) {
        _screenState.postValue(ScreenState2.ErrorState2(error, errorMessage, throwable))
    }

    internal fun onForceSync(navigationMode: NavigationMode) {
        // Sets loading on the main thread and stores the mode, which the later
        // onSessionFlowUpdated reads before the sync is sent.
        _screenState.value = ScreenState2.LoadingState2
        mNavigationMode = navigationMode
        onUpdateForceSync()
    }

    override fun onSessionFlowUpdated(sessionFlowSteps: SessionFlowSteps) {
        // Observers get the new current step with the mode stored by onForceSync, and then
        // WorkflowManager takes in the updated steps.
        _screenState.postValue(ScreenState2.NextStepState2(sessionFlowSteps.currentStep, mNavigationMode))
        workflowManager.onSessionFlowUpdated(sessionFlowSteps)
    }

    open fun onUpdateForceSync() {
        // The request is built from the subclass URL plus the goal, session id, session data and
        // navigation held by WorkflowManager.
        val command = FluxCommand(
            getUrl(),
            workflowManager.goal,
            workflowManager.sessionId,
            workflowManager.sessionData,
            workflowManager.navigation
        )
        // Routes the response back to this view model's callbacks with the current navigation
        // mode.
        val transactionCallback = SessionFlowRequest(
            this,
            mNavigationMode
        )
        command.networkListener = DefaultNetworkListener()
        command.transactionCallback = transactionCallback
        // requesterId is derived from requesterKey, and it must be set before the registration
        // below, which uses it.
        command.requesterId = RequesterId.from(command.requesterKey)
        // Registers the command on the bus before running it against its repository
        RestClientBus.register(command, command.requesterId)
        command.repository.execute(command.endpoint, command.requestBody)
    }


    /**
     * Mutable backing fields, exposed read-only through the LiveData getters at the end of the
     * class.
     */
    private val _backState = MutableLiveData<NavigationState2>()
    private val _screenState = MutableLiveData<ScreenState2>()
    private val _navBarState = MutableLiveData<ActionBarState2>()
    private val _optionMenuItemsState = MutableLiveData<List<OptionMenuItemState>?>()
    /**
     * Evaluated on first access, which is the constructor: the two action bar types first, then
     * the subclass's types, then BarSecondaryAction and the two bar types again.
     */
    private val componentsMapper: List<Class<*>> by lazy {
        val mapper = mutableListOf<Class<*>>(ActionBar::class.java, ActionBarBigHeader::class.java)
        mapper.addAll(initComponentMapper())
        mapper.add(BarSecondaryAction::class.java)
        mapper.add(ActionBar::class.java)
        mapper.add(ActionBarBigHeader::class.java)
        mapper
    }
    var workflowManager: WorkflowManager
    var step: Step
    val componentManager: ComponentFinder

    abstract fun initComponentMapper(): List<Class<*>>
    abstract fun loadStep(step: Step)
    abstract fun getUrl(): String
    val backState: LiveData<NavigationState2> get() = _backState
    val screenState: LiveData<ScreenState2> get() = _screenState
    val navBarState: LiveData<ActionBarState2> get() = _navBarState
    val optionMenuItemsState: LiveData<List<OptionMenuItemState>?> get() = _optionMenuItemsState

    companion object {
        /**
         * Shared request code for both the reauth launch and the screen lock launch.
         */
        const val VALIDATION_REQUEST_CODE = 2
    }


}
