/*
 * Plays an animated, multi-step process screen and publishes what the screen should show through a
 * StateFlow of screen actions. setProcess turns flow configuration into per-process lists of
 * animations and transitions on the AnimationController. dispatch(Init) then starts the first
 * step, and restartCurrentProcess shows its first animation and launches coroutines that drive it.
 * Button clicks, queued transitions and animation-completed events go through moveToTransition,
 * which resolves them into a TransitionState. When that transition finishes,
 * handleAnimationFinished picks the next animation, alert, process or final result.
 * setViewModelScope must be called before anything else, because emitting actions and launching
 * work do nothing while the scope is null.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui

import android.provider.Settings
import com.quanerex.android.commons.logging.Log
import com.mercadopago.android.isp.point.mpoc.tte.domain.GetAlertModelErrorUseCase
import com.mercadopago.android.isp.point.mpoc.tte.model.FlowErrors
import com.mercadopago.android.isp.point.mpoc.tte.model.Status
import com.mercadopago.android.isp.point.mpoc.tte.model.TteResult
import com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.TteSessionStore
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.analytics.FlowStateAnalytics
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.animation.StateAnimation2
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.mappers.mapCompositions
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.mappers.toActionTransition
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.mappers.toAlertTransition
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.mappers.toAnimationTransition
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.mappers.toButtonModel
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.mappers.toComposition
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.mappers.toNextTransition
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.mappers.toProcessTransition
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.mappers.toViewTransition
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.repository.AnimationRepositoryImpl
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.repository.CompositionRepositoryImpl
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.controller.AnimationController
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.FlowProcessItem
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ScreenState2
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.animation.Animation2
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.animation.Composition
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.animation.ProcessAnimation
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.animation.Transition2
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.animation.Transition3
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.animation.TransitionType
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.process.ProcessState
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.process.ProcessType
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui.ButtonModel2
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui.Destination
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui.ResultScreenModel2
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.usecase.ProcessUseCase
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui.model.ButtonType
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui.model.ScreenAction2
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui.model.UiEvent
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.returndata.ReturnIntegratorsDataAnalytics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Mutable state such as currentAnimation, currentAlert and pendingTransitions is read by event
 * handlers and by coroutines launched on the injected dispatcher. The completion handler and
 * moveToTransition change it while holding the lock on this instance. Java monitors are reentrant,
 * so the completion handler can call moveToTransition while it already holds that lock.
 */
