/*
 * One opt-in list row. Its id, label, description, image and deeplink go to the ListItem
 * constructor, and deeplink is also kept as a property here next to title, status and reference.
 */
package com.quanerex.android.singleplayer.billpayments.automaticdebits.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.common.dto.ListItem
import java.io.Serializable

@Model
class PaymentsItems(
        id: String,
        label: String,
        description: String?,
        image: Image?,
        val title: String?,
        val status: String?,
        val reference: String?,
        val deeplink: String?
) : ListItem(id, label, description, image, deeplink), Serializable
