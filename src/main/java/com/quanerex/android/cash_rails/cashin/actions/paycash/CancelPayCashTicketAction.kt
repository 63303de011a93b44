/*
 * Cancels a PayCash ticket through the remote data source reached from the shared
 * PayCashDependencies instance, then raises both flags in CashRailsRefreshState. The id and
 * external reference come either from the constructor or from a deeplink's query parameters.
 * execute runs on Dispatchers.Default and turns any Exception into Result.failure, so callers read
 * the outcome from the Result rather than from a thrown error.
 */
package com.quanerex.android.cash_rails.cashin.actions.paycash

import android.net.Uri
import com.quanerex.android.cash_rails.cashin.actions.paycash.presentation.di.PayCashDependencies
import com.quanerex.android.cash_rails.commons.CashRailsRefreshState
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CancelPayCashTicketAction(
    private val id: String,
    private val externalReference: String
) : Action<Unit> {

    companion object {
        private const val ID_QUERY_PARAM = "id"
        private const val EXTERNAL_REFERENCE_QUERY_PARAM = "external_reference"
    }

    /**
     * A missing id or external_reference query parameter becomes an empty string and is passed to
     * cancelTicket unchanged.
     */
    constructor(deeplink: Uri) : this(
        deeplink.getQueryParameter(ID_QUERY_PARAM) ?: "",
        deeplink.getQueryParameter(EXTERNAL_REFERENCE_QUERY_PARAM) ?: ""
    )

    override suspend fun getLoadingType(): Action.LoadingType {
        return Action.LoadingType.Default()
    }

    override suspend fun execute(client: ActionClient): Result<Unit> = withContext(Dispatchers.Default) {
        try {
            // If cancelTicket throws, the flag updates below are skipped and the exception is
            // returned as Result.failure.
            PayCashDependencies.instance.cancelPayCashTicketUseCase.repository.remoteDataSource.cancelTicket(
                id,
                externalReference
            )
            // Both flags are set only after cancelTicket returns normally.
            CashRailsRefreshState.refreshRequested.value = true
            CashRailsRefreshState.reloadRequested.value = true

            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
