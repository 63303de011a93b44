/*
 * Turns instruction models received as CashAction into UI custom actions for the generated-ticket
 * screen: a deeplink instruction becomes a DeepLinkAction carrying its deeplink URL, a clipboard
 * instruction becomes a ClipboardCopyAction with its message, and a simple instruction becomes a
 * BusinessCustomAction with no arguments.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket

import com.quanerex.android.cash_rails.business_component.action.ClipboardCopyAction
import com.quanerex.android.cash_rails.business_component.action.BusinessCustomAction
import com.quanerex.android.cash_rails.business_component.action.CustomActionFactory
import com.quanerex.android.cash_rails.business_component.action.DeepLinkAction
import com.quanerex.android.cash_rails.commons.action.CashAction
import com.quanerex.android.cash_rails.commons.data.remote.model.instruction.CopyClipboardInstruction
import com.quanerex.android.cash_rails.commons.data.remote.model.instruction.DeeplinkInstruction
import com.quanerex.android.cash_rails.commons.data.remote.model.instruction.SimpleInstruction
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionBase

internal class GeneratedTicketActionMapper : CustomActionFactory {
    override fun toCustomAction(instruction: CashAction): CustomActionBase? {
        // Any CashAction that matches none of the three instruction types yields null, so callers
        // of toCustomAction must handle a missing action.
        return when (instruction) {
            is DeeplinkInstruction -> DeepLinkAction(url = instruction.deeplink)
            is CopyClipboardInstruction -> ClipboardCopyAction(message = instruction.message)
            is SimpleInstruction -> BusinessCustomAction()
            else -> null
        }
    }
}
