package com.quanerex.android.dynamic_app_icon.internal.data.api

import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.converter.Converters
import com.quanerex.android.restclient.extension.onError
import com.quanerex.android.restclient.extension.onFailure
import com.quanerex.android.restclient.extension.onSuccess
import java.util.concurrent.TimeUnit

/**
 * Thin Kotlin-native wrapper over the rest-client [IconConfigService], so callers never
 * see rest-client types.
 *
 * Timeouts are pinned at 5s connect / 5s read. [getIconConfig] maps every rest-client
 * result branch onto a distinct [IconConfigResult], including callback throws.
 */
class IconConfigApiClient(
    scope: Scope = Scope.PROD,
    private val service: IconConfigService = buildService(scope)
) {

    /** Fetches the current icon config. Returns an [IconConfigResult] and never throws. */
    suspend fun getIconConfig(): IconConfigResult {
        // Fallback returned when none of the callbacks below assigns a result.
        var out: IconConfigResult = IconConfigResult.NetworkFailure(
            IllegalStateException("RestClientResult produced no terminal state")
        )
        try {
            val result = service.getIconConfig()
            // Only the 2xx, 4xx and 5xx ranges are told apart; any other error code, such as 304
            // or 600, also becomes ServerError.
            result.onSuccess { body ->
                out = IconConfigResult.Success(body)
            }.onError { statusCode, _ ->
                out = when (statusCode) {
                    in SUCCESS_RANGE -> IconConfigResult.Empty // 2xx reported without a body
                    in CLIENT_ERROR_RANGE -> IconConfigResult.ClientError(statusCode)
                    in SERVER_ERROR_RANGE -> IconConfigResult.ServerError(statusCode)
                    else -> IconConfigResult.ServerError(statusCode)
                }
            }.onFailure { throwable ->
                out = IconConfigResult.NetworkFailure(throwable)
            }
        } catch (throwable: Throwable) {
            // Any throw, including one from a callback, is reported as a network failure.
            out = IconConfigResult.NetworkFailure(throwable)
        }
        return out
    }

    companion object {
        /**
         * Ranges are inclusive at both ends, so 499 is a client error and 500 a server error.
         */
        internal val SUCCESS_RANGE = 200..299
        internal val CLIENT_ERROR_RANGE = 400..499
        internal val SERVER_ERROR_RANGE = 500..599

        /**
         * This when has no else branch, so adding a Scope value stops compiling until it gets a
         * base URL here.
         */
        internal fun baseUrlFor(scope: Scope): String = when (scope) {
            Scope.BETA -> "https://api.shop.example/beta/"
            Scope.PROD -> "https://api.shop.example/"
        }

        /**
         * Runs only when no service is passed to the constructor, because Kotlin evaluates a
         * default argument just when it is omitted.
         */
        internal fun buildService(scope: Scope): IconConfigService {
            val restClient = RestClient.builder(baseUrlFor(scope))
            restClient.connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            restClient.readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            restClient.addConverter(Converters.defaultConverter())
            return restClient.create(IconConfigService::class.java)
        }

        private const val CONNECT_TIMEOUT_SECONDS = 5L
        private const val READ_TIMEOUT_SECONDS = 5L
    }
}
