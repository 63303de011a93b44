/*
 * Schedules token replenishment as background work. Subclasses supply the status check and the
 * replenishment itself. startReplenishment decides in a coroutine whether to proceed, then
 * enqueues a ReplenishmentWorker carrying the token id and force flag. The work runs only while
 * connected and uses a single unique work name.
 */
package com.quanerex.android.nfcpayments.core.replenishment

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.quanerex.android.nfcpayments.core.model.TokenId
import com.quanerex.android.nfcpayments.core.replenishment.domain.repository.network.ReplenishmentNetworkResult
import com.quanerex.android.nfcpayments.core.workmanager.ReplenishmentWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal abstract class IReplenishmentManager(
    open val scope: CoroutineScope,
    workContext: Context
) {
    /**
     * Created on first scheduling from the constructor's context.
     */
    private val workManager by lazy { WorkManager.getInstance(workContext) }

    abstract suspend fun checkReplenishmentStatus(): ReplenishmentNetworkResult
    abstract suspend fun performReplenishment()

    fun startReplenishment(
        tokenId: TokenId,
        forceReplenishment: Boolean = false,
        isPrepareReplenishNecessary: Boolean? = null
        ) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED).build()
        scope.launch {
            // Null runs the status check and stops if it says to skip. True stops without
            // scheduling. False schedules directly.
            when (isPrepareReplenishNecessary) {
                null -> {
                    val result = checkReplenishmentStatus()
                    if (result.skipReplenishment) return@launch
                }
                true -> return@launch
                else -> {}
            }
            val inputData = Data.Builder()
            inputData.putString(TOKEN_ID_PARAMETER_KEY, tokenId.value)
            inputData.putBoolean(FORCE_REPLENISHMENT_PARAMETER_KEY, forceReplenishment)

            // Retries back off exponentially from 1000 ms; WorkManager raises delays below its own
            // minimum to that minimum.
            val request = OneTimeWorkRequestBuilder<ReplenishmentWorker>()
                .setConstraints(constraints)
                .setInputData(inputData.build())
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1000, TimeUnit.MILLISECONDS)
                .build()

            // REPLACE cancels any pending or running replenishment work, so only the latest token
            // and flag are used.
            workManager.beginUniqueWork(
                REPLENISHMENT_WORKER_NAME,
                ExistingWorkPolicy.REPLACE,
                listOf(request)
            ).enqueue()
        }
    }

    companion object {
        /**
         * Keys under which the token id and force flag go into the worker's input data.
         */
        const val TOKEN_ID_PARAMETER_KEY = "TOKEN_ID"
        const val FORCE_REPLENISHMENT_PARAMETER_KEY = "FORCE_REPLENISHMENT"
        const val REPLENISHMENT_WORKER_NAME = "REPLENISHMENT_WORKER"
    }
}
