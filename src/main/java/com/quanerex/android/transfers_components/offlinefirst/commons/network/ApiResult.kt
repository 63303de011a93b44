/*
 * Outcome of a request: Success2 holds an untyped body, and Failure holds a TCOOfflineFirstError.
 */
package com.quanerex.android.transfers_components.offlinefirst.commons.network

import com.quanerex.android.transfers_components.offlinefirst.commons.error.TCOOfflineFirstError

sealed class ApiResult {
    class Success2(val value: Any?): ApiResult()
    class Failure(val failure: TCOOfflineFirstError): ApiResult()

}
