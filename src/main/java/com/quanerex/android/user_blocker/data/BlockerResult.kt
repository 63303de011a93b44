/*
 * Models a blocker request's outcome as one of three states: a failure, a success, or loading.
 */
package com.quanerex.android.user_blocker.data

import com.quanerex.android.user_blocker.dtos.responses.ErrorResponse

sealed class BlockerResult {
    data class Failure(val error: ErrorResponse) : BlockerResult()
    data class Success(val data: Any?) : BlockerResult()
    class Loading : BlockerResult()
}