internal class AnimationFlowViewModel(
    private val animationController: AnimationController,
    private val dispatcher: CoroutineDispatcher,
    private val getAlertModelErrorUseCase: GetAlertModelErrorUseCase,
    private val getAnimationIdByNameUseCase: ProcessUseCase,
    private val flowType: ScreenState2,
    private val returnIntegratorsDataAnalytics: ReturnIntegratorsDataAnalytics,
    private val analytics: FlowStateAnalytics
) : StatesView {

    /**
     * Stays null until setViewModelScope runs. While it is null, emitUiAction, finishTransaction
     * and launchProcess silently do nothing.
     */
    private var viewModelScope: CoroutineScope? = null

    override fun setViewModelScope(viewModelScope: CoroutineScope) {
        this.viewModelScope = viewModelScope
    }

    /**
     * The step currently being run. restartCurrentProcess reads it, resolveTransition passes it
     * along for AnimationTransition, and sendResult reports its processType.
     */
    private var processAnimation: ProcessAnimation? = null

    /**
     * Selects the first active step whose processType matches and restarts it without clearing
     * transitions. If no step matches, or activeSteps is null, processAnimation becomes null and
     * restartCurrentProcess reports "Process animation is null".
     */
    override fun runProcess(processType: ProcessType) {
        animationController.currentStep =
            animationController.activeSteps?.firstOrNull { it.processType == processType }
        processAnimation = animationController.currentStep
        restartCurrentProcess(false)
    }

    /**
     * Ends the flow. It runs the registered finish callback first, reports return analytics, then
     * emits the finish actions. The local flowType shadows the constructor field, so analytics get
     * the session store's value and not the ScreenState2 passed in.
     */
    fun sendResult(result: TteResult) {
        onFinishCallback?.invoke()

        val initiative = TteSessionStore.initiative
        val flowType = TteSessionStore.flowType
        val errors: FlowErrors

        // Success2 maps to FlowErrors.NONE with SUCCESS, and Failed keeps its own error with
        // FAILED. Each branch assigns errors, so it is definitely set before it is used below.
        val status = when (result) {
            is TteResult.Success2 -> {
                errors = FlowErrors.NONE
                Status.SUCCESS
            }
            is TteResult.Failed -> {
                errors = result.error
                Status.FAILED
            }
        }

        // When no process has been run, the template turns the null processType into the text
        // "null".
        returnIntegratorsDataAnalytics.trackReturnCallback(
            initiative,
            "$flowType",
            errors.toString(),
            status,
            "${processAnimation?.processType}"
        )

        returnIntegratorsDataAnalytics.sendReturnData()
        // Emits Finish(null) first and then Finish(result). Each emission is a separate launch on
        // viewModelScope that writes to the same StateFlow.
        finishTransaction()
        emitUiAction(ScreenAction2.Finish(result))
    }

    /**
     * Logs under the tag and then finishes the flow, so every reported error ends the screen with
     * a Finish action.
     */
    fun reportError(result: TteResult.Failed) {
        Log.error("TTE_LOG")
        sendResult(result)
    }

    // Compositions are loaded once from the repository and cached in the use case
    override val listCompositions: List<Composition>
        get() {
            // On first read, this loads the flow config for the constructor's flowType through the
            // concrete repository's data source. If the use case holds another repository type,
            // the cast throws ClassCastException. The compositions are stored as a mutable list so
            // updateComposition can edit them in place, and later reads return the cached list
            // with those edits.
            val useCase = animationController.compositionUseCase
            var compositions = useCase.cached
            if (compositions == null) {
                val repository = useCase.repository as CompositionRepositoryImpl
                compositions = repository.dataSource
                    .getFlowConfig(flowType)
                    .compositions
                    .map { Composition(it.id, it.content) }
                    .toMutableList()
                useCase.cached = compositions
            }
            return compositions
        }

    /**
     * Either an AnimationState, meaning an idle animation waiting for a transition, or a
     * TransitionState, meaning a transition is playing. The completion handler in dispatch
     * branches on which one it is.
     */
    private var currentAnimation: StateAnimation2? = null

    /**
     * The also block returns its non-null receiver, so reportError runs only when no animation has
     * that id. playAutomatically becomes runAlert: with false, the animation is recorded as
     * current but nothing is emitted.
     */
    fun showAnimationById(id: Int, playAutomatically: Boolean) {
        animationController.findAnimationById(id)
            ?.also { applyAnimation(it, playAutomatically) }
            ?: reportError(
                TteResult.Failed(
                    error = FlowErrors.ANIMATION_ERROR,
                    message = "Animation not found $id"
                )
            )
    }

    /**
     * Picks a TransitionFinder call for each Transition2 kind. Only AnimationTransition also
     * receives the process use case and the current processAnimation.
     */
    fun resolveTransition(
        animation: StateAnimation2.AnimationState,
        nextTransition: Transition2
    ): StateAnimation2.TransitionState? {
        // Any exception thrown during resolution is reported as ANIMATION_ERROR, which finishes
        // the flow, and null is returned. moveToTransition then leaves currentAnimation unchanged.
        return runCatching {
            when (nextTransition) {
                is Transition2.ActionTransition -> TransitionFinder.applyStartTransition(animation, nextTransition)
                is Transition2.SuccessTransition -> TransitionFinder.applySwitchTransition(animation, nextTransition)
                is Transition2.FailedTransition -> TransitionFinder.applyLoopTransition(animation, nextTransition)
                is Transition2.AnimationTransition -> TransitionFinder.applyStepTransition(
                    animation,
                    nextTransition,
                    getAnimationIdByNameUseCase,
                    processAnimation
                )
                is Transition2.AlertTransition -> TransitionFinder.applyEndTransition(animation, nextTransition)
                is Transition2.NextTransition -> TransitionFinder.findPauseState(animation)
                is Transition2.ViewTransition -> TransitionFinder.findStopState(animation)
                is Transition2.RetryTransition -> TransitionFinder.findResetState(animation)
                is Transition2.ProcessTransition -> TransitionFinder.findResumeState(animation)
            }
        }.getOrElse {
            // If the throwable has no message, the template produces the text "null" as the
            // message.
            reportError(
                TteResult.Failed(
                    error = FlowErrors.ANIMATION_ERROR,
                    message = "${it.message}"
                )
            )
            null
        }
    }

    /**
     * Starts at Init. StateFlow compares values with equals, so setting an action equal to the
     * current one does not reach collectors again.
     */
    private val uiActionFlow = MutableStateFlow<ScreenAction2>(ScreenAction2.Init)

    override val uiAction: StateFlow<ScreenAction2>
        get() = uiActionFlow

    /**
     * Queue of transitions waiting to run; the head is used next. moveToTransition removes an
     * entry only after it resolves. restartCurrentProcess, showAlert and the NEXT and RETRY
     * buttons clear the queue.
     */
    private val pendingTransitions = mutableListOf<Transition2>()
    /**
     * Decides whether onResume restarts the current process. showAlert and the Dismissed event set
     * it from runProcessWhenReturn, and restartCurrentProcess resets it to false.
     */
    private var hasPendingAlert = false
    /**
     * True from showAlert until the next moveToTransition. While it is true, animation-completed
     * events are ignored.
     */
    private var isAlertShowing = false
    /**
     * Set to true on Dismissed. onResume passes its negation as clearTransitions.
     */
    private var screenPaused: Boolean = false

    /**
     * Uses the screen's own error, or USER_CANCEL_OPERATION when there is no screen, with its
     * message replaced by cause. For example, a back press with no alert sends
     * Failed(USER_CANCEL_OPERATION, message "").
     */
    fun finishFlow(screenModel: ResultScreenModel2?, cause: String) {
        val error = screenModel?.error ?: TteResult.Failed(error = FlowErrors.USER_CANCEL_OPERATION)
        sendResult(error.copy(message = cause))
    }

    /**
     * Init starts the first active step and reports "Initial process error" when there are none.
     * Retry behaves exactly like onResume.
     */
    override fun dispatch(event: UiEvent) {
        when (event) {
            is UiEvent.Init -> animationController.activeSteps
                ?.firstOrNull()
                ?.processType
                ?.also { runProcess(it) }
                ?: reportError(
                    TteResult.Failed(
                        error = FlowErrors.ANIMATION_ERROR,
                        message = "Initial process error"
                    )
                )
            is UiEvent.Retry -> onResume()
            is UiEvent.ClickButton -> {
                // A StandardScreenModel offers all three buttons, and an ErrorScreenModel offers
                // only the primary one. With no alert, only CLOSE works: it becomes a FINISH
                // button whose cause is "user action close". Any other combination, or a button
                // model that is null, leads to the error path below.
                val clickedButton: ButtonModel2? = when (val screen = currentAlert) {
                    is ResultScreenModel2.StandardScreenModel -> when (event.buttonType) {
                        ButtonType.PRIMARY -> screen.primaryButtonModel
                        ButtonType.SECONDARY -> screen.secondaryButtonModel
                        ButtonType.CLOSE -> screen.closeButtonModel
                    }
                    is ResultScreenModel2.ErrorScreenModel -> when (event.buttonType) {
                        ButtonType.PRIMARY -> screen.primaryButtonModel
                        else -> null
                    }
                    null -> {
                        when (event.buttonType) {
                            ButtonType.CLOSE -> ButtonModel2("", Destination.FINISH, "user action close")
                            else -> null
                        }
                    }
                }
                if (clickedButton != null) {
                    // The destination is tracked before it is acted on, so analytics record the
                    // click even if the action fails afterwards.
                    analytics.trackDestination(clickedButton.destination).sendEvent()
                    // Snapshot of the alert at click time. FINISH uses it to decide which error
                    // result to send.
                    val currentAlertModel = currentAlert
                    Log.info("TTE_LOG", "TTE button clicked: ${clickedButton.destination} ${clickedButton.deviceSDKError}")
                    when (clickedButton.destination) {
                        // Drops any queued transitions and asks for a ProcessTransition. If a
                        // transition is still playing, the safe cast gives null, and
                        // moveToTransition only clears the alert flags.
                        Destination.NEXT -> {
                            pendingTransitions.clear()
                            moveToTransition(
                                currentAnimation as? StateAnimation2.AnimationState,
                                Transition2.ProcessTransition
                            )
                        }
                        Destination.VIEW -> {
                            // With nothing queued, this requests a ViewTransition. Otherwise it
                            // replays the head of the queue, which is removed only if it resolves.
                            if (pendingTransitions.isEmpty()) {
                                moveToTransition(
                                    currentAnimation as? StateAnimation2.AnimationState,
                                    Transition2.ViewTransition
                                )
                            } else {
                                (currentAnimation as? StateAnimation2.AnimationState)?.let {
                                    pendingTransitions.firstOrNull()?.let { transition ->
                                        moveToTransition(it, transition)
                                    }
                                }
                            }
                        }
                        // Drops queued transitions before requesting a RetryTransition, so stale
                        // entries cannot run after the retry.
                        Destination.RETRY -> {
                            pendingTransitions.clear()
                            moveToTransition(
                                currentAnimation as? StateAnimation2.AnimationState,
                                Transition2.RetryTransition
                            )
                        }
                        // The cause is the button's deviceSDKError, or an empty string when that
                        // is null.
                        Destination.FINISH -> finishFlow(currentAlertModel, clickedButton.deviceSDKError ?: "")
                        // The three settings destinations only emit a GoSettings action carrying
                        // the matching android.provider.Settings intent action. The flow itself
                        // keeps its state.
                        Destination.NFC_SETTINGS -> emitUiAction(ScreenAction2.GoSettings(Settings.ACTION_NFC_SETTINGS))
                        Destination.DEV_MODE_SETTINGS -> emitUiAction(ScreenAction2.GoSettings(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS))
                        Destination.SETTINGS -> emitUiAction(ScreenAction2.GoSettings(Settings.ACTION_SETTINGS))
                    }
                } else {
                    // When no button resolves, the current alert's error is reused with a message
                    // naming the button type, and ANIMATION_ERROR is used when there is no alert.
                    // For example, SECONDARY on an ErrorScreenModel reports that screen's error
                    // with "Handle button error SECONDARY".
                    reportError(
                        currentAlert?.error?.copy(
                            message = "Handle button error ${event.buttonType}"
                        ) ?: TteResult.Failed(
                            error = FlowErrors.ANIMATION_ERROR,
                            message = "Handle button error ${event.buttonType}"
                        )
                    )
                }
            }
            is UiEvent.OnAnimationCompleted -> synchronized(this) {
                // Returns from dispatch entirely. An animation finishing behind a visible alert
                // therefore never advances the flow.
                if (isAlertShowing) return
                currentAnimation?.let {
                    when (it) {
                        is StateAnimation2.AnimationState -> {
                            // The head of the queue wins. If the queue is empty, a ViewTransition
                            // is requested only on the last loop; otherwise nothing happens and
                            // the idle animation keeps playing.
                            val transition = pendingTransitions.firstOrNull() ?: if (event.lastLoop) Transition2.ViewTransition else null
                            if (transition != null) {
                                moveToTransition(currentAnimation = it, nextTransition = transition)
                            }
                        }
                        is StateAnimation2.TransitionState -> handleAnimationFinished(it)
                    }
                } ?: reportError(
                    TteResult.Failed(
                        error = FlowErrors.ANIMATION_ERROR,
                        message = "Animation complete error"
                    )
                )
            }
            is UiEvent.Dismissed -> {
                // Records that the screen went away. A restart on resume follows the alert's
                // runProcessWhenReturn, or defaults to true when no alert was shown.
                screenPaused = true
                hasPendingAlert = currentAlert?.runProcessWhenReturn ?: true
            }
        }
    }

    /**
     * Volatile so that a write from one dispatcher thread is visible to the others.
     * restartCurrentProcess resets it to null.
     */
    @Volatile
    private var currentProcess: ProcessState? = null

    /**
     * Set by showAlert and cleared by moveToTransition. Button clicks and back presses take their
     * buttons and errors from it.
     */
    private var currentAlert: ResultScreenModel2? = null

    /**
     * Jobs started through launchProcess. restartCurrentProcess cancels and forgets them before it
     * launches new ones.
     */
    private val activeJobs: MutableList<Job> = mutableListOf()

    /**
     * Maps the finished transition to the next step. Success2 and Failed end the flow with the
     * result they carry, and Process starts another step. Next and Animation2 show their target
     * and play it, while Action2 only records its target. Retry restarts the step and clears
     * transitions, and View2 emits NextView.
     */
    fun handleAnimationFinished(currentAnimation: StateAnimation2.TransitionState) {
        when (currentAnimation.transition) {
            is Transition3.Success2 -> sendResult(currentAnimation.transition.result)
            is Transition3.Failed -> sendResult(currentAnimation.transition.result)
            is Transition3.Process -> {
                val transition = currentAnimation.transition as Transition3.Process
                runProcess(transition.nextProcess)
            }
            is Transition3.Alert -> {
                val transition = currentAnimation.transition as Transition3.Alert
                // If the target animation exists but the transition carries no alert model,
                // nothing is shown, and currentAnimation stays the finished TransitionState.
                val animation = animationController.findAnimationById(transition.nextId)
                if (animation != null) {
                    transition.alertModel?.let {
                        this.showAlert(
                            model = it,
                            base = animation.base,
                            animation = animation
                        )
                    }
                } else {
                    reportError(
                        TteResult.Failed(
                            error = FlowErrors.ANIMATION_ERROR,
                            message = "Animation not found ${transition.nextId}"
                        )
                    )
                }
            }
            is Transition3.Next -> {
                val nextId = (currentAnimation.transition as Transition3.Next).nextId
                showAnimationById(nextId, true)
            }
            is Transition3.Animation2 -> {
                val nextId = (currentAnimation.transition as Transition3.Animation2).nextId
                showAnimationById(nextId, true)
            }
            is Transition3.Action2 -> {
                val nextId = (currentAnimation.transition as Transition3.Action2).nextId
                showAnimationById(nextId, false)
            }
            is Transition3.Retry -> this.restartCurrentProcess(true)
            is Transition3.View2 -> {
                emitUiAction(ScreenAction2.NextView)
            }
        }
    }

    /**
     * Only one callback is kept; a later registration replaces the earlier one.
     */
    private var onFinishCallback: (() -> Unit)? = null
    override fun registerOnFinish(onFinish: () -> Unit) {
        onFinishCallback = onFinish
    }

    fun emitUiAction(action: ScreenAction2) {
        // The value is set inside a coroutine on the scope's own context, not on the injected
        // dispatcher.
        viewModelScope?.launch { uiActionFlow.value = action }
    }

    override fun finishTransaction() {
        // Emits Finish with no result. sendResult calls this just before it emits the Finish that
        // carries the real result.
        viewModelScope?.launch { uiActionFlow.value = ScreenAction2.Finish(result = null) }
    }

    /**
     * With runAlert set, the animation's alert is shown if it has one; otherwise the animation is
     * emitted with its base and text. With runAlert false, only the state is recorded. In both
     * cases currentAnimation ends up as a fresh idle state for this animation.
     */
    fun applyAnimation(animation: Animation2, runAlert: Boolean) {
        if (runAlert) {
            animation.alertModel
                ?.also { showAlert(model = it, base = animation.base, animation = animation) }
                ?: emitUiAction(
                    ScreenAction2.ShowAnimation(
                        animations = animation.base,
                        description = animation.text
                    )
                )
        }
        currentAnimation = StateAnimation2.AnimationState(animation = animation)
    }

    /**
     * Resets per-run state and cancels running jobs first, so coroutines from the previous run
     * cannot affect the new one. The first animation is applied before anything is launched, so
     * currentAnimation is already set when the two coroutines start.
     */
    fun restartCurrentProcess(clearTransitions: Boolean) {
        hasPendingAlert = false
        currentProcess = null
        pendingTransitions.clear()
        activeJobs.forEach {
            if (it.isActive) {
                it.cancel()
            }
        }
        activeJobs.clear()
        processAnimation
            ?.also { process ->
                process.animation.firstOrNull()?.let {
                    applyAnimation(it, true)
                }
                launchProcess {
                    // The steps runner receives this view model, and the flag runner receives
                    // clearTransitions. Both jobs are tracked in activeJobs so the next restart
                    // can cancel them.
                    runCurrentProcessAnimationSteps(process, this@AnimationFlowViewModel)
                }
                launchProcess {
                    runCurrentProcessAnimationFlag(process, clearTransitions)
                }
            } ?: reportError(
                TteResult.Failed(
                    error = FlowErrors.ANIMATION_ERROR,
                    message = "Process animation is null"
                )
            )
    }

    /**
     * Runs the block on the injected dispatcher inside viewModelScope and records the job. Without
     * a scope, nothing runs and nothing is tracked.
     */
    override fun launchProcess(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope?.also {
            activeJobs += it.launch(dispatcher) { block() }
        }
    }

    /**
     * The alert flags are cleared before resolving, even when currentAnimation is null or
     * resolution fails. If it succeeds, the new TransitionState becomes current and is emitted,
     * with an empty description when its text is null.
     */
    fun moveToTransition(currentAnimation: StateAnimation2.AnimationState?, nextTransition: Transition2) {
        synchronized(this) {
            isAlertShowing = false
            currentAlert = null
            val transition: StateAnimation2.TransitionState? =
                currentAnimation?.let { resolveTransition(it, nextTransition) }
            transition?.let { newState ->
                this.currentAnimation = newState
                emitUiAction(
                    ScreenAction2.ShowAnimation(
                        animations = newState.transition.sections,
                        description = newState.transition.text ?: ""
                    )
                )
                // Removes the first queued element equal to the requested transition. If it was
                // never queued, the list is unchanged.
                pendingTransitions.remove(nextTransition)
            }
        }
    }

    /**
     * The alert becomes current and blocks completion events until the next moveToTransition. The
     * queue is cleared so earlier transitions do not fire when the user leaves the alert.
     */
    fun showAlert(model: ResultScreenModel2, base: List<Composition>, animation: Animation2) {
        isAlertShowing = true
        currentAlert = model
        currentAnimation = StateAnimation2.AnimationState(animation = animation)
        hasPendingAlert = model.runProcessWhenReturn
        emitUiAction(ScreenAction2.ShowAlert(model = model, base = base))
        pendingTransitions.clear()
    }

    /**
     * Builds one ProcessAnimation per item and re-reads the flow config for every item. It matches
     * config entries through ProcessType.valueOf on the uppercased name, which throws for a name
     * with no enum constant; that exception is not caught here. An item with no matching entry
     * gets an empty animation list.
     */
    override fun setProcess(process: List<FlowProcessItem>) {
        animationController.activeSteps = process
            .map {
                val repository = animationController.animationsRepository as AnimationRepositoryImpl
                ProcessAnimation(
                    process = it.process,
                    processType = it.processType,
                    animation = repository.dataSource
                        .getFlowConfig(flowType)
                        .processes
                        .firstOrNull { anim -> ProcessType.valueOf(anim.processType.uppercase()) == it.processType }
                        ?.animations
                        ?.map { animationDto ->
                            val stringProvider = repository.mapper.stringProvider
                            // A missing id becomes 0 and missing base compositions become an empty
                            // list. A missing runProcessWhenReturn defaults to true, so leaving
                            // the screen and coming back restarts the process unless the config
                            // says otherwise.
                            Animation2(
                                animationDto.id ?: 0,
                                animationDto.base?.map { compositionDto -> compositionDto.toComposition() } ?: emptyList(),
                                animationDto.transitions
                                    ?.mapNotNull { transitionDto ->
                                        // Transitions with an unknown or invalid type are skipped
                                        runCatching {
                                            // For example, a type "next" uppercases to NEXT. A
                                            // null type becomes an empty string, which valueOf
                                            // rejects. Exceptions thrown inside the mappers also
                                            // cause the transition to be dropped.
                                            when (TransitionType.valueOf(transitionDto.type?.uppercase() ?: "")) {
                                                TransitionType.ANIMATION -> transitionDto.toAnimationTransition(stringProvider)
                                                TransitionType.NEXT -> transitionDto.toNextTransition(stringProvider)
                                                TransitionType.PROCESS -> transitionDto.toProcessTransition(stringProvider)
                                                TransitionType.ALERT -> transitionDto.toAlertTransition(stringProvider)
                                                // SUCCESS and FAILED carry default results, so the
                                                // Failed produced here has whatever error
                                                // TteResult.Failed() defaults to.
                                                TransitionType.SUCCESS -> Transition3.Success2(
                                                    mapCompositions(transitionDto.sections),
                                                    TteResult.Success2(),
                                                    stringProvider.getString(transitionDto.text)
                                                )
                                                TransitionType.FAILED -> Transition3.Failed(
                                                    mapCompositions(transitionDto.sections),
                                                    TteResult.Failed(),
                                                    stringProvider.getString(transitionDto.text)
                                                )
                                                TransitionType.RETRY -> Transition3.Retry(
                                                    mapCompositions(transitionDto.sections),
                                                    stringProvider.getString(transitionDto.text)
                                                )
                                                TransitionType.ACTION -> transitionDto.toActionTransition(stringProvider)
                                                TransitionType.VIEW -> transitionDto.toViewTransition(stringProvider)
                                            }
                                        }.getOrNull()
                                    } ?: emptyList(),
                                stringProvider.getString(animationDto.text),
                                animationDto.alert?.let { alertDto ->
                                    val description = alertDto.description
                                    // Alerts from config are always StandardScreenModel with
                                    // USER_CANCEL_OPERATION as their error. That error is what
                                    // FINISH, back press and unmatched buttons report.
                                    ResultScreenModel2.StandardScreenModel(
                                        stringProvider.getString(alertDto.title),
                                        if (description == "CARD_NAME") {
                                            TteSessionStore.cardName ?: stringProvider.getString(description)
                                        } else {
                                            stringProvider.getString(description)
                                        },
                                        toButtonModel(alertDto.primaryButton, stringProvider),
                                        toButtonModel(alertDto.secondaryButton, stringProvider),
                                        toButtonModel(alertDto.closeButton, stringProvider),
                                        false,
                                        TteResult.Failed(error = FlowErrors.USER_CANCEL_OPERATION)
                                    )
                                },
                                animationDto.runProcessWhenReturn ?: true
                            )
                        }
                        .orEmpty()
                )
            }
    }

    /**
     * Finishes with the current alert's error, or user cancel when there is none, and an empty
     * cause.
     */
    override fun onBackPressed() {
        finishFlow(currentAlert, "")
    }

    /**
     * Restarts only when a process should run on return. Transitions are cleared unless the screen
     * was dismissed.
     */
    override fun onResume() {
        if (hasPendingAlert) {
            restartCurrentProcess(!screenPaused)
        }
    }

    /**
     * Reports the view's exception as a GENERAL failure with its message.
     */
    override fun onViewError(error: Throwable) {
        sendResult(TteResult.Failed()
            .copy(message = "${error.message}",
                error = FlowErrors.GENERAL))
    }

    /**
     * Removes the first cached composition with the old id and appends the new one at the end, so
     * the list order changes. An exception during removal is swallowed, and the append still
     * happens. If listCompositions was never read, the cache is null and nothing changes.
     */
    override fun updateComposition(oldComposition: Composition, newComposition: Composition) {
        val useCase = animationController.compositionUseCase
        runCatching {
            useCase.cached
                ?.iterator()
                ?.let { iterator ->
                    while (iterator.hasNext()) {
                        if (iterator.next().id == oldComposition.id) {
                            iterator.remove()
                            break
                        }
                    }
                }
        }
        useCase.cached?.add(newComposition)
    }
}
