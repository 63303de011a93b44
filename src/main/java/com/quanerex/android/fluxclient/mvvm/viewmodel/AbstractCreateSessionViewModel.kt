/*
 * Starts a server-driven session flow and turns its outcome into navigation states for the hosting
 * screen. Construction sends a FluxCommand built from workflowManager's goal and session data,
 * with this object as the SessionFlowCallback. The callback methods post NavigationState2 values
 * to screenState, and a created flow is also handed to workflowManager, which later performs
 * navigateScreen's step changes.
 */
package com.quanerex.android.fluxclient.mvvm.viewmodel

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.fluxclient.model.WorkflowManager
import com.quanerex.android.fluxclient.model.entities.NavigationMode
import com.quanerex.android.fluxclient.model.entities.SessionFlowSteps
import com.quanerex.android.fluxclient.model.entities.step.StepModel2
import com.quanerex.android.fluxclient.model.entities.track.MelidataBehaviourConfiguration
import com.quanerex.android.fluxclient.mvvm.state.NavigationState2
import com.quanerex.android.fluxclient.networking.DefaultNetworkListener
import com.quanerex.android.fluxclient.networking.FluxCommand
import com.quanerex.android.fluxclient.networking.interactor.SessionFlowCallback
import com.quanerex.android.fluxclient.networking.interactor.SessionFlowRequest
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.restclient.adapter.bus.RestClientBus
import com.quanerex.android.restclient.adapter.bus.tag.RequesterId

abstract class AbstractCreateSessionViewModel(
        mainGoal: String,
        data: HashMap<String, Any>
) : ViewModel(), SessionFlowCallback {

    private val _screenState = MutableLiveData<NavigationState2>()
    val screenState: LiveData<NavigationState2>
        get() = _screenState

    /**
     * These defaults, or a subclass's overrides, are passed into the WorkflowManager created
     * below.
     */
    open val errorTeam: String = "CRD"
    open val errorCode: String = "01"

    abstract val url: String

    open fun initStepDataTypesMapper(): List<Class<StepModel2>> = listOf()
    abstract fun initActivityMapper(): List<Class<*>>

    /**
     * Although lazy, both mappers are evaluated during construction, because the workflowManager
     * initializer below reads them.
     */
    private val activitiesMapper: List<Class<*>> by lazy { initActivityMapper() }
    private val stepDataTypesMapper: List<Class<*>> by lazy { initStepDataTypesMapper() }

    val data: HashMap<String, Any> = data
    /**
     * Must be declared before the init block: Kotlin runs initializers in declaration order, and
     * initSteps reads this property.
     */
    var workflowManager: WorkflowManager = WorkflowManager(mainGoal, data, activitiesMapper, stepDataTypesMapper, errorTeam, errorCode)

    init {
        initSteps()
    }

    // Builds the session flow request, registers it on the rest client bus and sends it
    internal fun initSteps() {
        val command = FluxCommand(url, workflowManager.goal, null, workflowManager.getSessionData(), emptyList())
        // The request reports back to this view model and asks for PUSH navigation when the flow
        // arrives.
        val transactionCallback = SessionFlowRequest(this, NavigationMode.PUSH)
        command.networkListener = DefaultNetworkListener()
        command.transactionCallback = transactionCallback
        // The requester id is derived from the command's own key and used for bus registration,
        // which happens before execute is called.
        command.requesterId = RequesterId.from(command.requesterKey)
        RestClientBus.register(command, command.requesterId)
        command.repository.execute(command.requestBody, command.requestParams)
    }

    /**
     * The context must be an AppCompatActivity, or the cast after navigation throws
     * ClassCastException. The calling screen is finished once workflowManager has started the next
     * step.
     */
    fun navigateScreen(context: Context, nextStep: String) {
        workflowManager.navigateToNextStep(nextStep, context)
        (context as AppCompatActivity).finish()
    }


    /**
     * @PUBLIC - Shared for the client.
     */
    fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        // Only acts when the collection contains a MelidataBehaviour, replacing its configuration
        // with one built from two nulls.
        behaviourCollection.getBehaviour(MelidataBehaviour::class.java)?.let {
            val behaviour = it
            behaviour.melidataConfiguration = MelidataBehaviourConfiguration(null, null)
        }
    }

    override fun onError(error: Int?, errorMessage: String?, throwable: Throwable) {
        // postValue lets these callbacks be invoked from any thread; observers receive the state
        // on the main thread.
        _screenState.postValue(NavigationState2.ErrorState2(error, errorMessage, throwable))
    }

    override fun onNotAuthenticatedError() {
        _screenState.postValue(NavigationState2.FinishState)
    }

    // Error de internet
    override fun onConnectionError(throwable: Throwable) {
        // Uses -1 as the error code so connection failures are distinguishable from server errors
        // reported through onError.
        _screenState.postValue(NavigationState2.ErrorState2(-1, null, throwable))
    }

    // Que me manda para el siguiente step
    override fun onSessionFlowCreated(sessionFlowSteps: SessionFlowSteps) {
        // The screen is told the current step, and workflowManager receives the full flow for
        // later navigation.
        _screenState.postValue(NavigationState2.NextStepState(sessionFlowSteps.currentStep))
        workflowManager.onSessionFlowCreated(sessionFlowSteps)
    }
}
