package com.mercadopago.android.moneyin.v2.commons.data.remote.api.exceptionhandler

import com.google.gson.Gson
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorCode
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorException
import com.mercadopago.android.moneyin.v2.commons.data.exception.NetworkErrorException
import com.mercadopago.android.moneyin.v2.commons.data.remote.api.model.ApiErrorResponse
import java.io.IOException
import retrofit2.HttpException

/**
 * Maps a failed API call to the exceptions the view models test for, and always throws:
 * a connection failure becomes [NetworkErrorException]; any other failure an [ApiErrorException]
 * with the code and message of the API's error body, or [fallbackErrorCode] and the failure's own
 * message where the body has none.
 */
open class ExceptionHandler(private val gson: Gson = Gson()) {

    fun handle(exception: Throwable, fallbackErrorCode: ApiErrorCode): Nothing {
        when (exception) {
            is NetworkErrorException, is ApiErrorException -> throw exception
            is IOException -> throw NetworkErrorException(exception)
            is HttpException -> {
                val apiError = runCatching {
                    gson.getAdapter(ApiErrorResponse::class.java)
                        .fromJson(exception.response()?.errorBody()?.string())
                }.getOrNull()
                throw ApiErrorException(
                    code = apiError?.code ?: fallbackErrorCode.value,
                    detail = apiError?.message ?: exception.message().orEmpty()
                )
            }
            else -> throw ApiErrorException(
                code = fallbackErrorCode.value,
                detail = exception.message.orEmpty()
            )
        }
    }

    /** The same as [handle], under the name some APIs call. */
    fun handleException(exception: Throwable, fallbackErrorCode: ApiErrorCode): Nothing =
        handle(exception, fallbackErrorCode)
}
