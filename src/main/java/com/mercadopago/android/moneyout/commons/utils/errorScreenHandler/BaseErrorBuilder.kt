/*
 * Holds a shared ErrorCodeContext and writes caller values into it: the title goes to detail, the
 * error code to errorValue and the description to screen.
 */
package com.mercadopago.android.moneyout.commons.utils.errorScreenHandler

import com.quanerex.android.errorhandler.utils.ErrorCodeContext

abstract class BaseErrorBuilder(
    open val errorCodeContext: ErrorCodeContext
) {
    fun setTitle(detail: String) {
        errorCodeContext.detail = detail
    }

    fun setErrorCode(errorCode: String) {
        errorCodeContext.errorValue = errorCode
    }

    fun setDescription(description: String) {
        errorCodeContext.screen = description
    }
}
