/*
 * Turns each error screen model into a fixed analytics category string through one when over
 * ErrorScreenFactory subtypes. The when has no else branch, so a new subtype will not compile
 * until it is mapped here. CardReadTimeoutError and DfRetryError both report Timeout, while
 * TimeoutError reports InternalError.
 */
package com.mercadopago.android.isp.point.mpoc.tte.model.analytics

import com.mercadopago.android.isp.point.mpoc.tte.model.errors.models.CardReadTimeoutError
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.models.DfRetryError
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.models.ErrorScreenFactory
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.models.InsufficientStorageError
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.models.InternalErrorModel
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.models.NetworkErrorModel
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.models.NfcSettingsError
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.models.SecurityIssueError
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.models.TimeoutError

object AnalyticsErrorMapper {

    /**
     * Unlike the other categories this one is private, so outside code only sees it as a result of
     * toAnalyticsCategory.
     */
    private const val DF_INSUFFICIENT_STORAGE = "DF_InsufficientStorage"
    const val TIMEOUT = "Timeout"
    const val NETWORK = "Network"
    const val SECURITY = "Security"
    const val DEVICE = "Device"
    const val INTERNAL_ERROR = "InternalError"

    /**
     * Lets Java call this as a static method on AnalyticsErrorMapper, passing the error model as
     * its argument.
     */
    @JvmStatic
    fun ErrorScreenFactory.toAnalyticsCategory(): String = when (this) {
        is NetworkErrorModel -> NETWORK
        is NfcSettingsError -> DEVICE
        is SecurityIssueError -> SECURITY
        is CardReadTimeoutError -> TIMEOUT
        is DfRetryError -> TIMEOUT
        is InsufficientStorageError -> DF_INSUFFICIENT_STORAGE
        is TimeoutError,
        is InternalErrorModel -> INTERNAL_ERROR
    }
}
