/*
 * Turns instruction actions into custom actions. A MapClearAction becomes a new
 * CustomActionMapper. A DeeplinkCleanStackInstruction becomes a DeepLinkIntentAction carrying its
 * deep link. Any other instruction type yields null.
 */
package com.quanerex.android.cash_rails.map.presentation.map.mapper

import com.quanerex.android.cash_rails.business_component.action.CustomActionFactory
import com.quanerex.android.cash_rails.business_component.action.DeepLinkIntentAction
import com.quanerex.android.cash_rails.commons.action.CashAction
import com.quanerex.android.cash_rails.commons.data.remote.model.instruction.DeeplinkCleanStackInstruction
import com.quanerex.android.cash_rails.map.domain.model.map.MapClearAction
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionBase

class InstructionActionFactory: CustomActionFactory {
    /**
     * Branches are tested in order, and the first matching type wins; null means this factory
     * produces no custom action for the instruction.
     */
    override fun toCustomAction(instruction: CashAction): CustomActionBase?  =
        when (instruction) {
        is MapClearAction -> CustomActionMapper()
            is DeeplinkCleanStackInstruction -> DeepLinkIntentAction(instruction.deeplink)
            else -> null
    }
}
