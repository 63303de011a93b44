/*
 * Runs a card deletion for the stored userId through CardDeleteRunner when executed and ignores
 * whatever result the runner returns.
 */
package com.quanerex.android.nfcpayments.core.messaging.notification.command.executor

import com.quanerex.android.nfcpayments.core.card.domain.delete.runner.base.CardDeleteRunner

internal class DeleteCardCommandExecutor(
    private val userId: String,
    private val cardDeleteRunner: CardDeleteRunner
) : CommandExecutor {

    override suspend fun execute() {
        cardDeleteRunner.deleteCardForUser(userId)
    }

}
