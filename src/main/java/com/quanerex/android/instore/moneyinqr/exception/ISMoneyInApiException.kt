/*
 * Exception that carries a nullable status code and error body beside the usual message and cause,
 * both given as null by default.
 */
package com.quanerex.android.instore.moneyinqr.exception

import com.quanerex.android.instore.core.utils.ErrorBody

class ISMoneyInApiException(val statusCode: Int?,
                            val errorBody: ErrorBody?,
                            message: String? = null,
                            cause: Throwable? = null) : Exception(message, cause) {

    companion object {
        /**
         * Fixed serialization version for this Serializable exception.
         */
        private const val serialVersionUID = 917506L
    }
}
