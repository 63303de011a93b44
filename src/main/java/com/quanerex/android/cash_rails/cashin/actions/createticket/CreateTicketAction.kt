/*
 * Creates a cash-in ticket from an amount and a payment method, passed in directly or read from
 * deep link query parameters, and then opens the link the repository returns. Execution runs on
 * the IO dispatcher and gets the repository through TicketPresentationDi. Any exception is
 * returned as a failed Result rather than thrown.
 */
package com.quanerex.android.cash_rails.cashin.actions.createticket

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.cash_rails.cashin.actions.createticket.data.TicketV4RepositoryImpl
import com.quanerex.android.cash_rails.cashin.actions.createticket.data.remote.model.createticket.CreateTicketV4RequestApiModel
import com.quanerex.android.cash_rails.cashin.actions.createticket.domain.repository.TicketRepository
import com.quanerex.android.cash_rails.cashin.actions.createticket.presentation.di.TicketPresentationDi
import com.quanerex.android.cash_rails.commons.presentation.extension.openDeepLink
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateTicketAction(
    private val amount: String,
    private val paymentMethod: String
) : Action<Unit> {

    companion object {
        private const val AMOUNT_DEFAULT = 0.0

        private const val AMOUNT_QUERY_PARAMS_KEY = "amount"
        private const val PAYMENT_METHOD_QUERY_PARAMS_KEY = "payment_method"
    }

    /**
     * A missing "amount" or "payment_method" parameter becomes an empty string, and an empty
     * amount later parses to 0.0.
     */
    constructor(deeplink: Uri) : this(
        deeplink.getQueryParameter(AMOUNT_QUERY_PARAMS_KEY) ?: "",
        deeplink.getQueryParameter(PAYMENT_METHOD_QUERY_PARAMS_KEY) ?: ""
    )

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Requested()

    override suspend fun execute(client: ActionClient): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                // Unparseable text falls back to 0.0. For example, "12.5" gives 12.5, while "12,5"
                // or "" gives 0.0.
                val parsedAmount = amount.toDoubleOrNull() ?: AMOUNT_DEFAULT
                val model = CreateTicketV4RequestApiModel(parsedAmount, paymentMethod)
                val dependencies = TicketPresentationDi().dependencies
                val dependency = dependencies.value as TicketRepository
                // Both casts throw ClassCastException if the DI value is another type, and the
                // catch below turns that into a failure.
                val functionalLink = (dependency as TicketV4RepositoryImpl).createTicket(model)

                (client.context as? AppCompatActivity)?.let { activity ->
                    activity.openDeepLink(functionalLink)
                }

                // Success is returned even when the context is not an AppCompatActivity and no
                // link was opened.
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }
}
