/*
 * Translates a CashAction instruction into a UI custom action by testing its runtime type.
 * CustomActionFactory callers get a DeepLinkAction, ClipboardCopyAction, BusinessCustomAction or
 * ShareImageAction, or null when the type is not handled.
 */
package com.quanerex.android.cash_rails.store.detail.presentation

import com.quanerex.android.cash_rails.business_component.action.BusinessCustomAction
import com.quanerex.android.cash_rails.business_component.action.ClipboardCopyAction
import com.quanerex.android.cash_rails.business_component.action.CustomActionFactory
import com.quanerex.android.cash_rails.business_component.action.DeepLinkAction
import com.quanerex.android.cash_rails.business_component.action.ShareImageAction
import com.quanerex.android.cash_rails.commons.action.CashAction
import com.quanerex.android.cash_rails.commons.data.remote.model.instruction.CopyClipboardInstruction
import com.quanerex.android.cash_rails.commons.data.remote.model.instruction.DeeplinkInstruction
import com.quanerex.android.cash_rails.commons.data.remote.model.instruction.InstructionAction2
import com.quanerex.android.cash_rails.commons.data.remote.model.instruction.ShareBarCodeInstruction
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionBase

internal class InstructionActionMapper : CustomActionFactory {

    /**
     * Branches are tested top to bottom and the first matching type wins. Each handled branch
     * except one passes a single instruction field straight into the new action.
     */
    override fun toCustomAction(
        instruction: CashAction
    ): CustomActionBase? = when (instruction) {
        is DeeplinkInstruction -> {
            DeepLinkAction(instruction.deeplink)
        }

        is CopyClipboardInstruction -> {
            ClipboardCopyAction(instruction.message)
        }

        is InstructionAction2 -> {
            // This branch builds its action without reading anything from the instruction.
            BusinessCustomAction()
        }

        is ShareBarCodeInstruction -> {
            ShareImageAction(instruction.reference)
        }

        else -> {
            // Any other CashAction subtype yields null, so callers must cope with a missing
            // action.
            null
        }
    }
}
