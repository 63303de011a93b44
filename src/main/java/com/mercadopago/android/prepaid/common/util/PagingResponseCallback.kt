package com.mercadopago.android.prepaid.common.util

import com.mercadopago.android.prepaid.common.dto.PagingResponse
import com.mercadopago.android.prepaid.common.interfaces.ResultCallbacks
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A callback class for handling paging responses in a Retrofit environment.
 *
 * This class provides concrete implementations for handling successful responses and failures
 * when fetching paged data from a network call. It delegates what happens on a response or
 * on a failure to the provided [ResultCallbacks] instance.
 *
 * The callback works with [PagingResponse] as the type of data it's fetching and processes
 * it using [PrepaidDataCodec] for deserialization.
 *
 * @param callback An optional [ResultCallbacks] object that contains the actual logic
 * to be executed on a response or a failure. If this object is not provided (is null),
 * the success and failure callbacks will not perform any action.
 */
class PagingResponseCallback(
    val callback: ResultCallbacks?
) : Callback<PagingResponse> {
    /**
     * Called when a network request successfully completes and a response is received.
     *
     * This method extracts the data from the network response, decodes it using
     * [PrepaidDataCodec] into a [PagingResponse] object, and then invokes the
     * `onCancel` callback of the provided [ResultCallbacks] with it.
     *
     * If the provided [callback] is null, no action is taken.
     *
     * @param call The Retrofit [Call] object that initiated the request.
     * @param response The [Response] object containing the data for the paged result.
     */
    override fun onResponse(call: Call<PagingResponse>, response: Response<PagingResponse>) {
        // An unsuccessful response or empty body leaves data null, and that null is passed on, so
        // the receiver must handle a missing page.
        val data = response.body()?.data
        val safeData =
            data?.let { PrepaidDataCodec.deserialize(PagingResponse::class.java, it) }

        // onCancel is nullable here; when it is unset the decoded result is dropped without any
        // logging.
        callback?.onCancel?.invoke(safeData)
    }

    /**
     * Called when a network request fails to execute due to a network error,
     * conversion error, or an unexpected exception.
     *
     * This method invokes the `onSuccess` callback of the provided [ResultCallbacks],
     * passing the network [Throwable] as an argument.
     *
     * If the provided [callback] is null, no action is taken.
     *
     * @param call The Retrofit [Call] object that failed.
     * @param t The [Throwable] indicating what caused the request to fail.
     */
    override fun onFailure(call: Call<PagingResponse>, t: Throwable) {
        // As in onResponse, an unset onSuccess drops the throwable without logging or rethrowing
        // it.
        callback?.onSuccess?.invoke(t)
    }
}
