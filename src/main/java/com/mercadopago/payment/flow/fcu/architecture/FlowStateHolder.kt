/*
 * Holds a repository and the result of its getFinalFlowState, read once at construction; later
 * uses of the holder reuse that reference rather than asking the repository again.
 */
package com.mercadopago.payment.flow.fcu.architecture

import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository

open class FlowStateHolder(@JvmField val flowStateRepository: FlowStateRepository){
    @JvmField
    val flowState: FlowStateBase = flowStateRepository.getFinalFlowState()
}
