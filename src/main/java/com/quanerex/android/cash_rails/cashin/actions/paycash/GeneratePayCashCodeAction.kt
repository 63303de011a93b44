/*
 * Requests a PayCash code from the remote data source reached through the shared
 * PayCashDependencies instance and raises both CashRailsRefreshState flags. If the client's
 * context is an AppCompatActivity, it then opens the returned redirect on the main thread. The
 * parameters come from the constructor or from deeplink query parameters. An Exception from
 * generateCode becomes Result.failure, but failures while opening the redirect do not change the
 * result.
 */
package com.quanerex.android.cash_rails.cashin.actions.paycash

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.cash_rails.cashin.actions.paycash.presentation.di.PayCashDependencies
import com.quanerex.android.cash_rails.commons.CashRailsRefreshState
import com.quanerex.android.cash_rails.commons.presentation.extension.openRedirect
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GeneratePayCashCodeAction(
    private val externalReference: String,
    private val amount: Double,
    private val storeId: String?,
    private val brand: String?
) : Action<Unit> {

    companion object {
        private const val EXTERNAL_REFERENCE_PARAM = "external_reference"
        private const val AMOUNT_PARAM = "amount"
        private const val STORE_ID_PARAM = "store_id"
        private const val BRAND_PARAM = "brand"
        private const val DEFAULT_AMOUNT = 0.0
    }

    /**
     * A missing or non-numeric amount such as "12,5" falls back to DEFAULT_AMOUNT 0.0, while
     * "12.5" parses to 12.5. storeId and brand stay null when absent, but a missing
     * external_reference becomes "".
     */
    constructor(deeplink: Uri) : this(
        deeplink.getQueryParameter(EXTERNAL_REFERENCE_PARAM) ?: "",
        deeplink.getQueryParameter(AMOUNT_PARAM)?.toDoubleOrNull() ?: DEFAULT_AMOUNT,
        deeplink.getQueryParameter(STORE_ID_PARAM),
        deeplink.getQueryParameter(BRAND_PARAM)
    )

    override suspend fun getLoadingType(): Action.LoadingType {
        return Action.LoadingType.Default()
    }

    override suspend fun execute(client: ActionClient): Result<Unit> = withContext(Dispatchers.Default) {
        try {
            // If generateCode throws, the code returns Result.failure before it raises the flags
            // or opens any redirect.
            val redirect = PayCashDependencies.instance.generatePayCashCodeUseCase.repository.remoteDataSource.generateCode(
                amount,
                externalReference,
                storeId,
                brand
            )
            CashRailsRefreshState.refreshRequested.value = true
            CashRailsRefreshState.reloadRequested.value = true

            // A context that is not an AppCompatActivity gives null, so no redirect opens but the
            // action still reports success.
            val activity = (client.context as? AppCompatActivity)
            // Failures while opening the redirect are swallowed; the action still succeeds.
            activity?.runCatching {
                // openRedirect runs on the main dispatcher, while the surrounding block runs on
                // Dispatchers.Default.
                withContext(Dispatchers.Main) {
                    openRedirect(
                        activity,
                        redirect,
                        null
                    )
                }
            }

            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
