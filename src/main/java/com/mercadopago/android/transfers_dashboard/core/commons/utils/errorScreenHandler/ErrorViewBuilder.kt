/*
 * Holder for an error view's ErrorCodeContext and optional retry listener, both set by
 * ErrorTrackingConfigurator.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler

import com.quanerex.android.errorhandler.v2.utils.ErrorCodeContext

data class ErrorViewBuilder(
    val errorCodeContext: ErrorCodeContext =
        ErrorCodeContext("TDA", ErrorCodes.GENERIC_ERROR.value),
    var retryListener: (() -> Unit)? = null
) : BaseErrorBuilder(errorCodeContext)
