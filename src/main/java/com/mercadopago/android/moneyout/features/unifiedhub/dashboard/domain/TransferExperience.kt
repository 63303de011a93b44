package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain

import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

/**
 * @property hierarchy Defines importance of component. More details in [AndesMessageHierarchy]
 * @property type Defines type of component. More details in [AndesMessageType]
 * @property title The title of the component. It is an optional field.
 * @property description The description of the component. It is an optional field.
 * @property linkAction The link of this component. It is an optional field.
 */
data class TransferExperience(
    val hierarchy: AndesMessageHierarchy,
    val type: AndesMessageType,
    val title: String?,
    val description: String?,
    val disposable: Boolean?,
    val linkAction: LinkAction?
) {
    /**
     * @property text the text to display the [linkAction]
     * @property deeplink the navigation target
     * @property track for analytics
     */
    data class LinkAction(
        val text: String,
        val deeplink: String?,
        val track: Track?
    )
}
