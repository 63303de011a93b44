/*
 * Holds one animation's base steps and transitions, with optional text and alert model and the
 * autoRunTransactions flag.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.animation

import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui.ResultScreenModel

data class Animation(
    val id: Int = 0,
    val base: List<BaseStep>,
    val transitions: List<Transition>,
    val text: String = "",
    val alertModel: ResultScreenModel? = null,
    val autoRunTransactions: Boolean,
)
