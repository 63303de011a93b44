/*
 * Converts SDK card state and status into tokenized card types. The replenishment check is passed
 * as a function reference, so it is evaluated on each call rather than at conversion.
 */
package com.quanerex.android.nfcpayments.core.model

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardState
import com.welrotec.mfs.mwsdk.dcm.h

private const val GET_CARD_STATE_THREAD = "get_card_state"

/**
 * Converts an [DigitalizedCardState] to a [TokenizedCardState].
 */
internal fun DigitalizedCardState.toTokenizedCardState() =
    when (this) {
        // Each state maps to its same-named tokenized state.
        DigitalizedCardState.ACTIVE -> TokenizedCardState.ACTIVE
        DigitalizedCardState.RETIRED -> TokenizedCardState.RETIRED
        DigitalizedCardState.SUSPENDED -> TokenizedCardState.SUSPENDED
        DigitalizedCardState.UNKNOWN -> TokenizedCardState.UNKNOWN
    }

/**
 * Converts the SDK card status to a [TokenizedCardStatus].
 */
internal fun h.toTokenizedCardStatus() =
    TokenizedCardStatus(
        state.toTokenizedCardState(),
        numberOfPaymentsLeft,
        ::needsReplenishment,
        expiryDate
    )
