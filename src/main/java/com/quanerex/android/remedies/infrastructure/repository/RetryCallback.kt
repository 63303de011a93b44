/*
 * Acts as the Retrofit callback for one attempt and decides whether to retry or to hand the
 * outcome to the caller's callbacks, passing tag through unchanged. A retry re-enters
 * ApiCallRetrier with a clone of the original call, because a Retrofit call runs only once, and
 * with retryCount minus one. So retryCount 2 allows up to three attempts.
 */
package com.quanerex.android.remedies.infrastructure.repository

import com.quanerex.android.remedies.models.APIResult
import com.quanerex.android.remedies.tracking.TrackSender
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertificateException
import javax.net.ssl.SSLHandshakeException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RetryCallback(
    private val retryCount: Int,
    private val retrier: ApiCallRetrier,
    private val originalCall: Call<APIResult>?,
    private val tag: Int,
    private val onSuccess: (Response<APIResult>, Int) -> Unit,
    private val onFailure: (Throwable, Int) -> Unit
) : Callback<APIResult> {

    override fun onFailure(call: Call<APIResult>, t: Throwable) {
        // Retry only on network and TLS failures
        val shouldRetry = retryCount > 0 && t::class in listOf(
            UnknownHostException::class,
            ConnectException::class,
            SocketException::class,
            SocketTimeoutException::class,
            InterruptedIOException::class,
            SSLHandshakeException::class,
            CertificateException::class
        )
        if (!shouldRetry) {
            onFailure.invoke(t, tag)
        } else {
            TrackSender.track("/kyc/iv/check_step/on_failure_retry_api_call", emptyMap())
            retrier.enqueueWithRetry(originalCall?.clone(), retryCount - 1, tag, onSuccess, onFailure)
        }
    }

    override fun onResponse(call: Call<APIResult>, response: Response<APIResult>) {
        // Codes 408, 410, 499 and anything from 500 to 599 trigger a retry, as does a body whose
        // hasErrors is true. Once retryCount reaches 0, even a 503 reaches onSuccess, so success
        // callers must check the response themselves.
        val shouldRetry = retryCount > 0 && (
            listOf(408, 410, 499, 504).contains(response.code()) ||
            response.code() in 500 until 600 ||
            response.body()?.hasErrors() == true   // Also retry when an error model is returned.
        )
        if (!shouldRetry){
            onSuccess.invoke(response, tag)
        } else {
            TrackSender.track("/kyc/iv/check_step/on_response_retry_api_call", emptyMap())
            retrier.enqueueWithRetry(originalCall?.clone(), retryCount - 1, tag, onSuccess, onFailure)
        }
    }
}
