/*
 * Wipes SDK and preference data through SdkDataCleaner and reports the outcome as a DeleteResult
 * carrying this executor's name. Unlike the card-id executors, it does not use mapResult or next,
 * so its failure is the final result.
 */
package com.quanerex.android.nfcpayments.core.card.domain.delete.executor

import com.quanerex.android.nfcpayments.core.card.domain.delete.executor.base.BaseCardDeleteExecutor
import com.quanerex.android.nfcpayments.core.card.domain.delete.model.DeleteResult
import com.quanerex.android.nfcpayments.core.tokenization.domain.SdkDataCleaner
import com.quanerex.android.nfcpayments.core.tokenization.domain.SdkDataCleaner.WipeDataResult

class WipeCardsExecutor(
    private val sdkDataCleaner: SdkDataCleaner
): BaseCardDeleteExecutor() {

    private val name = "WipeCardsExecutor"

    override fun getName(): String = name
    override suspend fun execute(): DeleteResult {
        val wipeDataResult = sdkDataCleaner.wipeSDKAndPreferencesData()

        // The when has no else branch, so it must cover every WipeDataResult case, and any new
        // case must be handled here before this compiles.
        return when(wipeDataResult) {
            WipeDataResult.SUCCESS -> DeleteResult.Success(name)
            WipeDataResult.FAILURE -> DeleteResult.Failure(name, "Wipe data failure")
        }
    }

}
