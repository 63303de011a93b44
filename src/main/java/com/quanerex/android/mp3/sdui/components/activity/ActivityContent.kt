/*
 * Holds an activity card's data as parsed with Gson and converts it into the Fuji activity model.
 * The description and extra info are decoded by their own JSON adapters into sealed variants.
 * toFujiActivityContent matches each variant, copies the strings across unchanged and turns null
 * fields into null Fuji fields.
 */
package com.quanerex.android.mp3.sdui.components.activity

import com.google.android.gms.internal.mlkit_vision_common.h8
import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.activity.FujiActivityContent
import com.quanerex.android.mp3.components.activity.FujiStatusAndTextDescription
import com.quanerex.android.mp3.components.activity.FujiStatusDescription
import com.quanerex.android.mp3.components.activity.FujiTextDescription
import com.quanerex.android.mp3.components.activity.FujiThumbnailTextInfo
import com.quanerex.android.mp3.components.activity.FujiThumbnailsInfo

/**
 * All four fields default to null, so a payload that leaves any of them out still builds an
 * instance.
 */
@Model
internal data class ActivityContent(
    val title: String? = null,
    @JsonAdapter(ActivityDescriptionJsonAdapter::class)
    val description: ActivityDescription? = null,
    @JsonAdapter(ActivityExtraInfoJsonAdapter::class)
    val extraInfo: ActivityExtraInfo? = null,
    val disclaimer: String? = null
) {
    fun toFujiActivityContent(): FujiActivityContent {
        // This when covers every sealed variant plus null. A new ActivityDescription variant will
        // not compile here until it is mapped.
        val fujiDescription = when (val desc = description) {
            is ActivityDescription.Text -> FujiTextDescription(content = desc.content)
            is ActivityDescription.Status -> FujiStatusDescription(content = desc.content)
            is ActivityDescription.StatusAndText -> FujiStatusAndTextDescription(
                status = desc.content.status,
                text = desc.content.text
            )

            null -> null
        }

        // h8.p maps an SDUI thumbnail to its Fuji thumbnail model
        val fujiExtraInfo = when (val info = extraInfo) {
            is ActivityExtraInfo.ThumbnailText -> FujiThumbnailTextInfo(
                thumbnail = h8.p(info.content.thumbnail),
                text = info.content.text
            )

            is ActivityExtraInfo.Thumbnails -> FujiThumbnailsInfo(
                thumbnails = info.content.thumbnails.map { h8.p(it) }
            )

            null -> null
        }

        // Only a null extraInfo gives a null Fuji extra info. A Thumbnails value with an empty
        // list still gives a FujiThumbnailsInfo with no thumbnails.
        return FujiActivityContent(
            title = title,
            description = fujiDescription,
            extraInfo = fujiExtraInfo,
            disclaimer = disclaimer
        )
    }
}
