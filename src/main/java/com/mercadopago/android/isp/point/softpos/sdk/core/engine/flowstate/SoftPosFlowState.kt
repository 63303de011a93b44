/*
 * Holds the mutable SoftPos flow state as nullable fields, where null means not yet set, and
 * implements CommonFlowState's copy().
 */
package com.mercadopago.android.isp.point.softpos.sdk.core.engine.flowstate

import com.mercadopago.android.isp.point.commons.engine.field.CommonFlowState
import com.mercadopago.android.isp.point.softpos.app.presentation.models.PocInfo

class SoftPosFlowState(
    var isPrepaymentReady: Boolean? = null,
    var isAttestationReady: Boolean? = null,
    var isCardReaderReady: Boolean? = null,
    var isSplashCongratsReady: Boolean? = null,
    var cardScheme: String? = null,
    var sessionSpocId : String? = null,
    var isFinishSpoc: Boolean? = null,
    var hasCapabilities: Boolean? = null,
    var sessionInfo: PocInfo? = null
) : CommonFlowState() {

    /**
     * Arguments are positional and follow the constructor order, so any new field must be added
     * here too or the copy silently gets null for it; sessionInfo is passed by reference, so both
     * copies share one PocInfo.
     */
    override fun copy(): SoftPosFlowState {
        return SoftPosFlowState(
            isPrepaymentReady,
            isAttestationReady,
            isCardReaderReady,
            isSplashCongratsReady,
            cardScheme,
            sessionSpocId,
            isFinishSpoc,
            hasCapabilities,
            sessionInfo
        )
    }
}
