/*
 * Serializable ListItem subtype that passes id, label, subtitle, image and tag to its parent and
 * adds only an optional productId.
 */
package com.quanerex.android.singleplayer.billpayments.home.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dtos.Image
import com.quanerex.android.singleplayer.billpayments.common.dtos.ListItem
import java.io.Serializable

@Model
class PossibleReminderItem(id: String, label: String, subtitle: String?, image: Image?, tag: String?,
                           val productId: String?) : ListItem(id, label, subtitle, image, tag), Serializable {

    /**
     * Only productId is printed, so log output does not show the fields held by ListItem.
     */
    override fun toString(): String {
        return "PossibleReminderItem(productId=$productId)"
    }
}
