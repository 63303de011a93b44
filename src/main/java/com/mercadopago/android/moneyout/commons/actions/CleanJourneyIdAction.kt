/*
 * Ends a transfer journey: it empties the shared transfer session repository, sets the journey id
 * to null and reports success with no loading indicator.
 */
package com.mercadopago.android.moneyout.commons.actions

import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

class CleanJourneyIdAction : Action<Unit> {

    override suspend fun execute(client: ActionClient): Result<Unit> {
        TransferSessionRepository.getInstance().clear()
        // Reset through the repository's companion, separately from the instance cleared above.
        TransferSessionRepository.setJourneyId(null)
        return Result.success(Unit)
    }

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Disabled
}
