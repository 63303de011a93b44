/*
 * Routes Retrofit's asynchronous results to the subclass's handleSuccess or handleError, and
 * reports each error to the tracker when tracking info was given. onResponse takes one of three
 * paths: a successful status goes to handleSuccess, a 307 has its error body parsed as a DeepLink
 * and posted to the shared helper, and any other status becomes an ErrorResponse. onFailure maps
 * the throwable to a category code and builds its ErrorResponse through buildErrorResponse, which
 * also records the request URL and body text. Both callbacks return at once for cancelled calls,
 * and on errors handleError always runs before trackError.
 */
package com.quanerex.android.singleplayer.billpayments.common.networking

import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.utils.HttpErrorCategory
import com.quanerex.android.singleplayer.billpayments.tracking.ErrorEventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import okio.Buffer
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException

/*
 * Retrofit callback that reports and tracks failed calls and publishes the
 * deep link received in a temporary redirect response.
 */
abstract class ApiCallback<T> @JvmOverloads constructor(
    private val trackingInfo: TrackingInfo?,
    origin: String? = null,
) : Callback<T> {
    /**
     * A null origin is stored as an empty string and copied into every ErrorResponse built here.
     */
    private val origin: String = origin ?: ""

    /**
     * Builds an error with no status code, for transport failures and unreadable redirect bodies;
     * a null category becomes "00".
     */
    private fun buildErrorResponse(
        call: Call<*>,
        message: String?,
        category: String?,
        exception: Throwable?,
    ): ErrorResponse {
        val url = call.request().url.toString()
        val body = call.request().body
        var payload = ""
        if (body != null) {
            try {
                // The request body is written again into an Okio buffer so its text can be
                // recorded; a write error is swallowed and the payload stays empty.
                val buffer = Buffer()
                body.writeTo(buffer)
                payload = buffer.readUtf8()
            } catch (e: IOException) {
            }
        }
        return ErrorResponse(
            url, message, null, payload, category ?: "00", origin, exception
        )
    }

    /**
     * Runs only after a redirect's deep link has been posted; subclasses may override it.
     */
    open fun consumeErrorBody(response: Response<*>) {
        response.errorBody()?.toString()
    }

    /**
     * Does nothing when no tracking info was given; otherwise the event is built from its state.
     */
    private fun trackError(response: ErrorResponse) {
        trackingInfo?.let {
            BillPaymentsDependencies.instance.tracker.track(
                ErrorEventFactory.buildErrorEvent(it.state, response)
            )
        }
    }

    abstract fun handleSuccess(call: Call<T>, response: Response<T>)

    abstract fun handleError(error: ErrorResponse)

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (call.isCanceled) return
        // Retrofit counts only 2xx as successful, so a 307 falls through to the redirect branch.
        if (response.isSuccessful) {
            handleSuccess(call, response)
        } else if (HttpStatusCode.TEMPORARY_REDIRECT.code == response.code()) {
            try {
                val body = response.errorBody()!!.string()
                val deepLink = GsonParser.getInstance()
                    .fromJsonString(body, DeepLink::class.java)

                BillPaymentsDependencies
                    .instance
                    .helper
                    .postValue(deepLink)

                consumeErrorBody(response)
            } catch (e: IOException) {
                // Reading the redirect body failed, so the error is tagged "06" and carries no
                // status code.
                val errorResponse =
                    buildErrorResponse(call, response.message(), "06", e)
                handleError(errorResponse)
                trackError(errorResponse)
                response.toString()
            }
        } else {
            val url = call.request().url.toString()
            val body = call.request().body
            // Unlike buildErrorResponse, this path keeps the status code; for example, a 404
            // yields an ErrorResponse with code 404 and whatever category HttpErrorCategory gives
            // for 404.
            val category = HttpErrorCategory.categorize(response.code())
            var payload = ""
            if (body != null) {
                try {
                    val buffer = Buffer()
                    body.writeTo(buffer)
                    payload = buffer.readUtf8()
                } catch (e: IOException) {
                }
            }
            val errorResponse = ErrorResponse(
                url, response.message(), response.code(), payload, category, origin
            )
            response.toString()
            handleError(errorResponse)
            trackError(errorResponse)
        }
    }

    override fun onFailure(call: Call<T>, e: Throwable) {
        if (call.isCanceled) return
        // Order matters: SocketTimeoutException is an IOException, so it must be matched first to
        // get "02" rather than "01".
        val category = when (e) {
            is SocketTimeoutException -> "02"
            is IOException -> "01"
            else -> "00"
        }
        val response = buildErrorResponse(call, e.toString(), category, e)
        handleError(response)
        trackError(response)
    }
}
