/*
 * Holds a feature banner's content, parsed from the annotated JSON keys: texts, an image string,
 * optional nested bricks and optional margins.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.featurebanner

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import java.io.Serializable

/**
 * When bottom_bricks is absent, bottomBricks is null and bind adds nothing under the banner.
 */
class FeatureBannerData(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("bottom_bricks")
    val bottomBricks: List<FloxBrick<Any>>?,
    @SerializedName("margins")
    val margins: Margins?
) : Serializable {

    companion object {
        const val TYPE = "cards_feature_banner"
    }
}
