/*
 * Carries the error code context, defaulting to owner DAT and the generic error, and an optional
 * retry callback that error screens wrap.
 */
package com.mercadopago.android.moneyout.commons.utils.errorScreenHandler

import com.quanerex.android.errorhandler.utils.ErrorCodeContext

data class ErrorViewBuilder(
    override val errorCodeContext: ErrorCodeContext = ErrorCodeContext(
        owner = "DAT",
        errorValue = ErrorCodes.GENERIC_ERROR.value
    ),
    var retryListener: (() -> Unit)? = null
) : BaseErrorBuilder(errorCodeContext)
