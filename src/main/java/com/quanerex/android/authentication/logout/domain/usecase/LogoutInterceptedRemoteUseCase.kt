/*
 * Sends a soft logout to the server for an intercepted HTTP request and turns the result into a
 * status string. invoke fills a LogoutRequestBuilder with the access token, the intercepted
 * request and any device and FT identifiers, then passes it to a repository that sits on a remote
 * data source. When no status comes back, or the call throws, it falls back to the description of
 * the blocked status.
 */
package com.quanerex.android.authentication.logout.domain.usecase

import android.content.Context
import com.quanerex.android.authentication.GetDeviceIdUseCase
import com.quanerex.android.authentication.GetFTIDUseCase
import com.quanerex.android.authentication.logout.data.source.LogoutRemoteDataSource
import com.quanerex.android.authentication.logout.domain.model.LogoutMode
import com.quanerex.android.authentication.logout.domain.model.LogoutRequestBuilder
import com.quanerex.android.authentication.logout.domain.model.LogoutStatus
import com.quanerex.android.authentication.logout.domain.model.LogoutType
import com.quanerex.android.authentication.logout.infrastructure.networking.LogoutRestAdapter
import com.quanerex.android.authentication.logout.infrastructure.repository.LogoutRepository
import okhttp3.Request
import retrofit2.HttpException

class LogoutInterceptedRemoteUseCase(context: Context) {

    private val repository = LogoutRepository(LogoutRemoteDataSource(LogoutRestAdapter()))
    private val getFtIdUseCase = GetFTIDUseCase(context)
    private val getDeviceIdUseCase = GetDeviceIdUseCase()

    companion object {
        // The fallback result, used when the response body or its status is null and in every
        // caught exception branch.
        private val DEFAULT_STATUS = LogoutStatus.BLOCKED.description
    }

    suspend operator fun invoke(accessToken: String, request: Request): String {
        return try {
            val requestBuilder = LogoutRequestBuilder().apply {
                setAccessToken(accessToken)
                setType(LogoutType.INTERCEPTED)
                setMode(LogoutMode.SOFT)
                setRequest(request)
                // The device and FTID setters run only when their use cases return non-null
                // values, so a missing identifier is left out of the builder.
                getDeviceIdUseCase()?.let { setDeviceId(it) }
                getFtIdUseCase()?.let { setFtId(it) }
            }

            val responseBody = repository.logout(requestBuilder)
            // For example, a null body or a body with a null status gives the blocked description
            // instead of an empty string.
            responseBody?.status ?: DEFAULT_STATUS
        } catch (exception: HttpException) {
            DEFAULT_STATUS
        } catch (exception: Exception) {
            DEFAULT_STATUS
        }
    }
}
