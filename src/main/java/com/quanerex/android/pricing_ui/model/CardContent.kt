/*
 * Serializable card data with one derived flag telling whether the card reacts to input.
 */
package com.quanerex.android.pricing_ui.model

import com.quanerex.android.pricing_ui.model.badge.Badge
import com.quanerex.android.pricing_ui.model.thumbnail.Thumbnail
import java.io.Serializable

class CardContent(
    val id: String,
    val thumbnail: Thumbnail?,
    val title: String,
    val description: String?,
    val badge: Badge?,
    val action: Action?,
    val tooltip: Tooltip?,
) : Serializable {

    /**
     * Has no backing field, so it is recomputed on each read and never serialized with the object.
     */
    val isInteractive: Boolean
        get() = action != null || tooltip != null
}
