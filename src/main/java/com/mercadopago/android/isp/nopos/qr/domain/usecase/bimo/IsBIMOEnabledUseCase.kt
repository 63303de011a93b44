/*
 * Decides whether BIMO is enabled by running three checks concurrently and returning true only
 * when all three return true. Each check's result and the final decision are logged at verbose
 * level.
 */
package com.mercadopago.android.isp.nopos.qr.domain.usecase.bimo

import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal class IsBIMOEnabledUseCase(
    private val getMposBIMOInitiativeUseCase: GetMposBIMOInitiativeUseCase,
    private val isSellingFrameworkQREnabled: IsSellingFrameworkQREnabled,
    private val isBIMOCompliantUseCase: IsBIMOCompliantUseCase
) {

    suspend operator fun invoke(): Boolean {
        return coroutineScope {
            // awaitAll keeps list order, so results[0], results[1] and results[2] match the three
            // checks. If any check throws, coroutineScope cancels the others and rethrows.
            val results = listOf(
                async { getMposBIMOInitiativeUseCase() },
                async { isSellingFrameworkQREnabled() },
                async { isBIMOCompliantUseCase() },
            ).awaitAll()

            Pair("getMposBIMOInitiativeUseCase", results[0]).also {
                MposLogger.logVerbose { it.toString() }
            }

            Pair("isSellingFrameworkQREnabled", results[1]).also {
                MposLogger.logVerbose { it.toString() }
            }

            Pair("isBIMOCompliantUseCase", results[2]).also {
                MposLogger.logVerbose { it.toString() }
            }

            // There is no short-circuit: all three checks finish first. For example, true, false
            // and true gives false.
            val enableResult = results.all {
                it
            }.also {
                MposLogger.logVerbose { "Should enable BIMO $it" }
            }

            return@coroutineScope enableResult
        }
    }
}
