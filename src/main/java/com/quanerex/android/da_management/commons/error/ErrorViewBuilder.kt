/*
 * Holds a mutable error code context that defaults to the generic error code, plus an optional
 * retry callback.
 */
package com.quanerex.android.da_management.commons.error

import com.quanerex.android.errorhandler.v2.utils.ErrorCodeContext

data class ErrorViewBuilder(
    val errorCodeContext: ErrorCodeContext = ErrorCodeContext(
        "",
        DaManagementErrorCodes.GENERIC_ERROR.value
    ),
    var retryListener: (() -> Unit)? = null
) : ErrorViewBuilderBase(errorCodeContext)
