package com.quanerex.android.nfcpayments.core.replenishment

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import com.quanerex.android.nfcpayments.core.model.TokenId
import com.quanerex.android.nfcpayments.core.workmanager.ReplenishmentWorker
import java.util.concurrent.TimeUnit

/**
 * Turns the tokens to replenish into ReplenishmentWorker requests, one per token, run one after the
 * other under the manager's unique work name.
 */
internal class ReplenishmentWorkInputMapper(
    private val workContext: Context
) {

    fun buildReplenishmentWork(
        tokens: List<TokenId>,
        force: Boolean,
        constrains: Constraints
    ): List<OneTimeWorkRequest> = tokens.map { tokenId ->
        val inputData = Data.Builder()
            .putString(ReplenishmentWorkConstants.TOKEN_ID_PARAMETER_KEY, tokenId.id)
            .putBoolean(ReplenishmentWorkConstants.FORCE_REPLENISHMENT_PARAMETER_KEY, force)
            .build()
        OneTimeWorkRequestBuilder<ReplenishmentWorker>()
            .setConstraints(constrains)
            .setInputData(inputData)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                ReplenishmentWorkConstants.BACKOFF_DELAY_MILLIS,
                TimeUnit.MILLISECONDS
            )
            .build()
    }
}
