/*
 * Describes the right-side image of a banner as Gson reads it from JSON; only name has no default,
 * and every other field is nullable and defaults to null.
 */
package com.quanerex.android.debit_credit_cards_eng.components.bannerrightimage.model

import android.widget.ImageView
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class BannerRightImageAsset(
    @SerializedName("name")
    val name: String,
    @SerializedName("height")
    val height: Int? = null,
    @SerializedName("width")
    val width: Int? = null,
    @SerializedName("margins")
    val margins: Margins? = null,
    @SerializedName("scale_type")
    val scaleTypeAsset: ImageView.ScaleType? = null,
    @SerializedName("centered")
    private val centered: Boolean? = null,
) : Serializable {
    /**
     * Exposes the private nullable flag through a non-null getter: a missing or null "centered"
     * reads as true, so an asset is centered unless the data sets it to false.
     */
    fun getCentered(): Boolean = centered ?: true
}
