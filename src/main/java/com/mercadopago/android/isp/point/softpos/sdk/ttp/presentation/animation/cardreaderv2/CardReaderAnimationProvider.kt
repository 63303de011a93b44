package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.animation.cardreaderv2

import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.enums.NfcAntennaPosition
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.animation.TtpAnimationResource

/**
 * Provides the animation resource for each [SoftposCardReaderPermissionAction] of the v2 card-reader flow.
 */
abstract class CardReaderAnimationProvider {

    /** Called when the reader is waiting for the customer to present a card. */
    abstract fun waitingForCardAnimation(position: NfcAntennaPosition): TtpAnimationResource

    /** Called while the card reader is loading. */
    abstract fun loadingAnimation(position: NfcAntennaPosition): TtpAnimationResource

    /**
     * Returns the animation resource associated with the supplied action.
     */
    fun resolveAnimation(
        requestAction: SoftposCardReaderPermissionAction,
        nfcAntennaPosition: NfcAntennaPosition
    ): TtpAnimationResource = when (requestAction) {
        // The when has no else branch, so each action maps to exactly one abstract method. The
        // antenna position reaches that method unchanged, and each subclass decides the resource
        // per position.
        SoftposCardReaderPermissionAction.CARD_READER_WAITING_FOR_CARD -> waitingForCardAnimation(nfcAntennaPosition)
        SoftposCardReaderPermissionAction.CARD_READER_LOADING -> loadingAnimation(nfcAntennaPosition)
    }
}
