/*
 * Links a numeric id, 0 by default, to a path string.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.animation

data class Composition(
    val id: Int = 0,
    val path: String
)
