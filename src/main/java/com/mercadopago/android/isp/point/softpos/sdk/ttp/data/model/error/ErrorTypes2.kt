/*
 * Turns each domain failure type into the fixed string name used to label that kind of error,
 * through the nameOf extension on DomainFailureType. Most failures get their own name, but the two
 * timeout kinds share one. Names with the DF_ prefix and the mismatch name are private, so other
 * code can only get them by calling nameOf.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.data.model.error

import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.CardError
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.DeclinedError
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.DeviceError
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.DomainFailureType
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.EmvError
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.ExpiredCardError
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.InsufficientStorageError
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.InternalError
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.MismatchCardTypeSelection
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.NetworkError
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.OnCardScannedHookTimeoutError
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.OtherTimeoutError
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.PinError
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.RetryError
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.SecurityError
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.TimeoutError

/**
 * The extension is declared inside this object, so callers need the object in scope, for example
 * by importing its members or using with(ErrorTypes2), before they can call nameOf.
 */
internal object ErrorTypes2 {

    const val DEVICE = "Device"

    const val NETWORK = "Network"

    const val PIN = "Pin"

    const val SECURITY = "Security"

    const val EMV = "Emv"

    const val TIMEOUT = "Timeout"

    const val ON_CARD_SCANNED_HOOK_TIMEOUT = "OnCardScannedHookTimeout"

    const val CARD = "Card"

    const val DECLINED = "Declined"

    const val INTERNAL_ERROR = "InternalError"

    private const val DF_INSUFFICIENT_STORAGE = "DF_InsufficientStorage"

    private const val DF_RETRY = "DF_Retry"

    const val EXPIRED_CARD = "ExpiredCard"

    private const val MISMATCH_CARD_TYPE_SELECTION = "MismatchCardTypeSelection"

    // Maps a domain failure to its error type name.
    fun DomainFailureType.nameOf(): String {
        // This when is the return value and has no else branch, so a new DomainFailureType subtype
        // will not compile here until it gets a branch.
        return when (this) {
            DeviceError -> DEVICE
            EmvError -> EMV
            NetworkError -> NETWORK
            PinError -> PIN
            SecurityError -> SECURITY
            // Both timeout kinds give the same string, so code that reads only the name cannot
            // tell TimeoutError from OtherTimeoutError.
            TimeoutError, OtherTimeoutError -> TIMEOUT
            OnCardScannedHookTimeoutError -> ON_CARD_SCANNED_HOOK_TIMEOUT
            CardError -> CARD
            DeclinedError -> DECLINED
            is InternalError -> INTERNAL_ERROR
            // The DF_ names can only reach callers through nameOf's return value, because their
            // constants are private.
            InsufficientStorageError -> DF_INSUFFICIENT_STORAGE
            RetryError -> DF_RETRY
            ExpiredCardError -> EXPIRED_CARD
            is MismatchCardTypeSelection -> MISMATCH_CARD_TYPE_SELECTION
        }
    }
}
