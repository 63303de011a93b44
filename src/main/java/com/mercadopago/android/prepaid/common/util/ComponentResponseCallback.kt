package com.mercadopago.android.prepaid.common.util

import com.mercadopago.android.prepaid.common.dto.ComponentResponse
import com.mercadopago.android.prepaid.common.interfaces.IRequest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback for handling the response of a component request.
 *
 * This class implements the `retrofit2.Callback` interface and is used to handle the response
 * from a component request. It provides methods to handle successful responses and errors.
 *
 * @property request The request interface for component fetching.
 */
class ComponentResponseCallback(
    val request: IRequest?,
) : Callback<ComponentResponse> {

    override fun onResponse(call: Call<ComponentResponse>, response: Response<ComponentResponse>) {
        // An error response has a null body, so the success callback receives null rather than
        // being skipped.
        val data = response.body()?.data
        val safeData = data?.let { PrepaidDataCodec.deserialize(ComponentResponse::class.java, it) }
        // onComponentFetchSuccess() returns the handler; when it returns null the result is
        // dropped.
        request?.onComponentFetchSuccess()?.invoke(safeData)
    }

    override fun onFailure(call: Call<ComponentResponse>, t: Throwable) {
        request?.onComponentFetchError()?.invoke(t)
    }
}
