/*
 * Fetches tokenized card data for NFC enrollment and returns it as worker output, retrying failed
 * fetches up to a fixed attempt count. doWork first rejects devices whose authentication type
 * resolves to UNKNOWN. It then launches the repository call in its own scope and suspends on a
 * continuation until a branch resumes it with a Result. On success the card fields are written
 * under the same keys that EnrollmentWorker reads as input. Failures are tracked by HTTP status,
 * and the shared ClockState sequence and start time are updated for total enrollment timing.
 */
package com.quanerex.android.nfcpayments.core.workmanager

import android.content.Context
import android.os.SystemClock
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.nfcpayments.core.model.NfcAuthenticationType
import com.quanerex.android.nfcpayments.core.model.OperationResult
import com.quanerex.android.nfcpayments.core.tokenization.domain.repository.TokenizationDataRepository
import com.quanerex.android.nfcpayments.core.tokenization.domain.repository.TokenizationDataRepositoryFactory
import com.quanerex.android.nfcpayments.core.tokenization.model.TokenizedCard
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.utils.AuthenticationTypeResolver
import com.quanerex.android.nfcpayments.core.utils.ClockState
import com.quanerex.android.nfcpayments.core.utils.tracker.TokenizationWaitingTimeTracker
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import retrofit2.HttpException

class FetchTokenizationDataWorker(
    private val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    /**
     * Built lazily, so the factory runs only when the first fetch happens inside the launched
     * coroutine, not when the device-authentication check fails.
     */
    private val repository: TokenizationDataRepository by lazy { TokenizationDataRepositoryFactory.createRepository() }
    private val scope: CoroutineScope = BannerRightImageUtils.createIoScope(Job())

    companion object {
        const val DEFAULT_STATUS = 0
    }

    override suspend fun doWork(): Result {
        // This path returns failure instead of retry, so WorkManager does not reschedule the work
        // and no fetch is attempted.
        return if (AuthenticationTypeResolver(context).resolveAuthenticationType() == NfcAuthenticationType.UNKNOWN) {
            NfcTracker.trackScreen("/cards/nfc/enrollment/devicecvm/no_security", mapOf("status" to "User has no device security", "action" to "tokenization_error"))
            Result.failure()
        } else {
            // doWork stays suspended until continuation.resume is called. Each path through the
            // launched block must resume exactly once, because a second resume on the same
            // continuation throws IllegalStateException.
            suspendCoroutine { continuation ->
                NfcTracker.trackScreen(
                    "/cards/nfc/enrollment/fetch_card_data/attempts",
                    mapOf("action" to "fetch_tokenize_worker_attempts", "result" to runAttemptCount),
                )
                scope.launch {
                    val reauthToken = inputData.getString("REAUTH_TOKEN")
                    val reauthTextCode = inputData.getString("REAUTH_ID")
                    // Only the exact value "automatic_enrollment" gives true. A missing "from" key
                    // gives null and therefore false.
                    val fromAutomaticEnrollment =
                        inputData.getString("from") == "automatic_enrollment"
                    val cardData = repository.fetchTokenizedCardData(reauthToken, reauthTextCode, fromAutomaticEnrollment)

                    // Start timer for ClockState total time enrollment tracking
                    if (ClockState.sequence == 1) {
                        // The start time is recorded only while sequence is 1. Each error
                        // increments sequence, so later runs keep the first timestamp. For
                        // example: first run, sequence is 1, time recorded, fetch fails, sequence
                        // becomes 2; the retried run then skips this line.
                        ClockState.initialElapsedTime = SystemClock.elapsedRealtime()
                    }

                    when (cardData) {
                        is OperationResult.Error -> {
                            ClockState()
                            ClockState.sequence++

                            when ((cardData.exception as? HttpException)?.code()) {
                                // 404 and 503 are handled identically: both record a waiting-time
                                // error and send the same tracking text before reaching the retry
                                // decision below.
                                HttpsURLConnection.HTTP_NOT_FOUND -> {
                                    TokenizationWaitingTimeTracker.trackError()
                                    NfcTracker.trackScreen(
                                        "/cards/nfc/enrollment/fetch_card_data/error",
                                        mapOf(
                                            "action" to "fetch_data_http_error",
                                            "information" to "fetchTokenizationDataWorker HTTP_NOT_FOUND or HTTP_UNAVAILABLE error"
                                        )
                                    )
                                }

                                HttpsURLConnection.HTTP_UNAVAILABLE -> {
                                    TokenizationWaitingTimeTracker.trackError()
                                    NfcTracker.trackScreen(
                                        "/cards/nfc/enrollment/fetch_card_data/error",
                                        mapOf(
                                            "action" to "fetch_data_http_error",
                                            "information" to "fetchTokenizationDataWorker HTTP_NOT_FOUND or HTTP_UNAVAILABLE error"
                                        )
                                    )
                                }
                                // 403 skips both the waiting-time error tracking and the retry
                                // counting. The worker resumes with failure at once.
                                HttpsURLConnection.HTTP_FORBIDDEN -> {
                                    NfcTracker.trackScreen(
                                        "/cards/nfc/enrollment/fetch_card_data/error",
                                        mapOf("action" to "fetch_data_http_error", "information" to "invalid reauth token")
                                    )
                                    continuation.resume(Result.failure())
                                    // Returning here prevents the shared retry logic below from
                                    // resuming the continuation a second time.
                                    return@launch // Finish worker here because the reauth token is invalid
                                }

                                else -> {
                                    TokenizationWaitingTimeTracker.trackError()
                                    NfcTracker.trackScreen(
                                        "/cards/nfc/enrollment/fetch_card_data/error",
                                        mapOf("action" to "fetch_data_error", "information" to "fetchTokenizationDataWorker error")
                                    )
                                }
                            }

                            // runAttemptCount starts at 0. Runs with counts 0, 1 and 2 return
                            // retry, and the run with count 3, the fourth, records the
                            // max-attempts event and fails.
                            val workerResult = if (runAttemptCount < 3) {
                                Result.retry()
                            } else {
                                NfcTracker.trackScreen(
                                    "/cards/nfc/enrollment/fetch_card_data/attempts/error",
                                    mapOf("action" to "worker_max_attempts", "result" to 3)
                                )
                                Result.failure()
                            }

                            continuation.resume(workerResult)
                        }

                        is OperationResult.Success -> {
                            // The success payload is cast to TokenizedCard before its fields are
                            // copied into the output.
                            val card = cardData.data as TokenizedCard
                            // These keys match the input keys that EnrollmentWorker reads. The jwt
                            // is passed as a string there and converted to bytes by the reader. A
                            // null field is simply stored as absent.
                            val data = Data.Builder()
                                .putString("card_info", card.cardInfo)
                                .putString("jwt", card.jwt)
                                .putString("available_mode", card.availableMode)
                                .putString("business_mode", card.businessMode)
                                .putString("priority", card.priority)
                                .putString("card_id", card.cardId)
                                .build()

                            NfcTracker.trackScreen("/cards/nfc/enrollment/fetch_card_data/success", mapOf("action" to "fetch_data_success"))
                            continuation.resume(Result.success(data))
                        }
                    }
                }
            }
        }
    }
}
