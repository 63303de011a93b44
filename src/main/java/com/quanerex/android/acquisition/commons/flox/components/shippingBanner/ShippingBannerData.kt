/*
 * Carries the Gson-mapped fields of a shipping banner card: title, image and optional bottom
 * bricks. TYPE is a static Java field.
 */
package com.quanerex.android.acquisition.commons.flox.components.shippingBanner

import com.google.gson.annotations.SerializedName
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import java.io.Serializable

class ShippingBannerData(
    @SerializedName("title") val title: String,
    @SerializedName("image") val image: String,
    @SerializedName("bottom_bricks") val bottomBricks: List<FloxBrick<Any>>?
) : Serializable{

    companion object {
        @JvmField
        val TYPE = "cards_shipping_banner"
    }
}
