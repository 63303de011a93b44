/*
 * Wraps either a single animation or a transition, so a state can carry exactly one of the two as
 * its visual change.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.animation

import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.animation.Animation2
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.animation.Transition3

sealed class StateAnimation2 {
    data class StateAnimation(val animation: Animation2) : StateAnimation2()

    data class StateTransition(
        val transition: Transition3,
    ) : StateAnimation2()
}
