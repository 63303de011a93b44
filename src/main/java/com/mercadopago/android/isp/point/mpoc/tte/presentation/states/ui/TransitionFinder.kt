/*
 * Extension functions on an animation state that choose its next transition from the animation's
 * transition list and wrap it in a TransitionState. Most of them take the first entry of one
 * Transition3 subtype and return null when the list has no such entry. The apply variants first
 * copy fields from the incoming Transition2 into the chosen entry. The step variant instead
 * matches an entry by nextId after a per-process id lookup.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui

import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.animation.StateAnimation2
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.animation.ProcessAnimation
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.animation.Transition2
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.animation.Transition3
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.usecase.AntennaDefaults
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.usecase.ProcessUseCase

/**
 * Only the first Action2 is used, with its nextId replaced by the incoming title; later Action2
 * entries are ignored.
 */
fun StateAnimation2.AnimationState.applyStartTransition(
    nextTransition: Transition2.ActionTransition
): StateAnimation2.TransitionState? {
    return animation.transitions.filterIsInstance<Transition3.Action2>().firstOrNull()?.let { action ->
        StateAnimation2.TransitionState(action.copy(nextId = nextTransition.title))
    }
}

/**
 * The first Alert entry takes on the incoming alertModel; the stored entry itself is not changed.
 */
fun StateAnimation2.AnimationState.applyEndTransition(
    nextTransition: Transition2.AlertTransition
): StateAnimation2.TransitionState? {
    return animation.transitions.filterIsInstance<Transition3.Alert>().firstOrNull()?.let { alert ->
        StateAnimation2.TransitionState(alert.copy(alertModel = nextTransition.alertModel))
    }
}

fun StateAnimation2.AnimationState.applyStepTransition(
    nextTransition: Transition2.AnimationTransition,
    getAnimationIdByProcessStep: ProcessUseCase,
    processAnimation: ProcessAnimation?
): StateAnimation2.TransitionState? {
    // With a null processAnimation the lookup key is null, so the current id is kept unless
    // processConfigs holds an entry for a null key.
    val processType = processAnimation?.processType
    val animationName = nextTransition.name
    val animationId = animation.animationId
    // A resolver registered for the process type may remap the animation id; otherwise the current id is used.
    val getAnimationId = getAnimationIdByProcessStep.processConfigs[processType]
    // A missing antenna position falls back to the default, and a null result from the resolver
    // falls back to the current animation id.
    val animationIdByProcess = getAnimationId?.invoke(
        animationName,
        animationId,
        getAnimationIdByProcessStep.antennaPosition ?: AntennaDefaults.defaultAntennaPosition
    ) ?: animationId

    // Matches by target id rather than by position: if the resolved id is "B", only an Animation2
    // whose nextId is "B" is chosen, and null is returned when none matches.
    return animation.transitions.filterIsInstance<Transition3.Animation2>()
        .firstOrNull { it.nextId == animationIdByProcess }
        ?.let { StateAnimation2.TransitionState(it) }
}

fun StateAnimation2.AnimationState.applyLoopTransition(
    nextTransition: Transition2.FailedTransition
): StateAnimation2.TransitionState? {
    // The first Failed entry gets the incoming result, and the incoming title is stored in its
    // text field.
    return animation.transitions.filterIsInstance<Transition3.Failed>().firstOrNull()?.let { failed ->
        StateAnimation2.TransitionState(failed.copy(result = nextTransition.result, text = nextTransition.title))
    }
}

/**
 * The find functions copy nothing into the entry. Pause uses Next, resume uses Process, reset uses
 * Retry and stop uses View2.
 */
fun StateAnimation2.AnimationState.findPauseState(): StateAnimation2.TransitionState? {
    return animation.transitions.filterIsInstance<Transition3.Next>().firstOrNull()?.let {
        StateAnimation2.TransitionState(it)
    }
}

fun StateAnimation2.AnimationState.findResumeState(): StateAnimation2.TransitionState? {
    return animation.transitions.filterIsInstance<Transition3.Process>().firstOrNull()?.let {
        StateAnimation2.TransitionState(it)
    }
}

fun StateAnimation2.AnimationState.findResetState(): StateAnimation2.TransitionState? {
    return animation.transitions.filterIsInstance<Transition3.Retry>().firstOrNull()?.let {
        StateAnimation2.TransitionState(it)
    }
}

fun StateAnimation2.AnimationState.applySwitchTransition(
    nextTransition: Transition2.SuccessTransition
): StateAnimation2.TransitionState? {
    // Same copying as the Failed case, applied to the first Success2 entry.
    return animation.transitions.filterIsInstance<Transition3.Success2>().firstOrNull()?.let { success ->
        StateAnimation2.TransitionState(success.copy(result = nextTransition.result, text = nextTransition.title))
    }
}

fun StateAnimation2.AnimationState.findStopState(): StateAnimation2.TransitionState? {
    return animation.transitions.filterIsInstance<Transition3.View2>().firstOrNull()?.let {
        StateAnimation2.TransitionState(it)
    }
}
