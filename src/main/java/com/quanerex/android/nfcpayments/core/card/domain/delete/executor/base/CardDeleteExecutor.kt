/*
 * Contract for one deletion step: a name used in results and a suspending execute.
 */
package com.quanerex.android.nfcpayments.core.card.domain.delete.executor.base

import com.quanerex.android.nfcpayments.core.card.domain.delete.model.DeleteResult

interface CardDeleteExecutor {
    fun getName(): String
    suspend fun execute(): DeleteResult
}
