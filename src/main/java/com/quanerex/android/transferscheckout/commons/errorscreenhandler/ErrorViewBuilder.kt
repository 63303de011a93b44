/*
 * Carries an error code context, by default owner TCH with the generic code, plus a mutable retry
 * listener for error screens.
 */
package com.quanerex.android.transferscheckout.commons.errorscreenhandler

import com.quanerex.android.errorhandler.v2.utils.ErrorCodeContext

data class ErrorViewBuilder(
    val errorCodeContext: ErrorCodeContext = ErrorCodeContext(
        "TCH",
        ErrorCodes.GENERIC_ERROR.value,
    ),
    var retryListener: (() -> Unit)? = null
) : BaseErrorHandler(errorCodeContext)
