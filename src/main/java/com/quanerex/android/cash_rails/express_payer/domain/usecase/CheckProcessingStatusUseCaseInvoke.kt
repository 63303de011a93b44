/*
 * Polls a repository for the processing status of one reference id, repeating while it reports
 * pending and returning the result carried by the first success or error status. The loop runs in
 * a child coroutine launched inside coroutineScope and stores its outcome in a local variable that
 * is read after join.
 */
package com.quanerex.android.cash_rails.express_payer.domain.usecase

import com.quanerex.android.cash_rails.core.exception.ApiErrorException
import com.quanerex.android.cash_rails.express_payer.domain.model.restyle.ProcessingStatus
import com.quanerex.android.cash_rails.express_payer.domain.repository.ProcessingStatusRepository
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CheckProcessingStatusUseCase(
    private val repository: ProcessingStatusRepository
) {

    suspend operator fun invoke(referenceId: String): ProcessingStatus {
        var attempt = 0
        var result: ProcessingStatus? = null

        coroutineScope {
            // Polls until the job is cancelled by a final status
            val job = launch {
                while (isActive) {
                    // The attempt counter starts at 0 and rises by one after each pending wait, so
                    // the third call passes 2.
                    val response = repository.getProcessingStatus(attempt, referenceId)

                    when {
                        response.status.equals("pending", ignoreCase = true) -> {
                            // Wait before next attempt (default: 1000ms)
                            val delayMs = response.delayMillis?.toLong() ?: 1000L
                            delay(delayMs)
                            attempt++
                        }
                        response.status.equals("success", ignoreCase = true) ||
                                response.status.equals("error", ignoreCase = true) -> {
                            // Final result received - cancel polling and return
                            cancel()
                            // A final status with a null result throws instead of returning.
                            result = response.result ?: throw ApiErrorException("No redirect result received")
                            break
                        }
                        else -> {
                            // Any other status, compared ignoring case, fails the child coroutine,
                            // and coroutineScope rethrows that exception from invoke.
                            throw ApiErrorException("Unexpected status: ${response.status}")
                        }
                    }
                }
            }

            // Wait for the job to complete (either success/error or cancellation)
            job.join()
        }

        // Returns the value that the final-status branch stored.
        return result ?: throw ApiErrorException("No redirect result received")
    }
}
