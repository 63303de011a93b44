/*
 * Pairs a section with a composition number and its loop mode.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.animation

data class BaseStep(
    val section: SectionType,
    val composition: Int,
    val loop: LoopMode
)
