/*
 * Maps animation-flow DTOs into domain steps, transitions and buttons. Each Transition3 builder
 * converts its sections through toAnimationSteps and resolves its text through the
 * ResourceStringProvider. Every builder except toButtonModel wraps its work in runCatching, so an
 * unknown enum name, a missing required id or a failing lookup yields null instead of an
 * exception.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.mappers

import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.datasource.ResourceStringProvider
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.model.dto.BaseStepDto
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.model.dto.ButtonDto
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.model.dto.TransitionDto
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.animation.BaseStep
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.animation.LoopMode
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.animation.SectionType
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.animation.Transition3
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.process.ProcessType
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui.ButtonModel2
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui.Destination

/**
 * Section names match SectionType constants in any letter case. An unknown name makes valueOf
 * throw, which the runCatching callers turn into a null transition.
 */
fun BaseStepDto.toSectionAnimation() = BaseStep(
    section = SectionType.valueOf(section.uppercase()),
    composition = composition,
    repetition = loop.let {
        // Only a type of "infinite" in any case loops forever; any other type, for example "count"
        // with value 3, gives LoopWithLimit(3).
        if (it.type.uppercase() == "INFINITE") {
            LoopMode.InfiniteLoop
        } else {
            LoopMode.LoopWithLimit(it.value)
        }
    }
)

/**
 * Returns null when nextId is null or when any section or string lookup throws.
 */
fun TransitionDto.toSequenceStep(stringProvider: ResourceStringProvider) = runCatching {
    val nextStateId = nextId
    nextStateId?.let {
        Transition3.Next(
            screenId = nextStateId,
            animationSteps = sections.toAnimationSteps(),
            textKey = stringProvider.getString(text)
        )
    }
}.getOrNull()

fun TransitionDto.toCompositionLoop(stringProvider: ResourceStringProvider) = runCatching {
    nextId?.let {
        Transition3.Animation2(
            nextStateId = it,
            animationSteps = sections.toAnimationSteps(),
            textKey = stringProvider.getString(text)
        )
    }
}.getOrNull()

/**
 * Unlike the other transitions, this one needs no nextId, so only a thrown exception makes it
 * null.
 */
fun TransitionDto.toProgressStep(stringProvider: ResourceStringProvider) = runCatching {
    Transition3.View2(
        animationSteps = sections.toAnimationSteps(),
        textKey = stringProvider.getString(text)
    )
}.getOrNull()

fun TransitionDto.toLoopStep(stringProvider: ResourceStringProvider) = runCatching {
    nextId?.let {
        Transition3.Alert(
            nextStateId = it,
            animationSteps = sections.toAnimationSteps(),
            textKey = stringProvider.getString(text)
        )
    }
}.getOrNull()

/**
 * A null list maps to an empty list, but a single bad entry throws and fails the whole list.
 */
fun List<BaseStepDto>?.toAnimationSteps(): List<BaseStep> {
    return this?.map { it.toSectionAnimation() } ?: emptyList()
}

/**
 * A null or unknown nextProcess makes valueOf throw, so the result is null.
 */
fun TransitionDto.toProcessStep(stringProvider: ResourceStringProvider) = runCatching {
    Transition3.Process(
        process = ProcessType.valueOf(nextProcess?.uppercase() ?: ""),
        animationSteps = sections.toAnimationSteps(),
        textKey = stringProvider.getString(text)
    )
}.getOrNull()

/**
 * Here nextId becomes the command rather than a target state.
 */
fun TransitionDto.toCompositionStep(stringProvider: ResourceStringProvider) = runCatching {
    nextId?.let {
        Transition3.Action2(
            animationSteps = sections.toAnimationSteps(),
            textKey = stringProvider.getString(text),
            command = it
        )
    }
}.getOrNull()

/**
 * A null button or a null destination falls back to FINISH. An unknown destination throws to the
 * caller, because this mapper has no runCatching.
 */
fun ButtonDto?.toButtonModel(stringProvider: ResourceStringProvider) = ButtonModel2(
    text = stringProvider.getString(this?.text),
    destination = this?.destination?.let { Destination.valueOf(it.uppercase()) } ?: Destination.FINISH
)
