/*
 * Loop setting: either endless or capped at a given iteration count.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.animation

sealed class LoopMode {
    object InfiniteLoop : LoopMode()
    data class WithLimit(val iterations: Int) : LoopMode()
}
