/*
 * Pairs a required ProcessType with the ProcessController that runs it, which may be null.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model

import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.process.ProcessType
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.process.ProcessController

data class FlowProcess(
    val process: ProcessController?,
    val processType: ProcessType
)
