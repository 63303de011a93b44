/*
 * Extends Action with an optional nested DynamicActionsScreen, so actions and screens can nest
 * into trees. The seven other values go to Action's constructor in order, with defaults of id "0"
 * and an empty detail link and tracking path.
 */
package com.mercadopago.android.multiplayer.commons.dto.screen

import androidx.compose.runtime.internal.StabilityInferred
import com.mercadopago.android.multiplayer.commons.dto.requestv1.Action
import java.io.Serializable

@StabilityInferred(parameters = 0)
class ScreenAction(
    id: String? = "0",
    deepLink: String?,
    label: String?,
    deepLinkDetail: String? = "",
    type: String?,
    val screen: DynamicActionsScreen? = null,
    actionType: String?,
    trackingPath: String? = ""
) : Action(id, deepLink, label, deepLinkDetail, type, actionType, trackingPath), Serializable {

    companion object {
        private const val serialVersionUID = 413318853260901677L
    }
}
