/*
 * Holds one home-screen button entry: the base ListItem gets id, label, description, image and
 * deeplink, and badgePill is kept alongside it.
 */
package com.quanerex.android.singleplayer.billpayments.home.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.BadgePillDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.common.dto.ListItem
import java.io.Serializable

@Model class HomeButtonsItems(
    id: String,
    label: String,
    description: String?,
    image: Image?,
    val deeplink: String?,
    val badgePill: BadgePillDTO?
) : ListItem(id, label, description, image, deeplink), Serializable {
    companion object {
        /**
         * A fixed serialVersionUID stops Java serialization from deriving one from the class
         * structure, which would change whenever members change.
         */
        private const val serialVersionUID = 87666603790350307L
    }
}
