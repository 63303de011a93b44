/*
 * Runs a Retrofit call on a coroutine dispatcher and turns its outcome into a NetworkModel: either
 * a Success2 with the body and status code, or an ApiExceptionWrapper with an ApiException. When a
 * failed response's code matches the optional handler's errorCode, that handler parses the error
 * body. Every other failure is rethrown as an HttpException inside the outer try, so one catch
 * sorts all errors by exception type and then by status code. For 403 and the error ranges it asks
 * ErrorResponseMapper for a message.
 */
package com.mercadopago.selling.network.data.datasource

import com.google.gson.JsonSyntaxException
import com.mercadopago.selling.network.data.mapper.ErrorResponseMapper
import com.mercadopago.selling.network.data.model.ApiCallErrorHandlerModel
import com.mercadopago.selling.network.data.model.ApiException
import com.mercadopago.selling.network.data.model.ApiExceptionWrapper
import com.mercadopago.selling.network.data.model.NetworkModel
import com.mercadopago.selling.network.data.model.Success2
import com.mercadopago.selling.network.extension.HttpStatusRanges
import retrofit2.HttpException
import retrofit2.Response
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NetworkDataSourceImpl(
    private val messageResponseMapper: ErrorResponseMapper,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : NetworkDataSource {

    override suspend fun <T> call(
        apiCallErrorHandler: ApiCallErrorHandlerModel?,
        apiCall: suspend () -> Response<T>
    ): NetworkModel = withContext(dispatcher) {
        try {
            val response = apiCall()
            if (response.isSuccessful) {
                return@withContext when (response.code()) {
                    204 -> {
                        // A 204 must carry no body. A non-null body is thrown here and reaches the
                        // outer catch as an HttpException with code 204. Otherwise the result is
                        // Unit.
                        response.body()?.let { throw HttpException(response) }
                        Success2(Unit, response.code())
                    }

                    else -> response.body()?.let {
                        Success2(
                            it as Any,
                            response.code()
                        )
                    } ?: throw HttpException(response)
                }
            }

            // The handler is used only when its errorCode equals this status. For example, a
            // handler for 422 given a 400 response, or no handler at all, falls through to the
            // generic classification below.
            val apiCallErrorHandlerNotNull = apiCallErrorHandler.takeIf {
                it?.errorCode == response.code()
            } ?: throw HttpException(response)

            try {
                val responseModel = response.errorBody()?.let {
                    apiCallErrorHandlerNotNull.onResponse(it)
                } ?: throw HttpException(response)
                ApiExceptionWrapper(responseModel)
            } catch (cause: JsonSyntaxException) {
                throw HttpException(response)
            }
        } catch (cause: Throwable) {
            // This catch receives both exceptions thrown by apiCall itself and the HttpExceptions
            // thrown above. The explicit codes are tested before the ranges, so 403, 500 and 504
            // never reach the range branch.
            when (cause) {
                is SocketTimeoutException -> {
                    ApiExceptionWrapper(ApiException.HttpError.Timeout)
                }

                is UnknownHostException -> {
                    ApiExceptionWrapper(ApiException.NoInternet)
                }

                is HttpException -> {
                    val ex = when (cause.code()) {
                        504 -> ApiException.HttpError.Timeout

                        403 -> {
                            // The unauthorized error carries a message only when the mapped error
                            // body has one. internalCode comes from the error's cause code, if
                            // any.
                            val responseError = messageResponseMapper.mapError(cause.response())
                            responseError
                                ?.message
                                ?.let {
                                    ApiException.HttpError.Unauthorized.WithMessage(
                                        code = cause.code(),
                                        errorMessage = it,
                                        internalCode = responseError.cause?.code
                                    )
                                } ?: ApiException.HttpError.Unauthorized.WithoutMessage
                        }

                        500 -> {
                            ApiException.HttpError.InternalServerError
                        }

                        304 -> {
                            ApiException.HttpError.ContentNotModified
                        }

                        in HttpStatusRanges.CLIENT_ERROR_RANGE,
                        in HttpStatusRanges.SERVER_ERROR_RANGE -> {
                            val responseError = messageResponseMapper.mapError(cause.response())
                            val responseErrorMessage = responseError?.message
                            val isResponseWithoutMessage =
                                (responseError == null) || (responseErrorMessage == null)
                            // A missing error or a missing message both give the code-only
                            // variant. For example, a 404 whose body maps to a message becomes
                            // WithMessage with code 404.
                            if (isResponseWithoutMessage) {
                                ApiException.StatusError.WithoutMessage(code = cause.code())
                            } else {
                                ApiException.StatusError.WithMessage(
                                    code = cause.code(),
                                    apiErrorType = responseError?.apiErrorType,
                                    errorMessage = requireNotNull(responseErrorMessage),
                                    internalCode = responseError?.cause?.code,
                                    causeDescription = responseError?.cause?.description
                                )
                            }
                        }

                        else -> {
                            // Reached by codes that match none of the cases above.
                            ApiException.Undefined
                        }
                    }

                    ApiExceptionWrapper(ex)
                }

                else -> {
                    // Any other throwable, such as a failure inside apiCall that is not a timeout
                    // or unknown host, becomes Undefined.
                    ApiExceptionWrapper(ApiException.Undefined)
                }
            }
        }
    }
}
