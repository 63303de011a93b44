/*
 * Builds the feedback screen data for a Pix QR charge receipt. The card feedback component becomes
 * the header, the other components become the body in their original order, and the
 * configuration's close action becomes a deeplink action that carries its track.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.congrats.mapper

import com.quanerex.android.andesui.thumbnail.badge.type.AndesThumbnailBadgeType
import com.quanerex.android.da_management.commons.entities.remote.CardFeedbackComponent
import com.quanerex.android.da_management.commons.entities.ui.ComponentType
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.commons.ui.congrats.FeedbackScreenAction
import com.quanerex.android.da_management.commons.ui.congrats.FeedbackScreenData
import com.quanerex.android.da_management.commons.ui.congrats.FeedbackScreenDataHeaderScreen
import com.quanerex.android.da_management.features.mlb.pix.qr.congrats.model.PixChargeByQrReceiptUiModel

class PixChargeByQrCongratsMapper {
    companion object {
        fun map(input: PixChargeByQrReceiptUiModel): FeedbackScreenData {

            // The receipt is expected to always carry a card feedback component
            val headerFeedback = input.components
                ?.firstOrNull { it.type == ComponentType.CARD_FEEDBACK }
                ?.propertyUiModel as CardFeedbackComponent

            // The header type is chosen from the property's type string. "icon" gives Icon and any
            // other string, such as "image", gives Image. A missing property or type also gives
            // Icon.
            val header = FeedbackScreenDataHeaderScreen(type = headerFeedback.property?.type?.let {
                when (it) {
                    "icon" -> AndesThumbnailBadgeType.Icon
                    else -> AndesThumbnailBadgeType.Image
                }
            } ?: AndesThumbnailBadgeType.Icon,
                icon = headerFeedback.property?.icon,
                title = headerFeedback.property?.title,
                subtitle = headerFeedback.property?.subtitle)

            // The header component is removed so the body does not show it again. A null list
            // gives an empty body.
            val components = input.components
                ?.filterNot { it.type == ComponentType.CARD_FEEDBACK }
                ?: emptyList()

            // A null configuration gives no action. A configuration without closeAction gives an
            // action with a null item.
            val action = input.configuration?.let { configuration ->
                val link = configuration.closeAction
                val itemAction: ItemAction.Deeplink? = link?.let {
                    ItemAction.Deeplink(configuration.track, null, link = link)
                }
                FeedbackScreenAction(itemAction)
            }

            return FeedbackScreenData(header = header, components = components, action = action)
        }
    }
}
