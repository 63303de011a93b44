/*
 * Models a deletion outcome as Success or Failure. Each carries the reporting executor's name and
 * a fixed status string, and only Failure also holds an error message.
 */
package com.quanerex.android.nfcpayments.core.card.domain.delete.model

sealed class DeleteResult(
    val executorName: String,
    val status: String
) {
    class Success(executorName: String) : DeleteResult(executorName, PROCESS_RESULT_SUCCESS)
    class Failure(executorName: String, val errorMessage: String) : DeleteResult(executorName, PROCESS_RESULT_FAILURE)

    private companion object {
        const val PROCESS_RESULT_SUCCESS = "SUCCESS"
        const val PROCESS_RESULT_FAILURE = "FAILURE"
    }
}
