/*
 * Adds a snackbar config and an optional action callback to the shared error builder. By default
 * it uses a context with an empty first argument and the generic error code.
 */
package com.mercadopago.android.moneyout.commons.utils.errorScreenHandler

import com.quanerex.android.errorhandler.core.errorsnackbar.ErrorSnackbarConfig
import com.quanerex.android.errorhandler.utils.ErrorCodeContext

data class CustomErrorSnackbarBuilder(
    override val errorCodeContext: ErrorCodeContext =
        ErrorCodeContext(
            "",
            ErrorCodes.GENERIC_ERROR.value
        ),
    var errorSnackbarConfig: ErrorSnackbarConfig = ErrorSnackbarConfig(message = "")
) : BaseErrorBuilder(errorCodeContext = errorCodeContext) {

    var actionCallback: (() -> Unit)? = null

    fun setMessage(value: String) {
        // The config is replaced with a copy instead of being changed in place, so fields set
        // earlier are kept.
        errorSnackbarConfig = errorSnackbarConfig.copy(message = value)
    }
}
