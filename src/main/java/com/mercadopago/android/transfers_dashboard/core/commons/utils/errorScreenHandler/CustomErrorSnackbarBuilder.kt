/*
 * Mutable holder for a snackbar error: an ErrorCodeContext that defaults to the generic error
 * code, a snackbar config that starts with an empty message, and an optional action that
 * ErrorTrackingConfigurator fills in.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler

import com.quanerex.android.errorhandler.v2.core.errorsnackbar.ErrorSnackbarConfig
import com.quanerex.android.errorhandler.v2.utils.ErrorCodeContext

data class CustomErrorSnackbarBuilder(
    val errorCodeContext: ErrorCodeContext =
        ErrorCodeContext("TDA", ErrorCodes.GENERIC_ERROR.value),
    var errorSnackbarConfig: ErrorSnackbarConfig = ErrorSnackbarConfig("")
) : BaseErrorBuilder(errorCodeContext) {
    /**
     * Declared in the body, so it is left out of the data class's equals, hashCode, copy and
     * toString.
     */
    var snackbarAction: (() -> Unit)? = null
}
