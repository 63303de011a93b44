/*
 * Turns a congrats action into a footer button.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.congrats.data

import com.quanerex.android.ccapsdui.model.action.CustomAction
import com.quanerex.android.congrats.model.footer.BasicButton
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.Actions

object CongratsButtonFactory {

    @JvmStatic
    fun findBasicButton(type: String, list: List<Actions>?): BasicButton? {
        // Picks the first action whose type matches and whose id is not "share". A null list or no
        // match returns null, and a missing label or link becomes an empty string.
        return list?.firstOrNull { it.id != "share" && it.type == type }?.let { action ->
            BasicButton(
                text = action.label.orEmpty(),
                action = CustomAction(mapOf("action_code" to 3, "redirect" to action.link.orEmpty()))
            )
        }
    }
}
