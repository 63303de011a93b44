/*
 * Groups a process controller, which may be null, with its process type and the list of animations
 * for it.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.animation

import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.process.ProcessType
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.process.ProcessController

data class ProcessAnimation(
    val process: ProcessController?,
    val processType: ProcessType,
    val animation: List<Animation>
)
