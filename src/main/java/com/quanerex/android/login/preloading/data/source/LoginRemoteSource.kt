package com.quanerex.android.login.preloading.data.source

import com.quanerex.android.login.preloading.data.mapper.LoginExceptionMapper
import com.quanerex.android.login.preloading.data.model.LoginRequestResource
import com.quanerex.android.login.preloading.data.model.LoginResponseResource
import com.quanerex.android.login.preloading.data.service.LoginPreloadingApi
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.converter.RestClientConverters
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * Creates login transactions on the same service as the login screens. Failures come back as the
 * LoginRequestException that LoginExceptionMapper gives for the HTTP status; a failure without a
 * status (no network, unreadable body) maps as a null status.
 */
class LoginRemoteSource internal constructor(private val api: LoginPreloadingApi) {

    constructor() : this(
        RestClient.createBuilder(BASE_URL)
            .addConverterFactory(RestClientConverters.converterFactory())
            .createService(LoginPreloadingApi::class.java)
    )

    internal suspend fun createTransaction(request: LoginRequestResource): Result<LoginResponseResource> =
        try {
            Result.success(api.createTransaction(request))
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            Result.failure(LoginExceptionMapper.mapToRequestException(e.code()).apply { initCause(e) })
        } catch (e: Exception) {
            Result.failure(LoginExceptionMapper.mapToRequestException(null).apply { initCause(e) })
        }

    private companion object {
        const val BASE_URL = "https://login-mobile.example/login/"
    }
}
