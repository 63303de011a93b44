/*
 * Maps the JSON fields of one discount entry one-to-one onto the BusinessItem getters. This lets
 * the box list use it as a business item. No extra event data is supplied.
 */
package com.quanerex.android.loyalty_ui_components.data

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mlbusinesscomponents.common.BusinessItem
import java.io.Serializable

@Model
class LoyaltyDiscountBoxItem(
    @SerializedName("item_image")
    val item_image: String,
    @SerializedName("item_title")
    val item_title: String,
    @SerializedName("item_subtitle")
    val item_subtitle: String,
    @SerializedName("item_link")
    val item_link: String,
    @SerializedName("item_tracking_id")
    val item_tracking_id: String
) : Serializable, BusinessItem {

    override fun getDeepLinkItem(): String? {
        return item_link
    }

    /**
     * Always null, since no per-item event data is attached.
     */
    override fun getEventData(): Map<String, Any>? {
        return null
    }

    override fun getImageUrl(): String {
        return item_image
    }

    override fun getSubtitleLabel(): String {
        return item_subtitle
    }

    override fun getTitleLabel(): String {
        return item_title
    }

    override fun getTrackId(): String? {
        return item_tracking_id
    }
}
