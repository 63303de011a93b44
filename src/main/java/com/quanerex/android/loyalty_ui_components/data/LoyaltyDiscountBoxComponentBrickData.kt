/*
 * Gson-mapped payload for a discounts box that also serves as a DownloadAppModel. The interface
 * properties read the parsed fields, except for the button title and box title, which come from
 * mutable copies. items, subtitle and tracker give the box content and tracking.
 */
package com.quanerex.android.loyalty_ui_components.data

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.loyalty_ui_components.utils.DiscountCenterTracker
import com.quanerex.android.mlbusinesscomponents.common.BusinessItem
import com.quanerex.android.mlbusinesscomponents.components.common.downloadapp.DownloadAppModel
import com.quanerex.android.mlbusinesscomponents.components.common.downloadapp.MLBusinessDownloadAppView
import com.quanerex.android.mlbusinesscomponents.components.discount.DiscountTracker
import java.io.Serializable
import java.util.ArrayList

/**
 * Equality, hashCode and copy cover only the constructor fields, not the two vars declared in the
 * body.
 */
@Model
data class LoyaltyDiscountBoxComponentBrickData(
    @SerializedName("discounts_title")
    val discountsTitle: String,

    @SerializedName("discounts_subtitle")
    val discountsSubtitle: String,

    @SerializedName("discounts_button_title")
    val discountsBtnTitle: String,

    @SerializedName("discounts_fallback_title")
    val discountsFallbackTitle: String,

    @SerializedName("discounts_download_title")
    val discountsDownloadTitle: String,

    @SerializedName("discounts_update_title")
    val discountsUpdateTitle: String,

    @SerializedName("discounts_link")
    val discountsLink: String,

    @SerializedName("discounts_fallback_link")
    val discountsFallbackLink: String,

    @SerializedName("discounts_items")
    val discountsItems: List<LoyaltyDiscountBoxItem>,

    @SerializedName("discounts_has_loyalty_ring_section")
    val discountsHasLoyaltyRingSection: Boolean = false
) : Serializable, DownloadAppModel {

    /**
     * These start as the parsed titles and can be reassigned, which changes buttonTitle and title
     * without touching the serialized fields.
     */
    var buttonTitleDiscounts: String = discountsBtnTitle
    var boxTitle: String = discountsTitle


    companion object {
        /**
         * Key that identifies this brick type.
         */
        const val TYPE = "discounts_box"
    }

    override val appSite: MLBusinessDownloadAppView.AppSite
        get() = MLBusinessDownloadAppView.AppSite.MP

    override val buttonDeepLink: String
        get() = discountsLink

    override val buttonTitle: String
        get() = buttonTitleDiscounts

    /**
     * Each access builds a new list copy, and the only change is the widening from
     * LoyaltyDiscountBoxItem to BusinessItem.
     */
    val items: List<BusinessItem>
        get() = ArrayList<BusinessItem>().apply { addAll(discountsItems) }

    val subtitle: String?
        get() = discountsSubtitle

    override val title: String
        get() = boxTitle

    /**
     * A new tracker instance is created on every read.
     */
    val tracker: DiscountTracker?
        get() = DiscountCenterTracker("ml_cho_on")
}
