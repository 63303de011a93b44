/*
 * Retrofit callback that retries a liveness request a set number of times before handing the
 * result to the presenter. Each instance holds the retries left. On a retriable status or
 * exception it asks ComponentActions to enqueue the same call again with one fewer, which creates
 * the next RetryCallback. Once retries run out or the result is not retriable, responses go to
 * presenter.onResponse, except a 423 on validation, which completes the flow; failures go to
 * presenter.onApiFailure.
 */
package com.quanerex.android.liveness_detection.liveness.utils

import com.quanerex.android.liveness_detection.liveness.enums.ApiCall
import com.quanerex.android.liveness_detection.liveness.models.APIResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertificateException
import javax.net.ssl.SSLHandshakeException

internal class RetryCallback(
    private val retriesLeft: Int,
    private val componentActions: ComponentActions,
    private val call: Call<APIResult>,
    private val apiCallType: ApiCall
) : Callback<APIResult> {

    override fun onResponse(call: Call<APIResult>, response: Response<APIResult>) {
        val code = response.code()
        // Retriable statuses are 408, 410, 499 and any 5xx. Example: with retriesLeft 1 and two
        // 503 replies, one retry is sent and the second 503 goes to the presenter.
        if (retriesLeft > 0 && (code in RETRIABLE_HTTP_STATUS || code in (500..599))) {
            componentActions.enqueueWithRetry(this.call, retriesLeft - 1, apiCallType)
        } else {
            if (apiCallType == ApiCall.LIVENESS_VALIDATION_CONTENT && response.code() == HTTP_LOCKED) {
                // if response is locked, just complete
                componentActions.presenter.onComplete()
            } else {
                componentActions.presenter.onResponse(
                    response.body(),
                    apiCallType,
                    response.code(),
                    response.errorBody()
                )
            }
        }
    }

    override fun onFailure(call: Call<APIResult>, t: Throwable) {
        // Compares exact runtime classes, so a subclass of a listed exception that is not itself
        // listed is not retried.
        if (retriesLeft > 0 && t::class in RETRIABLE_EXCEPTIONS) {
            componentActions.enqueueWithRetry(this.call, retriesLeft - 1, apiCallType)
        } else {
            componentActions.presenter.onApiFailure(t, apiCallType)
        }
    }

    private companion object {
        const val CLIENT_CLOSED_REQUEST = 499
        const val HTTP_LOCKED = 423

        val RETRIABLE_HTTP_STATUS = listOf(
            HttpURLConnection.HTTP_CLIENT_TIMEOUT,
            HttpURLConnection.HTTP_GONE,
            CLIENT_CLOSED_REQUEST,
            HttpURLConnection.HTTP_GATEWAY_TIMEOUT
        )

        val RETRIABLE_EXCEPTIONS = listOf(
            UnknownHostException::class,
            ConnectException::class,
            SocketException::class,
            SocketTimeoutException::class,
            InterruptedIOException::class,
            SSLHandshakeException::class,
            CertificateException::class
        )
    }

}
