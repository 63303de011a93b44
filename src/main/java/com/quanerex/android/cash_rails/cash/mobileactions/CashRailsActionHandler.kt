/*
 * Routes mobile actions addressed to the cash-rails host: the handler maps paths to action
 * constructors, and init registers only the create-ticket path.
 */
package com.quanerex.android.cash_rails.cash.mobileactions

import com.quanerex.android.cash_rails.cashin.actions.createticket.CreateTicketAction
import com.quanerex.android.mobile_actions.core.handler.ActionHandler2

public class CashRailsActionHandler : ActionHandler2(PROJECT_HOST) {
    init {
        // Passes a constructor reference rather than an instance, so the base handler decides when
        // to build the action.
        registerAction(::CreateTicketAction, CASHIN_CREATE_TICKET_ACTION_PATH)
    }

    internal companion object {
        internal const val PROJECT_HOST: String = "cash-rails"

        internal const val CASHIN_CREATE_TICKET_ACTION_PATH = "/cash-in/create-ticket-action"
        internal const val CASHIN_CHECK_PENDING_TICKET_AMOUNT_ACTION_PATH = "/cash-in/check-pending-tickets-amount-action"
    }
}
