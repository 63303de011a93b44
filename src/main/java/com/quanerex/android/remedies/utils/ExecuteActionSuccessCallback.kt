/*
 * A two-argument function object bound to an ActionDispatcher. It unpacks a Retrofit Response and
 * hands its body, HTTP code and error body, along with the request id, to
 * presenter.handleApiResult.
 */
package com.quanerex.android.remedies.utils

import com.quanerex.android.remedies.models.APIResult
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import retrofit2.Response

private class ExecuteActionSuccessCallback(receiver: Any) : FunctionReferenceImpl(
    2,
    receiver,
    ActionDispatcher::class.java,
    "onSuccessApiCall",
    "onSuccessApiCall(Lretrofit2/Response;I)V",
    0
), Function2<Response<APIResult>, Int, Unit> {
    /**
     * For a 2xx response, body() holds the result and errorBody() is null. For a 404, body() is
     * null, code() is 404 and errorBody() holds the raw error payload.
     */
    override fun invoke(response: Response<APIResult>, requestId: Int) {
        (receiver as ActionDispatcher).presenter.handleApiResult(response.body(), requestId, response.code(), response.errorBody())
    }
}
