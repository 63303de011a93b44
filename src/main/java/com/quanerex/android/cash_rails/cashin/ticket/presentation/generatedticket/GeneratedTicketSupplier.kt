package com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.cash_rails.cashin.CashinLayouts
import com.quanerex.android.cash_rails.cashin.databinding.GeneratedTicketBinding

/**
 * Lazy value supplier for [GeneratedTicketActivity]: kind 0 inflates the screen binding,
 * any other kind reads the "additionalData" extra from the launching intent.
 */
internal class GeneratedTicketSupplier(
    private val activity: GeneratedTicketActivity,
    private val kind: Int
) : () -> Any? {

    /**
     * The else branch returns null when the intent has no extras or no "additionalData" key.
     */
    override fun invoke(): Any? = when (kind) {
        // attachToRoot is false, so the inflated view stays detached from the content frame until
        // the activity sets it.
        0 -> GeneratedTicketBinding.bind(
            activity.layoutInflater.inflate(
                CashinLayouts.cash_rails_cashin_ticket_generated_ticket,
                activity.findViewById<View>(android.R.id.content) as ViewGroup,
                false
            )
        )
        else -> activity.intent.extras?.getString("additionalData")
    }
}
