/*
 * Models the media in a scoring widget as either a plain image or a progress measurer. Gson builds
 * either one through the custom deserializer attached below.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.scoring.model

import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.multiwidget.widgets.activity_feed.model.Title
import com.quanerex.android.multiwidget.widgets.common.BackgroundGradientColor
import com.quanerex.android.wallet.home.sections.multiwidget.widget.ftu_banner.model.ImageSizeResponse

/**
 * Values declared as ContentType are built by this adapter, which picks the subclass from the keys
 * present in the JSON object.
 */
@JsonAdapter(ContentTypeScoreDeserializer::class)
@Model
sealed class ContentType {
    data class Image(val image: String? = null, val size: ImageSizeResponse? = null) : ContentType()

    /**
     * progress and description are var, so they can be reassigned after parsing; the other fields
     * stay fixed once built.
     */
    data class Measurer(
        var progress: Float? = null,
        val gradient: BackgroundGradientColor? = null,
        val size: ImageSizeResponse? = null,
        var description: Title? = null,
        val lineBackgroundColor: String? = null
    ) : ContentType()
}
