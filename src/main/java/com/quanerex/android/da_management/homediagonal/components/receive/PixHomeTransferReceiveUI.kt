package com.quanerex.android.da_management.homediagonal.components.receive

import com.quanerex.android.da_management.homediagonal.domain.model.ActionUi

/**
 * This is a user interface component data class representing a PIX Home Diagonal Receive
 * in the Diagonal Pix Home.
 *
 * @property title The title of the component.
 * @property mainKey The main key of the receive component.
 * @property description The description to be shown in the card.
 * @property badge The badge icon url.
 * @property actions action component list.
 * @property action The single action shown when there is no action list.
 */
data class PixHomeTransferReceiveUI(
    val title: String? = null,
    val mainKey: String? = null,
    val description: String? = null,
    val badge: String? = null,
    val actions: List<ActionUi>? = null,
    val action: ActionUi? = null
) {
    /**
     * Replaces the generated toString. Every property is printed, including mainKey, so any log of
     * this value carries the main key.
     */
    override fun toString(): String = "PixHomeDiagonalReceiveUI(" +
            "title=$title, " +
            "mainKey=$mainKey, " +
            "description=$description, " +
            "badge=$badge, " +
            "actions=$actions, " +
            "action=$action)"
}
