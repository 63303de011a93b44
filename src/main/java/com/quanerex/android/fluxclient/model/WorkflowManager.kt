/*
 * Holds a session flow made of session data, a map of steps keyed by id and a stack of visited
 * step ids, and moves between steps by launching the activity that activityInjector maps to each
 * step's uiType. Payloads come in through onSessionFlowCreated, which wipes the old state first,
 * or through onSessionFlowUpdated, which merges into it. Both pass step DTOs through
 * stepDataInjector. An action either follows a connection to the next step, hands a sync back to
 * the caller, or goes to a deep-link callback. The whole object is parcelled into every launched
 * intent, so writeToParcel and CREATOR must keep the same field order.
 */
package com.quanerex.android.fluxclient.model

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.model.entities.NavigationMode
import com.quanerex.android.fluxclient.model.entities.SessionFlowSteps
import com.quanerex.android.fluxclient.model.entities.step.Step
import com.quanerex.android.fluxclient.model.entities.step.StepDTO
import com.quanerex.android.fluxclient.utils.UrlActionMapper

@Model
data class WorkflowManager(
    var sessionData: HashMap<String, Any>,
    var steps: HashMap<String, Step>,
    var sessionId: String,
    var navigation: ArrayList<String>,
    var goal: String,
    var activityInjector: ActivityInjector,
    var stepDataInjector: StepDataInjector,
    val errorTeam: String = "CRD",
    val errorCode: String = "01"
) : Parcelable {

    /**
     * Starts with no steps, an empty sessionId and an empty stack, so getStep fails until a
     * session has been loaded through onSessionFlowCreated or onSessionFlowUpdated.
     */
    constructor(
        goal: String,
        sessionData: HashMap<String, Any>,
        activitiesMapper: List<Class<*>>,
        stepDataTypesMapper: List<Class<*>>? = null,
        errorTeam: String = "CRD",
        errorCode: String = "01"
    ) :
        this(
            sessionData = sessionData,
            steps = hashMapOf(),
            sessionId = "",
            navigation = arrayListOf(),
            goal = goal,
            activityInjector = ActivityInjector(activitiesMapper),
            stepDataInjector = StepDataInjector(stepDataTypesMapper),
            errorTeam = errorTeam,
            errorCode = errorCode
        )

    /**
     * Keeps the stack up to and including the first match, so [a, b, c, d] with "b" becomes [a,
     * b]. If the id is absent, the stack is left unchanged.
     */
    private fun clearNavigation(stepId: String) {
        val stepIndex = navigation.indexOfFirst { it == stepId }
        if (stepIndex != -1) {
            navigation = ArrayList(navigation.slice(0..stepIndex))
        }
    }

    private fun onNextStepAction(
        action: Action,
        context: Context,
        step: Step,
        onSyncClosure: (NavigationMode) -> Unit
    ) {
        // If the step has no connection under this key, the action does nothing.
        val connection = step.connections?.get(action.connection)
        if (connection != null) {
            // A null forceSync counts as false. When it is true, nextStep is ignored: the stack is
            // trimmed back to the current step and the caller's closure decides how to resync.
            if (connection.forceSync == true) {
                clearNavigation(stepId = step.id)
                onSyncClosure(action.navigationMode)
            } else {
                connection.nextStep?.let { navigateToNextStep(it, context, action.navigationMode) }
            }
        }
    }

    /**
     * Replaces the id and session data, but merges the steps: injected steps overwrite entries
     * with the same key and leave the other steps in place.
     */
    private fun onSessionReceived(
        sessionId: String,
        sessionData: HashMap<String, Any>,
        steps: HashMap<String, StepDTO>
    ) {
        this.sessionId = sessionId
        this.sessionData = sessionData
        this.stepDataInjector.injectSteps(steps).forEach {
            this.steps[it.key] = it.value
        }
    }

    /**
     * For an id not yet on the stack, this only appends it. For an id already on the stack, the
     * entries above it are dropped first.
     */
    fun addNavigation(stepId: String) {
        clearNavigation(stepId)
        navigation.add(stepId)
    }

    internal fun clearAllNavigation() {
        this.navigation.clear()
    }

    fun getBundleSessionFlowContext(): Bundle {
        val bundleResult = Bundle()
        bundleResult.putParcelable("session_flow_context", this)
        return bundleResult
    }

    fun getStep(stepId: String): Step {
        // Throws NullPointerException for an id that has not been loaded.
        // hasToCleanNavigationStack inherits this.
        return steps[stepId]!!
    }

    fun hasToCleanNavigationStack(currentStep: String): Boolean {
        // A step whose data leaves clearNavigationStack null counts as false.
        return getStep(currentStep).data.clearNavigationStack ?: false
    }

    fun navigateToNextStep(
        nextStep: String,
        context: Context,
        navigationMode: NavigationMode = NavigationMode.PUSH
    ) {
        // An unknown step id returns quietly and leaves the stack untouched.
        val newStep = steps[nextStep] ?: return
        // The step is pushed before the activity lookup, so the stack changes even when no class
        // is mapped or no activity is launched.
        addNavigation(stepId = newStep.id)

        activityInjector.getClass(newStep.uiType)?.let {
            val contextData = getBundleSessionFlowContext()
            // The mapper keeps the last built intent
            UrlActionMapper.intent = Intent(context, it)
            // Each target screen receives this parcelled manager, the step id and the mode. A
            // presented screen gets NO_HISTORY so it is not kept in the back stack.
            val activityScreen = UrlActionMapper.intent.apply {
                action = Intent.ACTION_VIEW
                putExtras(contextData)
                putExtra("step_id", nextStep)
                putExtra("navigated_type", navigationMode)
                if (navigationMode == NavigationMode.PRESENT) {
                    addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                }
            }
            // With a context that is not an AppCompatActivity, nothing is launched, but the stack
            // and UrlActionMapper.intent have already been updated.
            val activity = context as? AppCompatActivity ?: return
            when (navigationMode) {
                NavigationMode.PRESENT -> {
                    activity.startActivityForResult(activityScreen, 1)
                }
                NavigationMode.PUSH -> {
                    // When the current screen was itself presented, the pushed screen forwards its
                    // result. The result then reaches whoever presented the flow instead of the
                    // current screen. Otherwise the push waits for a result with request code 1.
                    val navigationModeFrom = activity.intent.getSerializableExtra("navigated_type") as? NavigationMode
                    if (navigationModeFrom == NavigationMode.PRESENT) {
                        activityScreen.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                        activity.startActivity(activityScreen)
                    } else {
                        activity.startActivityForResult(activityScreen, 1)
                    }
                }
            }
        }
    }

    fun onAction(action: Action, context: Context, step: Step, onSyncClosure: (NavigationMode) -> Unit, onDeepLinkClosure: (String, Context) -> Unit) {
        if (action.connection != null) {
            onNextStepAction(action, context, step, onSyncClosure)
        } else {
            // An action with no connection must carry a deepLink, or the non-null assertion
            // throws.
            onDeepLinkClosure(action.deepLink!!, context)
        }
    }

    fun onSessionFlowCreated(sessionFlowSteps: SessionFlowSteps) {
        // Clearing before the merge in onSessionReceived makes a new session fully replace the old
        // steps and stack.
        navigation.clear()
        steps.clear()

        onSessionReceived(
            sessionId = sessionFlowSteps.sessionId,
            sessionData = sessionFlowSteps.sessionData,
            steps = sessionFlowSteps.steps
        )
    }

    fun onSessionFlowUpdated(sessionFlowSteps: SessionFlowSteps) {
        // Keeps the stack and any steps missing from the update.
        onSessionReceived(
            sessionId = sessionFlowSteps.sessionId,
            sessionData = sessionFlowSteps.sessionData,
            steps = sessionFlowSteps.steps
        )
    }

    fun removeLastStep(id: String) {
        // Removes only the first occurrence of the id.
        navigation.remove(id)
    }

    fun updateSessionData(stepOutputData: Map<String, Any>) {
        // Step output overwrites session values that have the same key.
        sessionData.putAll(stepOutputData)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order is: session entries with their count, steps with their count, sessionId,
        // navigation, goal, both injectors, errorTeam, errorCode. createFromParcel reads them back
        // in exactly this order.
        with(dest) {
            sessionData.let { map ->
                dest.writeInt(map.count())
                map.forEach {
                    // For each entry, the reader expects a key string followed by a value that
                    // readValue can read.
                    ReflectionHelper.writeEntry(dest, it.key, it)
                }
            }

            steps.let { stepsMap ->
                dest.writeInt(stepsMap.count())
                stepsMap.forEach {
                    dest.writeString(it.key)
                    it.value.writeToParcel(dest, flags)
                }
            }

            dest.writeString(sessionId)
            dest.writeStringList(navigation)
            dest.writeString(goal)
            activityInjector.writeToParcel(dest, flags)
            stepDataInjector.writeToParcel(dest, flags)
            dest.writeString(errorTeam)
            dest.writeString(errorCode)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkflowManager> {
        override fun createFromParcel(parcel: Parcel): WorkflowManager {
            with(parcel) {
                val mutableMap = mutableMapOf<String, Any?>()
                val mutableMapSize = parcel.readInt()
                repeat(mutableMapSize) {
                    // A null key string fails the non-null assertion.
                    mutableMap[readString()!!] = readValue(WorkflowManager::class.java.classLoader)
                }
                // Session values may have been written as null
                @Suppress("UNCHECKED_CAST")
                val map = HashMap(mutableMap) as HashMap<String, Any>

                val mutableStepMap = mutableMapOf<String, Step>()
                val mutableStepMapSize = parcel.readInt()
                repeat(mutableStepMapSize) {
                    mutableStepMap[readString()!!] = Step.createFromParcel(parcel)
                }
                val mapSteps = hashMapOf<String, Step>()
                mapSteps.putAll(mutableStepMap)

                val sessionId = readString()!!
                val listNavigation = createStringArrayList()

                // Kotlin evaluates arguments left to right, so goal, the two injectors, errorTeam
                // and errorCode are read in the order they were written.
                return WorkflowManager(map, mapSteps, sessionId, listNavigation!!, readString()!!, ActivityInjector.createFromParcel(parcel), StepDataInjector.createFromParcel(parcel), readString()!!, readString()!!)
            }
        }

        override fun newArray(size: Int): Array<WorkflowManager?> {
            return arrayOfNulls(size)
        }
    }
}
