/*
 * Holds either success data of any type, possibly null, or a failure carrying an MUErrorResponse.
 */
package com.quanerex.android.meliuser.common.data

sealed class DataResult2 {
    data class Success(val data: Any?) : DataResult2()

    data class Failure(val errorResponse: MUErrorResponse) : DataResult2()
}
