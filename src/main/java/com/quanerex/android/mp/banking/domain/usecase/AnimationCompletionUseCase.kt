/*
 * Reports to the repository's API that an animation was viewed, sending frequency, id and the
 * fixed status "viewed". invoke makes one attempt and returns true if it succeeds. On any failure
 * it passes the same request to retryWithDelay and then returns false, whatever the retries yield.
 * The repository must be an AnimationCompletionRepository; if it is not, the cast throws and is
 * handled like a failed call.
 */
package com.quanerex.android.mp.banking.domain.usecase

import com.quanerex.android.mp.banking.data.repository.AnimationCompletionRepository
import com.quanerex.android.mp.banking.data.service.AnimationCompletionRequest
import com.quanerex.android.mp.banking.domain.repository.AccountRepository
import kotlinx.coroutines.delay

class AnimationCompletionUseCase(private val repository: AccountRepository) {

    companion object {
        const val INITIAL_ATTEMPT = 0
    }

    suspend operator fun invoke(id: String, frequency: String): Boolean {
        return try {
            (repository as AnimationCompletionRepository).api.notifyAnimationCompletion(
                AnimationCompletionRequest(
                    frequency,
                    id,
                    "viewed"
                )
            )
            true
        } catch (e: Throwable) {
            // With 3 attempts and 2000 ms, a request that keeps failing waits twice, about 4
            // seconds in total; the Boolean? result is ignored.
            retryWithDelay(3, 2000L) {
                (repository as AnimationCompletionRepository).api.notifyAnimationCompletion(
                    AnimationCompletionRequest(
                        frequency,
                        id,
                        "viewed"
                    )
                )
            }
            false
        }
    }

    // Runs block up to [times] times, waiting [delay] ms after each failed attempt except the last;
    // returns true on the first success and null when every attempt failed.
    suspend fun retryWithDelay(
        times: Int,
        delay: Long,
        block: suspend () -> Unit
    ): Boolean? {
        repeat(times) { attempt ->
            try {
                block()
                return true
            } catch (e: Throwable) {
                // The attempt index runs from 0 to times-1, so no wait follows the final failure.
                if (attempt < times - 1) {
                    delay(delay)
                }
            }
        }
        return null
    }
}
