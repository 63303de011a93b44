/*
 * Holds the soft POS flow's readiness flags, card scheme, session identifiers and session info as
 * mutable nullable properties on top of CommonFlowState. Every property starts as null unless the
 * caller passes a value.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.flowstate

import com.mercadopago.android.isp.point.commons.engine.field.CommonFlowState
import com.mercadopago.android.isp.point.softpos.commons.presentation.models.PocInfo

open class SoftPosFlowState(
    var isPrepaymentReady: Boolean? = null,
    var isAttestationReady: Boolean? = null,
    var isCardReaderReady: Boolean? = null,
    var isSplashCongratsReady: Boolean? = null,
    var cardScheme: String? = null,
    var sessionSpocId: String? = null,
    var isFinishSpoc: Boolean? = null,
    var hasCapabilities: Boolean? = null,
    var sessionInfo: PocInfo? = null
) : CommonFlowState() {

    /**
     * Builds a new state from the same nine values. The copy is shallow, so sessionInfo still
     * refers to the same PocInfo object as the original.
     */
    override fun copy(): SoftPosFlowState = SoftPosFlowState(
        this.isPrepaymentReady,
        this.isAttestationReady,
        this.isCardReaderReady,
        this.isSplashCongratsReady,
        this.cardScheme,
        this.sessionSpocId,
        this.isFinishSpoc,
        this.hasCapabilities,
        this.sessionInfo
    )
}
