/*
 * Fetches a scanner screen through ScannerService and turns both HTTP responses and thrown
 * exceptions into an Outcome value. A 200 status with a body becomes Success. A null body, a 5xx
 * status, any other status, or an exception each map to a Failure with a FailureType and the DATA
 * source layer.
 */
package com.quanerex.android.one_experience.scanner.data

import com.quanerex.android.one_experience.commons.FailureType
import com.quanerex.android.one_experience.commons.SourceLayer
import com.quanerex.android.one_experience.commons.Failure
import com.quanerex.android.one_experience.commons.Success
import com.quanerex.android.one_experience.commons.Outcome
import com.quanerex.android.one_experience.scanner.data.entity.RemoteScannerScreen
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

class ScannerRemoteDataSource(
    private val service: ScannerService
): ScannerDataSource {

    companion object {
        /**
         * The range is inclusive, so 500 and 599 both count as server errors; for example 503 maps
         * to SERVICE_UNAVAILABLE while 404 falls through to FAILED_API_CALL.
         */
        val SERVER_ERROR_RANGE = 500..599
    }

    /**
     * Built once on first use and then reused by every call that gets a 200 with no body.
     */
    private val emptyBodyFailure by lazy {
        Failure(FailureType.INVALID_RESPONSE, SourceLayer.DATA, "Empty response body", null)
    }

    override suspend fun getScreen(url: String, queryParams: Map<String, String>): Outcome {
        try {
            val response = service.getScreen(url, queryParams)
            val status = response.code()
            return when (status) {
                // Only exactly 200 counts as success; a 201 or 204 goes to the final else branch.
                200 -> {
                    val body: RemoteScannerScreen? = response.body()
                    if (body != null) {
                        Success(body)
                    } else emptyBodyFailure
                }
                in SERVER_ERROR_RANGE -> {
                    Failure(
                        FailureType.SERVICE_UNAVAILABLE,
                        SourceLayer.DATA,
                        "Api call failed with status code $status given server error",
                        null
                    )
                }
                else -> {
                    Failure(
                        FailureType.FAILED_API_CALL,
                        SourceLayer.DATA,
                        "Api call failed with status code $status. Expected code was 200",
                        null
                    )
                }
            }
        } catch (e: Exception) {
            // Branch order matters: UnknownHostException and SocketTimeoutException are both
            // IOException subclasses, so checking IOException first would hide them.
            return when(e) {
                is UnknownHostException -> {
                    Failure(FailureType.NO_CONNECTION, SourceLayer.DATA, e.message, e)
                }
                is TimeoutException, is SocketTimeoutException -> {
                    Failure(
                        FailureType.TIMEOUT,
                        SourceLayer.DATA,
                        "Api call failed with timeout ${e.message}",
                        e
                    )
                }
                is IOException -> {
                    // Any other I/O error is reported as a lost connection, like an unknown host.
                    Failure(FailureType.NO_CONNECTION, SourceLayer.DATA, e.message, e)
                }
                else -> {
                    // Non-I/O exceptions end here with the exception kept as the cause.
                    Failure(
                        FailureType.UNKNOWN,
                        SourceLayer.DATA,
                        "Api call failed with unknown exception ${e.message}",
                        e
                    )
                }
            }
        }
    }
}
