/*
 * Forwards each state the animation's process emits to a ProcessEventCollector bound to this view
 * model, suspending while collection runs; a null process or flow returns at once.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui

import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.animation.ProcessAnimation

internal suspend fun LottieViewModelImpl.collectProcess(process: ProcessAnimation) {
    process.process?.stateFlow?.collect(
        ProcessEventCollector(
            this
        )
    )
}
