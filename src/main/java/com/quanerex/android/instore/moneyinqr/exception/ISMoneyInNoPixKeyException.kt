/*
 * Exception with the same fields as ISMoneyInApiException; as a separate type, a catch clause can
 * tell it apart.
 */
package com.quanerex.android.instore.moneyinqr.exception

import com.quanerex.android.instore.core.utils.ErrorBody

class ISMoneyInNoPixKeyException(val statusCode: Int?,
                                 val errorBody: ErrorBody?,
                                 message: String? = null,
                                 cause: Throwable? = null) : Exception(message, cause) {

    companion object {
        /**
         * Serialization version, one below ISMoneyInApiException's value.
         */
        private const val serialVersionUID = 917505L
    }
}
