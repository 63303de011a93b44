/*
 * Turns incoming cash actions into custom UI actions: deeplink instructions become deep-link
 * actions, map instructions become navigation actions built from their location, and any other
 * instruction yields null.
 */
package com.quanerex.android.cash_rails.map.presentation.map.mapper

import com.quanerex.android.cash_rails.business_component.action.CustomActionFactory
import com.quanerex.android.cash_rails.business_component.action.DeepLinkAction
import com.quanerex.android.cash_rails.commons.action.CashAction
import com.quanerex.android.cash_rails.commons.data.remote.model.instruction.DeeplinkInstruction
import com.quanerex.android.cash_rails.map.domain.model.map.MapsInstruction
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionBase

class MapActionFactory: CustomActionFactory {
    override fun toCustomAction(instruction: CashAction): CustomActionBase? {
        // The when takes the first matching branch, so an instruction matching both types is
        // handled as a deeplink.
        return when (instruction) {
            is DeeplinkInstruction -> DeepLinkAction(instruction.deeplink)
            is MapsInstruction -> GoogleNavigationAction(instruction.location)
            else -> null
        }
    }
}
