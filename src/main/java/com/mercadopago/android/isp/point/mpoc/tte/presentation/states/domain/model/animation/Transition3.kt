/*
 * Models the outcomes a step in the state flow can lead to, as a closed set of nine variants, each
 * tagged with its own TransitionType. Every variant carries a list of BaseStep sections and
 * optional text. Variants differ in their extra payload: a next id, an alert screen model, a
 * TteResult, or a ProcessType. Because the class is sealed, a when over it can cover every variant
 * without an else branch.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.animation

import com.mercadopago.android.isp.point.mpoc.tte.model.TteResult
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.process.ProcessType
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui.ResultScreenModel2

/**
 * transitionType and the base nextId are private, so callers read each variant's own nextId. Only
 * Next, Alert and Animation pass that id to the base; the others leave the base value at 0.
 */
sealed class Transition3(
    private val transitionType: TransitionType?,
    private val nextId: Int = 0,
    open val sections: List<BaseStep> = emptyList(),
    open val text: String? = ""
) {
    data class Action(
        override val sections: List<BaseStep> = emptyList(),
        override val text: String?,
        val nextId: Int
    ) : Transition3(TransitionType.ACTION, sections = sections, text = text)

    data class Next(
        val nextId: Int,
        override val sections: List<BaseStep> = emptyList(),
        override val text: String?
    ) : Transition3(TransitionType.NEXT, nextId, sections, text)

    data class Retry(
        override val sections: List<BaseStep> = emptyList(),
        override val text: String?
    ) : Transition3(TransitionType.RETRY, sections = sections, text = text)

    data class View(
        override val sections: List<BaseStep> = emptyList(),
        override val text: String?
    ) : Transition3(TransitionType.VIEW, sections = sections, text = text)

    /**
     * Failed and Success each take the matching TteResult subtype, so neither can hold the other
     * outcome.
     */
    data class Failed(
        override val sections: List<BaseStep> = emptyList(),
        val result: TteResult.Failed,
        override val text: String?
    ) : Transition3(TransitionType.FAILED, sections = sections, text = text)

    /**
     * alertModel is nullable, so an Alert may carry no screen model.
     */
    data class Alert(
        val nextId: Int,
        val alertModel: ResultScreenModel2?,
        override val sections: List<BaseStep> = emptyList(),
        override val text: String?
    ) : Transition3(TransitionType.ALERT, nextId, sections, text)

    data class Success(
        override val sections: List<BaseStep> = emptyList(),
        val result: TteResult.Success,
        override val text: String?
    ) : Transition3(TransitionType.SUCCESS, sections = sections, text = text)

    data class Animation(
        val nextId: Int,
        override val sections: List<BaseStep> = emptyList(),
        override val text: String?
    ) : Transition3(TransitionType.ANIMATION, nextId, sections, text)

    /**
     * Process names its target as a ProcessType instead of a numeric id.
     */
    data class Process(
        val nextProcess: ProcessType,
        override val sections: List<BaseStep> = emptyList(),
        override val text: String?
    ) : Transition3(TransitionType.PROCESS, sections = sections, text = text)
}
