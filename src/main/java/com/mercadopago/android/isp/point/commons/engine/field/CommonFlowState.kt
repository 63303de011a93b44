/*
 * Holds the nullable flags and currency that common flow steps share. Null means a value has not
 * been set, and the field accessor classes read and write these properties.
 */
package com.mercadopago.android.isp.point.commons.engine.field

import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

open class CommonFlowState(
    var isNewFlow: Boolean? = null,
    var isLegacy: Boolean? = null,
    var shouldShowTipFTU: Boolean? = null,
    var isSfActive: Boolean? = null,
    var isSellingFramework: Boolean? = null,
    var currency: String? = null,
    var isBimoEnabled: Boolean? = null,
): FlowStateBase() {
    /**
     * Builds a new instance from the same seven constructor values, so later changes to the copy
     * leave this state unchanged.
     */
    open fun copy(): CommonFlowState {
        return CommonFlowState(
            isNewFlow = this@CommonFlowState.isNewFlow,
            isLegacy = this@CommonFlowState.isLegacy,
            shouldShowTipFTU = this@CommonFlowState.shouldShowTipFTU,
            isSfActive = this@CommonFlowState.isSfActive,
            isSellingFramework = this@CommonFlowState.isSellingFramework,
            currency = this@CommonFlowState.currency,
            isBimoEnabled = this@CommonFlowState.isBimoEnabled
        )
    }
}
