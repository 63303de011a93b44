package com.mercadopago.selling.network.data.datasource

import com.google.gson.Gson
import com.mercadopago.selling.network.data.mapper.ErrorResponseMapper
import com.mercadopago.selling.network.data.model.ApiCallErrorHandlerModel
import com.mercadopago.selling.network.data.model.ApiException
import com.mercadopago.selling.network.data.model.ApiExceptionWrapper
import com.mercadopago.selling.network.data.model.NetworkModel
import com.mercadopago.selling.network.data.model.Success2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/** Every selling request goes through one call, which turns the response or failure into a result. */
class NetworkDataSourceImplTest {

    private val dataSource: NetworkDataSource = NetworkDataSourceImpl(ErrorResponseMapper(Gson()), Dispatchers.Unconfined)

    private fun error(code: Int, json: String) = Response.error<String>(code, json.toResponseBody("application/json".toMediaType()))

    private fun call(handler: ApiCallErrorHandlerModel? = null, response: suspend () -> Response<String>): NetworkModel =
        runBlocking { dataSource.call(handler, response) }

    @Test
    fun `a body is a success with its status, and an empty 204 is a success with no data`() {
        assertEquals(Success2("ok", 200), call { Response.success("ok") })
        assertEquals(Success2(Unit, 204), call { Response.success<String>(204, null as String?) })
    }

    @Test
    fun `an error status becomes the api error its body describes`() {
        val forbidden = """{"message":"blocked","causes":[{"code":"F1","description":"d"}]}"""
        assertEquals(
            ApiExceptionWrapper(ApiException.HttpError.Unauthorized.WithMessage(403, "blocked", "F1")),
            call { error(403, forbidden) }
        )
        assertEquals(
            ApiExceptionWrapper(ApiException.StatusError.WithMessage(422, "bad_request", "invalid amount", null, null)),
            call { error(422, """{"message":"invalid amount","error":"bad_request"}""") }
        )
        assertEquals(ApiExceptionWrapper(ApiException.StatusError.WithoutMessage(404)), call { error(404, "not json") })
        assertEquals(ApiExceptionWrapper(ApiException.HttpError.InternalServerError), call { error(500, "{}") })
    }

    @Test
    fun `a handler for the status maps the body itself, and others fall back to the status`() {
        val handler = ApiCallErrorHandlerModel({ ApiException.HttpError.QrTimeout(it.string()) }, 409)
        assertEquals(ApiExceptionWrapper(ApiException.HttpError.QrTimeout("late")), call(handler) { error(409, "late") })
        assertEquals(ApiExceptionWrapper(ApiException.StatusError.WithoutMessage(410)), call(handler) { error(410, "") })
    }

    @Test
    fun `no connection and a timeout are told apart`() {
        assertEquals(ApiExceptionWrapper(ApiException.NoInternet), call { throw UnknownHostException() })
        assertEquals(ApiExceptionWrapper(ApiException.HttpError.Timeout), call { throw SocketTimeoutException() })
    }
}
