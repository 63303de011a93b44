/*
 * Resource holds a result as either Success or Error. callService runs a suspending call on the
 * given dispatcher and turns its outcome into one of these, so callers branch on the type instead
 * of catching.
 */
package com.quanerex.android.ou.onboarding_unificado.utils

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.ou.onboarding_unificado.exception.NoInternetException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Model
sealed class Resource<out S, out F> {

    /**
     * The out variance lets a Success built without naming F fit any Resource<S, F>, which
     * callService relies on when it returns Success(apiCall.invoke()).
     */
    class Success<out S, out F>(val value: S) : Resource<S, F>()
    class Error<out S, out F>(val value: F) : Resource<S, F>()

    companion object {

        private const val DEFAULT_HTTP_CODE = 599

        suspend fun <T : Any> callService(
            dispatcher: CoroutineDispatcher,
            apiCall: suspend () -> T
        ): Resource<T, Throwable> {
            return withContext(dispatcher) {
                try {
                    Success(apiCall.invoke())
                } catch (throwable: UnknownHostException) {
                    Error(NoInternetException())
                } catch (throwable: SSLHandshakeException) {
                    Error(NoInternetException())
                } catch (throwable: SocketTimeoutException) {
                    Error(NoInternetException())
                } catch (throwable: Throwable) {
                    Error(throwable)
                }
            }
        }
    }
}
