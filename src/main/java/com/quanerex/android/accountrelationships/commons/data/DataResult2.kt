/*
 * Sealed result: Success carries any data, Failure an ARErrorResponse and optional throwable.
 */
package com.quanerex.android.accountrelationships.commons.data

internal sealed class DataResult2 {
    data class Success(val data: Any?) : DataResult2()
    data class Failure(val errorResponse: ARErrorResponse, val throwable: Throwable? = null) : DataResult2()
}
