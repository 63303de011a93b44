/*
 * Keeps the process animation now shown and the processes running alongside it. Animation lookup
 * reads only currentStep, and finishing reads only activeSteps; both do nothing while that state
 * is null.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.controller

import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.repository.RepositoryContract
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.animation.Animation2
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.animation.ProcessAnimation
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.usecase.GetCompositionUseCase

class AnimationController(
    val getProcessUseCase: GetCompositionUseCase,
    val getAnimationsRepository: RepositoryContract
) {

    /**
     * findAnimationById returns null until callers set this.
     */
    var currentStep: ProcessAnimation? = null
    var activeSteps: ArrayList<ProcessAnimation>? = null

    /**
     * Returns the first animation whose id equals id, or null when currentStep, its list or a
     * match is missing.
     */
    fun findAnimationById(id: Int?): Animation2? {
        return currentStep?.animation?.find { it.id == id }
    }

    /**
     * Stops each active process in list order, skipping null ones; the list itself stays
     * unchanged.
     */
    suspend fun finishProcess(){
        activeSteps?.forEach{step ->
            step.process?.stop()
        }
    }
}
