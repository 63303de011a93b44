/*
 * Schedules token replenishment as unique WorkManager work that needs a connected network.
 * startReplenishment launches runReplenishment in the subclass's scope. That call asks the given
 * manager for its status and enqueues work only when the status names the SIGNATURE verification
 * method; otherwise it calls prepareReplenishment and stops. The flagged argument then picks the
 * tokens: false targets the given token, and null targets the first entry of every element from
 * the tokens use case. Subclasses supply only the two suspend status hooks.
 */
package com.quanerex.android.nfcpayments.core.replenishment

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.WorkManager
import com.quanerex.android.nfcpayments.core.model.TokenId
import com.quanerex.android.nfcpayments.core.model.VerificationMethod
import com.quanerex.android.nfcpayments.core.multitoken.di.UseCaseModule
import com.quanerex.android.nfcpayments.core.multitoken.domain.usecase.GetTokensUseCase
import com.quanerex.android.nfcpayments.core.replenishment.domain.repository.network.PrepReplenishmentData
import com.quanerex.android.nfcpayments.core.replenishment.domain.repository.network.ReplenishmentCheckResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class BaseReplenishmentManager(
    open val scope: CoroutineScope,
    workContext: Context
) {

    /**
     * The mapper is built on the first enqueue, so constructing a manager does not create it.
     */
    private val mapper: Lazy<ReplenishmentWorkInputMapper> = lazy { ReplenishmentWorkInputMapper(workContext) }

    companion object {

        const val DEFAULT_CODE = 0
    }

    fun startReplenishment(
        tokenId: TokenId,
        force: Boolean = false,
        flagged: Boolean? = null
    ) {
        // Work built with these constraints waits until the device has a connected network before
        // it runs.
        val constrains = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        scope.launch {
            runReplenishment(
                flagged,
                tokenId,
                force,
                constrains,
                this@BaseReplenishmentManager
            )
        }
    }

    suspend fun runReplenishment(
        flagged: Boolean?,
        tokenId: TokenId,
        force: Boolean,
        constrains: Constraints,
        manager: BaseReplenishmentManager
    ) {
        // Short-circuit: flagged == true skips validation and enqueues nothing, while null or
        // false must also pass validation. Example: flagged = null with a SIGNATURE status goes on
        // to all tokens.
        if (flagged != true && validatePrepReplenishment(manager)) {
            if (flagged == false) {
                replenishmentForTokenId(tokenId, force, constrains)
            } else {
                replenishmentForAllTokens(force, constrains)
            }
        }
    }

    abstract suspend fun prepareReplenishment(): ReplenishmentCheckResult

    abstract suspend fun getReplenishmentStatus(): PrepReplenishmentData

    private suspend fun validatePrepReplenishment(
        replenishmentManager: BaseReplenishmentManager
    ): Boolean {
        var result = false
        // Only SIGNATURE yields true. Any other method triggers prepareReplenishment, whose result
        // is discarded, and yields false.
        when (replenishmentManager.getReplenishmentStatus().verificationMethod) {
            VerificationMethod.SIGNATURE -> result = true
            else -> replenishmentManager.prepareReplenishment()
        }
        return result
    }

    private fun enqueue(tokens: List<TokenId>, force: Boolean, constrains: Constraints) {
        // Because the work name is fixed and the policy is REPLACE, a new request replaces any
        // pending or running replenishment chain instead of queuing beside it.
        WorkManager.getInstance()
            .beginUniqueWork(
                ReplenishmentWorkConstants.WORK_NAME_NFC_TOKEN_REPLENISHMENT,
                ExistingWorkPolicy.REPLACE,
                mapper.value.buildReplenishmentWork(
                    tokens,
                    force,
                    constrains
                )
            )
            .enqueue()
    }

    private suspend fun replenishmentForAllTokens(force: Boolean, constrains: Constraints) {
        // Takes the first entry of each element returned by the use case; an empty element makes
        // first() throw NoSuchElementException.
        UseCaseModule.getTokensUseCase.get<GetTokensUseCase>().invoke().map { it.first() }.let { tokens ->
            enqueue(tokens, force, constrains)
        }
    }

    private fun replenishmentForTokenId(
        tokenId: TokenId,
        force: Boolean,
        constrains: Constraints
    ) {
        val tokens = listOf(tokenId)
        enqueue(tokens, force, constrains)
    }
}
