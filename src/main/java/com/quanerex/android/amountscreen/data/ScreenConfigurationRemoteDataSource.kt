/*
 * Fetches an amount screen model from the remote API for a flow and config, with one method per
 * endpoint version. Each runs the call on the injected dispatcher, turns an unsuccessful response
 * or missing body into a failed Result, and lets coroutine cancellation propagate.
 */
package com.quanerex.android.amountscreen.data

import com.quanerex.android.amountscreen.data.remote.AmountScreenApi
import com.quanerex.android.amountscreen.model.AmountScreenConfig
import com.quanerex.android.amountscreen.model.AmountScreenModel
import com.quanerex.android.commons.logging.Log
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dispatcher defaults to IO so the network call runs off the caller's thread; another
 * dispatcher can be injected.
 */
class ScreenConfigurationRemoteDataSource(private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
                                                   private val screenConfigurationApi: AmountScreenApi) {
    suspend fun getScreenConfiguration(config: AmountScreenConfig, flow: String): Result<AmountScreenModel> = try {
        val response = withContext(dispatcher) {
            screenConfigurationApi.postScreenV1(flow, config)
        }
        val screenConfiguration = response.body()
        // A successful status with a null body also counts as failure, so a success Result always
        // carries a non-null model.
        if (!response.isSuccessful || screenConfiguration == null) {
            Objects.toString(response.errorBody())
            Log.debug(this)
            throw Exception("Error getting screen configuration")
        }
        Result.success(screenConfiguration)
    } catch (exception: CancellationException) {
        throw exception
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * Same handling as the V1 call; only the endpoint and the exception message differ.
     */
    suspend fun getScreenConfigurationV2(config: AmountScreenConfig, flow: String): Result<AmountScreenModel> = try {
        val response = withContext(dispatcher) {
            screenConfigurationApi.postScreenV2(flow, config)
        }
        val screenConfiguration = response.body()
        if (!response.isSuccessful || screenConfiguration == null) {
            Objects.toString(response.errorBody())
            Log.debug(this)
            throw Exception("Error getting screen configuration V2")
        }
        Result.success(screenConfiguration)
    } catch (exception: CancellationException) {
        throw exception
    } catch (e: Exception) {
        Result.failure(e)
    }
}
