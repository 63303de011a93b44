package com.quanerex.android.nfcpayments.flows.util

import com.quanerex.android.nfcpayments.core.model.OperationResult
import com.quanerex.android.nfcpayments.core.utils.CoreUtils
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Base for repositories that run API calls and wrap their outcome.
 */
open class BaseRepository(private val dispatcher: CoreUtils) {

    /**
     * Executes the api call on the IO dispatcher.
     * @return Success or Error model depending on the result of the api request
     */
    suspend fun <T : Any> performApiCall(apiCall: suspend () -> T?): OperationResult =
        withContext(Dispatchers.IO) {
            // Any exception from apiCall becomes an Error, network failures included.
            return@withContext try {
                val response = apiCall()
                // A null response is still wrapped as Success, so callers must handle a null
                // payload.
                OperationResult.Success(response)
            } catch (exception: UnknownHostException) {
                // A failed host lookup or refused connection gives the same Error as any other
                // exception.
                OperationResult.Error(exception)
            } catch (exception: ConnectException) {
                OperationResult.Error(exception)
            } catch (exception: Exception) {
                OperationResult.Error(exception)
            }
        }
}
