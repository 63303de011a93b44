/*
 * Returns a flow's cached amount-screen model only while its stored expiry timestamp is still
 * ahead of the clock.
 */
package com.quanerex.android.amountscreen.data.cache

import com.quanerex.android.amountscreen.model.AmountScreenModel

class AmountCacheRepository(val dao: AmountCacheSource) {

    suspend fun getAmountScreenModel(flowId: String?): Result<AmountScreenModel> {
        val model = dao.getAmountScreenModel(flowId)
        val cacheTimestamp = model?.cacheTimestamp
        return when {
            model == null -> Result.failure(Exception("flow $flowId don't exist into database"))
            cacheTimestamp == null -> Result.failure(Exception("timestamp for flow $flowId cached is null"))
            // The comparison is in whole epoch seconds and includes equality, so a timestamp of
            // 100 with the clock at 100 seconds already counts as expired.
            cacheTimestamp.toLong() <= System.currentTimeMillis() / 1000 -> Result.failure(Exception("timestamp for flow $flowId cached is expired"))
            else -> Result.success(model)
        }
    }
}
