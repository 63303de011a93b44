/*
 * Closed set of transition kinds; each case passes one fixed TransitionType tag, which the base
 * class keeps private. Data cases carry a name, a title, an alert model or a TteResult.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.animation

import com.mercadopago.android.isp.point.mpoc.tte.model.TteResult
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui.ResultScreenModel

sealed class Transition2(private val transitionType: TransitionType) {

    object Next : Transition2(TransitionType.NEXT)

    /**
     * Within Transition2, this name shadows the top-level Animation data class.
     */
    data class Animation(val name: String) : Transition2(TransitionType.ANIMATION)

    data class Alert(val alertModel: ResultScreenModel? = null) :
        Transition2(TransitionType.ALERT)

    object Process : Transition2(TransitionType.PROCESS)

    data class Action(val title: String) : Transition2(TransitionType.ACTION)
    data class Failed(val title: String, val result: TteResult.Failed) :
        Transition2(TransitionType.FAILED)

    data class Success(val title: String, val result: TteResult.Success) :
        Transition2(TransitionType.SUCCESS)

    object Retry : Transition2(TransitionType.RETRY)

    /**
     * As a data object, its toString gives its plain name, unlike the other objects here.
     */
    data object View : Transition2(TransitionType.VIEW)
}
